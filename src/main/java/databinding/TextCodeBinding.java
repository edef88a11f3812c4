/*
 * Binds the single text view of a linear layout. Every inflate overload reduces to the
 * three-argument one, which inflates the layout, optionally adds it to parent and passes it to
 * bind. bind finds tvContent and throws, naming its id, if it is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ralvalix.barcodescanner.qrcodereader.R;

/** View binding of layout/text_code.xml, written by hand in the generated style. */
public final class TextCodeBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;
    public final AppCompatTextView tvContent;

    public TextCodeBinding(LinearLayoutCompat rootView, AppCompatTextView tvContent) {
        this.rootView = rootView;
        this.tvContent = tvContent;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static TextCodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TextCodeBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static TextCodeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent only supplies layout params and attaching is left to
        // addView. attachToParent with a null parent throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.text_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TextCodeBinding bind(View rootView) {
        int id;
        id = R.id.tvContent;
        // Searches only below rootView, so tvContent on the root itself would not be found.
        AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
        if (tvContent == null) {
            return missing(rootView, id);
        }
        // The cast throws ClassCastException if the root is not a LinearLayoutCompat.
        return new TextCodeBinding((LinearLayoutCompat) rootView, tvContent);
    }

    private static TextCodeBinding missing(View rootView, int id) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
