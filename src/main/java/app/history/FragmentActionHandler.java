/*
 * Runs one of several history-screen actions as a no-argument function, chosen by kind at
 * construction. Most kinds return Unit; kind 0 instead returns the parent fragment, so it works as
 * a supplier. Kinds 3 and 4 put back the white tint on the two toolbar icons that
 * PopupAnchorClickListener turns colorfaff00 when it opens a popup.
 */
package app.history;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.generate.web.SwitchAction;
import app.multi.FileChooserLauncher;
import app.ui.dialogs.ConfirmationDialog;

import com.ralvalix.barcodescanner.qrcodereader.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Actions of the history screen; {@code kind} selects which one runs.
 */
public final class FragmentActionHandler implements Function0 {
    public final int kind;
    public final HistoryFragment fragment;

    public FragmentActionHandler(HistoryFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        HistoryFragment fragment = this.fragment;
        switch (kind) {
            // requireParentFragment throws when the fragment is not nested in another fragment, so
            // kind 0 only works for a child fragment.
            case 0: {
                Fragment fragmentRequireParentFragment = fragment.requireParentFragment();
                Intrinsics.checkNotNullExpressionValue(fragmentRequireParentFragment, "requireParentFragment(...)");
                return fragmentRequireParentFragment;
            }
            case 1:
                fragment.onBackPressed();
                return Unit.INSTANCE;
            case 2: {
                ConfirmationDialog confirmationDialog = new ConfirmationDialog();
                // deleteAll marks the dialog as the delete-everything confirmation. On confirm,
                // the SwitchAction with code 4 runs with the fragment and this dialog.
                confirmationDialog.deleteAll = true;
                confirmationDialog.confirmCallback = new SwitchAction(4, fragment, confirmationDialog);
                confirmationDialog.show(fragment.getChildFragmentManager(), ConfirmationDialog.class.getName());
                return Unit.INSTANCE;
            }
            case 3:
                fragment.getBinding().toolbar.getIvRightThird().setColorFilter(fragment.requireContext().getColor(R.color.white));
                return Unit.INSTANCE;
            case 4:
                fragment.getBinding().toolbar.getIvRightSecond().setColorFilter(fragment.requireContext().getColor(R.color.white));
                return Unit.INSTANCE;
            // Kinds 5 and 6 both go through runIfHasData. Kind 5 uses HistoryStateHandler kind 9
            // (CSV share) and kind 6 uses kind 8 (text share).
            case 5:
                fragment.runIfHasData(new HistoryStateHandler(fragment, 9));
                return Unit.INSTANCE;
            case 6:
                fragment.runIfHasData(new HistoryStateHandler(fragment, 8));
                return Unit.INSTANCE;
            // The default kind opens the system picker for any openable text file. It launches
            // only when the host is an activity or a fragment and the launcher is non-null;
            // otherwise nothing is launched and no error is raised.
            default: {
                FileChooserLauncher fileChooserLauncher = fragment.backHandler;
                Intent intent = new Intent("android.intent.action.GET_CONTENT");
                intent.addCategory("android.intent.category.OPENABLE");
                intent.setType("text/*");
                Object obj = fileChooserLauncher.host;
                if (obj instanceof AppCompatActivity) {
                    ActivityResultLauncher activityResultLauncher = (ActivityResultLauncher) fileChooserLauncher.launcher;
                    if (activityResultLauncher != null) {
                        activityResultLauncher.launch(intent);
                    }
                } else if (obj instanceof Fragment) {
                    ActivityResultLauncher activityResultLauncher2 = (ActivityResultLauncher) fileChooserLauncher.launcher;
                    if (activityResultLauncher2 != null) {
                        activityResultLauncher2.launch(intent);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
