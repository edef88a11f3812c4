/*
 * Shared singleton item action that, unlike update and remove, carries no item.
 */
package app.scan.state;

public final class ItemActionClear extends ItemAction {
    public static final ItemActionClear instance = new ItemActionClear();

    private ItemActionClear() {
        super(0);
    }
}
