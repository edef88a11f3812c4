package app.ads.templates;

import melbenex.recoveryfilez.customviews.ads.NativeFullCtaRightTemplateView;
import suppliers.LazyViewSupplier;

/**
 * Supplies the binding for the wrapped view, produced only when get() is called.
 */
public final class NativeFullCtaRightTemplateHolder implements LazyViewSupplier {

    public final int templateType;

    public final NativeFullCtaRightTemplateView templateView;

    public NativeFullCtaRightTemplateHolder(NativeFullCtaRightTemplateView templateView,
                                            int templateType) {
        this.templateType = templateType;
        this.templateView = templateView;
    }

    @Override
    public Object get() {
        // Every branch makes the same call, so templateType does not change the result.
        switch (templateType) {
            case 0:
                return NativeFullCtaRightTemplateView.inflateBinding(templateView);
            case 1:
                return NativeFullCtaRightTemplateView.inflateBinding(templateView);
            default:
                return NativeFullCtaRightTemplateView.inflateBinding(templateView);
        }
    }
}
