/*
 * Reads the named arguments of metadata annotations into the shared HeaderData, with kind deciding
 * which names are recognised: kind 0 handles k, mv, xs, xi, pn, d1 and d2; kind 1 handles only b;
 * any other kind handles version, multifileClassName, data, filePartClassNames and strings. Scalar
 * arguments arrive through visitValue and are written straight into holder. String-list arguments
 * are handed to a StringCollector subclass that visitAnnotation builds with this visitor and a
 * slot index. The remaining visit methods do nothing or return null.
 */
package app.metadata.reader;

import app.identifiers.ClassId;
import app.identifiers.NameResolver;
import app.source.SourceElement;
import app.visitors.MemberCollector;
import app.visitors.MemberVisitor;

public final class MetadataVisitor implements MemberVisitor {
    public final HeaderData holder;
    /**
     * Public and not final, so reassigning it changes which names later calls accept; the
     * three-argument constructor normalises it, while the two-argument one stores any value as
     * given.
     */
    public int kind;
    
    public MetadataVisitor(HeaderData holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }
    
    // Kinds other than 1 and 2 fall back to 0.
    public MetadataVisitor(HeaderData holder, int kind, int marker) {
        // The marker argument is not used; for example, kind 7 becomes 0, so the visitor then
        // takes the k, mv, d1 branch.
        this(holder, kind == 1 ? 1 : kind == 2 ? 2 : 0);
    }
    
    @Override
    public final MemberCollector visitAnnotation(NameResolver nameResolver) {
        // Routing is fixed by kind at call time; a name that no branch recognises leaves collector
        // null, so that argument gets no collector.
        int kind = this.kind;
        StringCollector collector = null;
        switch (kind) {
            case 0: {
                String className = nameResolver.getString();
                if ("d1".equals(className)) {
                    // This nested switch re-reads the same kind, which is 0 inside this case, so
                    // d1 yields a MetadataStringCollector for slot 0 and d2 one for slot 1.
                    switch (kind) {
                        case 0:
                            collector = new MetadataStringCollector(this, 0);
                            break;
                        default:
                            collector = new DataStringCollector(this, 0);
                            break;
                    }
                } else if ("d2".equals(className)) {
                    switch (kind) {
                        case 0:
                            collector = new MetadataStringCollector(this, 1);
                            break;
                        default:
                            collector = new DataStringCollector(this, 1);
                            break;
                    }
                }
                break;
            }
            case 1:
                // Only the name b is recognised for kind 1, and it maps to slot 2.
                if ("b".equals(nameResolver.getString())) {
                    collector = new MetadataStringCollector(this, 2);
                    break;
                }
                break;
            default: {
                // Reached for kind 2 and for any unnormalised kind from the two-argument
                // constructor; kind is nonzero here, so the nested switches pick
                // DataStringCollector, with data or filePartClassNames going to slot 0 and strings
                // to slot 1.
                String className = nameResolver.getString();
                if ("data".equals(className) || "filePartClassNames".equals(className)) {
                    switch (kind) {
                        case 0:
                            collector = new MetadataStringCollector(this, 0);
                            break;
                        default:
                            collector = new DataStringCollector(this, 0);
                            break;
                    }
                } else if ("strings".equals(className)) {
                    switch (kind) {
                        case 0:
                            collector = new MetadataStringCollector(this, 1);
                            break;
                        default:
                            collector = new DataStringCollector(this, 1);
                            break;
                    }
                }
                break;
            }
        }
        return collector;
    }
    
    @Override
    public final void visitFunction(NameResolver nameResolver, ClassId classId, NameResolver nameResolver2) {
    }
    
    @Override
    public final void visitValue(Object value, NameResolver nameResolver) {
        switch (kind) {
            case 0: {
                String className = nameResolver.getString();
                if ("k".equals(className)) {
                    // A value of an unexpected type is ignored and the holder field keeps its
                    // previous value; the same applies to mv, xs and xi below.
                    if (value instanceof Integer) {
                        int id = (Integer) value;
                        // An id absent from HeaderKind.byId yields null, which is replaced by
                        // HeaderKind.UNKNOWN, so classKind is always set when k carries an
                        // Integer.
                        HeaderKind classKind = (HeaderKind) HeaderKind.byId.get(id);
                        holder.classKind = classKind == null ? HeaderKind.UNKNOWN : classKind;
                    }
                } else if ("mv".equals(className)) {
                    if (value instanceof int[]) {
                        holder.metadataVersion = (int[]) value;
                    }
                } else if ("xs".equals(className)) {
                    // An empty string is ignored like a non-string, so an earlier className
                    // survives.
                    if (value instanceof String && !((String) value).isEmpty()) {
                        holder.className = (String) value;
                    }
                } else if ("xi".equals(className)) {
                    if (value instanceof Integer) {
                        holder.extraInt = (Integer) value;
                    }
                } else if ("pn".equals(className)) {
                    if (value instanceof String && !((String) value).isEmpty()) {
                        // accepted but not stored
                    }
                }
                break;
            }
            case 1:
                // Kind 1 takes no scalar arguments; its only input is the b list that
                // visitAnnotation routes.
                break;
            default: {
                String className = nameResolver.getString();
                if ("version".equals(className)) {
                    if (value instanceof int[]) {
                        holder.metadataVersion = (int[]) value;
                    }
                } else if ("multifileClassName".equals(className)) {
                    // Unlike xs, a non-String value here overwrites className with null instead of
                    // leaving it unchanged.
                    holder.className = value instanceof String ? (String) value : null;
                }
                break;
            }
        }
    }
    
    @Override
    public final void visitProperty(NameResolver nameResolver, SourceElement sourceElement) {
        // Every kind returns without effect, so property visits are ignored.
        switch (kind) {
            default:
                return;
        }
    }
    
    /**
     * Empty, so reaching the end causes no further writes to holder from this class.
     */
    @Override
    public final void visitEnd() {
    }
    
    @Override
    public final MemberVisitor visitAnnotationArgument(ClassId classId, NameResolver nameResolver) {
        // Returns null for every kind, so nested annotation arguments are not descended into.
        switch (kind) {
            default:
                return null;
        }
    }
}
