/*
 * Abstract base of item actions; the int constructor argument is ignored.
 */
package app.scan.state;

public abstract class ItemAction {
    public ItemAction(int marker) {
        this();
    }

    private ItemAction() {
    }
}
