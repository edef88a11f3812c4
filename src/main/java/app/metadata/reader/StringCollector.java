/*
 * Accumulates String values reported through visitValue and, on visitEnd, hands them to the
 * subclass as an array through onValues. Values of other types are dropped, nested annotations get
 * a null visitor, and enum entries and source elements are ignored.
 */
package app.metadata.reader;

import java.util.ArrayList;

import app.identifiers.ClassId;
import app.identifiers.NameResolver;
import app.source.SourceElement;
import app.visitors.MemberCollector;
import app.visitors.MemberVisitor;

/**
 * Base visitor that collects all string array elements.
 */
public abstract class StringCollector implements MemberCollector {
    /**
     * Keeps insertion order, so onValues sees the strings in the order visitValue received them.
     */
    public final ArrayList values = new ArrayList();
    public abstract void onValues(String[] arrayOfString);
    
    @Override
    public final MemberVisitor visitAnnotation(ClassId classId) {
        return null;
    }
    
    @Override
    public final void visitValue(Object value) {
        if (value instanceof String) {
            values.add(value);
        }
    }
    
    @Override
    public final void visitEnumEntry(ClassId classId, NameResolver nameResolver) {
    }
    
    @Override
    public final void visitSourceElement(SourceElement sourceElement) {
    }
    
    @Override
    public final void visitEnd() {
        // A visit with no string values yields a zero-length array, not null.
        onValues((String[]) values.toArray(new String[0]));
    }
}
