/*
 * A no-argument callback bound to a GenerateCodeFragment, with action choosing the behaviour at
 * call time: fetch the parent fragment, navigate back, or try to create a code.
 */
package app.generate2;

import app.util.FragmentExtensionsKt;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.ralvalix.barcodescanner.qrcodereader.R;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;


import kotlin.Unit;

public final class GenerateFragmentAction implements Function0 {
    public final int action;
    public final GenerateCodeFragment fragment;

    public GenerateFragmentAction(GenerateCodeFragment generateCodeFragment, int i) {
        this.action = i;
        this.fragment = generateCodeFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.action;
        GenerateCodeFragment generateCodeFragment = this.fragment;
        switch (i) {
            case 0:
                // requireParentFragment throws if the fragment has no parent, so this branch must
                // run only while attached under one.
                Fragment fragmentRequireParentFragment = generateCodeFragment.requireParentFragment();
                Intrinsics.checkNotNullExpressionValue(fragmentRequireParentFragment, "requireParentFragment(...)");
                return fragmentRequireParentFragment;
            case 1:
                generateCodeFragment.navigateBack();
                return Unit.INSTANCE;
            // Every action other than 0 and 1 lands here: an open preview blocks creation with a
            // toast, which is skipped when no context is attached.
            default:
                if (generateCodeFragment.isPreviewVisible()) {
                    Context context = generateCodeFragment.getContext();
                    if (context != null) {
                        FragmentExtensionsKt.showToast(context, R.string.not_enter_content);
                    }
                } else {
                    generateCodeFragment.createCode();
                }
                return Unit.INSTANCE;
        }
    }
}
