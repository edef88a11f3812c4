/*
 * Declares, as signatures only, the queries that metadata code runs over Kotlin model elements:
 * index and count accessors, conversions from KotlinType, Descriptor, ClassProto, TypeAliasRef and
 * MemberRef to TypeInfo, TypeHeader, ValueInfo and related results, boolean flag predicates, and a
 * few void calls. Callers chain results through shared types; for instance, a FlagEntry from
 * getEntryAt feeds hasSameFlags and indexOfFlag, and a MetadataHolder from getArguments feeds
 * getTypeAt and sizeOfList.
 */
package app.metadata.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import app.names.SimpleName;
import app.types.TypeArgumentMapper;
import app.types.TypeMapping;
import app.typesystem.AnnotationDesc;
import app.typesystem.ClassName;
import app.typesystem.NestedClassRef;
import app.typesystem.TypeHeader;
import app.typesystem.TypeInfo;
import app.typesystem.TypeSubstitution;
import app.typesystem.ValueInfo;
import app.typesystem.VisibilityInfo;

/**
 * Accessors for types, declarations and their flags.
 */
public interface TypeResolver {
    /**
     * Indices here and in getArgumentAt, getParameterAt, getTypeAt and getEntryAt are plain ints;
     * the interface states neither their valid range nor what happens outside it.
     */
    int indexOfClass(ClassName unresolvedClass);
    ClassName getArgumentAt(KotlinType type, int index);
    ClassName fromName(SimpleName className);
    
    ValueInfo getSubstitution(Descriptor descriptor);
    TypeInfo getExpandedType(Descriptor descriptor);
    boolean isNothingType(KotlinType type);
    ClassName getParameterAt(Descriptor descriptor, int index);
    TypeInfo getUnderlyingType(Descriptor descriptor);
    int countValueParameters(Descriptor descriptor);
    /**
     * Returns nothing, so any effect can only be a change of state; the same holds for clearCache
     * and recordType.
     */
    void markDeprecated(KotlinType type);
    boolean isCompanion(ClassProto type);
    
    TypeHeader toHeader(ClassName unresolvedClass);
    TypeHeader getHeaderOf(ClassProto type);
    TypeHeader getHeaderFor(Descriptor descriptor);
    /**
     * Takes a raw ArrayList, so element types are not checked at compile time; collectNames,
     * listAnnotations, listParameters and listSupertypes likewise return raw collections whose
     * elements callers must cast.
     */
    TypeHeader buildHeader(ArrayList types);
    
    TypeSubstitution getKotlinType(KotlinType type);
    AnnotationDesc getAnnotationDescriptor(TypeAliasRef typeAliasRef);
    Set collectNames(KotlinType type);
    
    NestedClassRef findMemberType(Descriptor descriptor);
    TypeInfo resolveRawType(KotlinType type);
    boolean isSealed(ClassProto type);
    TypeInfo resolveMember(MemberRef member);
    void clearCache(Descriptor descriptor);
    TypeInfo resolveSupertype(TypeAliasRef typeAliasRef);
    TypeInfo resolveAliasedType(TypeAliasRef typeAliasRef);
    
    void assignFlags(KotlinType type, ProtoElement element);
    boolean areEquivalent(KotlinType type, KotlinType type2);
    boolean isVarargs(KotlinType type);
    
    KotlinType simplifyType(KotlinType type);
    /**
     * Takes the requested nullability as a flag and returns a TypeInfo rather than a KotlinType,
     * so the result cannot be passed back to the KotlinType-taking methods directly.
     */
    TypeInfo withNullability(KotlinType type, boolean nullable);
    /**
     * MetadataList implements MetadataHolder, so one can be passed as templateProperties here and
     * to sizeOfList.
     */
    TypeInfo getTypeAt(MetadataHolder templateProperties, int index);
    MetadataHolder getArguments(KotlinType type);
    
    boolean isAbstract(Descriptor descriptor);
    boolean isInline(Descriptor descriptor);
    boolean isTailrec(Descriptor descriptor);
    boolean isSuspend(Descriptor descriptor);
    boolean isLocal(ProtoElement type);
    boolean isPrivate(ProtoElement type);
    boolean isProtected(ProtoElement proto);
    boolean isExternal(ProtoElement type);
    boolean isOpen(ProtoElement type);
    boolean isReified(KotlinType type);
    boolean isInlineClass(ProtoElement type);
    boolean isSynthetic(ClassName unresolvedClass);
    boolean hasNullableType(KotlinType type);
    boolean isOperator(Descriptor descriptor);
    
    boolean isInterfaceFlag(ProtoElement type);
    Collection listAnnotations(ProtoElement type);
    
    void recordType(KotlinType type);
    ClassKind getKindOf(ClassProto type);
    Descriptor copyWith(Descriptor descriptor);
    
    List listParameters(Descriptor descriptor);
    VisibilityInfo getVisibility(Descriptor descriptor);
    FlagEntry getEntryAt(ProtoElement proto, int index);
    
    boolean hasSameFlags(FlagEntry flagEntry, ProtoElement proto);
    
    ClassProto getClassOf(KotlinType type);
    ValueInfo getOuterClass(KotlinType type);
    TypeArgumentMapper getDescriptorOf(KotlinType type);
    int sizeOfList(MetadataHolder templateProperties);
    List listSupertypes(ProtoElement proto);
    
    int countFlags(ProtoElement proto);
    int indexOfFlag(FlagEntry flagEntry);
    boolean isSameKind(ProtoElement proto, ProtoElement proto2);
    
    TypeMapping getKindDescriptor(ClassProto type);
    TypeInfo resolveUpperBound(Descriptor descriptor);
}
