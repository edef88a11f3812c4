/*
 * A stateless navigation event that opens the app-rating screen, shared as one instance. Any two
 * OpenRateApp objects are equal, and the hash is a fixed constant.
 */
package app.scan.flow;

public final class OpenRateApp extends NavigationFlow {
   public static final OpenRateApp instance = new OpenRateApp();
   /** The same instance, under the name the Java callers use. */
   public static final OpenRateApp INSTANCE = instance;

   private OpenRateApp() {
      super(0);
   }

   @Override
   public final String toString() {
      return "OpenRateApp";
   }

   @Override
   public final int hashCode() {
      return -1443421744;
   }

   @Override
   public final boolean equals(Object other) {
      return this == other ? true : other instanceof OpenRateApp;
   }
}
