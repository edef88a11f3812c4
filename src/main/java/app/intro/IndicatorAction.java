/*
 * Abstract base for the singleton indicator actions, which all reach it through its public int
 * constructor.
 */
package app.intro;

public abstract class IndicatorAction {
    private IndicatorAction() {
    }

    public IndicatorAction(int i) {
        this();
    }
}
