/*
 * Base RecyclerView adapter whose item list lives in an AsyncListDiffer. Lists passed to
 * submitList or setItems are diffed off the main thread, and the resulting change notifications
 * reach this adapter through AdapterListUpdateCallback. Subclasses create a ViewBinding per view
 * type and fill it for an item, and the binding travels inside a BindingViewHolder.
 */
package app.ui.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import kotlin.jvm.internal.Intrinsics;

import logging.AnalyticsLogger;


import androidx.viewbinding.ViewBinding;

public abstract class BindingListAdapter extends RecyclerView.Adapter {

    /**
     * getItemCount and onBindViewHolder both read the differ's current list, so the count and the
     * bound positions come from the same applied list.
     */
    public final AsyncListDiffer differ;

    public BindingListAdapter(AnalyticsLogger logger, DiffUtil.ItemCallback diffCallback) {
        AsyncDifferConfig.Builder builder = new AsyncDifferConfig.Builder(diffCallback);
        Executor executor = logger.executor;
        // Without the logger's executor the builder takes its shared two-thread diff executor.
        if (executor != null) {
            builder.setBackgroundThreadExecutor(executor);
        }
        // AdapterListUpdateCallback turns each diff result into insert, remove, move and change
        // notifications on this adapter.
        AsyncListDiffer differ = new AsyncListDiffer(new AdapterListUpdateCallback(this), builder.build());
        this.differ = differ;
    }

    public final void submitList(List list) {
        this.differ.submitList(list);
    }

    /** The name the history and batch screens hand their lists on by. */
    public final void setItems(List list) {
        submitList(list);
    }


    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The cast holds because onCreateViewHolder only returns BindingViewHolder instances.
        BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
        AsyncListDiffer differ = this.differ;
        // pos indexes the differ's current list, not a newer submitted list that may still be
        // diffing.
        bindItem(bindingViewHolder.binding, differ.getCurrentList().get(pos));
    }

    public abstract void bindItem(ViewBinding binding, Object item);

    @Override
    public final int getItemCount() {
        return this.differ.getCurrentList().size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ViewBinding binding = createBinding(parent, viewType);

        return new BindingViewHolder(binding);
    }

    public abstract ViewBinding createBinding(ViewGroup parent, int viewType);
}
