/*
 * A stateless navigation event that opens the main flow, shared as one instance. Any two
 * OpenMainFlow objects are equal, and the hash is a fixed constant.
 */
package app.scan.flow;

public final class OpenMainFlow extends NavigationFlow {
   public static final OpenMainFlow instance = new OpenMainFlow();
   /** The same instance, under the name the Java callers use. */
   public static final OpenMainFlow INSTANCE = instance;

   private OpenMainFlow() {
      super(0);
   }

   @Override
   public final String toString() {
      return "OpenMainFlow";
   }

   @Override
   public final int hashCode() {
      return 2067985336;
   }

   @Override
   public final boolean equals(Object other) {
      return this == other ? true : other instanceof OpenMainFlow;
   }
}
