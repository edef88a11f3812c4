package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

public final class FourPanelBinding implements n3.a_2 {

    public final int kind;

    public final LinearLayoutCompat topPanel;

    public final LinearLayoutCompat bottomPanel;

    public final LinearLayoutCompat leftPanel;

    public final LinearLayoutCompat rightPanel;

    public final AppCompatTextView panelText;

    /**
     * The first argument becomes topPanel, which b() returns as the root. All four panels share a
     * type, so the argument order decides the root.
     */
    public FourPanelBinding(LinearLayoutCompat linearLayout, LinearLayoutCompat linearLayout2,
            LinearLayoutCompat linearLayout3, LinearLayoutCompat linearLayout4,
            AppCompatTextView valueText, int i) {
        this.kind = i;
        this.topPanel = linearLayout;
        this.bottomPanel = linearLayout2;
        this.leftPanel = linearLayout3;
        this.rightPanel = linearLayout4;
        this.panelText = valueText;
    }

    @Override
    public final View b() {
        LinearLayoutCompat topPanel = this.topPanel;
        // Only a default branch: every kind returns topPanel.
        switch (this.kind) {
            default: {
                return topPanel;
            }
        }
    }

}
