package app.ads;

import app.util.CoroutineLauncher;

public final class AdActionCallback implements va.a_2 {
    public final int kind;
    public final AdManager manager;

    public AdActionCallback(AdManager manager, int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    /**
     * kind 0 launches EmitReadyStateContinuation on the manager's scope. Any other kind
     * initializes ads directly.
     */
    public final void a() {
        switch(this.kind) {
            case 0:
                CoroutineLauncher.v(this.manager.scope, null, 0, new EmitReadyStateContinuation(this.manager, null), 3);
                break;
            default:
                this.manager.initializeAds();
        }
    }
}
