/*
 * Inflates and binds the wifi selection dialog, exposing its close icon, divider line and wifi
 * list as fields. Both inflate overloads end in bind, which hands the lookup to
 * SelectedWifiBinder.upvote and casts its result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.generate.wifi.SelectedWifiBinder;
import com.ralvalix.barcodescanner.qrcodereader.R;

/** View binding of layout/dialog_selected_wifi.xml, written by hand in the generated style. */
public final class DialogSelectedWifiBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final AppCompatImageView imgClose;
    public final View line;
    public final RecyclerView rcvWifi;

    public DialogSelectedWifiBinding(RelativeLayout rootView, AppCompatImageView imgClose, View line, RecyclerView rcvWifi) {
        this.rootView = rootView;
        this.imgClose = imgClose;
        this.line = line;
        this.rcvWifi = rcvWifi;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static DialogSelectedWifiBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into layout params, which
        // suits a view given to a dialog.
        return inflate(inflater, null, false);
    }

    public static DialogSelectedWifiBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and adding the view afterwards returns the layout's
        // own root rather than the parent, while the parent still shapes its layout params.
        View root = inflater.inflate(R.layout.dialog_selected_wifi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogSelectedWifiBinding bind(View rootView) {
        return (DialogSelectedWifiBinding) SelectedWifiBinder.upvote.invoke(rootView);
    }
}
