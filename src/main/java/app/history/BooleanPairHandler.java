/*
 * Turns a callback that takes two booleans into background work. Each call launches refreshHistory
 * for the fragment with both flags and returns Unit at once, without waiting for the refresh.
 */
package app.history;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class BooleanPairHandler implements Function2 {
    public final HistoryFragment fragment;

    public BooleanPairHandler(HistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean first = (Boolean) obj;
        boolean second = (Boolean) obj2;
        HistoryFragment historyFragment = this.fragment;
        // The coroutine runs on the view lifecycle scope, so it is cancelled when the fragment's
        // view is destroyed. getViewLifecycleOwner throws when no view exists, so this call must
        // only happen while the view is alive.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(historyFragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (scope, continuation) -> HistoryRefreshCoroutineKt.refreshHistory(historyFragment, first, second, continuation));
        return Unit.INSTANCE;
    }
}
