/*
 * A one-argument lambda over a LazyMemberScope whose kind chooses which per-name lookup it
 * performs. Kind 0 turns a reflected field into a JavaPropertyDescriptor. Kind 1 resolves the
 * declared methods of a name into visible function descriptors. Kind 2 starts from the owner's
 * declaredFunctions and collapses descriptors that share a JVM signature. Any other kind assembles
 * the property list from the owner's declaredField. Kinds 0 and 1 hand the name to the owner's
 * mainScope when it is set and read declaredMemberIndex only otherwise. Kind 2's set always goes
 * through the components' signatureEnhancer, and the property list does unless the owner
 * descriptor passes isKind with 5.
 */
package reflect.scope;

import app.multi.JavaTypeResolver;
import app.util.CollectionHelper;
import app.util.CoroutineLauncher;
import app.util.EmptyListHolder;
import app.util.Nullables;
import app.util.ResolutionHelper;
import app.util.TypeErrors;

import builtins.BuiltIns;
import builtins.UnsignedChecks;

import cache.ResolverCache;

import checker.TypeChecker;
import checker.TypeCheckers;

import descriptors.DeclarationDescriptor;
import descriptors.Modalities;
import descriptors.Modality;
import descriptors.PropertyDescriptor;
import descriptors.Visibility;

import descriptorutil.DescriptorHelper;

import impl.FunctionDescriptor;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

import functions.CollectBlock;

import javadescriptors.JavaMethodDescriptor;
import javadescriptors.JavaPropertyDescriptor;

import lazyjava.LazyAnnotations;
import lazyjava.ResolverComponents;

import names.Name;

import reflectstructure.ReflectField;
import reflectstructure.ReflectMethod;
import reflectstructure.ReflectTypeFactory;
import reflectstructure.ReflectTypes;

import resolution.ResolverContext;

import resolve.DescriptorChecks;

import runtime.Intrinsics;
import runtime.Lambda;

import sources.SourceElement;
import sources.SourceFactory;

import types.KotlinType;
import types.NullabilityChecks;

public final class MemberListCollector extends Lambda implements CollectBlock {
    /**
     * kind fixes the branch for the object's whole lifetime, and owner supplies all the state read
     * here.
     */
    public final int kind;
    public final LazyMemberScope owner;

    public MemberListCollector(LazyMemberScope scope, int kind) {
        super(1);
        this.kind = kind;
        this.owner = scope;
    }

