/*
 * Opens a SelectedLogoDialog on top of a UrlCodeFragment when invoked. It wires in a
 * ScanDispatcher, which holds both the fragment and the dialog, as the dialog's view-model
 * factory, shows the dialog in the fragment's child fragment manager and returns Unit.
 */
package app.generate.web;

import app.generate.location.ScanDispatcher;

import core.Unit;

import functions.LazyViewSupplier;

public final class FragmentDialogAction implements LazyViewSupplier {
    public final int kind;
    public final UrlCodeFragment fragment;

    public FragmentDialogAction(UrlCodeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Both branches run identical steps, so every kind value opens the same dialog.
        switch (kind) {
            case 0:
                int i2 = UrlCodeFragment.DEFAULT_INDEX;
                UrlCodeFragment scanFragment = fragment;
                // Calling getClass() on a null fragment throws NullPointerException before any
                // dialog is built.
                scanFragment.getClass();
                SelectedLogoDialog dialog = new SelectedLogoDialog();
                ScanDispatcher dispatcher = new ScanDispatcher(1, scanFragment, dialog);
                // The factory is assigned before show(), so the dialog already holds it when the
                // fragment manager attaches it.
                dialog.viewModelFactory = dispatcher;
                dialog.show(scanFragment.getChildFragmentManager(), SelectedLogoDialog.class.getName());
                return Unit.INSTANCE;

            default:
                int i3 = UrlCodeFragment.DEFAULT_INDEX;
                UrlCodeFragment scanFragment2 = fragment;
                scanFragment2.getClass();
                SelectedLogoDialog dialog2 = new SelectedLogoDialog();
                ScanDispatcher dispatcher2 = new ScanDispatcher(1, scanFragment2, dialog2);
                dialog2.viewModelFactory = dispatcher2;
                dialog2.show(scanFragment2.getChildFragmentManager(), SelectedLogoDialog.class.getName());
                return Unit.INSTANCE;
        }
    }
}
