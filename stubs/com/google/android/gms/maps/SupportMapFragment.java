// Stand-in for the Google Maps SDK (not served here): a fragment with a blank view whose map
// reports ready as soon as the view exists.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {
    private final GoogleMap map = new GoogleMap();
    private final List<OnMapReadyCallback> pending = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.post(() -> {
            for (OnMapReadyCallback callback : new ArrayList<>(pending)) {
                callback.onMapReady(map);
            }
            pending.clear();
        });
    }

    /**
     * There is no main-thread check here, whereas the real fragment throws IllegalStateException
     * off the main thread.
     */
    public void getMapAsync(OnMapReadyCallback callback) {
        View view = getView();
        if (view != null) {
            view.post(() -> callback.onMapReady(map));
        } else {
            pending.add(callback);
        }
    }
}
