/*
 * Registers one StartActivityForResult launcher in the constructor and keeps it in launcher, which
 * callers launch with the picker intent. The result handler takes the uri from the returned
 * intent. It calls onPressedCallback only when the result is OK, a uri came back and a callback is
 * set. A cancel, a result without data or a null callback is dropped without any notice.
 */
package app.multi;

import android.app.Activity;
import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Starts a file picker for its host and hands the picked file to onPressedCallback. It must be
 * made while the host fragment is created, as activity-result launchers have to be registered
 * before the host starts.
 */
public final class FileChooserLauncher {
    public final Object host;
    public final ActivityResultLauncher launcher;
    public Function1<Uri, Unit> onPressedCallback;

    public FileChooserLauncher(Fragment host) {
        this.host = host;
        this.launcher = host.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            Uri uri = result.getData() == null ? null : result.getData().getData();
            if (result.getResultCode() == Activity.RESULT_OK && uri != null && onPressedCallback != null) {
                onPressedCallback.invoke(uri);
            }
        });
    }
}
