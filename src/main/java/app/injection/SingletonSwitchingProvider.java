/*
 * Creates the view models for one ViewModelComponentImpl, picking the class by the id fixed at
 * construction. Singleton dependencies such as the remote config repository and preferences come
 * from the SingletonComponentImpl providers. The SavedStateHandle comes from the owning
 * ViewModelComponentImpl, so view models made through the same component share one handle. No
 * instance is cached; each get constructs a new view model.
 */
package app.injection;

import inject.Provider;
import androidx.lifecycle.SavedStateHandle;
import app.generate.GenerateHostViewModel;
import app.generate2.GenerateCodeViewModel;
import app.history.HistoryViewModel;
import app.batchscan.BatchScanViewModel;
import app.navigation.MainHostViewModel;
import app.scan.flow.ScanViewModel;
import brivofen.BrivoFenViewModel;
import app.navigation2.SplashViewModel;
import data.RemoteConfigRepository;
import app.analytics.AppPreferences;

public final class SingletonSwitchingProvider
implements Provider {
    public final SingletonComponentImpl singletonCImpl;
    public final ViewModelComponentImpl viewModelCImpl;
    // selects the view model this provider creates
    public final int id;

    /**
     * Ids 0 to 6 return inside their case, and 7 has an empty label, so it exits the switch and
     * reaches the SplashViewModel code below. Any other id, for example 8 or -1, hits default and
     * throws AssertionError with that id.
     */
    @Override
    public final Object get() {
        int id = this.id;
        switch (id) {
            default: {
                throw new AssertionError(id);
            }
            case 0: {
                RemoteConfigRepository remoteConfigRepository = (RemoteConfigRepository)this.singletonCImpl.remoteConfigRepository.get();
                return new GenerateHostViewModel(remoteConfigRepository, this.viewModelCImpl.savedStateHandleHolder);
            }
            case 1: {
                return new GenerateCodeViewModel();
            }
            case 2: {
                AppPreferences appPreferences = (AppPreferences)this.singletonCImpl.appPreferences.get();
                return new HistoryViewModel(appPreferences);
            }
            case 3: {
                return new BatchScanViewModel();
            }
            case 4: {
                RemoteConfigRepository remoteConfigRepository = (RemoteConfigRepository)this.singletonCImpl.remoteConfigRepository.get();
                AppPreferences appPreferences = (AppPreferences)this.singletonCImpl.appPreferences.get();
                SavedStateHandle savedStateHandle = this.viewModelCImpl.savedStateHandleHolder;
                return new MainHostViewModel(remoteConfigRepository, appPreferences, savedStateHandle);
            }
            case 5: {
                RemoteConfigRepository remoteConfigRepository = (RemoteConfigRepository)this.singletonCImpl.remoteConfigRepository.get();
                return new ScanViewModel(remoteConfigRepository, this.viewModelCImpl.savedStateHandleHolder);
            }
            case 6: {
                RemoteConfigRepository remoteConfigRepository = (RemoteConfigRepository)this.singletonCImpl.remoteConfigRepository.get();
                return new BrivoFenViewModel(remoteConfigRepository, this.viewModelCImpl.savedStateHandleHolder);
            }
            case 7: 
        }
        // Reached only for id 7. Unlike MainHostViewModel, the handle is the second argument here
        // and the preferences come last.
        RemoteConfigRepository remoteConfigRepository = (RemoteConfigRepository)this.singletonCImpl.remoteConfigRepository.get();
        SavedStateHandle savedStateHandle = this.viewModelCImpl.savedStateHandleHolder;
        AppPreferences appPreferences = (AppPreferences)this.singletonCImpl.appPreferences.get();
        return new SplashViewModel(remoteConfigRepository, savedStateHandle, appPreferences);
    }

    /**
     * The id must lie in 0 to 7 to be usable; it is not checked here, so a bad id fails only at
     * the first get.
     */
    public SingletonSwitchingProvider(SingletonComponentImpl singletonCImpl, ViewModelComponentImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
    }
}
