/*
 * Builds the popup from its binding and points each row at run with its own callback field. Each
 * field is read when the row is tapped, so callbacks can be set at any time after construction.
 * run dismisses first and then invokes, so the callback runs with the popup already closed. A null
 * callback only closes the popup.
 */
package app.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import app.databinding.PopupCsvBinding;
import app.history.DismissCallbackListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The history's file popup: export CSV, share TXT, import CSV and delete all. A tap closes the
 * popup and runs that row's callback; action runs on every close.
 */
public final class PopupMenuHelper extends PopupWindow {
    public final PopupCsvBinding binding;
    public Function0<Unit> action;
    public Function0<Unit> onExportClick;
    public Function0<Unit> onSelectClick;
    public Function0<Unit> onImportClick;
    public Function0<Unit> onDeleteClick;

    public PopupMenuHelper(Context context, View root) {
        super(context);
        binding = PopupCsvBinding.inflate(LayoutInflater.from(context), (ViewGroup) root, false);
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(0));
        setFocusable(true);
        setOutsideTouchable(true);
        binding.tvExportCsv.setOnClickListener(v -> run(onExportClick));
        // The share-TXT row runs onSelectClick.
        binding.tvShareTxt.setOnClickListener(v -> run(onSelectClick));
        binding.tvImportCsv.setOnClickListener(v -> run(onImportClick));
        binding.tvDeleteAllHistory.setOnClickListener(v -> run(onDeleteClick));
        // The same dismiss listener class as the history filter popup, built here with kind 1
        // where that popup passes 0.
        setOnDismissListener(new DismissCallbackListener(this, 1));
    }

    private void run(Function0<Unit> callback) {
        dismiss();
        if (callback != null) {
            callback.invoke();
        }
    }
}
