/*
 * Provides a base for screen view models: it keeps the current ScreenType in the saved state and
 * offers a shared flow for one-off UI events. The constructor restores the screen, falling back to
 * Main, and writes it back so the key is always present. dispatchEvent hands each event to
 * stateUpdater in a coroutine tied to the view model. isReadyForEvents and hasPendingEvent are
 * read and set by the activity's event collector.
 */
package app.analytics;

import app.coroutines.ScreenType;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import app.event.UiEvent;

import th.RemoteConfigRepository;

import kotlin.jvm.internal.Intrinsics;


public abstract class BaseViewModel extends ViewModel {

    public final SavedStateHandle savedStateHandle;
    public final MutableSharedFlow mutableEventFlow;

    public final SharedFlow eventFlow;

    public ScreenType currentScreen;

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
        // No replay and no buffer with SUSPEND: an emit waits until every subscriber has taken the
        // value, and a value emitted with no subscribers is dropped.
        this.mutableEventFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        // Read-only view of the same flow, so collectors cannot emit.
        this.eventFlow = FlowKt.asSharedFlow(this.mutableEventFlow);
        this.currentScreen = ScreenType.Main;
        Object obj;
        try {
            obj = (ScreenType) handle.get("KEY_CURRENT_SCREEN");
        } catch (ClassCastException ignored) {
            // A stored value of the wrong type is dropped from the saved state
            handle.remove("KEY_CURRENT_SCREEN");
            obj = null;
        }
        // Also covers a missing key, where get returns null, and falls back to Main.
        ScreenType screenType = (ScreenType) obj;
        if (screenType == null) {
            screenType = ScreenType.Main;
        }
        this.currentScreen = screenType;
        // Writing the resolved screen back means a later restore finds a valid value even after a
        // bad or missing one.
        this.savedStateHandle.set("KEY_CURRENT_SCREEN", screenType);
    }

    public abstract void loadInitialState();

    public final void dispatchEvent(UiEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Each call launches a separate coroutine in viewModelScope; it is cancelled when the view
        // model is cleared, so an event still being handled at that point may not finish.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> StateUpdaterKt.stateUpdater(this, event, (kotlin.coroutines.Continuation) continuation));
    }
}
