/*
 * Gathers helpers for a descriptor-based resolver and a coroutine runtime: package fragment
 * lookup, copying type parameters with substituted bounds, building synthesized enum members,
 * property accessors and receiver parameters, annotation proxies, and small adapters for coroutine
 * contexts and jobs. Apart from the private rethrow, every function is a @JvmStatic member of one
 * object that has no fields, so each call builds its result only from its arguments. Some
 * functions work in pairs: wrapException stores a Throwable in a Failure and unwrapOrThrow throws
 * it again, createDefaultGetter and createDefaultSetter delegate to createGetter and createSetter,
 * and createStarProjectionType finishes in substituteUpperBound.
 */
package app.util

import annotations.Annotations
import annotations.EmptyAnnotations
import base.Failure
import base.LazyFactory
import base.LazyMode
import builtins.KotlinBuiltIns
import builtins.StandardNames
import calllambdas.MapValueLambda
import calls.AnnotationInvocationHandler
import coroutines.Continuation
import coroutines.CoroutineContext
import coroutines.CoroutineContextElement
import coroutines.CoroutineContextKey
import coroutines.EmptyCoroutineContext
import descriptorimpl.AbstractClassDescriptor
import descriptorimpl.AbstractTypeParameterDescriptor
import descriptorimpl.PropertyDescriptorImpl
import descriptorimpl.PropertyGetterDescriptorImpl
import descriptorimpl.PropertySetterDescriptorImpl
import descriptorimpl.ReceiverParameterDescriptorImpl
import descriptorimpl.SimpleFunctionDescriptorImpl
import descriptorimpl.TypeParameterDescriptorImpl
import descriptorimpl.ValueParameterDescriptorImpl
import descriptors.CallableDescriptor
import descriptors.CallableMemberDescriptor
import descriptors.CallableMemberKind
import descriptors.ClassDescriptor
import descriptors.ClassOrPackageFragmentDescriptor
import descriptors.ClassifierDescriptor
import descriptors.ClassifierDescriptorWithTypeParameters
import descriptors.DeclarationDescriptor
import descriptors.DescriptorVisibilities
import descriptors.DescriptorVisibility
import descriptors.Modality
import descriptors.PackageFragmentDescriptor
import descriptors.PackageFragmentProvider
import descriptors.PackageFragmentProviderOptimized
import descriptors.PropertyDescriptor
import descriptors.SourceElement
import descriptors.TypeParameterDescriptor
import descriptorutil.BuiltInsLookup
import functions.Function2
import javacontext.JavaResolverComponents
import javacontext.LazyJavaTypeParameterResolver
import javacontext.TypeParameterResolver
import javastructure.JavaTypeParameterListOwner
import jobs.CoroutineScope
import jobs.DisposableHandle
import jobs.Job
import jobs.JobNode
import jobs.JobSupport
import lambdas.LazyValueLambda
import memberscopes.MemberScope
import names.FqName
import names.Name
import names.StandardClassIds
import random.Random
import ranges.IntRange
import receivers.ContextReceiver
import receivers.ExtensionReceiver
import resolve.ResolveUtils
import resolvercontext.LazyResolverContext
import scopes.ContextScope
import scopes.ScopeCoroutine
import types.ConstructorMapSubstitution
import types.KotlinType
import types.KotlinTypeFactory
import types.StarProjectionSubstitution
import types.TypeAttributes
import types.TypeConstructor
import types.TypeConstructorSubstitution
import types.TypeConstructorSubstitutionCompanion
import types.TypeProjectionImpl
import types.TypeSubstitution
import types.TypeSubstitutor
import types.Variance
import types.VarianceIgnoringSubstitution
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.lang.reflect.Proxy
import java.util.Collections

/**
 * Declared as returning Nothing, so callers can use it where any type is expected, and the
 * compiler treats the code after the call as unreachable.
 */
private fun rethrow(thrown: Throwable): Nothing = throw thrown

