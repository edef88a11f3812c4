/*
 * Stateless singleton IndicatorAction; equality is by type alone and hashCode is a fixed constant,
 * so every instance is equal and hashes alike.
 */
package app.intro;

public final class HideAllAction extends IndicatorAction {
    public static final HideAllAction INSTANCE = new HideAllAction();

    private HideAllAction() {
        super(0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof HideAllAction)) {
            return false;
        } else {
            HideAllAction hideAllAction = (HideAllAction) other;
            // Any HideAllAction is equal, since the class has no fields to compare.
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return 264349526;
    }

    @Override
    public final String toString() {
        return "HideAllAction";
    }
}
