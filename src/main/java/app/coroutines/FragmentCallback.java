package app.coroutines;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import checks.Intrinsics;

import common.CoroutineHelpers;
import app.util.CoroutineLauncher;
import app.util.CoroutineScopeProvider;

import core.Unit;

import functions.CollectBlock;

/**
 * One callback class shared by several collectors in BaseFragment. Mode 0 calls onKeyboardShown,
 * mode 1 launches ConnectivityChangeBlock, and any other mode treats the value as a Context and
 * tracks keyboard visibility.
 */
public final class FragmentCallback implements CollectBlock {
    public final int mode;
    public final BaseFragment fragment;

    public FragmentCallback(BaseFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        int mode = this.mode;
        BaseFragment fragment = this.fragment;
        switch (mode) {
            case 0:
            {
                ((Boolean) value).booleanValue();
                fragment.onKeyboardShown();
                return Unit.INSTANCE;
            }
            case 1:
            {
                ((Boolean) value).booleanValue();
                CoroutineLauncher.launch(CoroutineHelpers.scopeOf(fragment.getCoroutineContext()), null, 0, new ConnectivityChangeBlock(fragment, null), 3);
                return Unit.INSTANCE;
            }
            default:
            {
                Context context = (Context) value;
                FragmentActivity activity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                boolean keyboardVisible = CoroutineScopeProvider.isKeyboardVisible(activity);
                // only react when the keyboard has just become visible
                if (keyboardVisible && !fragment.keyboardOpen) {
                    fragment.onKeyboardShown();
                }
                // This is stored on every call so the next call compares against it. It starts
                // true, so a keyboard already visible at first check does not fire.
                fragment.keyboardOpen = keyboardVisible;
                return Unit.INSTANCE;
            }
        }
    }
}