object DescriptorUtils {
    /**
     * True when the provider holds no package fragments for [fqName].
     */
    @JvmStatic
    fun PackageFragmentProvider.isPackageEmpty(fqName: FqName): Boolean {
        // An optimized provider answers directly. Any other provider has its fragments for the
        // name gathered into a list, and the package counts as empty when that list is empty.
        return if (this is PackageFragmentProviderOptimized) isEmptyPackage(fqName)
        else getPackageFragments(fqName).isEmpty()
    }

    /**
     * True for a synthesized member whose containing declaration is of kind 3.
     */
    @JvmStatic
    fun isSyntheticDeclaration(descriptor: CallableMemberDescriptor): Boolean =
        descriptor.kind == CallableMemberKind.SYNTHESIZED && ResolveUtils.isKindOf(descriptor.containingDeclaration, 3)

    /**
     * Treats one element as a one-element context. Removing its own key leaves the shared empty
     * context, and removing any other key returns the element unchanged.
     */
    @JvmStatic
    fun minusKey(element: CoroutineContextElement, key: CoroutineContextKey): CoroutineContext =
        if (element.key == key)
            EmptyCoroutineContext.INSTANCE else element

    /**
     * Picks a uniformly chosen value from the closed range without overflowing when the range
     * touches the limits of Int.
     */
    @JvmStatic
    fun nextIntInRange(random: Random, range: IntRange): Int {
        // An empty range, for example 5..4, has no value to return, so it fails before any call to
        // random.
        if (range.isEmpty()) {
            throw IllegalArgumentException("Cannot get random in empty range: $range")
        } else {
            val first = range.first
            val last = range.last
            // The usual case shifts the closed upper end by one into an exclusive bound. For 1..6
            // the call is nextInt(1, 7).
            return if (last < Int.MAX_VALUE) {
                // When last is Int.MAX_VALUE, last + 1 would wrap around to Int.MIN_VALUE, which
                // is why this branch is limited to the other case.
                random.nextInt(first, last + 1)
            } else if (first > Int.MIN_VALUE) {
                random.nextInt(first - 1, last) + 1
            } else {
                // Reached only when first is Int.MIN_VALUE and last is Int.MAX_VALUE, so every Int
                // is allowed and the unbounded nextInt covers the range.
                random.nextInt()
            }
        }
    }

    /**
     * Appends to the caller's list rather than replacing it, so fragments from several providers
     * can be gathered into one list.
     */
    @JvmStatic
    fun PackageFragmentProvider.collectPackageFragments(fqName: FqName, list: ArrayList<PackageFragmentDescriptor>) {
        if (this is PackageFragmentProviderOptimized) {
            collectFragments(fqName, list)
        } else {
            list.addAll(packageFragments(fqName))
        }
    }

    /**
     * Gives the collecting variant a fresh list, so the result holds only this provider's
     * fragments for the name.
     */
    @JvmStatic
    fun PackageFragmentProvider.getPackageFragments(fqName: FqName): ArrayList<PackageFragmentDescriptor> {
        val list = ArrayList<PackageFragmentDescriptor>()
        collectPackageFragments(fqName, list)
        return list
    }

    /**
     * Builds the type used when this parameter is seen through a star projection. Every type
     * parameter of the owner becomes star-projected, and the parameter's first upper bound is then
     * substituted.
     */
    @JvmStatic
    fun TypeParameterDescriptor.createStarProjectionType(): KotlinType {
        // Only classifiers and callable members are supported as owners. Any other containing
        // declaration ends the call with an exception.
        val typeParameters: List<TypeParameterDescriptor> = when (val descriptor = containingDeclaration) {
            is ClassifierDescriptorWithTypeParameters -> descriptor.typeConstructor.parameters
            is CallableMemberDescriptor -> descriptor.typeParameters
            else -> throw IllegalArgumentException("Unsupported descriptor type to build star projection type based on type parameters of it")
        }
        val projections = ArrayList<TypeConstructor>(
            typeParameters.size
        )
        for (p: TypeParameterDescriptor in typeParameters) {
            projections.add(p.typeConstructor)
        }
        val upperBounds = upperBounds
        // The lookup on this descriptor supplies the built-ins, whose default bound is used when
        // substitution returns null.
        return substituteUpperBound(projections, upperBounds, BuiltInsLookup.builtIns(this))
    }

