/*
 * A stateless navigation event for returning to the main flow. It is shared as one instance, and
 * its equality and hash code depend only on the type.
 */
package app.scan.flow;

public final class ActionBackToMainFlow extends NavigationFlow {
   public static final ActionBackToMainFlow instance = new ActionBackToMainFlow();

   private ActionBackToMainFlow() {
      super(0);
   }

   @Override
   public final String toString() {
      return "ActionBackToMainFlow";
   }

   @Override
   public final int hashCode() {
      return 1548272646;
   }

   @Override
   public final boolean equals(Object other) {
      return this == other ? true : other instanceof ActionBackToMainFlow;
   }
}
