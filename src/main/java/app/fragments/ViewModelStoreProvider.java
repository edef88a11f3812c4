/*
 * Returns the ViewModelStore of an owner that is resolved lazily from $ownerProducer. e() is the
 * untyped entry point through jj.a_2, and it forwards to provideViewModelStore. Both methods
 * switch on classId, but every branch in each switch runs the same lookup.
 */
package app.fragments;

import androidx.lifecycle.ViewModelStore;

/* Lambda shared by several call sites, told apart by classId; every case returns the owner's store. */
public final class ViewModelStoreProvider extends kj.m_2 implements jj.a_2 {
    /**
     * Fixed at construction and read by both switches. Any value, inside 0 to 18 or not, produces
     * the same store lookup.
     */
    public final int classId;
    /**
     * Passed to cd.a_2.b on every call. No owner or store is cached in this object.
     */
    public final wi.g_2 $ownerProducer;

    public ViewModelStoreProvider(wi.g_2 lazy, int classId) {
        super(0);
        this.classId = classId;
        this.$ownerProducer = lazy;
    }

    @Override
    public final Object e() {
        // Example: classId 3 hits case 3 and classId -5 hits default, and both call
        // provideViewModelStore. Callers through jj.a_2 receive the store as Object.
        switch (this.classId) {
            case 0:
                return provideViewModelStore();
            case 1:
                return provideViewModelStore();
            case 2:
                return provideViewModelStore();
            case 3:
                return provideViewModelStore();
            case 4:
                return provideViewModelStore();
            case 5:
                return provideViewModelStore();
            case 6:
                return provideViewModelStore();
            case 7:
                return provideViewModelStore();
            case 8:
                return provideViewModelStore();
            case 9:
                return provideViewModelStore();
            case 10:
                return provideViewModelStore();
            case 11:
                return provideViewModelStore();
            case 12:
                return provideViewModelStore();
            case 13:
                return provideViewModelStore();
            case 14:
                return provideViewModelStore();
            case 15:
                return provideViewModelStore();
            case 16:
                return provideViewModelStore();
            case 17:
                return provideViewModelStore();
            case 18:
                return provideViewModelStore();
            default:
                return provideViewModelStore();
        }
    }

    /**
     * Typed variant that callers can use directly instead of casting the result of e(). It
     * switches on classId once more and picks an identical branch.
     */
    public final ViewModelStore provideViewModelStore() {
        switch (this.classId) {
            case 0:
                // The owner is resolved at call time, so the store returned is whichever one that
                // owner holds when the call is made. Unlike the creation-extras path, there is no
                // type check or fallback, because any ViewModelStoreOwner has a store.
                return cd.a_2.b(this.$ownerProducer).getViewModelStore();
            case 1:
                return cd.a_2.b(this.$ownerProducer).getViewModelStore();
            case 2:
                return cd.a_2.b(this.$ownerProducer).getViewModelStore();
            case 3:
                return cd.a_2.b(this.$ownerProducer).getViewModelStore();
            case 4:
                return cd.a_2.b(this.$ownerProducer).getViewModelStore();
            case 5:
                return cd.a_2.b(this.$ownerProducer).getViewModelStore();
            case 6:
                return cd.a_2.b(this.$ownerProducer).getViewModelStore();
            case 7:
                return cd.a_2.b(this.$ownerProducer).getViewModelStore();
            case 8:
                return cd.a_2.b(this.$ownerProducer).getViewModelStore();
            case 9:
                return cd.a_2.b(this.$ownerProducer).getViewModelStore();
            case 10:
                return cd.a_2.b(this.$ownerProducer).getViewModelStore();
            case 11:
                return cd.a_2.b(this.$ownerProducer).getViewModelStore();
            case 12:
                return cd.a_2.b(this.$ownerProducer).getViewModelStore();
            case 13:
                return cd.a_2.b(this.$ownerProducer).getViewModelStore();
            case 14:
                return cd.a_2.b(this.$ownerProducer).getViewModelStore();
            case 15:
                return cd.a_2.b(this.$ownerProducer).getViewModelStore();
            case 16:
                return cd.a_2.b(this.$ownerProducer).getViewModelStore();
            case 17:
                return cd.a_2.b(this.$ownerProducer).getViewModelStore();
            case 18:
                return cd.a_2.b(this.$ownerProducer).getViewModelStore();
            // Covers every classId outside 0 to 18 with the same lookup, so unexpected IDs still
            // return the owner's store rather than failing.
            default:
                return cd.a_2.b(this.$ownerProducer).getViewModelStore();
        }
    }
}
