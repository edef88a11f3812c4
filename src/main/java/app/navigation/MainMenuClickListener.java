/*
 * One listener class serves several views: each instance keeps an action number and a
 * HomeFragment, and onClick branches on that number. The drawer actions finish by closing the
 * drawer, the zoom actions change only the seek bar's progress, and the default branch flips
 * CameraXManager.isFlash, sends it to the torch and updates the icon.
 */
package app.navigation;

import app.camera.CameraXManager;
import reorder.AppActions;
import com.ralvalix.barcodescanner.qrcodereader.R;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSeekBar;

public final class MainMenuClickListener implements View.OnClickListener {
    public final int action;
    public final HomeFragment fragment;

    public MainMenuClickListener(HomeFragment mainFragment, int action) {
        this.action = action;
        this.fragment = mainFragment;
    }

    // 0-2: drawer menu entries, 3/4: zoom in/out, otherwise: toggle the flash
    @Override
    public final void onClick(View view) {
        int action = this.action;
        HomeFragment mainFragment = this.fragment;
        switch (action) {
            case 0:
                Context context = mainFragment.requireContext();
                // The subject line is built from the app_name string; the drawer is closed once
                // sendEmail returns.
                AppActions.sendEmail(context, "feedback@app.example", "Feedback for " + context.getString(R.string.app_name), null);
                mainFragment.getBinding().drawerLayout.closeDrawers();
                return;
            case 1:
                Context requireContext = mainFragment.requireContext();
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("https://play.google.com/store/account/subscriptions?package="
                        + requireContext.getPackageName()));
                intent.setPackage("com.android.vending");
                // resolveActivity is checked first so that startActivity is called only when some
                // activity can handle the subscriptions page in the store package, avoiding
                // ActivityNotFoundException; otherwise a short toast is shown, since 0 is
                // Toast.LENGTH_SHORT.
                if (intent.resolveActivity(requireContext.getPackageManager()) != null) {
                    requireContext.startActivity(intent);
                } else {
                    Toast.makeText(requireContext, "No application supported!", 0).show();
                }
                mainFragment.getBinding().drawerLayout.closeDrawers();
                return;
            case 2:
                mainFragment.getBinding().drawerLayout.closeDrawers();
                return;
            case 3:
                AppCompatSeekBar seekBar = (AppCompatSeekBar) mainFragment.getBinding().ctrZoom.sbZoom;
                // The zoom step is truncated to int before it is added; for example, a step of 2.5
                // becomes 2, so progress 10 becomes 12. setProgress clamps values outside the
                // bar's range.
                seekBar.setProgress(seekBar.getProgress() + ((int) mainFragment.getCameraXManager().getZoomStep()));
                return;
            case 4:
                AppCompatSeekBar zoomSeekBar = (AppCompatSeekBar) mainFragment.getBinding().ctrZoom.sbZoom;
                zoomSeekBar.setProgress(zoomSeekBar.getProgress() - ((int) mainFragment.getCameraXManager().getZoomStep()));
                return;
            default:
                CameraXManager zoomController = mainFragment.getCameraXManager();
                // XOR with true flips the flag, and the new value then goes to the torch and to
                // the icon so that all three agree.
                zoomController.isFlash = zoomController.isFlash ^ true;
                zoomController.getCamera().getCameraControl().enableTorch(zoomController.isFlash);
                mainFragment.setFlashIcon(zoomController.isFlash);
                return;
        }
    }
}
