/*
 * Passes values collected from a flow to a BaseActivity, choosing what to do by the actionType
 * fixed at construction. Types 0 and 1 expect Boolean values. Type 1 starts a dialog coroutine.
 * Any other type expects a UiEvent, which is either posted or recorded as pending on the view
 * model.
 */
package app.analytics;

import app.util.DescriptorUtils;
import app.util.CoroutineLauncher;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import app.event.UiEvent;

import kotlin.Unit;

import melbenex.recoveryfilez.BaseActivity;

public final class ActivityEventAction implements FlowCollector {

    public final int actionType;
    public final BaseActivity activity;

    public ActivityEventAction(BaseActivity baseActivity, int i) {
        this.actionType = i;
        this.activity = baseActivity;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int i = this.actionType;
        BaseActivity baseActivity = this.activity;
        switch (i) {
            case 0:
                ((Boolean) obj).booleanValue();
                // The unboxing above throws if the value is not a non-null Boolean, and this call
                // only null-checks the activity; case 0 has no other effect.
                baseActivity.getClass();
                return Unit.INSTANCE;
            case 1:
                ((Boolean) obj).booleanValue();
                // Each Boolean received launches a new DelayedActivityDialog coroutine on the
                // activity's scope.
                CoroutineLauncher.launch(DescriptorUtils.wrapContext(baseActivity.getScope()), null, 0, new DelayedActivityDialog(baseActivity, null), 3);
                return Unit.INSTANCE;
            default:
                UiEvent uiEvent = (UiEvent) obj;
                // Posts at once when the view model accepts events; otherwise it only records that
                // one arrived.
                if (baseActivity.getViewModel().isReadyForEvents) {
                    baseActivity.postEvent(uiEvent);
                } else {
                    baseActivity.getViewModel().hasPendingEvent = true;
                }
                return Unit.INSTANCE;
        }
    }
}
