/*
 * Stateless singleton IndicatorAction, equal to any ShowAllAction by type alone, with a fixed
 * hashCode and name; it also exposes the PAGE_COUNT constant.
 */
package app.intro;

public final class ShowAllAction extends IndicatorAction {
    public static final ShowAllAction INSTANCE = new ShowAllAction();
    public static final int PAGE_COUNT = 3;

    private ShowAllAction() {
        super(0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ShowAllAction)) {
            return false;
        } else {
            ShowAllAction showAllAction = (ShowAllAction) other;
            // No fields exist to compare, so a type match is enough for equality.
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return -626070533;
    }

    @Override
    public final String toString() {
        return "ShowAllAction";
    }
}
