/*
 * Item action naming one ItemCode to remove. Equality, hash and text all come from that code
 * alone.
 */
package app.scan.state;

import com.welrano.qrcodereader.data.ItemCode;

import kotlin.jvm.internal.Intrinsics;

public final class RemoveItem extends ItemAction {
    public final ItemCode itemCode;

    /**
     * A null item is rejected by Kotlin's parameter check, so itemCode is never null and hashCode
     * can call it directly.
     */
    public RemoveItem(ItemCode item) {
        super(0);
        Intrinsics.checkNotNullParameter(item, "itemCode");
        this.itemCode = item;
    }

    @Override
    public int hashCode() {
        return this.itemCode.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoveItem)) {
            return false;
        }
        return Intrinsics.areEqual(this.itemCode, ((RemoveItem) obj).itemCode);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Remove(itemCode=");
        sb.append(this.itemCode);
        sb.append(")");
        return sb.toString();
    }
}
