/*
 * Memberless base of ViewModelComponentImpl, joining FragmentHiltEntryPoint and Component.
 */
package app.injection;

import hiltsupport.FragmentHiltEntryPoint;
import app.util2.Component;

public abstract class FragmentComponentBase
implements FragmentHiltEntryPoint,
Component {
}