    /**
     * Same as the five-argument variant, but fails with an [AssertionError] when an upper bound can't be substituted.
     */
    @JvmStatic
    fun substituteTypeParameters(
        typeParameters: List<TypeParameterDescriptor>,
        originalSubstitution: TypeSubstitution,
        newContainingDeclaration: DeclarationDescriptor,
        result: MutableList<AbstractTypeParameterDescriptor>
    ): TypeSubstitutor {
        return substituteTypeParameters(typeParameters, originalSubstitution, newContainingDeclaration, result, null)
            ?: throw AssertionError("Substitution failed")
    }

    /**
     * Copies [typeParameters] into [newContainingDeclaration], adds the copies to [result] and substitutes their upper bounds.
     * Sets the first element of [changed] when any bound was changed; returns null when a bound can't be substituted.
     */
    @JvmStatic
    fun substituteTypeParameters(
        typeParameters: List<TypeParameterDescriptor>,
        originalSubstitution: TypeSubstitution,
        newContainingDeclaration: DeclarationDescriptor,
        result: MutableList<AbstractTypeParameterDescriptor>,
        changed: BooleanArray?
    ): TypeSubstitutor? {
        // Mapping old type constructor -> projection of the new type parameter
        val newTypeArguments = HashMap<TypeConstructor, TypeProjectionImpl>()
        // Links each original parameter to its copy, so the second pass can add bounds to the copy
        // of the parameter it is reading.
        val descriptors = HashMap<TypeParameterDescriptor, AbstractTypeParameterDescriptor>()

        // Creating mapping for substitutor
        for ((index, p) in typeParameters.withIndex()) {
            val typeParameter: TypeParameterDescriptor = p
            // Each copy keeps its annotations, reified flag, variance, name and storage manager,
            // takes its position as its new index, and has no source. It stays open for changes
            // until the second pass marks it initialized.
            val newTypeParameter =
                TypeParameterDescriptorImpl.createForFurtherModification(
                    newContainingDeclaration,
                    typeParameter.annotations,
                    typeParameter.isReified,
                    typeParameter.variance,
                    typeParameter.name,
                    index,
                    SourceElement.NO_SOURCE,
                    typeParameter.storageManager,
                )
            newTypeArguments[typeParameter.typeConstructor] = TypeProjectionImpl(newTypeParameter.defaultType)
            descriptors[typeParameter] = newTypeParameter
            // The copies are appended in the order of the input list, even if substitution later
            // returns null.
            result.add(newTypeParameter)
        }

        // Replaces each old type constructor with the default type of its copy.
        val substitutor: ConstructorMapSubstitution = ConstructorMapSubstitution(newTypeArguments, false)
        // Applies the caller's substitution first and then the mapping to the copies. This chain
        // is also the substitutor returned to the caller.
        val baseSubstitutor = TypeSubstitutor.createChainedSubstitutor(originalSubstitution, substitutor)
        // The same chain, except that the caller's substitution is wrapped in a
        // VarianceIgnoringSubstitution. Most bounds use it.
        val substitutorWithoutVariance = TypeSubstitutor.createChainedSubstitutor(VarianceIgnoringSubstitution(originalSubstitution), substitutor)

        for (typeParameter: TypeParameterDescriptor in typeParameters) {
            val sourceTypeParameterDescriptor = descriptors[typeParameter] as TypeParameterDescriptorImpl
            for (upperBound in typeParameter.upperBounds) {
                val descriptor: ClassifierDescriptor? =
                    upperBound.constructor.declarationDescriptor
                // The full chain is used only when the bound's classifier is itself a type
                // parameter that SharedUtils.hasTypeParameterRecursiveBounds reports as having
                // recursive bounds. All other bounds use the chain without variance.
                val substitutorToUse =
                    if (descriptor is TypeParameterDescriptor && SharedUtils.hasTypeParameterRecursiveBounds(
                            descriptor, null, 6
                        )
                    )
                        baseSubstitutor
                    else
                        substitutorWithoutVariance

                // Any bound that cannot be substituted at out variance stops the whole copy with
                // null. Copies already added to result stay there.
                val type =
                    substitutorToUse.substitute(upperBound, Variance.OUT_VARIANCE)
                        ?: return null
                // Compares by reference, so changed is set whenever the substitutor returns a
                // different object, even one that is equal to the original.
                if (type !== upperBound) {
                    changed?.set(0, true)
                }

                sourceTypeParameterDescriptor.checkUninitialized()
                // The default bound is not stored. A copy whose only bound is the default
                // therefore ends with an empty list of explicit bounds.
                if (!BuiltInsUtils.isDefaultBound(type)) {
                    sourceTypeParameterDescriptor.mutableUpperBounds.add(type)
                }
            }

            // Marks the copy initialized only after all its bounds have been added. Each earlier
            // checkUninitialized call guards a bound added while the copy is still open.
            sourceTypeParameterDescriptor.checkUninitialized()
            sourceTypeParameterDescriptor.initialized = true
        }

        return baseSubstitutor
    }

