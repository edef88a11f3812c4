/*
 * Singleton VipStatus for no VIP purchase; it is the starting value of vipStatusFlow and is put
 * back there when a purchase reports the unspecified state.
 */
package app.billing;

public final class NoneVipStatus extends VipStatus {
    public static final NoneVipStatus instance;

    @Override
    public boolean equals(Object other) {
        // Equal to every NoneVipStatus, so resetting a flow that is already None emits nothing.
        if (this != other) {
            if (!(other instanceof NoneVipStatus)) {
                return false;
            } else {
                NoneVipStatus status = (NoneVipStatus)other;
                return true;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return -1748456242;
    }

    @Override
    public String toString() {
        return "None";
    }

    private NoneVipStatus() {
        super(0);
    }

    static {
        instance = new NoneVipStatus();
    }
}
