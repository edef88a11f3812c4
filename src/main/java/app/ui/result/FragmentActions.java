/*
 * Runs one of six result-screen actions, chosen by kind, against the ResultScanFragment it was
 * built with. Kinds 0 to 4 each have a fixed action, and every other value falls to the
 * favourite-toggle coroutine. Only kind 0 returns something useful, the parent fragment; the other
 * kinds return Unit.
 */
package app.ui.result;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;

import com.welrano.qrcodereader.data.CodeType;
import com.welrano.qrcodereader.data.CodeTypeMapper;

import app.generate.location.ScanDispatcher;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class FragmentActions implements Function0<Object> {
    /**
     * Set once at construction and used to pick the branch that invoke runs, so one class can
     * serve as several different callbacks.
     */
    public final int kind;

    public final ResultScanFragment host;

    public FragmentActions(ResultScanFragment resultScanFragment, int i) {
        this.kind = i;
        this.host = resultScanFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        ResultScanFragment resultScanFragment = this.host;
        switch (i) {
            case 0:
                Fragment requireParentFragment = resultScanFragment.requireParentFragment();
                Intrinsics.checkNotNullExpressionValue(requireParentFragment, "requireParentFragment(...)");
                return requireParentFragment;
            case 1:
                resultScanFragment.closeScreen();
                return Unit.INSTANCE;
            case 2:
                Integer valueFormat = resultScanFragment.getItemCode().getValueFormat();
                CodeType codeType = CodeTypeMapper.codeTypeFromFlags(valueFormat);
                // The CodeType is computed first, on the calling thread, from the item's value
                // format. The coroutine is then launched in the view owner's lifecycle scope, so
                // it is cancelled when the fragment's view is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(resultScanFragment.getViewOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> new LoadCodeTypeCoroutine(resultScanFragment, codeType).invoke(continuation));
                return Unit.INSTANCE;
            case 3:
                new WifiConnectGuideDialog().show(resultScanFragment.getParentFragmentManager(), "javaClass");
                return Unit.INSTANCE;
            case 4:
                EditNoteValueDialog editNoteValueDialog = new EditNoteValueDialog();
                editNoteValueDialog.setItemCode(resultScanFragment.getItemCode());
                // The item and the callback are both set before show, because SaveNoteAction reads
                // both from the dialog at the moment the save runs.
                editNoteValueDialog.setCallback(new ScanDispatcher(3, resultScanFragment, editNoteValueDialog));
                editNoteValueDialog.show(resultScanFragment.getParentFragmentManager(), "javaClass");
                return Unit.INSTANCE;
            default:
                // Unlike kind 2, this launches in the fragment's own lifecycle scope rather than
                // the view owner's. The toggle therefore outlives the fragment's view and is
                // cancelled only when the fragment itself is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(resultScanFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> new FavoriteToggleCoroutine(resultScanFragment).invoke(continuation));
                return Unit.INSTANCE;
        }
    }
}
