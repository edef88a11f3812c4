/*
 * Holds a top LinearLayoutCompat, three action rows, a text view and an int kind. getRoot()
 * returns the top panel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class FourPanelBinding implements ViewBinding {

    public final int kind;

    public final LinearLayoutCompat topPanel;

    public final LinearLayoutCompat layoutCopy;

    public final LinearLayoutCompat layoutOpenWeb;

    public final LinearLayoutCompat layoutShare;

    public final AppCompatTextView panelText;

    /**
     * Parameters map by position: the first goes to topPanel, then layoutCopy, layoutOpenWeb and
     * layoutShare; valueText is stored as panelText and the trailing int as kind.
     */
    public FourPanelBinding(LinearLayoutCompat linearLayout, LinearLayoutCompat linearLayout2,
            LinearLayoutCompat linearLayout3, LinearLayoutCompat linearLayout4,
            AppCompatTextView valueText, int i) {
        this.kind = i;
        this.topPanel = linearLayout;
        this.layoutCopy = linearLayout2;
        this.layoutOpenWeb = linearLayout3;
        this.layoutShare = linearLayout4;
        this.panelText = valueText;
    }

    @Override
    public final View getRoot() {
        LinearLayoutCompat topPanel = this.topPanel;
        // Only a default branch exists, so the kind value never changes which view is returned.
        switch (this.kind) {
            default: {
                return topPanel;
            }
        }
    }

}
