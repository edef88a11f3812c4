/*
 * Pairs a NativeFullCtaTopTemplateView with an int code and, as a Kotlin Function0, returns the
 * view class's static inflateBinding result for that view on each invoke.
 */
package app.ads.templates;

import melbenex.recoveryfilez.customviews.ads.NativeFullCtaTopTemplateView;
import kotlin.jvm.functions.Function0;

/**
 * Supplies the binding for the wrapped view, produced only when invoke() is called.
 */
public final class NativeFullCtaTopTemplateHolder implements Function0 {

    /**
     * Picks the branch in invoke; fixed by the constructor.
     */
    public final int templateType;

    public final NativeFullCtaTopTemplateView templateView;

    public NativeFullCtaTopTemplateHolder(NativeFullCtaTopTemplateView templateView,
                                             int templateType) {
        this.templateType = templateType;
        this.templateView = templateView;
    }

    @Override
    public Object invoke() {
        // Cases 0, 1 and default make the same call, so the result never depends on templateType.
        switch (templateType) {
            case 0:
                return NativeFullCtaTopTemplateView.inflateBinding(templateView);
            case 1:
                return NativeFullCtaTopTemplateView.inflateBinding(templateView);
            default:
                return NativeFullCtaTopTemplateView.inflateBinding(templateView);
        }
    }
}
