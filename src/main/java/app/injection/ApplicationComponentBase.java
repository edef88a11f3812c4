/*
 * Memberless base of ApplicationComponent that combines the intro, scan, premium and navigation
 * application entry points, the Hilt application entry point and Hilt's fragment and view
 * component builder entry points, so one component object is an instance of all of them.
 */
package app.injection;

import app.intro.IntroApplicationEntryPoint;
import app.navigation2.NavigationApplicationEntryPoint;
import app.premium.ui.PremiumApplicationEntryPoint;
import app.scan.flow.ScanApplicationEntryPoint;
import app.util2.Component;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import hiltsupport.HiltApplicationEntryPoint;

public abstract class ApplicationComponentBase
implements IntroApplicationEntryPoint,
ScanApplicationEntryPoint,
PremiumApplicationEntryPoint,
NavigationApplicationEntryPoint,
HiltApplicationEntryPoint,
FragmentComponentManager.FragmentComponentBuilderEntryPoint,
ViewComponentManager.ViewComponentBuilderEntryPoint,
Component {
}
