/*
 * Pairs a NativeSmallTemplateView with an int code and, as a Kotlin Function0, returns the view
 * class's static inflateBinding result for that view on each invoke.
 */
package app.ads.templates;

import melbenex.recoveryfilez.customviews.ads.NativeSmallTemplateView;
import kotlin.jvm.functions.Function0;

/**
 * Supplies the binding for the wrapped view, produced only when invoke() is called.
 */
public final class NativeSmallTemplateHolder implements Function0 {

    /**
     * Picks the branch in invoke; set once.
     */
    public final int templateType;

    public final NativeSmallTemplateView templateView;

    public NativeSmallTemplateHolder(NativeSmallTemplateView templateView,
                                             int templateType) {
        this.templateType = templateType;
        this.templateView = templateView;
    }

    @Override
    public Object invoke() {
        // Cases 0, 1 and default make the same call, so the result never depends on templateType.
        switch (templateType) {
            case 0:
                return NativeSmallTemplateView.inflateBinding(templateView);
            case 1:
                return NativeSmallTemplateView.inflateBinding(templateView);
            default:
                return NativeSmallTemplateView.inflateBinding(templateView);
        }
    }
}
