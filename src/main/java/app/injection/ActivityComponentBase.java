/*
 * Gathers the activity-level entry point interfaces of the app's screens (dialogs, intro, code
 * generation, scanning, history, settings, results and more) into one abstract type, so one
 * component object is an instance of every one of them. It declares no members itself, and
 * ActivityComponentImpl is its concrete subclass, so anything those interfaces leave abstract has
 * to be supplied there.
 */
package app.injection;

import app.ui.dialogs.DialogEntryPoint;
import app.ui.dialogs.DialogHostEntryPoint;
import app.fragments.FragmentEntryPoint;
import app.fragments.FragmentHostEntryPoint;
import app.intro.IntroEntryPoint;
import app.intro.SessionManager;
import app.generate.GenerateEntryPoint;
import app.generate2.Generate2EntryPoint;
import app.barcode.generate.BarcodeGenerateEntryPoint;
import app.generate.location.LocationEntryPoint;
import app.navigation.NavigationEntryPoint;
import app.navigation.NavigationHostEntryPoint;
import app.batchscan.BatchScanEntryPoint;
import app.history.HistoryEntryPoint;
import app.codes.CodesEntryPoint;
import app.scan2.Scan2EntryPoint;
import app.settings.SettingsEntryPoint;
import brivofen.BrivoFenEntryPoint;
import app.result3.Result3EntryPoint;
import app.ui.result.ResultEntryPoint;
import app.barcode.result.BarcodeResultEntryPoint;
import app.navigation2.Navigation2EntryPoint;
import app.navigation2.SplashEntryPoint;
import app.navigation2.Navigation2HostEntryPoint;
import hiltsupport.ComponentEntryPoint;
import app.util2.Component;
import app.analytics.AnalyticsEntryPoint;

public abstract class ActivityComponentBase
implements DialogEntryPoint,
DialogHostEntryPoint,
FragmentEntryPoint,
FragmentHostEntryPoint,
IntroEntryPoint,
SessionManager,
GenerateEntryPoint,
Generate2EntryPoint,
BarcodeGenerateEntryPoint,
LocationEntryPoint,
NavigationEntryPoint,
NavigationHostEntryPoint,
BatchScanEntryPoint,
HistoryEntryPoint,
CodesEntryPoint,
Scan2EntryPoint,
SettingsEntryPoint,
BrivoFenEntryPoint,
Result3EntryPoint,
ResultEntryPoint,
BarcodeResultEntryPoint,
Navigation2EntryPoint,
SplashEntryPoint,
Navigation2HostEntryPoint,
ComponentEntryPoint,
Component,
AnalyticsEntryPoint {
}
