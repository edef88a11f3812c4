/*
 * Zero-argument callback bound to a ListGenerateFragment; its integer kind chooses the action.
 * Kind 0 reloads the fragment's codes and returns Unit. Any other kind returns the fragment's
 * parent fragment, which throws if the fragment has none.
 */
package app.codes;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ParentFragmentAction implements Function0 {
    public final int kind;
    public final ListGenerateFragment owner;

    public ParentFragmentAction(ListGenerateFragment listGenerateFragment, int n) {
        this.kind = n;
        this.owner = listGenerateFragment;
    }

    @Override
    public final Object invoke() {
        ListGenerateFragment owner = this.owner;
        switch (this.kind) {
            case 0: {
                owner.loadCodes();
                return Unit.INSTANCE;
            }
            default: {
                Fragment fragment = owner.requireParentFragment();
                Intrinsics.checkNotNullExpressionValue(fragment, "requireParentFragment(...)");
                return fragment;
            }
        }
    }
}
