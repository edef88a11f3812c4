package app.injection;

import appmodule.ApplicationModule;
import appcontext.ApplicationContextModule;

/**
 * Modules the singleton graph is built from. Both fields start out null until they are assigned.
 */
public final class ModuleHolder {
    public ApplicationContextModule applicationContextModule;
    public ApplicationModule applicationModule;

    // the int argument only separates this constructor from the private one
    public ModuleHolder(int ignored) {
        this();
    }

    private ModuleHolder() {
    }
}
