package app.deferred;

import android.content.Context;

import app.barcode.reorder.AppActions;

import jj.Function0;

import kj.Intrinsics;

import wi.Unit;

public final class FragmentDeferredAction implements Function0 {
    public final int kind;
    public final MailResultFragment owner;
    public final String text;

    public FragmentDeferredAction(MailResultFragment owner, String text, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.text = text;
    }

    @Override
    public final Object e() {
        int kind = this.kind;
        String text = this.text;
        MailResultFragment owner = this.owner;
        switch (kind) {
            case 0:
                int zero = MailResultFragment.ZERO;
                owner.processText(text);
                break;
            default:
                int unused = MailResultFragment.ZERO;
                // requireContext() throws IllegalStateException if the fragment is not attached
                // when this runs.
                Context context = owner.requireContext();
                Intrinsics.e(context, "requireContext(...)");
                AppActions.handleText(context, text);
        }

        return Unit.a;
    }
}
