/*
 * Application-level component that keeps the singleton and retained components and builds a
 * ViewModelFactories object from them. buildViewModelFactories collects a string-keyed map of
 * boolean flags, each value read from a static module method, and hands it to ViewModelFactories
 * through a MapProviderFactory, together with a MultiBindingHolder over the same two components.
 */
package app.injection;

import app.generate.GenerateConstants;
import app.generate.GenerateHostFlagModule;
import app.generate2.GenerateFlagModule;
import app.generate2.ZeroIntConstantsB;
import app.history.FeatureFlagModule;
import app.history.IndexConstants;
import app.batchscan.BatchModule;
import app.batchscan.ZeroDefaults;
import app.navigation.DefaultIndexHolder;
import app.navigation.TrueProvidesModule;
import app.navigation2.DefaultFlagModule;
import app.navigation2.SplashConstants;
import app.scan.flow.DefaultModes;
import app.scan.flow.FeatureModule;
import app.multi.MultiBindingHolder;
import hiltsupport.ViewModelFactories;
import inject.MapProviderFactory;
import brivofen.BrivoFenConstants;
import brivofen.BrivoFenFlagModule;

import com.google.common.collect.ImmutableMap;

public final class ApplicationComponent
extends ApplicationComponentBase {
    public final SingletonComponentImpl singletonCImpl;
    public final ActivityRetainedComponentImpl activityRetainedCImpl;
    public final ApplicationComponent self = this;

    public ApplicationComponent(SingletonComponentImpl singletonCImpl, ActivityRetainedComponentImpl activityRetainedCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
    }

    public final ViewModelFactories buildViewModelFactories() {
        // The expected size of 8 matches the eight puts below but is only a sizing hint; Guava's
        // build() throws IllegalArgumentException if two puts share a key, so any new key must
        // differ from the existing ones.
        ImmutableMap.Builder<String, Boolean> builder = ImmutableMap.builderWithExpectedSize(8);
        int generateValue = GenerateConstants.value;
        builder.put("df.j", GenerateHostFlagModule.provideEnabled());
        int generateCodeValue = ZeroIntConstantsB.value;
        builder.put("ef.k", GenerateFlagModule.provideEnabled());
        int historyValue = IndexConstants.value;
        builder.put("qf.a0", FeatureFlagModule.isEnabled());
        int batchScanValue = ZeroDefaults.value;
        builder.put("pf.o", BatchModule.provideFlag());
        int navigationValue = DefaultIndexHolder.value;
        builder.put("of.z", TrueProvidesModule.provideTrue());
        int scanValue = DefaultModes.value;
        builder.put("cf.w", FeatureModule.provideEnabled());
        int brivoFenValue = BrivoFenConstants.value;
        builder.put("wf.i", BrivoFenFlagModule.provideEnabled());
        int splashValue = SplashConstants.value;
        builder.put("ug.x", DefaultFlagModule.provideEnabled());
        ImmutableMap<String, Boolean> map = builder.build();
        // A new map and a new factories object are built on every call; nothing is cached on this
        // component.
        return new ViewModelFactories(new MapProviderFactory(map), new MultiBindingHolder(this.singletonCImpl, this.activityRetainedCImpl));
    }
}
