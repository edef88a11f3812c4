package app.navigation;

import android.widget.SeekBar;

import app.analytics.AppPreferences;

public final class ZoomSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final MainFragment fragment;

    public ZoomSeekBarListener(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    // Applies the zoom and stores it in the preferences
    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        MainFragment mainFragment = this.fragment;
        // fromUser is not checked, so programmatic setProgress calls also change the camera zoom
        // and overwrite the saved level.
        mainFragment.getCameraManager().setZoom(progress);
        AppPreferences preferences = mainFragment.getPreferences();
        rj.v_2 property = AppPreferences.DELEGATED_PROPERTIES[36];
        Integer zoomLevel = progress;
        preferences.zoomLevel.setValue(preferences, zoomLevel, property);
    }

    /**
     * Touch start and stop need nothing; each step applies on arrival.
     */
    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
