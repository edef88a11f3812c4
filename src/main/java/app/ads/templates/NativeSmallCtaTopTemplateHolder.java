package app.ads.templates;

import melbenex.recoveryfilez.customviews.ads.NativeSmallCtaTopTemplateView;
import suppliers.LazyViewSupplier;

/**
 * Supplies the binding for the wrapped view, produced only when get() is called.
 */
public final class NativeSmallCtaTopTemplateHolder implements LazyViewSupplier {

    public final int templateType;

    public final NativeSmallCtaTopTemplateView templateView;

    public NativeSmallCtaTopTemplateHolder(NativeSmallCtaTopTemplateView templateView,
                                             int templateType) {
        this.templateType = templateType;
        this.templateView = templateView;
    }

    @Override
    public Object get() {
        // Every branch makes the same call, so templateType does not change the result.
        switch (templateType) {
            case 0:
                return NativeSmallCtaTopTemplateView.inflateBinding(templateView);
            case 1:
                return NativeSmallCtaTopTemplateView.inflateBinding(templateView);
            default:
                return NativeSmallCtaTopTemplateView.inflateBinding(templateView);
        }
    }
}
