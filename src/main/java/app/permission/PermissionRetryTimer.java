/*
 * Runs one of two countdowns, chosen by which constructor built it. The delegate form lasts 30
 * seconds with 300 ms ticks and checks storage access on each tick. Once access is there, it
 * relaunches MainActivity with the delegate's screen name and restore flag, then cancels and
 * clears the delegate's settingsTimer. Its onFinish restarts it, so it keeps polling until access
 * is seen or the timer is cancelled. The AdManager form ignores ticks and sets the ad cooldown
 * flow to false when it ends.
 */
package app.permission;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Environment;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.coroutines.ScreenType;

import com.ralvalix.barcodescanner.qrcodereader.feature.main.MainActivity;
import com.ralvalix.barcodescanner.qrcodereader.permission.OnRequestPermissionDelegationImpl;

import kotlin.jvm.internal.Intrinsics;

import app.ads.AdManager;

public final class PermissionRetryTimer extends CountDownTimer {

    public final int kind;
    public final Object target;

    public PermissionRetryTimer(OnRequestPermissionDelegationImpl delegate) {
        super(30000L, 300L);

        this.kind = 0;
        this.target = delegate;
    }

    @Override
    public final void onTick(long millisUntilFinished) {

        if (this.kind != 0) {
            return;
        }

        OnRequestPermissionDelegationImpl delegateClass = (OnRequestPermissionDelegationImpl) this.target;

        Fragment fragment = delegateClass.fragment;

        if (fragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragment");
            throw null;
        }

        Context requireContext = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");

        boolean hasStorage;

        // From API 30, access means all-files management; below that, both read and write checks
        // must return 0, the value PackageManager uses for granted.
        if (Build.VERSION.SDK_INT >= 30) {
            hasStorage = Environment.isExternalStorageManager();
        } else {
            int write = ContextCompat.checkSelfPermission(requireContext, "android.permission.WRITE_EXTERNAL_STORAGE");

            int read = ContextCompat.checkSelfPermission(requireContext, "android.permission.READ_EXTERNAL_STORAGE");

            hasStorage = read == 0 && write == 0;
        }

        if (!hasStorage) {
            return;
        }

        Fragment fragment2 = delegateClass.fragment;

        if (fragment2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragment");
            throw null;
        }

        final Context context = fragment2.requireContext();

        final Intent intent = new Intent(context, MainActivity.class);

        intent.addFlags(268468224);

        ScreenType screenType = delegateClass.event;

        if (screenType == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentScreenType");
            throw null;
        }

        // Passes the delegate's screen name and showRationale flag as extras of the relaunch
        // intent.
        intent.putExtra("KEY_CURRENT_SCREEN_WHEN_REQUEST_PERMISSION", screenType.screenName);

        intent.putExtra("KEY_IS_OPEN_PERMISSION_SETTING_FROM_RESTORED_SCREEN", delegateClass.showRationale);

        Fragment fragment3 = delegateClass.fragment;

        if (fragment3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragment");
            throw null;
        }

        fragment3.requireContext().startActivity(intent, null);

        // Stops polling: settingsTimer is cancelled and cleared here, so if it is this timer, no
        // further ticks or restarts follow.
        CountDownTimer countDownTimer = delegateClass.settingsTimer;

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        delegateClass.settingsTimer = null;
    }

    @Override
    public final void onFinish() {

        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                // Restarting on finish turns the 30-second window into an open-ended poll.
                start();

                return;
            default:

                ((AdManager) obj).cooldownFlow.setValue(Boolean.FALSE);
        }
    }

    /**
     * The one-second tick interval has no effect, since onTick returns at once for this kind.
     */
    public PermissionRetryTimer(long millisInFuture, AdManager adManager) {
        super(millisInFuture, 1000L);
        this.kind = 1;
        this.target = adManager;
    }
}
