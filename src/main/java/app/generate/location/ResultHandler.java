/*
 * Fetches the last location again when an activity result comes back as OK; any other result code
 * is ignored.
 */
package app.generate.location;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import kotlin.jvm.internal.Intrinsics;

public final class ResultHandler implements ActivityResultCallback {

    public final GenerateLocationFragment owner;


    public ResultHandler(GenerateLocationFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(final Object obj) {
        Intrinsics.checkNotNullParameter((ActivityResult) obj, "activityResult");
        // -1 is Activity.RESULT_OK, so a cancelled result (0) does nothing.
        if (((ActivityResult) obj).getResultCode() == -1) {
            this.owner.requestLastLocation();
        }
    }
}
