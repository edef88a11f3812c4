package app.generate.wifi;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DialogSelectedWifiBinding;

import com.ralvalix.barcodescanner.qrcodereader.R;

import jj.Function1;

import kj.FunctionReferenceImpl;
import kj.Intrinsics;

import n3.ViewBindings;

/**
 * Stateless function reference to the DialogSelectedWifiBinding bind method. The shared upvote
 * instance can be reused.
 */
public final class SelectedWifiBinder extends FunctionReferenceImpl implements Function1 {
   public static final SelectedWifiBinder upvote = new SelectedWifiBinder();

   public SelectedWifiBinder() {
      super(1, DialogSelectedWifiBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ralvalix/barcodescanner/qrcodereader/databinding/DialogSelectedWifiBinding;", 0);
   }

   @Override
   public final Object n(Object value) {
      View root = (View)value;
      Intrinsics.f(root, "p0");
      // missingId is set before each lookup, so the error names the first view that is absent.
      int missingId = R.id_2.imgClose;
      AppCompatImageView closeView = (AppCompatImageView)ViewBindings.a(R.id_2.imgClose, root);
      if (closeView != null) {
         missingId = R.id_2.line;
         View lineView = ViewBindings.a(R.id_2.line, root);
         if (lineView != null) {
            missingId = R.id_2.rcvWifi;
            RecyclerView wifiList = (RecyclerView)ViewBindings.a(R.id_2.rcvWifi, root);
            if (wifiList != null) {
               missingId = R.id_2.tvTitle;
               // tvTitle must exist even though the binding built below does not take it.
               AppCompatTextView titleView = (AppCompatTextView)ViewBindings.a(R.id_2.tvTitle, root);
               if (titleView != null) {
                  return new DialogSelectedWifiBinding((RelativeLayout)root, closeView, lineView, wifiList);
               }
            }
         }
      }

      // Reached only when a lookup above returned null.
      StringBuilder message = new StringBuilder("Missing required view with ID: ");
      String resourceName = root.getResources().getResourceName(missingId);
      message.append(resourceName);
      throw new NullPointerException(message.toString());
   }
}
