/*
 * Supplies the ViewModelProvider.Factory for an owner resolved lazily from ownerProvider, falling
 * back to the fragment's own default factory. invoke forwards to createFactory, which resolves the
 * owner through StringFormatter.resolveOwner on each call. It uses that owner's factory when the
 * owner implements HasDefaultViewModelProviderFactory and returns non-null. Every caseIndex
 * branch, numbered 0 to 18 or default, runs that same sequence, so the index never changes the
 * result. When the fragment is one of the BaseHilt fragments above, the fallback reaches their
 * override and returns what HiltViewModelFactory.getFragmentFactory builds.
 */
package app.fragments;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.x1_2;

import app.adapter.StringFormatter;
import app.function.LazyViewSupplier;
import app.lang.Lambda;
import app.lazy.Lazy;

public final class ViewModelFactoryLambda extends Lambda implements LazyViewSupplier {
    /**
     * Picks one of the twenty switch branches; all of them compute the same factory, and values
     * outside 0 to 18 take the default branch.
     */
    public final int caseIndex;
    /**
     * The fallback source: its getDefaultViewModelProviderFactory is used whenever the resolved
     * owner offers nothing.
     */
    public final Fragment fragment;
    /**
     * Handed to StringFormatter.resolveOwner on every createFactory call; this class keeps no
     * resolved owner of its own.
     */
    public final Lazy ownerProvider;

    /**
     * Stores the three arguments as given; the 0 sent to the Lambda constructor is separate from
     * caseIndex.
     */
    public ViewModelFactoryLambda(final Fragment fragment, final Lazy ownerProvider, final int n) {
        super(0);
        this.caseIndex = n;
        this.fragment = fragment;
        this.ownerProvider = ownerProvider;
    }

