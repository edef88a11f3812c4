package app.ads.templates;

import melbenex.recoveryfilez.customviews.ads.NativeMediumCtaRightTemplateView;
import suppliers.LazyViewSupplier;

/**
 * Supplies the binding for the wrapped view, produced only when get() is called.
 */
public final class NativeMediumCtaRightTemplateHolder implements LazyViewSupplier {

    public final int templateType;

    public final NativeMediumCtaRightTemplateView templateView;

    public NativeMediumCtaRightTemplateHolder(NativeMediumCtaRightTemplateView templateView,
                                              int templateType) {
        this.templateType = templateType;
        this.templateView = templateView;
    }

    @Override
    public Object get() {
        // Every branch makes the same call, so templateType does not change the returned binding.
        switch (templateType) {
            case 0:
                return NativeMediumCtaRightTemplateView.inflateBinding(templateView);
            case 1:
                return NativeMediumCtaRightTemplateView.inflateBinding(templateView);
            default:
                return NativeMediumCtaRightTemplateView.inflateBinding(templateView);
        }
    }
}
