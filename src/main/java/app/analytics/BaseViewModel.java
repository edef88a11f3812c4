package app.analytics;

import app.util.CoroutineLauncher;
import app.coroutines.ScreenType;
import app.wire.ViewModelScopeProvider;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.encoding.ObjectEncodingUtil;

import app.flow.CoroutineScopeFactory;
import app.flow.MutableEventFlow;
import app.flow.ScopedEventFlow;

import app.event.UiEvent;

import app.config.RemoteConfigRepository;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;

/**
 * Holds the current screen across process restarts and the readiness flags used when UI events
 * arrive.
 */
public abstract class BaseViewModel extends ViewModel {

    public final SavedStateHandle savedStateHandle;
    public final MutableEventFlow mutableEventFlow;

    public final ScopedEventFlow eventFlow;

    public ScreenType currentScreen;

    /**
     * ActivityEventAction reads these. While isReadyForEvents is false, incoming events are not
     * posted and hasPendingEvent is raised instead.
     */
    public boolean isReadyForEvents;
    public boolean hasPendingEvent;
    public UiEvent pendingEvent;

    static {
        new NonInstantiableB(0);
    }

    public BaseViewModel(RemoteConfigRepository remoteConfigRepository, SavedStateHandle handle) {
        super();
        Intrinsics.checkNotNullParameter(remoteConfigRepository, "remoteConfigRepository");
        Intrinsics.checkNotNullParameter(handle, "handle");
        this.savedStateHandle = handle;
        this.mutableEventFlow = CoroutineScopeFactory.create();
        this.eventFlow = new ScopedEventFlow(this.mutableEventFlow);
        this.currentScreen = ScreenType.Main;
        LinkedHashMap regular = handle.a;
        Object obj = regular;
        try {
            obj = regular.get("KEY_CURRENT_SCREEN");
        } catch (ClassCastException ignored) {
            // A stored value of the wrong type is dropped from the saved state
            regular.remove("KEY_CURRENT_SCREEN");
            ObjectEncodingUtil.detach(handle.c.remove("KEY_CURRENT_SCREEN"));
            handle.d.remove("KEY_CURRENT_SCREEN");
            obj = null;
        }
        ScreenType screenType = (ScreenType) obj;
        // If nothing was saved, the screen falls back to Main.
        if (screenType == null) {
            screenType = ScreenType.Main;
        }
        this.currentScreen = screenType;
        this.savedStateHandle.b(screenType, "KEY_CURRENT_SCREEN");
    }

    public abstract void loadInitialState();

    /**
     * A null event is rejected. Each event gets its own coroutine.
     */
    public final void dispatchEvent(UiEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        CoroutineLauncher.launch(ViewModelScopeProvider.scopeOf(this), null, 0, new StateUpdater(this, event, null), 3);
    }
}
