package app.generate2;

import app.util.AppActions;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.ralvalix.barcodescanner.qrcodereader.R;

import jj.Function0;

import kj.Intrinsics;

import rj.KProperty;

import wi.Unit;

/**
 * One class backs three fragment callbacks; the action index fixed at construction selects which
 * branch e() runs.
 */
public final class GenerateFragmentAction implements Function0 {
    public final int action;
    public final GenerateCodeFragment fragment;

    public GenerateFragmentAction(GenerateCodeFragment generateCodeFragment, int i) {
        this.action = i;
        this.fragment = generateCodeFragment;
    }

    @Override
    public final Object e() {
        int i = this.action;
        GenerateCodeFragment generateCodeFragment = this.fragment;
        switch (i) {
            case 0:
                KProperty[] kPropertyArr = GenerateCodeFragment.delegatedProperties;
                // requireParentFragment throws when this fragment is not nested in another, so
                // case 0 works only while it is a child fragment.
                Fragment fragmentRequireParentFragment = generateCodeFragment.requireParentFragment();
                Intrinsics.e(fragmentRequireParentFragment, "requireParentFragment(...)");
                return fragmentRequireParentFragment;
            case 1:
                KProperty[] kPropertyArr2 = GenerateCodeFragment.delegatedProperties;
                generateCodeFragment.navigateBack();
                return Unit.INSTANCE;
            default:
                KProperty[] kPropertyArr3 = GenerateCodeFragment.delegatedProperties;
                // Empty content shows a toast instead of generating; with no context attached, the
                // tap does nothing at all.
                if (generateCodeFragment.isContentEmpty()) {
                    Context context = generateCodeFragment.getContext();
                    if (context != null) {
                        AppActions.showToast(context, R.string.not_enter_content);
                    }
                } else {
                    generateCodeFragment.generateCode();
                }
                return Unit.INSTANCE;
        }
    }
}