    /**
     * Throws the stored exception when [result] is a failure.
     */
    @JvmStatic
    fun unwrapOrThrow(result: Any?) {
        // Any other value, null included, returns normally without throwing.
        if (result is Failure) {
            rethrow(result.exception)
        }
    }

    /**
     * Passing false to Class.forName loads the class without running its static initializers, so a
     * probe has no side effects.
     */
    @JvmStatic
    fun ClassLoader.tryLoadClass(fqName: String): Class<*>? =
        try {
            Class.forName(fqName, false, this)
        } catch (ignored: ClassNotFoundException) {
            // Class is not available to this loader
            null
        }

    /** Wraps the context in a scope, adding a new job when the context has none. */
    @JvmStatic
    fun CoroutineContext.wrapContext(): ContextScope =
        ContextScope(if (get(Job.Key) == null) plus(SharedUtils.newJob()) else this)

    /**
     * Star-projects all the given constructors and substitutes only the first bound. An empty
     * bound list makes first() throw, and a null substitution result falls back to the default
     * bound.
     */
    @JvmStatic
    fun substituteUpperBound(
        typeConstructors: ArrayList<TypeConstructor>,
        upperBounds: List<KotlinType>,
        builtIns: KotlinBuiltIns
    ): KotlinType {
        return TypeSubstitutor.create(StarProjectionSubstitution(typeConstructors)).substitute(upperBounds.first(), Variance.OUT_VARIANCE) ?: builtIns.defaultBound
    }

    /**
     * The new context shares the receiver's components. Its lazy value is built from this context
     * and the new containing declaration and is computed only when first read.
     */
    @JvmStatic
    fun LazyResolverContext.withContainingDeclaration(
        containingDeclaration: ClassOrPackageFragmentDescriptor,
        typeParameterOwner: JavaTypeParameterListOwner? = null
    ): LazyResolverContext {
        val lazyValue = LazyFactory.create(LazyMode.NONE, LazyValueLambda(11, this, containingDeclaration))
        // The type parameter resolver is replaced only when a type parameter owner is given.
        // Otherwise the receiver's resolver is reused, and either cast fails with
        // ClassCastException when the runtime type differs.
        return LazyResolverContext(
            components as JavaResolverComponents,
            if (typeParameterOwner != null) LazyJavaTypeParameterResolver(this, containingDeclaration, typeParameterOwner, 0) else typeParameterResolver as TypeParameterResolver,
            lazyValue
        )
    }

    /**
     * The when has no else branch, so adding a constant to Variance makes this function fail to
     * compile until the new constant is mapped.
     */
    @JvmStatic
    fun Variance.varianceToInt(): Int = when (this) {
        Variance.INVARIANT -> 3
        Variance.IN_VARIANCE -> 1
        Variance.OUT_VARIANCE -> 2
    }

    @JvmStatic
    @Throws(IOException::class)
    fun copyStream(input: FileInputStream, output: FileOutputStream) {
        // Copies in blocks of 8192 bytes and neither flushes nor closes either stream, which stay
        // owned by the caller.
        val buffer = ByteArray(8192)
        var read = input.read(buffer)
        // read returns -1 only at end of stream. Each positive count is written in full before the
        // next read.
        while (read >= 0) {
            output.write(buffer, 0, read)
            read = input.read(buffer)
        }
    }

