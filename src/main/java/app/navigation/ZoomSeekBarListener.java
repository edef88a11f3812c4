/*
 * Copies each progress change of the seek bar into the camera zoom and into the saved preference.
 * fromUser is not checked, so changes made from code are handled the same way as user drags, and
 * the touch callbacks do nothing.
 */
package app.navigation;

import android.widget.SeekBar;

import app.analytics.AppPreferences;

public final class ZoomSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final HomeFragment fragment;

    public ZoomSeekBarListener(HomeFragment mainFragment) {
        this.fragment = mainFragment;
    }

    // Applies the zoom and stores it in the preferences
    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        HomeFragment mainFragment = this.fragment;
        mainFragment.getCameraXManager().setZoom(progress);
        AppPreferences preferences = mainFragment.getPreferences();
        // PROPERTIES[36] is the property handle passed to setValue, and the int progress is boxed
        // to Integer before it is stored.
        kotlin.reflect.KProperty property = AppPreferences.PROPERTIES[36];
        Integer zoomLevel = progress;
        preferences.positionProgressSeekbarZoom.setValue(preferences, zoomLevel, property);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
