/*
 * A navigation event carrying a code type id and a raw value, with value-based equality over both
 * fields. rawValue may be null: hashCode counts it as 0, and equals compares it with a null-aware
 * check.
 */
package app.scan.flow;

import kotlin.jvm.internal.Intrinsics;

public final class OpenGenerateFlow extends NavigationFlow {
   public final long codeTypeId;
   public final String rawValue;

   public OpenGenerateFlow(long codeTypeId, String rawValue) {
      super(0);
      this.codeTypeId = codeTypeId;
      this.rawValue = rawValue;
   }

   @Override
   public final String toString() {
      return "OpenGenerateFlow(codeTypeId=" + this.codeTypeId + ", rawValue=" + this.rawValue + ")";
   }

   @Override
   public final int hashCode() {
      // The result is 31 times the id's hash plus the value's hash. For example, id 2 with a null
      // value gives 2*31+0 = 62.
      int result = Long.hashCode(this.codeTypeId);
      return result * 31 + (this.rawValue == null ? 0 : this.rawValue.hashCode());
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof OpenGenerateFlow) {
            OpenGenerateFlow flow = (OpenGenerateFlow)other;
            if (this.codeTypeId == flow.codeTypeId && Intrinsics.areEqual(this.rawValue, flow.rawValue)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
