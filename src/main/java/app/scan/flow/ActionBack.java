/*
 * A stateless navigation event for going back. It is shared as one instance, and its equality and
 * hash code depend only on its type.
 */
package app.scan.flow;

public final class ActionBack extends NavigationFlow {
   public static final ActionBack instance = new ActionBack();

   private ActionBack() {
      super(0);
   }

   @Override
   public final String toString() {
      return "ActionBack";
   }

   @Override
   public final int hashCode() {
      return 809553604;
   }

   @Override
   public final boolean equals(Object other) {
      return this == other ? true : other instanceof ActionBack;
   }
}
