/*
 * Counts down in one-second ticks that do nothing; when it finishes it zeroes AdCooldownState's
 * last-show time and show count, which lifts the session show limit.
 */
package app.adholder;

import android.os.CountDownTimer;

public final class AdCooldownTimer extends CountDownTimer {
    public AdCooldownTimer(long j) {
        super(j, 1000L);
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        AdCooldownState.instance.getClass();
        AdCooldownState.lastShowTime = 0L;
        AdCooldownState.showCount = 0;
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long j) {
    }
}
