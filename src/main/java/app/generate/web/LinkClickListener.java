/*
 * Click handler that inserts one of three fixed link strings into the given UrlCodeFragment,
 * picking the string by the case number fixed at construction.
 */
package app.generate.web;

import android.view.View;

import com.ralvalix.barcodescanner.qrcodereader.R;

public final class LinkClickListener implements View.OnClickListener {
    public final int switchCase;
    public final UrlCodeFragment target;

    public LinkClickListener(UrlCodeFragment urlCodeFragment, int i) {
        this.switchCase = i;
        this.target = urlCodeFragment;
    }

    @Override
    public final void onClick(View view) {
        // Cases 0 and 1 pass true to insertText and every other case value passes false, so any
        // number above 1 selects the third string.
        switch (this.switchCase) {
            case 0:
                int i = UrlCodeFragment.DEFAULT_INDEX;
                this.target.insertText(R.string.link_web, true);
                return;
            case 1:
                int i2 = UrlCodeFragment.DEFAULT_INDEX;
                this.target.insertText(R.string.link_web_1, true);
                return;
            default:
                int i3 = UrlCodeFragment.DEFAULT_INDEX;
                this.target.insertText(R.string.link_web_2, false);
                return;
        }
    }
}
