/*
 * Memberless base of ServiceComponentImpl, joining FactoryEntryPoint and Component.
 */
package app.injection;

import app.ui.factory.FactoryEntryPoint;
import app.util2.Component;

public abstract class ViewWithFragmentComponentBase
implements FactoryEntryPoint,
Component {
}
