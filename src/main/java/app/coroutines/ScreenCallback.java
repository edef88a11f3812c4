/*
 * Mode-selected callback for ScreenFragment: mode 0 takes a UiEvent, modes 1 and 2 take a Boolean,
 * and any other mode takes a Context. Only mode 0 changes screen state, and mode 2 launches a
 * coroutine in the screen's coroutine context.
 */
package app.coroutines;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

import app.event.UiEvent;

import kotlin.jvm.functions.Function1;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

public final class ScreenCallback implements Function1 {
    public final int mode;
    public final ScreenFragment screen;

    public ScreenCallback(ScreenFragment screen, int mode) {
        this.mode = mode;
        this.screen = screen;
    }

    @Override
    public final Object invoke(Object value) {
        int mode = this.mode;
        ScreenFragment screen = this.screen;
        switch (mode) {
            case 0:
            {
                UiEvent event = (UiEvent) value;
                Intrinsics.checkNotNullParameter(event, "event");
                // events arriving before the screen is ready are only flagged
                if (screen.getScreenState().isActive) {
                    screen.handleEvent(event);
                } else {
                    // The event object itself is not kept here; hasPendingEvent records only that
                    // something arrived while the state was inactive.
                    screen.getScreenState().hasPendingEvent = true;
                }
                return Unit.INSTANCE;
            }
            case 1:
            {
                ((Boolean) value).booleanValue();
                // Apart from unboxing the Boolean, which throws if the value is not one, this mode
                // has no effect.
                screen.getClass();
                return Unit.INSTANCE;
            }
            case 2:
            {
                ((Boolean) value).booleanValue();
                // As in FragmentCallback mode 1, the job joins the Job carried by the screen's
                // getCoroutineContext.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(screen.getCoroutineContext()), EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT, (scope, continuation) -> Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            default:
            {
                Context context = (Context) value;
                FragmentActivity activity = screen.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                // The Context argument is only cast; visibility is read from the screen's
                // activity.
                KeyboardVisibilityEvent.INSTANCE.isKeyboardVisible(activity);
                return Unit.INSTANCE;
            }
        }
    }
}
