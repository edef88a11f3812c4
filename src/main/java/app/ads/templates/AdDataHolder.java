/*
 * Wraps one AdDetails instance, created at construction and never reassigned.
 */
package app.ads.templates;

public final class AdDataHolder {

    public final AdDetails data;

    public AdDataHolder() {
        this.data = new AdDetails();
    }
}
