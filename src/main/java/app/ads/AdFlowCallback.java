package app.ads;

public final class AdFlowCallback implements va.d_2 {
    public final AdManager manager;

    public AdFlowCallback(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void b(v.d_2 consentInfo) {
        this.manager.initializeAds();
    }
}
