package app.event;

/**
 * An event that a screen's view model emits and its activity or fragment handles (navigation,
 * dialogs, actions).
 */
public interface UiEvent {
}