    @JvmStatic
    fun LazyResolverContext.addAnnotations(additionalAnnotations: Annotations): LazyResolverContext {
        // Returns the same instance when there is nothing to add, so no new context or lazy value
        // is created.
        if (additionalAnnotations.isEmpty()) return this

        // Keeps the components and the type parameter resolver. Only the lazy value changes, and
        // it is built from this context together with the extra annotations.
        return LazyResolverContext(
            components as JavaResolverComponents,
            typeParameterResolver as TypeParameterResolver,
            LazyFactory.create(LazyMode.NONE, LazyValueLambda(12, this, additionalAnnotations))
        )
    }

    /** Runs [block] in a scope coroutine bound to [continuation]. */
    @JvmStatic
    fun runSuspending(block: Function2<*, *, *>?, continuation: Continuation<Any?>): Any? {
        // The coroutine uses the caller's continuation and its context, so the block runs in the
        // caller's context.
        val coroutine = ScopeCoroutine(continuation, continuation.context)
        return CoroutineStarts.startUndispatchedOrReturn(coroutine, coroutine, block)
    }

    /** Creates a proxy instance of [annotationClass] backed by the given values. */
    @JvmStatic
    fun createAnnotationInstance(
        annotationClass: Class<*>,
        map: Map<*, *>,
        methods: List<*>
    ): Any {
        // Both lazies are synchronized, so proxy calls made from several threads compute each
        // value only once.
        val mapValues = LazyFactory.createSynchronized(MapValueLambda(map, 9))
        val annotationType = LazyFactory.createSynchronized(LazyValueLambda(4, annotationClass, map))
        val annotationHandler = AnnotationInvocationHandler(
            annotationClass,
            map,
            annotationType,
            mapValues,
            methods
        )
        // The proxy implements only the annotation interface, is defined in the annotation's own
        // class loader, and sends every method call to the handler.
        return Proxy.newProxyInstance(
            annotationClass.classLoader,
            arrayOf(annotationClass),
            annotationHandler
        )
    }

    /** Returns null when [type] is null. */
    @JvmStatic
    fun createContextReceiverParameterForCallable(
        owner: CallableDescriptor,
        type: KotlinType?,
        name: Name?,
        annotations: Annotations,
        index: Int
    ): ReceiverParameterDescriptorImpl? {
        // The receiver is named after its index. Index 0 gives "_context_receiver_0", which keeps
        // the names of several context receivers on one callable distinct.
        return if (type != null) {
            ReceiverParameterDescriptorImpl(
                owner,
                ContextReceiver(owner, type, name),
                annotations,
                Name.identifier("_context_receiver_$index")
            )
        } else {
            null
        }
    }

    /** Default getter taking the property's own source element. */
    @JvmStatic
    fun createDefaultGetter(property: PropertyDescriptor, annotations: Annotations): PropertyGetterDescriptorImpl = createGetter(
        property, annotations,
        true, property.source
    )

    /** Default setter taking the property's own visibility and source element. */
    @JvmStatic
    fun createDefaultSetter(property: PropertyDescriptor, annotations: Annotations, parameterAnnotations: EmptyAnnotations): PropertySetterDescriptorImpl = createSetter(
        property, annotations, parameterAnnotations, true, property.visibility,
        property.source
    )

