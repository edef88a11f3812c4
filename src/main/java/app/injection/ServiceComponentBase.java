/*
 * Memberless base of SingletonComponentImpl combining BookCreator, FragmentEntryPoint, Hilt's
 * retained-component builder entry point and Component.
 */
package app.injection;

import app.fragment.FragmentEntryPoint;
import app.util2.Component;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;

public abstract class ServiceComponentBase
implements BookCreator,
FragmentEntryPoint,
ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint,
Component {
}
