/*
 * Contract with two methods, each returning an Android Bundle to its caller.
 */
package app.callbacks;

import android.os.Bundle;

public interface BundleSource {
	Bundle getExtraBundle();

	Bundle getBundle();
}