    /** Synthesized `entries` property of an enum class; null when the entries class can't be found. */
    @JvmStatic
    fun createEnumEntriesProperty(enumClass: ClassDescriptor): PropertyDescriptorImpl? {
        // The entries class is looked up from the enum's own module, through that module's
        // dependencies.
        val module = ResolveUtils.getContainingModule(enumClass)
        val entriesClass = ModuleLookup.findClassAcrossModuleDependencies(module, StandardClassIds.ENUM_ENTRIES)
            ?: return null
        val annotations = Annotations.EMPTY
        val modality = Modality.FINAL
        val visibility = DescriptorVisibilities.PUBLIC
        val kind = CallableMemberKind.SYNTHESIZED
        // The property is final, public and synthesized, has no annotations, and takes its source
        // from the enum class.
        val property = PropertyDescriptorImpl.create(
            enumClass,
            annotations, modality, visibility, false, StandardNames.ENUM_ENTRIES, kind,
            enumClass.source
        )
        // The getter repeats the property's modality, visibility and kind so the two stay
        // consistent.
        val getter = PropertyGetterDescriptorImpl(
            property,
            annotations, modality, visibility, false, false, false, kind,
            null, enumClass.source
        )
        // The getter is attached before the property has a type. The property has no setter, so it
        // is read-only.
        property.initialize(getter, null, null, null)

        // The type is the entries class with the enum's own type as its single argument, not
        // nullable.
        val propertyType = KotlinTypeFactory.simpleType(
            TypeAttributes.EMPTY,
            entriesClass.typeConstructor,
            Collections.singletonList(TypeProjectionImpl(enumClass.defaultType)),
            false,
            null
        )

        // Sets the type with no type parameters and no dispatch or extension receiver.
        property.setType(
            propertyType,
            Collections.emptyList(),
            null,
            null,
            Collections.emptyList()
        )
        // Must follow setType, because the getter takes its return type from the property.
        getter.initialize(property.returnType)
        return property
    }

    /** Synthesized `valueOf(value: String)` method of an enum class. */
    @JvmStatic
    fun createEnumValueOfMethod(enumClass: ClassDescriptor): SimpleFunctionDescriptorImpl {
        val annotations = Annotations.EMPTY
        // The function is synthesized and takes its source from the enum class, like the other
        // enum members built here.
        val function = SimpleFunctionDescriptorImpl.create(
            enumClass, annotations, StandardNames.ENUM_VALUE_OF,
            CallableMemberKind.SYNTHESIZED, enumClass.source
        )
        val parameterType = BuiltInsLookup.builtIns(enumClass).stringType
        // The single parameter sits at index 0, has String type from the enum's built-ins, and has
        // no default value.
        val valueOfParam = ValueParameterDescriptorImpl(
            function, null, 0, annotations, Name.identifier("value"),
            parameterType, false, false, false, null, enumClass.source
        )
        // Has no receivers and no type parameters, and returns the enum's own type as a final
        // public function.
        return function.initialize(
            null, null, Collections.emptyList(), Collections.emptyList(),
            Collections.singletonList(valueOfParam), enumClass.defaultType, Modality.FINAL, DescriptorVisibilities.PUBLIC
        )
    }

