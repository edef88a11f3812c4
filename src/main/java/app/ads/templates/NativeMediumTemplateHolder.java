package app.ads.templates;

import melbenex.recoveryfilez.customviews.ads.NativeMediumTemplateView;
import suppliers.LazyViewSupplier;

/**
 * Supplies the binding for the wrapped view, produced only when get() is called.
 */
public final class NativeMediumTemplateHolder implements LazyViewSupplier {

    public final int templateType;

    public final NativeMediumTemplateView templateView;

    public NativeMediumTemplateHolder(NativeMediumTemplateView templateView,
                                      int templateType) {
        this.templateType = templateType;
        this.templateView = templateView;
    }

    @Override
    public Object get() {
        // All three branches are identical, so templateType has no effect here.
        switch (templateType) {
            case 0:
                return NativeMediumTemplateView.inflateBinding(templateView);
            case 1:
                return NativeMediumTemplateView.inflateBinding(templateView);
            default:
                return NativeMediumTemplateView.inflateBinding(templateView);
        }
    }
}
