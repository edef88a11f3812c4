package app.history;

import app.util.CoroutineLauncher;
import app.util.DescriptorUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BooleanPairHandler implements Function2 {
    public final HistoryFragment fragment;

    public BooleanPairHandler(HistoryFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Both flags go, in the order given, to a newly launched coroutine in the fragment's lifecycle
     * scope. Each call starts a separate coroutine.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean first = (Boolean) obj;
        boolean second = (Boolean) obj2;
        HistoryFragment historyFragment = this.fragment;
        CoroutineLauncher.launch(DescriptorUtils.getLifecycleScope(historyFragment.getLifecycleOwner()), null, 0,
                new HistoryRefreshCoroutine(historyFragment, first, second, null), 3);
        return Unit.INSTANCE;
    }
}