    /**
     * invoke routes kinds 1 and 2 here; kind 1 takes the first branch and kind 2 falls through to
     * the default one.
     */
    public final Collection collect(Name name) {
        int kind = this.kind;
        LazyMemberScope owner = this.owner;
        switch (kind) {
            case 1: {
                Intrinsics.checkNotNullParameter(name, "name");
                LazyMemberScope mainScope = owner.mainScope;
                Collection functions;

                if (mainScope != null) {
                    // With a main scope, the result is whatever its declaredFunctions returns for
                    // the name, with no local resolution.
                    functions = (Collection) mainScope.declaredFunctions.invoke(name);
                } else {
                    ArrayList arrayList = new ArrayList();

                    // Each reflected method with this name is resolved to a descriptor, and only
                    // the descriptors that isVisible accepts are kept.
                    for (ReflectMethod method : (Collection<ReflectMethod>) ((MemberScope) owner.declaredMemberIndex.invoke()).getFunctions(name)) {
                        JavaMethodDescriptor descriptor = owner.resolveMethod(method);

                        if (owner.isVisible(descriptor)) {
                            ((ResolverCache) ((ResolverComponents) owner.context.components).resolverCache).getClass();
                            arrayList.add(descriptor);
                        }
                    }

                    // The visible list and the name go to completeDeclaredFunctions before the
                    // list is returned, so any change it makes to the list reaches the caller.
                    owner.completeDeclaredFunctions(arrayList, name);
                    functions = arrayList;
                }

                return functions;
            }

            default: {
                Intrinsics.checkNotNullParameter(name, "name");
                // Copying into a LinkedHashSet drops duplicate descriptors while keeping the order
                // in which they were first seen.
                LinkedHashSet newSet = new LinkedHashSet((Collection) owner.declaredFunctions.invoke(name));
                LinkedHashMap newMap = new LinkedHashMap();
                Iterator iterator = newSet.iterator();

                // group the functions by JVM signature
                while (iterator.hasNext()) {
                    Object descriptor = iterator.next();
                    String key = CoroutineLauncher.jvmSignature((FunctionDescriptor) descriptor, 2);
                    Object group = newMap.get(key);

                    // Each new key gets a fresh list, so no group is ever empty.
                    if (group == null) {
                        group = new ArrayList();
                        newMap.put(key, group);
                    }

                    ((List) group).add(descriptor);
                }

                for (List sameSignature : (Collection<List>) newMap.values()) {
                    // A group of one is kept as it is. For a larger group, every member is removed
                    // and the descriptors that selectMostSpecific picks are added back, which
                    // moves them to the end of the set's order. For example, with f1, g, f2, where
                    // f1 and f2 share a key and f2 is chosen, the set becomes g, f2.
                    if (sameSignature.size() != 1) {
                        Collection collection = (Collection) sameSignature;
                        Collection mostSpecific = ResolutionHelper.selectMostSpecific(collection, MostSpecificSelector.INSTANCE);
                        newSet.removeAll(collection);
                        newSet.addAll(mostSpecific);
                    }
                }

                // completeFunctions sees the deduplicated set before enhancement, and the enhanced
                // result is copied into a list.
                owner.completeFunctions(newSet, name);
                ResolverContext context = owner.context;

                return (Collection) CollectionHelper.toList(((ResolverComponents) context.components).signatureEnhancer.enhance(context, newSet));
            }
        }
    }

