/*
 * Handles a successful consent-info update in one of two ways chosen by kind: 0 launches
 * EmitReadyStateContinuation on the AdManager's scope, and any other kind calls initializeAds
 * directly.
 */
package app.ads;

import com.google.android.ump.ConsentInformation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class AdActionCallback implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final int kind;
    public final AdManager manager;

    public AdActionCallback(AdManager manager, int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        switch(this.kind) {
            case 0:
                // The coroutine runs on manager.scope with the default start, so this callback
                // returns without waiting for it.
                BuildersKt.launch(this.manager.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EmitReadyStateContinuation(this.manager, null));
                break;
            default:
                this.manager.initializeAds();
        }
    }
}
