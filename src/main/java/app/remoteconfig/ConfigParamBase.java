/*
 * Shared base for the config parameters. It holds a list of month intervals and one default
 * holder.
 */
package app.remoteconfig;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ConfigParamBase {
    /**
     * Five values, from 3 to 15 in steps of 3.
     */
    public static final List<Long> MONTH_INTERVALS = CollectionsKt.listOf(new Long[]{(long) 3, (long) 6, (long) 9, (long) 12, (long) 15});
    public static final ParamHolder DEFAULT = new ParamHolder(0);
}
