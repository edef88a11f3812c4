/*
 * Callback used by BaseFragment whose mode selects the reaction. Modes 0 and 1 take a Boolean:
 * mode 0 calls onKeyboardShown and mode 1 launches a coroutine in the fragment's scope. Any other
 * mode ignores its Context argument and reacts to the activity's current keyboard visibility.
 */
package app.coroutines;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

public final class FragmentCallback implements Function1 {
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
                // The launched job is a child of the fragment's Job through getCoroutineContext,
                // so onDestroyView cancels it; its body returns at once.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(fragment.getCoroutineContext()), EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT, (scope, continuation) -> Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            default:
            {
                Context context = (Context) value;
                FragmentActivity activity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                boolean keyboardVisible = KeyboardVisibilityEvent.INSTANCE.isKeyboardVisible(activity);
                // only react when the keyboard has just become visible
                if (keyboardVisible && !fragment.keyboardOpen) {
                    fragment.onKeyboardShown();
                }
                // The reading is stored after the check, so the next call compares against it.
                // With keyboardOpen true, a visible reading does nothing; after a hidden reading
                // sets it false, the next visible reading calls onKeyboardShown once.
                fragment.keyboardOpen = keyboardVisible;
                return Unit.INSTANCE;
            }
        }
    }
}
