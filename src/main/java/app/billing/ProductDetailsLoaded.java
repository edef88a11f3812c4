package app.billing;

import com.android.billingclient.api.ProductDetails;

/**
 * The subscription offer arrived: its pricing phases (a free trial and/or the price) are shown
 * on the premium screen.
 */
public final class ProductDetailsLoaded extends ProductDetailsState {
    public final ProductDetails.PricingPhases pricingPhases;

    public ProductDetailsLoaded(ProductDetails.PricingPhases pricingPhases) {
        super(0);
        this.pricingPhases = pricingPhases;
    }

    @Override
    public String toString() {
        return "ProductDetailsLoaded(pricingPhases=" + pricingPhases.getPricingPhaseList().size() + " phases)";
    }
}
