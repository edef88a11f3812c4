/*
 * Deferred action on a MailResultFragment's text: kind 0 copies it to the clipboard, and any other
 * kind shares it through AppActions.shareText.
 */
package app.deferred;

import android.content.Context;

import reorder.AppActions;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class FragmentDeferredAction implements Function0<Unit> {
    public final int kind;
    public final MailResultFragment owner;
    public final String text;

    public FragmentDeferredAction(MailResultFragment owner, String text, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.text = text;
    }

    @Override
    public final Unit invoke() {
        int kind = this.kind;
        String text = this.text;
        MailResultFragment owner = this.owner;
        switch (kind) {
            case 0:
                int zero = MailResultFragment.ZERO;
                owner.copyToClipboard(text);
                break;
            default:
                int unused = MailResultFragment.ZERO;
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached when the action runs.
                Context context = owner.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                AppActions.INSTANCE.shareText(context, text);
        }

        // Returns Unit for both kinds; the action's work is its side effect.
        return Unit.INSTANCE;
    }
}
