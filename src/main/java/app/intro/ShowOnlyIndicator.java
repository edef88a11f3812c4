/*
 * Stateless singleton IndicatorAction, equal to any ShowOnlyIndicator by type alone, with a fixed
 * hashCode and name; it also exposes the PAGE_INDEX constant.
 */
package app.intro;

public final class ShowOnlyIndicator extends IndicatorAction {
    public static final ShowOnlyIndicator INSTANCE = new ShowOnlyIndicator();
    public static final int PAGE_INDEX = 1;

    private ShowOnlyIndicator() {
        super(0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ShowOnlyIndicator)) {
            return false;
        } else {
            ShowOnlyIndicator showOnlyIndicator = (ShowOnlyIndicator) other;
            // With no state to compare, matching the type is all equality needs.
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return -900914553;
    }

    @Override
    public final String toString() {
        return "ShowOnlyIndicator";
    }
}
