/*
 * Common UiEvent base whose public constructor ignores its int argument.
 */
package app.navigation;

import app.event.UiEvent;

public abstract class BaseAction implements UiEvent {
    public BaseAction(int i) {
        this();
    }

    private BaseAction() { }
}
