package app.ads.templates;

import melbenex.recoveryfilez.customviews.ads.NativeSmallLongTemplateView;
import suppliers.LazyViewSupplier;

/**
 * Supplies the binding for the wrapped view, produced only when get() is called.
 */
public final class NativeSmallLongTemplateHolder implements LazyViewSupplier {

    public final int templateType;

    public final NativeSmallLongTemplateView templateView;

    public NativeSmallLongTemplateHolder(NativeSmallLongTemplateView templateView,
                                             int templateType) {
        this.templateType = templateType;
        this.templateView = templateView;
    }

    @Override
    public Object get() {
        // Every branch makes the same call, so templateType does not change the result.
        switch (templateType) {
            case 0:
                return NativeSmallLongTemplateView.inflateBinding(templateView);
            case 1:
                return NativeSmallLongTemplateView.inflateBinding(templateView);
            default:
                return NativeSmallLongTemplateView.inflateBinding(templateView);
        }
    }
}
