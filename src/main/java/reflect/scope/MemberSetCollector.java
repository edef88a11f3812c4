/*
 * A zero-argument lambda over a LazyMemberScope that, depending on kind, returns all descriptors
 * of the scope, one of three name sets, or the owner's member index. Kind 0 walks classifier,
 * function and property names under unrestricted filters and collects what the owner's per-name
 * lookups return. Kinds 1, 3 and every other value except 0 and 2 go through computeSet, and kind
 * 2 returns buildMemberIndex.
 */
package reflect.scope;

import app.util.CollectionHelper;
import app.util.Nullables;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import functions.LazyViewSupplier;

import lookup.LookupMode;

import names.Name;

import runtime.Intrinsics;
import runtime.Lambda;

import scopes.KindFilter;
import scopes.MemberScopes;
import scopes.NameFilter;
import scopes.NameFilters;
import scopes.NonExtensions;

public final class MemberSetCollector extends Lambda implements LazyViewSupplier {
    public final int kind;
    public final LazyMemberScope owner;

    public MemberSetCollector(LazyMemberScope scope, int kind) {
        super(0);
        this.kind = kind;
        this.owner = scope;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        LazyMemberScope owner = this.owner;
        // kind 0 collects every descriptor of the scope, the others a set of names
        switch (kind) {
            case 0: {
                KindFilter kindFilter = KindFilter.ALL;

                MemberScopes.Companion.getClass();
                NameFilter nameFilter = NameFilters.ALL;
                LookupMode mode = LookupMode.WHEN_GET_ALL_DESCRIPTORS;

                owner.getClass();
                Intrinsics.checkNotNullParameter(kindFilter, "kindFilter");
                Intrinsics.checkNotNullParameter(nameFilter, "nameFilter");
                // The LinkedHashSet keeps one copy of a descriptor reached twice and keeps the
                // order classifiers, functions, properties.
                Set linkedHashSet = new LinkedHashSet();

                KindFilter.Companion.getClass();

                // Each section runs only if kindFilter accepts its mask; the function and property
                // sections are also skipped when the filter's excludes list contains
                // NonExtensions.
                if (kindFilter.acceptsKinds(KindFilter.CLASSIFIERS_MASK)) {
                    for (Name name : (Set<Name>) owner.classNames(kindFilter, nameFilter)) {
                        if ((Boolean) nameFilter.invoke(name)) {
                            // A name for which classifierFor returns null adds nothing.
                            Nullables.addIfNotNull(owner.classifierFor(name, mode), linkedHashSet);
                        }
                    }
                }

                KindFilter.Companion.getClass();
                boolean acceptsFunctions = kindFilter.acceptsKinds(KindFilter.FUNCTIONS_MASK);
                List list = kindFilter.excludes;

                // The excludes list is read once and reused by the property section.
                if (acceptsFunctions && !list.contains(NonExtensions.INSTANCE)) {
                    for (Name name : (Set<Name>) owner.functionNames(kindFilter, nameFilter)) {
                        if ((Boolean) nameFilter.invoke(name)) {
                            linkedHashSet.addAll(owner.functionsFor(name, mode));
                        }
                    }
                }

                KindFilter.Companion.getClass();
                if (kindFilter.acceptsKinds(KindFilter.VARIABLES_MASK) && !list.contains(NonExtensions.INSTANCE)) {
                    // propertyNames takes only the kind filter, so the name filter is applied
                    // inside the loop.
                    for (Name name : (Set<Name>) owner.propertyNames(kindFilter)) {
                        if ((Boolean) nameFilter.invoke(name)) {
                            linkedHashSet.addAll(owner.variablesFor(name, mode));
                        }
                    }
                }

                return (Collection) CollectionHelper.toList(linkedHashSet);
            }

            case 1:
                return computeSet();

            case 2:
                return owner.buildMemberIndex();

            case 3:
                return computeSet();

            default:
                return computeSet();
        }
    }

    /**
     * Kind 1 reads class names under CLASSIFIERS, kind 3 reads function names under FUNCTIONS, and
     * any other kind reads property names under VARIABLES; the first two pass a null name filter.
     * For example, kind 4 yields propertyNames(VARIABLES).
     */
    public final Set computeSet() {
        Set functionNames;
        int kind = this.kind;
        if (kind == 1) {
            LazyMemberScope scope1 = this.owner;
            KindFilter kindFilter = KindFilter.CLASSIFIERS;

            functionNames = scope1.classNames(kindFilter, null);

        } else if (kind == 3) {
            LazyMemberScope scope2 = this.owner;
            KindFilter kindFilter = KindFilter.FUNCTIONS;

            functionNames = scope2.functionNames(kindFilter, null);

        } else {
            LazyMemberScope scope3 = this.owner;
            KindFilter kindFilter = KindFilter.VARIABLES;

            functionNames = scope3.propertyNames(kindFilter);
        }

        return functionNames;
    }
}
