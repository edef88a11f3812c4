/*
 * Carries a click from a history row to the adapter: the constructor stores the adapter, the entry
 * and a type code, and invoke passes the entry to onItemClick when the type is 0 or to
 * onDeleteClick for any other value.
 */
package app.history2;

import com.welrano.qrcodereader.data.ItemCode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CodeClickAction implements Function0 {
    // 0: the whole row was clicked, otherwise the delete button
    public final int type;
    public final HistoryAdapter adapter;
    public final ItemCode item;

    public CodeClickAction(HistoryAdapter historyAdapter, ItemCode itemCode, int i) {
        this.type = i;
        this.adapter = historyAdapter;
        this.item = itemCode;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                // The callback field is read at click time, so a callback assigned after binding
                // is still used; a null callback makes the click do nothing.
                Function1 collectBlock = this.adapter.onItemClick;
                if (collectBlock != null) {
                    collectBlock.invoke(this.item);
                }
                return Unit.INSTANCE;
            default:
                Function1 collectBlock2 = this.adapter.onDeleteClick;
                if (collectBlock2 != null) {
                    collectBlock2.invoke(this.item);
                }
                return Unit.INSTANCE;
        }
    }
}
