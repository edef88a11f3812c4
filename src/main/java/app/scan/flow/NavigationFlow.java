/*
 * Abstract base for navigation UI events; the int constructor argument is ignored.
 */
package app.scan.flow;

import app.event.UiEvent;

public abstract class NavigationFlow implements UiEvent {
   private NavigationFlow() {
   }

   public NavigationFlow(int marker) {
      this();
   }
}
