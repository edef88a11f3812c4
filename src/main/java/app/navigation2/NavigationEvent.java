/*
 * Abstract base for navigation events, typed as UI events and declaring no members of its own.
 */
package app.navigation2;

import app.event.UiEvent;

public abstract class NavigationEvent implements UiEvent {
}
