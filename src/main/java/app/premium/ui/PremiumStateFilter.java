package app.premium.ui;

import app.billing.LoadingState;
import app.billing.LoadState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class PremiumStateFilter implements FlowCollector {
    // The state is checked but leads to no action
    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Every value must be a LoadState, otherwise the cast throws ClassCastException.
        boolean z = ((LoadState) obj) instanceof LoadingState;
        return Unit.INSTANCE;
    }
}