    // Prefers the owner's own default factory and falls back to the fragment's.
    public final ViewModelProvider.Factory createFactory() {
        // Holds what StringFormatter.resolveOwner returns, tested against the factory interface
        // below.
        x1_2 resolveOwner;
        // Starts null and stays null unless the resolved owner implements
        // HasDefaultViewModelProviderFactory, which is what routes a call to the fragment
        // fallback.
        HasDefaultViewModelProviderFactory factoryOwner = null;
        switch (this.caseIndex) {
            default: {
                // The default branch is taken for any index without its own case, such as 19 or
                // -1, and it runs the full lookup like every numbered case.
                resolveOwner = StringFormatter.resolveOwner(this.ownerProvider);
                // instanceof is also false for a null owner, so a null result from resolveOwner
                // ends at the fragment's factory too.
                if (resolveOwner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory)resolveOwner;
                }
                if (factoryOwner != null) {
                    final ViewModelProvider.Factory defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
                    // An owner that implements the interface yet reports no factory still falls
                    // through to the fragment.
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                // For BaseHiltFragment or BaseHiltFragmentLite this reaches their final override,
                // which passes the superclass factory to HiltViewModelFactory.getFragmentFactory.
                return ((Fragment)this.fragment).getDefaultViewModelProviderFactory();
            }
            case 0: {
                // Case 0 resolves the owner afresh, so each call sees whatever resolveOwner
                // returns at that moment.
                resolveOwner = StringFormatter.resolveOwner(this.ownerProvider);
                if (resolveOwner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory)resolveOwner;
                }
                if (factoryOwner != null) {
                    // Only a non-null owner factory short-circuits; anything else continues to the
                    // fragment.
                    final ViewModelProvider.Factory defaultViewModelProviderFactory2 = factoryOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory2 != null) {
                        return defaultViewModelProviderFactory2;
                    }
                }
                return ((Fragment)this.fragment).getDefaultViewModelProviderFactory();
            }
            case 1: {
                resolveOwner = StringFormatter.resolveOwner(this.ownerProvider);
                // Trace for case 1 with an owner that does not implement the interface: the test
                // fails, factoryOwner stays null, and the fragment's factory is returned.
                if (resolveOwner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory)resolveOwner;
                }
                if (factoryOwner != null) {
                    final ViewModelProvider.Factory defaultViewModelProviderFactory3 = factoryOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory3 != null) {
                        return defaultViewModelProviderFactory3;
                    }
                }
                return ((Fragment)this.fragment).getDefaultViewModelProviderFactory();
            }
            case 2: {
                resolveOwner = StringFormatter.resolveOwner(this.ownerProvider);
                if (resolveOwner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory)resolveOwner;
                }
                if (factoryOwner != null) {
                    final ViewModelProvider.Factory defaultViewModelProviderFactory4 = factoryOwner.getDefaultViewModelProviderFactory();
                    // Case 2 with an owner whose getDefaultViewModelProviderFactory returns a
                    // factory F: F is returned and the fragment is never asked.
                    if (defaultViewModelProviderFactory4 != null) {
                        return defaultViewModelProviderFactory4;
                    }
                }
                return ((Fragment)this.fragment).getDefaultViewModelProviderFactory();
            }
            case 3: {
                // Case 3 repeats the lookup; resolveOwner runs before any check, so it is called
                // even when the fragment fallback ends up being used.
                resolveOwner = StringFormatter.resolveOwner(this.ownerProvider);
                if (resolveOwner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory)resolveOwner;
                }
                if (factoryOwner != null) {
                    final ViewModelProvider.Factory defaultViewModelProviderFactory5 = factoryOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory5 != null) {
                        return defaultViewModelProviderFactory5;
                    }
                }
                return ((Fragment)this.fragment).getDefaultViewModelProviderFactory();
            }
            case 4: {
                resolveOwner = StringFormatter.resolveOwner(this.ownerProvider);
                if (resolveOwner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory)resolveOwner;
                }
                if (factoryOwner != null) {
                    final ViewModelProvider.Factory defaultViewModelProviderFactory6 = factoryOwner.getDefaultViewModelProviderFactory();
                    // In case 4, as elsewhere, a null factory from the owner is treated the same
                    // as no owner at all.
                    if (defaultViewModelProviderFactory6 != null) {
                        return defaultViewModelProviderFactory6;
                    }
                }
                return ((Fragment)this.fragment).getDefaultViewModelProviderFactory();
            }
            case 5: {
                // Case 5 returns the fragment's factory without a null check, as every branch
                // does, so that factory is the final answer whenever the owner gives none.
                resolveOwner = StringFormatter.resolveOwner(this.ownerProvider);
                if (resolveOwner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory)resolveOwner;
                }
                if (factoryOwner != null) {
                    final ViewModelProvider.Factory defaultViewModelProviderFactory7 = factoryOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory7 != null) {
                        return defaultViewModelProviderFactory7;
                    }
                }
                return ((Fragment)this.fragment).getDefaultViewModelProviderFactory();
            }
            case 6: {
                // In case 6, factoryOwner is a local initialised to null above, so each call
                // starts without an owner factory until the test below assigns one.
                resolveOwner = StringFormatter.resolveOwner(this.ownerProvider);
                if (resolveOwner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory)resolveOwner;
                }
                if (factoryOwner != null) {
                    final ViewModelProvider.Factory defaultViewModelProviderFactory8 = factoryOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory8 != null) {
                        return defaultViewModelProviderFactory8;
                    }
                }
                return ((Fragment)this.fragment).getDefaultViewModelProviderFactory();
            }
            case 7: {
                resolveOwner = StringFormatter.resolveOwner(this.ownerProvider);
                if (resolveOwner instanceof HasDefaultViewModelProviderFactory) {
                    // Case 7 casts only after the instanceof test passes, so the cast cannot
                    // throw.
                    factoryOwner = (HasDefaultViewModelProviderFactory)resolveOwner;
                }
                if (factoryOwner != null) {
                    final ViewModelProvider.Factory defaultViewModelProviderFactory9 = factoryOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory9 != null) {
                        return defaultViewModelProviderFactory9;
                    }
                }
                return ((Fragment)this.fragment).getDefaultViewModelProviderFactory();
            }
            case 8: {
                resolveOwner = StringFormatter.resolveOwner(this.ownerProvider);
                if (resolveOwner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory)resolveOwner;
                }
                if (factoryOwner != null) {
                    final ViewModelProvider.Factory defaultViewModelProviderFactory10 = factoryOwner.getDefaultViewModelProviderFactory();
                    // Case 8 trace with an owner O that implements the interface and returns
                    // factory F: resolveOwner gives O, factoryOwner becomes O, and F is non-null
                    // and returned.
                    if (defaultViewModelProviderFactory10 != null) {
                        return defaultViewModelProviderFactory10;
                    }
                }
                return ((Fragment)this.fragment).getDefaultViewModelProviderFactory();
            }
            case 9: {
                resolveOwner = StringFormatter.resolveOwner(this.ownerProvider);
                if (resolveOwner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory)resolveOwner;
                }
                if (factoryOwner != null) {
                    final ViewModelProvider.Factory defaultViewModelProviderFactory11 = factoryOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory11 != null) {
                        return defaultViewModelProviderFactory11;
                    }
                }
                // Case 9 ends at the fragment, reached when the owner lacks the interface or
                // returns a null factory.
                return ((Fragment)this.fragment).getDefaultViewModelProviderFactory();
            }
            case 10: {
                // Case 10 follows the identical owner-then-fragment order, with nothing specific
                // to index 10.
                resolveOwner = StringFormatter.resolveOwner(this.ownerProvider);
                if (resolveOwner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory)resolveOwner;
                }
                if (factoryOwner != null) {
                    final ViewModelProvider.Factory defaultViewModelProviderFactory12 = factoryOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory12 != null) {
                        return defaultViewModelProviderFactory12;
                    }
                }
                return ((Fragment)this.fragment).getDefaultViewModelProviderFactory();
            }
            case 11: {
                resolveOwner = StringFormatter.resolveOwner(this.ownerProvider);
                if (resolveOwner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory)resolveOwner;
                }
                if (factoryOwner != null) {
                    final ViewModelProvider.Factory defaultViewModelProviderFactory13 = factoryOwner.getDefaultViewModelProviderFactory();
                    // Case 11's local factory variable exists only to test for null before
                    // returning it.
                    if (defaultViewModelProviderFactory13 != null) {
                        return defaultViewModelProviderFactory13;
                    }
                }
                return ((Fragment)this.fragment).getDefaultViewModelProviderFactory();
            }
            case 12: {
                // Case 12 again resolves the owner through the Lazy held in ownerProvider; no
                // value is reused from case 0 or any earlier call.
                resolveOwner = StringFormatter.resolveOwner(this.ownerProvider);
                if (resolveOwner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory)resolveOwner;
                }
                if (factoryOwner != null) {
                    final ViewModelProvider.Factory defaultViewModelProviderFactory14 = factoryOwner.getDefaultViewModelProviderFactory();
                    // For case 12 this check guards the return; without it, a null would be handed
                    // to the caller as the factory.
                    if (defaultViewModelProviderFactory14 != null) {
                        return defaultViewModelProviderFactory14;
                    }
                }
                return ((Fragment)this.fragment).getDefaultViewModelProviderFactory();
            }
            case 13: {
                resolveOwner = StringFormatter.resolveOwner(this.ownerProvider);
                if (resolveOwner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory)resolveOwner;
                }
                if (factoryOwner != null) {
                    final ViewModelProvider.Factory defaultViewModelProviderFactory15 = factoryOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory15 != null) {
                        return defaultViewModelProviderFactory15;
                    }
                }
                // The case 13 fallback is the same as the default branch's final return.
                return ((Fragment)this.fragment).getDefaultViewModelProviderFactory();
            }
            case 14: {
                resolveOwner = StringFormatter.resolveOwner(this.ownerProvider);
                if (resolveOwner instanceof HasDefaultViewModelProviderFactory) {
                    // Case 14 narrows the owner to HasDefaultViewModelProviderFactory only when it
                    // is an instance; otherwise factoryOwner remains null.
                    factoryOwner = (HasDefaultViewModelProviderFactory)resolveOwner;
                }
                if (factoryOwner != null) {
                    final ViewModelProvider.Factory defaultViewModelProviderFactory16 = factoryOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory16 != null) {
                        return defaultViewModelProviderFactory16;
                    }
                }
                return ((Fragment)this.fragment).getDefaultViewModelProviderFactory();
            }
            case 15: {
                resolveOwner = StringFormatter.resolveOwner(this.ownerProvider);
                if (resolveOwner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory)resolveOwner;
                }
                if (factoryOwner != null) {
                    final ViewModelProvider.Factory defaultViewModelProviderFactory17 = factoryOwner.getDefaultViewModelProviderFactory();
                    // Case 15 returns the owner's own factory once it is non-null.
                    if (defaultViewModelProviderFactory17 != null) {
                        return defaultViewModelProviderFactory17;
                    }
                }
                return ((Fragment)this.fragment).getDefaultViewModelProviderFactory();
            }
            case 16: {
                resolveOwner = StringFormatter.resolveOwner(this.ownerProvider);
                if (resolveOwner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory)resolveOwner;
                }
                if (factoryOwner != null) {
                    final ViewModelProvider.Factory defaultViewModelProviderFactory18 = factoryOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory18 != null) {
                        return defaultViewModelProviderFactory18;
                    }
                }
                return ((Fragment)this.fragment).getDefaultViewModelProviderFactory();
            }
            case 17: {
                // Case 17 behaves exactly as case 0 does.
                resolveOwner = StringFormatter.resolveOwner(this.ownerProvider);
                if (resolveOwner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory)resolveOwner;
                }
                if (factoryOwner != null) {
                    final ViewModelProvider.Factory defaultViewModelProviderFactory19 = factoryOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory19 != null) {
                        return defaultViewModelProviderFactory19;
                    }
                }
                return ((Fragment)this.fragment).getDefaultViewModelProviderFactory();
            }
            case 18: {
                resolveOwner = StringFormatter.resolveOwner(this.ownerProvider);
                if (resolveOwner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory)resolveOwner;
                }
                if (factoryOwner != null) {
                    final ViewModelProvider.Factory defaultViewModelProviderFactory20 = factoryOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory20 != null) {
                        return defaultViewModelProviderFactory20;
                    }
                }
                // Case 18 is the last numbered branch; index 19 would take default with the same
                // result.
                return ((Fragment)this.fragment).getDefaultViewModelProviderFactory();
            }
        }
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            default: {
                // Unmatched indexes forward too; this switch mirrors the one in createFactory,
                // which switches on caseIndex a second time.
                return this.createFactory();
            }
            case 0: {
                // Case 0 trace: invoke picks case 0, then createFactory picks case 0 and returns
                // the owner's or the fragment's factory.
                return this.createFactory();
            }
            case 1: {
                return this.createFactory();
            }
            case 2: {
                return this.createFactory();
            }
            case 3: {
                return this.createFactory();
            }
            case 4: {
                return this.createFactory();
            }
            case 5: {
                return this.createFactory();
            }
            case 6: {
                return this.createFactory();
            }
            case 7: {
                // Index 7 forwards to createFactory case 7, which gives the same factory that
                // index 0 would.
                return this.createFactory();
            }
            case 8: {
                return this.createFactory();
            }
            case 9: {
                return this.createFactory();
            }
            case 10: {
                return this.createFactory();
            }
            case 11: {
                return this.createFactory();
            }
            case 12: {
                return this.createFactory();
            }
            case 13: {
                return this.createFactory();
            }
            case 14: {
                return this.createFactory();
            }
            case 15: {
                return this.createFactory();
            }
            case 16: {
                return this.createFactory();
            }
            case 17: {
                return this.createFactory();
            }
            case 18: {
                // Case 18, the highest index with a branch, forwards like the rest.
                return this.createFactory();
            }
        }
    }
}
