/*
 * Immutable settings for the premium upgrade offer: whether to show it, whether to show it only on
 * the first app open, whether to show the free-trial day count, a country string, and a wait time
 * before the close control. Nothing is validated, and a null country string is accepted. Equality
 * and hashing use all five fields.
 */
package app.ads.config;

import kotlin.jvm.internal.Intrinsics;

public final class IapConfig {
    public final boolean isShowUpgradePremium;
    public final boolean isShowUpgradePremiumOnlyOnceFirstTimeOpenApp;
    public final boolean isShowDaysCountFreeTrial;
    public final String upgradePremiumDisableByCountry;
    public final long timeWaitToShowClose;

    public IapConfig(boolean isShowUpgradePremium, boolean isShowUpgradePremiumOnlyOnceFirstTimeOpenApp, boolean isShowDaysCountFreeTrial, String upgradePremiumDisableByCountry, long timeWaitToShowClose) {
        this.isShowUpgradePremium = isShowUpgradePremium;
        this.isShowUpgradePremiumOnlyOnceFirstTimeOpenApp = isShowUpgradePremiumOnlyOnceFirstTimeOpenApp;
        this.isShowDaysCountFreeTrial = isShowDaysCountFreeTrial;
        this.upgradePremiumDisableByCountry = upgradePremiumDisableByCountry;
        this.timeWaitToShowClose = timeWaitToShowClose;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IapConfig)) {
            return false;
        }
        IapConfig iapConfig = (IapConfig) other;
        // The country string is compared with null-safe areEqual, so two configs that both hold
        // null there are equal. Every other field is compared by value.
        return this.isShowUpgradePremium == iapConfig.isShowUpgradePremium && this.isShowUpgradePremiumOnlyOnceFirstTimeOpenApp == iapConfig.isShowUpgradePremiumOnlyOnceFirstTimeOpenApp && this.isShowDaysCountFreeTrial == iapConfig.isShowDaysCountFreeTrial && Intrinsics.areEqual(this.upgradePremiumDisableByCountry, iapConfig.upgradePremiumDisableByCountry) && this.timeWaitToShowClose == iapConfig.timeWaitToShowClose;
    }

    public final int hashCode() {
        // Boxes the five fields in constructor order. This matches equals, so equal configs always
        // share a hash.
        return java.util.Objects.hash(this.isShowUpgradePremium, this.isShowUpgradePremiumOnlyOnceFirstTimeOpenApp, this.isShowDaysCountFreeTrial, this.upgradePremiumDisableByCountry, this.timeWaitToShowClose);
    }

    public final String toString() {
        // Builds e.g. IapConfig(isShowUpgradePremium=true,
        // isShowUpgradePremiumOnlyOnceFirstTimeOpenApp=false, ..., timeWaitToShowClose=3000). A
        // null country is printed as null.
        StringBuilder sb = new StringBuilder("IapConfig(isShowUpgradePremium=");
        sb.append(this.isShowUpgradePremium);
        sb.append(", isShowUpgradePremiumOnlyOnceFirstTimeOpenApp=");
        sb.append(this.isShowUpgradePremiumOnlyOnceFirstTimeOpenApp);
        sb.append(", isShowDaysCountFreeTrial=");
        sb.append(this.isShowDaysCountFreeTrial);
        sb.append(", upgradePremiumDisableByCountry=");
        sb.append(this.upgradePremiumDisableByCountry);
        sb.append(", timeWaitToShowClose=");
        return sb.append(this.timeWaitToShowClose).append(")").toString();
    }
}
