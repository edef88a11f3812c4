/*
 * Two predicates that group FromScreenState subtypes: history or list batch, and scan or scan
 * photo. The int constructor ignores its argument.
 */
package app.scan.state;

import com.welrano.qrcodereader.data.FromScreenState;

import kotlin.jvm.internal.Intrinsics;

public final class FromScreenStateKt {
    public FromScreenStateKt(int marker) {
        this();
    }

    /**
     * Kotlin's parameter check rejects a null argument before the instanceof tests run;
     * isScanOrPhoto does the same.
     */
    public static final boolean isHistoryOrBatch(FromScreenState fromScreenState) {
        Intrinsics.checkNotNullParameter(fromScreenState, "<this>");
        return (fromScreenState instanceof FromScreenState.FromScreenHistory) || (fromScreenState instanceof FromScreenState.FromScreenListBatch);
    }

    public static final boolean isScanOrPhoto(FromScreenState fromScreenState) {
        Intrinsics.checkNotNullParameter(fromScreenState, "<this>");
        return (fromScreenState instanceof FromScreenState.FromScreenScan) || (fromScreenState instanceof FromScreenState.FromScreenScanPhoto);
    }

    private FromScreenStateKt() {
    }
}