    /** Synthesized `values()` method of an enum class. */
    @JvmStatic
    fun createEnumValuesMethod(enumClass: ClassDescriptor): SimpleFunctionDescriptorImpl {
        val function = SimpleFunctionDescriptorImpl.create(
            enumClass, Annotations.EMPTY, StandardNames.ENUM_VALUES,
            CallableMemberKind.SYNTHESIZED, enumClass.source
        )
        // The return type is an array whose element type is the enum itself.
        val returnType = BuiltInsLookup.builtIns(enumClass).arrayType(enumClass.defaultType)
        return function.initialize(
            null, null, Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), returnType,
            Modality.FINAL, DescriptorVisibilities.PUBLIC
        )
    }

    /** Returns null when [type] is null. */
    @JvmStatic
    fun createExtensionReceiverParameterForCallable(
        owner: CallableDescriptor,
        type: KotlinType?,
        annotations: Annotations
    ): ReceiverParameterDescriptorImpl? {
        // Without a type there is no receiver, so the callable gets null instead of a descriptor.
        return if (type != null) ReceiverParameterDescriptorImpl(
            owner, ExtensionReceiver(
                owner,
                type
            ), annotations
        )
        else null
    }

    /**
     * Stores the Throwable so it can be returned as a value. unwrapOrThrow later throws the same
     * instance.
     */
    @JvmStatic
    fun wrapException(exception: Throwable): Failure {
        return Failure(exception)
    }

    @JvmStatic
    fun createGetter(
        property: PropertyDescriptor,
        annotations: Annotations,
        isDefault: Boolean,
        sourceElement: SourceElement
    ): PropertyGetterDescriptorImpl {
        // The getter takes the property's modality and visibility and has kind DECLARATION. Only
        // isDefault and the source element come from the caller.
        return PropertyGetterDescriptorImpl(
            property, annotations, property.modality, property.visibility,
            isDefault, false, false, CallableMemberKind.DECLARATION, null, sourceElement
        )
    }

    /** Maps the type parameters of [from] onto the default types of the type parameters of [to]. */
    @JvmStatic
    fun createTypeParameterSubstitutor(from: ClassDescriptor, to: AbstractClassDescriptor): ConstructorMapSubstitution {
        from.declaredTypeParameters.size
        to.declaredTypeParameters.size

        // zip pairs parameters by position and stops at the shorter list, so extra parameters in
        // either class stay unmapped.
        val mapping = from.declaredTypeParameters.map { it.typeConstructor }.zip(to.declaredTypeParameters.map {
            val defaultType = it.defaultType
            SharedUtils.asTypeProjection(defaultType)
        })
        // The pairs become a map keyed by the type constructors of from's parameters.
        return TypeConstructorSubstitutionCompanion.createByConstructorsMap(TypeConstructorSubstitution.Companion, mapping.toMap())
    }

    /**
     * Unlike createGetter, the visibility comes from the caller, so a setter can differ from its
     * property's visibility.
     */
    @JvmStatic
    fun createSetter(
        property: PropertyDescriptor,
        annotations: Annotations,
        parameterAnnotations: Annotations,
        isDefault: Boolean,
        visibility: DescriptorVisibility,
        sourceElement: SourceElement
    ): PropertySetterDescriptorImpl {
        val s = PropertySetterDescriptorImpl(
            property,
            annotations,
            property.modality,
            visibility,
            isDefault,
            false,
            false,
            CallableMemberKind.DECLARATION,
            null,
            sourceElement
        )
        // The parameter is created after the setter because the setter is its owner. It takes the
        // property's type and the given parameter annotations.
        s.parameter = PropertySetterDescriptorImpl.createSetterParameter(s, property.type, parameterAnnotations)
        return s
    }

    /** Union of the classifier names of all scopes, or null as soon as one scope doesn't know its names. */
    @JvmStatic
    fun Iterable<MemberScope>.unionOfSets(): HashSet<Name>? {
        // An empty iterable gives an empty set, not null.
        val argument = HashSet<Name>()
        for (scope: MemberScope in this) {
            val names = scope.classifierNames
            // A single scope without known names makes the whole union unknown, and the names
            // gathered so far are dropped.
            if (names == null)
                return null
            else
                argument.addAll(names)
        }
        return argument
    }

    /**
     * The element acts as a one-element context: a lookup finds it only by its own key.
     */
    @JvmStatic
    fun CoroutineContextElement.getElementOrNull(
        key: CoroutineContextKey
    ): CoroutineContextElement? =
        if (this.key == key) this else null

    /** Bit 1 of [defaults] forces onCancelling to false, bit 2 sets invokeImmediately. */
    @JvmStatic
    fun Job.withNullability(
        onCancelling: Boolean,
        handler: JobNode,
        defaults: Int
    ): DisposableHandle {
        // For example, defaults = 3 turns onCancelling off and invokeImmediately on, while
        // defaults = 0 keeps the given onCancelling and leaves invokeImmediately off.
        val cancelling = if ((defaults and 1) != 0) false else onCancelling
        val invokeImmediately = (defaults and 2) != 0
        // Only works for JobSupport instances; any other Job fails the cast with
        // ClassCastException.
        return (this as JobSupport).invokeOnCompletion(cancelling, invokeImmediately, handler)
    }

    /** True when the scope has no job or its job is active. */
    @JvmStatic
    fun CoroutineScope.isNullabilityAllowed(): Boolean {
        // A context without a job counts as allowed, so this returns false only when a job exists
        // and is no longer active.
        val job = this.coroutineContext.get(Job.Key) as Job?
        return (if (job != null) job.isActive else true)
    }
}
