/*
 * One injected singleton carries a single final executor field, which its constructor always sets
 * to null.
 */
package logging;

import java.util.concurrent.Executor;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The executor that list adapters compute their list diffs on. It is null here, so each adapter
 * falls back to the shared diff pool of AsyncDifferConfig.
 */
@Singleton
public final class AnalyticsLogger {
    public final Executor executor;

    @Inject
    public AnalyticsLogger() {
        this.executor = null;
    }
}
