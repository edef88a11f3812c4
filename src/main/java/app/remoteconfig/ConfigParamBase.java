package app.remoteconfig;

import java.util.List;

import app.util.ViewListUtils;

public abstract class ConfigParamBase {
    /**
     * The casts are needed because an int literal cannot box to Long; values rise in steps of 3.
     */
    public static final List<Long> MONTH_INTERVALS = ViewListUtils.listOf(new Long[]{(long) 3, (long) 6, (long) 9, (long) 12, (long) 15});
    public static final Code93Creator DEFAULT = new Code93Creator(0);
}
