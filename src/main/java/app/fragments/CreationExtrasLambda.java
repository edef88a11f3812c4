/*
 * Supplies CreationExtras for a ViewModel by reading the default creation extras of the fragment's
 * host activity. invoke delegates to createExtras, and every caseIndex value, including any
 * unmatched one, ends in the same requireActivity().getDefaultViewModelCreationExtras() call, so
 * the index does not change the result. Because requireActivity is used, calling invoke while the
 * fragment has no activity throws instead of returning null.
 */
package app.fragments;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.function.LazyViewSupplier;
import app.lang.Lambda;

public final class CreationExtrasLambda extends Lambda implements LazyViewSupplier {
    /**
     * Selects a switch branch in both methods; all branches behave alike, so any int is accepted.
     */
    public final int caseIndex;
    /**
     * The fragment whose activity supplies the extras; it is read on every call and nothing is
     * cached.
     */
    public final Fragment fragment;

    /**
     * The n argument becomes caseIndex; the 0 passed to the Lambda constructor is separate from
     * it.
     */
    public CreationExtrasLambda(final Fragment fragment, final int n) {
        super(0);
        this.caseIndex = n;
        this.fragment = fragment;
    }

    /**
     * Returns the host activity's extras, not the fragment's own
     * getDefaultViewModelCreationExtras.
     */
    public final CreationExtras createExtras() {
        switch (this.caseIndex) {
            // Any index outside 0 to 13, such as 99 or -1, lands here and gets the same activity
            // extras.
            default: {
                final CreationExtras defaultViewModelCreationExtras = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
                return defaultViewModelCreationExtras;
            }
            case 0: {
                // Case 0 performs the identical lookup; requireActivity throws
                // IllegalStateException if the fragment is not attached to an activity.
                final CreationExtras defaultViewModelCreationExtras2 = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
                return defaultViewModelCreationExtras2;
            }
            case 1: {
                final CreationExtras defaultViewModelCreationExtras3 = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
                return defaultViewModelCreationExtras3;
            }
            case 2: {
                final CreationExtras defaultViewModelCreationExtras4 = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
                return defaultViewModelCreationExtras4;
            }
            case 3: {
                // Case 3, like each numbered case, returns whatever the activity reports at call
                // time.
                final CreationExtras defaultViewModelCreationExtras5 = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
                return defaultViewModelCreationExtras5;
            }
            case 4: {
                final CreationExtras defaultViewModelCreationExtras6 = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
                return defaultViewModelCreationExtras6;
            }
            case 5: {
                final CreationExtras defaultViewModelCreationExtras7 = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
                return defaultViewModelCreationExtras7;
            }
            case 6: {
                // For caseIndex 6 the switch picks case 6, requireActivity resolves the host, and
                // its default extras are returned unchanged.
                final CreationExtras defaultViewModelCreationExtras8 = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
                return defaultViewModelCreationExtras8;
            }
            case 7: {
                final CreationExtras defaultViewModelCreationExtras9 = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
                return defaultViewModelCreationExtras9;
            }
            case 8: {
                final CreationExtras defaultViewModelCreationExtras10 = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
                return defaultViewModelCreationExtras10;
            }
            case 9: {
                final CreationExtras defaultViewModelCreationExtras11 = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
                return defaultViewModelCreationExtras11;
            }
            case 10: {
                final CreationExtras defaultViewModelCreationExtras12 = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
                return defaultViewModelCreationExtras12;
            }
            case 11: {
                final CreationExtras defaultViewModelCreationExtras13 = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
                return defaultViewModelCreationExtras13;
            }
            case 12: {
                final CreationExtras defaultViewModelCreationExtras14 = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
                return defaultViewModelCreationExtras14;
            }
            case 13: {
                // Case 13 is the last numbered branch; 14 and above fall to default with the same
                // outcome.
                final CreationExtras defaultViewModelCreationExtras15 = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
                return defaultViewModelCreationExtras15;
            }
        }
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            default: {
                // This default branch pairs with the default branch of createExtras for indexes
                // without a case.
                return this.createExtras();
            }
            case 0: {
                return this.createExtras();
            }
            case 1: {
                return this.createExtras();
            }
            case 2: {
                return this.createExtras();
            }
            case 3: {
                return this.createExtras();
            }
            case 4: {
                return this.createExtras();
            }
            case 5: {
                return this.createExtras();
            }
            case 6: {
                // Index 6 reaches case 6 here and then case 6 in createExtras, giving the
                // activity's extras.
                return this.createExtras();
            }
            case 7: {
                return this.createExtras();
            }
            case 8: {
                return this.createExtras();
            }
            case 9: {
                return this.createExtras();
            }
            case 10: {
                return this.createExtras();
            }
            case 11: {
                return this.createExtras();
            }
            case 12: {
                return this.createExtras();
            }
            case 13: {
                // Case 13 likewise forwards; no branch adds work beyond the createExtras call.
                return this.createExtras();
            }
        }
    }
}
