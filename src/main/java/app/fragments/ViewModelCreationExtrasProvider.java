/*
 * Supplies ViewModel creation extras for an owner obtained lazily from $ownerProducer. e() is the
 * entry point reached through jj.a_2, and it forwards to provideCreationExtras. Both methods
 * switch on classId, yet every branch in each switch runs the same code, so the result depends
 * only on the owner. Each call resolves the owner again through cd.a_2.b and asks it for its
 * default creation extras when it can give them. Nothing is cached between calls.
 */
package app.fragments;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

/* Lambda shared by several call sites, told apart by classId; falls back to empty extras when the owner has no default factory. */
public final class ViewModelCreationExtrasProvider extends kj.m_2 implements jj.a_2 {
    /**
     * Set once in the constructor and read by both switches. Each of its values, including
     * negatives and values above 18, reaches an identical block, so the result does not depend on
     * it.
     */
    public final int classId;
    /**
     * Kept only to be handed to cd.a_2.b on every call. This class never reads or unwraps it
     * directly.
     */
    public final wi.g_2 $ownerProducer;

    /**
     * Parameters come in the order lazy, then classId, which is the reverse of the field order.
     * Because the types differ, swapping the arguments fails to compile instead of mixing them up
     * silently.
     */
    public ViewModelCreationExtrasProvider(wi.g_2 lazy, int classId) {
        super(0);
        this.classId = classId;
        this.$ownerProducer = lazy;
    }

    @Override
    public final Object e() {
        // There are 19 explicit cases, 0 through 18, plus a default, and each calls
        // provideCreationExtras. Tracing two values: classId 7 hits case 7 and classId 42 hits
        // default, and both end in the same call.
        switch (this.classId) {
            case 0:
                return provideCreationExtras();
            case 1:
                return provideCreationExtras();
            case 2:
                return provideCreationExtras();
            case 3:
                return provideCreationExtras();
            case 4:
                return provideCreationExtras();
            case 5:
                return provideCreationExtras();
            case 6:
                return provideCreationExtras();
            case 7:
                return provideCreationExtras();
            case 8:
                return provideCreationExtras();
            case 9:
                return provideCreationExtras();
            case 10:
                return provideCreationExtras();
            case 11:
                return provideCreationExtras();
            case 12:
                return provideCreationExtras();
            case 13:
                return provideCreationExtras();
            case 14:
                return provideCreationExtras();
            case 15:
                return provideCreationExtras();
            case 16:
                return provideCreationExtras();
            case 17:
                return provideCreationExtras();
            case 18:
                return provideCreationExtras();
            // Catches any classId outside 0 to 18, for example -1 or 19, so no value leaves e()
            // without a result.
            default:
                return provideCreationExtras();
        }
    }

    /**
     * Switches on classId a second time. Since e() has already switched, the same value selects an
     * identical block again here.
     */
    public final p2.c_2 provideCreationExtras() {
        switch (this.classId) {
            case 0: {
                // The owner is looked up inside the call, not in the constructor, so the lookup
                // happens only when extras are actually requested. Each request repeats it.
                ViewModelStoreOwner owner = cd.a_2.b(this.$ownerProducer);
                // Not every ViewModelStoreOwner also provides a default factory, so the cast is
                // guarded. If the owner were null, instanceof would be false and the fallback
                // would be used.
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                // Example: an owner such as a Fragment or ComponentActivity, which implement
                // HasDefaultViewModelProviderFactory, returns its own
                // getDefaultViewModelCreationExtras(). An owner that only implements
                // ViewModelStoreOwner yields the static p2.a_2.b value.
                return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : p2.a_2.b;
            }
            case 1: {
                ViewModelStoreOwner owner = cd.a_2.b(this.$ownerProducer);
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : p2.a_2.b;
            }
            case 2: {
                ViewModelStoreOwner owner = cd.a_2.b(this.$ownerProducer);
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : p2.a_2.b;
            }
            case 3: {
                ViewModelStoreOwner owner = cd.a_2.b(this.$ownerProducer);
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : p2.a_2.b;
            }
            case 4: {
                ViewModelStoreOwner owner = cd.a_2.b(this.$ownerProducer);
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : p2.a_2.b;
            }
            case 5: {
                ViewModelStoreOwner owner = cd.a_2.b(this.$ownerProducer);
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : p2.a_2.b;
            }
            case 6: {
                ViewModelStoreOwner owner = cd.a_2.b(this.$ownerProducer);
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : p2.a_2.b;
            }
            case 7: {
                ViewModelStoreOwner owner = cd.a_2.b(this.$ownerProducer);
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : p2.a_2.b;
            }
            case 8: {
                ViewModelStoreOwner owner = cd.a_2.b(this.$ownerProducer);
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : p2.a_2.b;
            }
            case 9: {
                ViewModelStoreOwner owner = cd.a_2.b(this.$ownerProducer);
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : p2.a_2.b;
            }
            case 10: {
                ViewModelStoreOwner owner = cd.a_2.b(this.$ownerProducer);
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : p2.a_2.b;
            }
            case 11: {
                ViewModelStoreOwner owner = cd.a_2.b(this.$ownerProducer);
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : p2.a_2.b;
            }
            case 12: {
                ViewModelStoreOwner owner = cd.a_2.b(this.$ownerProducer);
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : p2.a_2.b;
            }
            case 13: {
                ViewModelStoreOwner owner = cd.a_2.b(this.$ownerProducer);
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : p2.a_2.b;
            }
            case 14: {
                ViewModelStoreOwner owner = cd.a_2.b(this.$ownerProducer);
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : p2.a_2.b;
            }
            case 15: {
                ViewModelStoreOwner owner = cd.a_2.b(this.$ownerProducer);
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : p2.a_2.b;
            }
            case 16: {
                ViewModelStoreOwner owner = cd.a_2.b(this.$ownerProducer);
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : p2.a_2.b;
            }
            case 17: {
                ViewModelStoreOwner owner = cd.a_2.b(this.$ownerProducer);
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : p2.a_2.b;
            }
            // Highest explicit case. It is identical to case 0 in resolving the owner, checking
            // for a default factory and falling back.
            case 18: {
                ViewModelStoreOwner owner = cd.a_2.b(this.$ownerProducer);
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : p2.a_2.b;
            }
            // Handles every classId not listed above with the same owner lookup and fallback.
            // Widening the range of IDs used by callers therefore needs no change here.
            default: {
                ViewModelStoreOwner owner = cd.a_2.b(this.$ownerProducer);
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : p2.a_2.b;
            }
        }
    }
}
