package app.ui.adapter;

import android.view.ViewGroup;

import androidx.media.p_2;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.e_2;
import androidx.recyclerview.widget.r0_2;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import runtime.Intrinsics;

import analytics.AnalyticsLogger;

import app.multi.DiffConfig;

import viewbinding.ViewBinding;

/**
 * Adapter whose items live in an AsyncListDiffer. Subclasses supply createBinding and bindItem.
 */
public abstract class BindingListAdapter extends RecyclerView.Adapter {

    public final AsyncListDiffer differ;

    public BindingListAdapter(AnalyticsLogger logger, DiffUtil.ItemCallback diffCallback) {
        AsyncDifferConfig.Builder builder = new AsyncDifferConfig.Builder(diffCallback);
        Executor executor = logger.executor;
        builder.mBackgroundThreadExecutor = executor;
        if (builder.mBackgroundThreadExecutor == null) {
            // no executor supplied: share one lazily created two-thread pool
            synchronized (AsyncDifferConfig.Builder.sExecutorLock) {
                if (AsyncDifferConfig.Builder.sDiffExecutor == null) {
                    AsyncDifferConfig.Builder.sDiffExecutor = Executors.newFixedThreadPool(2);
                }
            }
            // The local is updated as well, because the DiffConfig below is built from it, not
            // from the builder.
            executor = AsyncDifferConfig.Builder.sDiffExecutor;
            builder.mBackgroundThreadExecutor = executor;
        }

        AsyncListDiffer differ = new AsyncListDiffer(new p_2(this), new DiffConfig(null, executor, diffCallback, 17, 0));

        r0_2 adapterListUpdateCallback = new r0_2(this);
        differ.mListeners.add(adapterListUpdateCallback);

        this.differ = differ;
    }

    public final void submitList(List list) {
        AsyncListDiffer differ = this.differ;
        // Every submit bumps the generation, even for the same list, so a diff still running for
        // an older list can be recognised as stale.
        int i = differ.mMaxScheduledGeneration + 1;

        differ.mMaxScheduledGeneration = i;

        List list2 = differ.mList;

        // Submitting the same instance again does nothing more, so a list changed in place and
        // resubmitted shows no update.
        if (list != list2) {
            ListUpdateCallback updateCallback = differ.mUpdateCallback;

            if (list != null) {
                // The first list skips diffing, and all of it is reported as inserted.
                if (list2 == null) {
                    differ.mList = list;
                    List unmodifiableList = Collections.unmodifiableList(list);
                    differ.mReadOnlyList = unmodifiableList;
                    updateCallback.e(0, unmodifiableList.size());
                    differ.a(null);
                    return;
                }
                DiffConfig config = differ.mConfig;
                Executor diffExecutor = (Executor) config.second;
                e_2 listener = new e_2(differ, list2, list, i);

                // The diff runs on the background executor, not on the calling thread.
                diffExecutor.execute(listener);
            } else {
                // mList is non-null here, since a null list differs from it.
                int size = differ.mList.size();
                differ.mList = null;
                differ.mReadOnlyList = Collections.emptyList();
                updateCallback.g(0, size);
                differ.a(null);
            }
        }
    }


    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
        AsyncListDiffer differ = this.differ;
        // Reads the read-only snapshot, so pos must be below getItemCount().
        bindItem(bindingViewHolder.binding, differ.mReadOnlyList.get(pos));
    }

    public abstract void bindItem(ViewBinding binding, Object item);

    @Override
    public final int getItemCount() {
        return this.differ.mReadOnlyList.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ViewBinding binding = createBinding(parent, viewType);

        return new BindingViewHolder(binding);
    }

    public abstract ViewBinding createBinding(ViewGroup parent, int viewType);
}
