package app.ui.result;

import app.util.u1_2;
import app.util.z5;

import am.d0_2;

import androidx.fragment.app.Fragment;

import com.welrano.qrcodereader.data.CodeType;
import com.welrano.qrcodereader.data.CodeTypeMapper;

import app.generate.location.ScanDispatcher;

import rj.v_2;

import wi.t_2;

/**
 * Fragment actions chosen by kind: 0 parent fragment, 1 close, 2 load code type, 3 Wi-Fi guide, 4
 * note editor, anything else toggle favorite.
 */
public final class FragmentActions implements jj.a_2 {
    public final int kind;

    public final ResultScanFragment host;

    public FragmentActions(ResultScanFragment resultScanFragment, int i) {
        this.kind = i;
        this.host = resultScanFragment;
    }

    @Override
    public final Object e() {
        int i = this.kind;
        ResultScanFragment resultScanFragment = this.host;
        switch (i) {
            case 0:
                v_2[] kPropertyArr = ResultScanFragment.delegatedProperties;
                // Throws IllegalStateException if this fragment has no parent fragment.
                Fragment requireParentFragment = resultScanFragment.requireParentFragment();
                kj.k_2.e(requireParentFragment, "requireParentFragment(...)");
                return requireParentFragment;
            case 1:
                v_2[] kPropertyArr2 = ResultScanFragment.delegatedProperties;
                resultScanFragment.closeScreen();
                return t_2.a;
            case 2:
                v_2[] kPropertyArr3 = ResultScanFragment.delegatedProperties;
                CodeTypeMapper companion = CodeType.Companion;
                Integer valueFormat = resultScanFragment.getItemCode().getValueFormat();
                companion.getClass();
                // The code type is derived from the current item's value-format flags before the
                // coroutine starts.
                CodeType codeType = CodeTypeMapper.codeTypeFromFlags(valueFormat);
                z5.v(u1_2.c(resultScanFragment.getViewOwner()), null, 0, new LoadCodeTypeCoroutine(resultScanFragment, codeType, null), 3);
                return t_2.a;
            case 3:
                v_2[] kPropertyArr4 = ResultScanFragment.delegatedProperties;
                new WifiConnectGuideDialog().show(resultScanFragment.getParentFragmentManager(), "javaClass");
                return t_2.a;
            case 4:
                v_2[] kPropertyArr5 = ResultScanFragment.delegatedProperties;
                EditNoteValueDialog editNoteValueDialog = new EditNoteValueDialog();
                editNoteValueDialog.itemCode = resultScanFragment.getItemCode();
                // The dialog gets the item and the callback before show, so both are set when it
                // first runs.
                editNoteValueDialog.callback = new ScanDispatcher(3, resultScanFragment, editNoteValueDialog);
                editNoteValueDialog.show(resultScanFragment.getParentFragmentManager(), "javaClass");
                return t_2.a;
            default:
                // Launched from the fragment itself, not from getViewOwner() as in kind 2.
                z5.v(d0_2.c(resultScanFragment), null, 0, new FavoriteToggleCoroutine(resultScanFragment, null), 3);
                return t_2.a;
        }
    }
}