    @Override
    public final Object invoke(Object o) {
        int kind = this.kind;
        LazyMemberScope owner = this.owner;
        switch (kind) {
            case 0: {
                Name name = (Name) o;
                Intrinsics.checkNotNullParameter(name, "name");

                LazyMemberScope mainScope = owner.mainScope;
                PropertyDescriptor property;

                if (mainScope != null) {
                    // With a main scope, the field lookup is left entirely to its declaredField.
                    property = (PropertyDescriptor) mainScope.declaredField.invoke(name);
                } else {
                    ReflectField field = ((MemberScope) owner.declaredMemberIndex.invoke()).getProperty(name);

                    if (field != null) {
                        Field member = field.member;

                        // Enum constants and names with no field both produce null.
                        if (!member.isEnumConstant()) {
                            // A field counts as writable by default when it is not final.
                            boolean isDefaultWritable = !Modifier.isFinal(((Field) field.getMember()).getModifiers());
                            ResolverContext context = owner.context;
                            LazyAnnotations annotations = ResolutionHelper.resolveAnnotations(context, field);
                            DeclarationDescriptor ownerDescriptor = owner.getOwnerDescriptor();
                            Modality modality = Modalities.DEFAULT;
                            Visibility visibility = CoroutineLauncher.toVisibility(field.getVisibility());
                            Name fieldName = field.getName();
                            ResolverComponents components = (ResolverComponents) context.components;
                            SourceElement source = ((SourceFactory) components.sourceFactory).source(field);
                            boolean isFinal = Modifier.isFinal(((Field) field.getMember()).getModifiers());
                            boolean hasInitializer = false;

                            // The last argument is true only for static final fields; an instance
                            // final field gives false.
                            JavaPropertyDescriptor descriptor = JavaPropertyDescriptor.create(ownerDescriptor, annotations, visibility, isDefaultWritable, fieldName, source,
                                    isFinal && Modifier.isStatic(((Field) field.getMember()).getModifiers()));
                            descriptor.initialize(null, null, null, null);

                            JavaTypeResolver typeResolver = (JavaTypeResolver) context.typeResolver;
                            ReflectTypeFactory typeFactory = ReflectTypes.FACTORY;
                            Type genericType = member.getGenericType();
                            Intrinsics.checkNotNullExpressionValue(genericType, "member.genericType");
                            typeFactory.getClass();
                            // The field's generic type, for example List<String> rather than the
                            // raw List, is wrapped by ReflectTypeFactory and converted by the
                            // context's type resolver.
                            KotlinType fieldType = typeResolver.transformJavaType(ReflectTypeFactory.create(genericType), CoroutineLauncher.typeAttributes(2, false, false, null, 7));

                            if ((BuiltIns.isPrimitiveType(fieldType) || BuiltIns.isStringType(fieldType))
                                    && Modifier.isFinal(((Field) field.getMember()).getModifiers())) {
                                Modifier.isStatic(((Field) field.getMember()).getModifiers());
                            }

                            EmptyListHolder emptyList = EmptyListHolder.INSTANCE;
                            // The type is set with empty lists and the owner's dispatch receiver.
                            descriptor.setType(fieldType, emptyList, owner.getDispatchReceiver(), null, emptyList);

                            KotlinType type_1 = descriptor.getType();

                            // A null type is reported through reportNull and then ends in a
                            // NullPointerException from throw null.
                            if (type_1 == null) {
                                DescriptorChecks.reportNull(67);
                                throw null;
                            }

                            int flags = DescriptorChecks.FLAGS;

                            // decide whether a compile-time initializer should be recorded for the field
                            if (!descriptor.mutable && !TypeErrors.isError(type_1)) {
                                // For an immutable field with a non-error type, a nullable type, a
                                // primitive, a non-null String, Number or Any, or an unsigned type
                                // all get an initializer, while a non-null List type does not. A
                                // mutable field never gets one.
                                if (!NullabilityChecks.acceptsNull(type_1)) {
                                    BuiltIns builtIn = DescriptorHelper.builtIns(descriptor);

                                    if (!BuiltIns.isPrimitiveType(type_1)) {
                                        TypeChecker checker = TypeCheckers.DEFAULT;

                                        if (checker.equalTypes(builtIn.stringType(), type_1)
                                                || checker.equalTypes(builtIn.builtInClass("Number").defaultType(), type_1)
                                                || checker.equalTypes(builtIn.anyType(), type_1)
                                                || UnsignedChecks.isUnsignedType(type_1)) {
                                            hasInitializer = true;
                                        }
                                    } else {
                                        hasInitializer = true;
                                    }
                                } else {
                                    hasInitializer = true;
                                }
                            }

                            if (hasInitializer) {
                                // The initializer is a ConstantInitializer built from the owner,
                                // the field and the descriptor.
                                descriptor.setCompileTimeInitializer(null, new ConstantInitializer(owner, field, descriptor, 1));
                            }

                            ((ResolverCache) components.resolverCache).getClass();

                            return descriptor;
                        }
                    }

                    property = null;
                }

                return property;
            }

            case 1:
                return collect((Name) o);

            case 2:
                return collect((Name) o);

            default: {
                Name name = (Name) o;
                Intrinsics.checkNotNullParameter(name, "name");
                ArrayList arrayList = new ArrayList();
                // The field's property, if there is one, is the list's only entry before
                // completeProperties runs.
                Nullables.addIfNotNull(owner.declaredField.invoke(name), arrayList);
                owner.completeProperties(arrayList, name);
                List properties;

                // When the owner descriptor passes isKind with 5, the list is returned without
                // signature enhancement; otherwise it is enhanced in the same way as kind 2's
                // function set.
                if (DescriptorChecks.isKind(owner.getOwnerDescriptor(), 5)) {
                    properties = CollectionHelper.toList(arrayList);
                } else {
                    ResolverContext context = owner.context;
                    properties = CollectionHelper.toList(((ResolverComponents) context.components).signatureEnhancer.enhance(context, arrayList));
                }

                return properties;
            }
        }
    }
}
