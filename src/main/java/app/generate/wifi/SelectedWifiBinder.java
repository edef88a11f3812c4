/*
 * Function reference to DialogSelectedWifiBinding.bind that builds the dialog's binding from an
 * inflated root view; it is shared through the single upvote instance.
 */
package app.generate.wifi;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DialogSelectedWifiBinding;

import com.ralvalix.barcodescanner.qrcodereader.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

public final class SelectedWifiBinder extends FunctionReferenceImpl implements Function1 {
   public static final SelectedWifiBinder upvote = new SelectedWifiBinder();

   public SelectedWifiBinder() {
      super(1, DialogSelectedWifiBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ralvalix/barcodescanner/qrcodereader/databinding/DialogSelectedWifiBinding;", 0);
   }

   @Override
   public final Object invoke(Object value) {
      View root = (View)value;
      Intrinsics.checkNotNullParameter(root, "p0");
      // missingId always names the view about to be looked up, so the exception reports the first
      // one absent: if line is missing, the message names R.id.line.
      int missingId = R.id.imgClose;
      AppCompatImageView closeView = (AppCompatImageView)ViewBindings.findChildViewById(root, R.id.imgClose);
      if (closeView != null) {
         missingId = R.id.line;
         View lineView = ViewBindings.findChildViewById(root, R.id.line);
         if (lineView != null) {
            missingId = R.id.rcvWifi;
            RecyclerView wifiList = (RecyclerView)ViewBindings.findChildViewById(root, R.id.rcvWifi);
            if (wifiList != null) {
               missingId = R.id.tvTitle;
               AppCompatTextView titleView = (AppCompatTextView)ViewBindings.findChildViewById(root, R.id.tvTitle);
               // tvTitle is only checked for presence; the binding is built from the root and the
               // other three views.
               if (titleView != null) {
                  // The root must be a RelativeLayout, or the cast throws ClassCastException.
                  return new DialogSelectedWifiBinding((RelativeLayout)root, closeView, lineView, wifiList);
               }
            }
         }
      }

      // Any failed lookup falls through to this NullPointerException carrying the resource name of
      // missingId.
      StringBuilder message = new StringBuilder("Missing required view with ID: ");
      String resourceName = root.getResources().getResourceName(missingId);
      message.append(resourceName);
      throw new NullPointerException(message.toString());
   }
}
