/*
 * A navigation event that opens a result screen. It carries the screen type, whether to add a
 * fragment, the screen it came from and a navigation result. The short constructor always picks
 * ScreenType.ResultScanner and uses a bit mask to swap in defaults for the other arguments. The
 * full constructor rejects a null origin or a null result. Equality and hash code use all four
 * fields.
 */
package app.scan.flow;

import app.coroutines.ScreenType;

import com.welrano.qrcodereader.data.FromScreenState;
import com.welrano.qrcodereader.data.NavigationResultState;

import kotlin.jvm.internal.Intrinsics;
import app.reflect.PropertyReferenceFactory;

public final class OpenResultFlow extends NavigationFlow {
   public final ScreenType screenType;
   public final boolean isAddFragment;
   public final FromScreenState fromScreen;
   public final NavigationResultState navigationResult;

   // bits of defaultsMask select the default for each argument
   public OpenResultFlow(boolean isAddFragment, FromScreenState fromScreenState, int defaultsMask) {
      // Bit 2 forces isAddFragment to false, bit 4 forces FromScreenScan, and bit 8 supplies
      // BackPress. Without bit 8 the result is null and the check below throws. For example, a
      // mask of 8 keeps the given flag and origin and uses BackPress, while 14 ignores both
      // arguments.
      this(ScreenType.ResultScanner,
            (defaultsMask & 2) != 0 ? false : isAddFragment,
            (defaultsMask & 4) != 0 ? (FromScreenState)FromScreenState.FromScreenScan.INSTANCE : fromScreenState,
            (defaultsMask & 8) != 0 ? (NavigationResultState)NavigationResultState.BackPress.INSTANCE : null);
   }

   public OpenResultFlow(ScreenType screenType, boolean isAddFragment, FromScreenState fromScreenState, NavigationResultState navigationResult) {
      super(0);
      // Only these two are checked; screenType is stored as given.
      Intrinsics.checkNotNullParameter(fromScreenState, "fromScreenState");
      Intrinsics.checkNotNullParameter(navigationResult, "navigationResult");
      this.screenType = screenType;
      this.isAddFragment = isAddFragment;
      this.fromScreen = fromScreenState;
      this.navigationResult = navigationResult;
   }

   @Override
   public final String toString() {
      return "OpenResultFlow(screenType=" + this.screenType + ", isAddFragment=" + this.isAddFragment + ", fromScreenState=" + this.fromScreen + ", navigationResult=" + this.navigationResult + ")";
   }

   @Override
   public final int hashCode() {
      // Uses the 31-multiplier scheme over screen type, flag, origin and result. The flag is
      // folded into the running value through combineHash.
      int result = this.screenType.hashCode() * 31;
      result = PropertyReferenceFactory.combineHash(this.isAddFragment, result, 31);
      result = (this.fromScreen.hashCode() + result) * 31;
      return this.navigationResult.hashCode() + result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof OpenResultFlow) {
            OpenResultFlow flow = (OpenResultFlow)other;
            // screenType is compared by reference, and the other objects through null-aware
            // equals.
            if (this.screenType == flow.screenType && this.isAddFragment == flow.isAddFragment && Intrinsics.areEqual(this.fromScreen, flow.fromScreen) && Intrinsics.areEqual(this.navigationResult, flow.navigationResult)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
