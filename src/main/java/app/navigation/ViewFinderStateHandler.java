/*
 * Turns each value pushed to the scan screen's observers into UI and camera work on a
 * HomeFragment, with one handler class standing in for many callbacks. The stage fixed at
 * construction picks the branch in invoke: scan enabling, control refresh, zoom events, batch
 * results, ad load requests, banner and native ad placement, photo picking, settings requests, the
 * camera permission result, and by default camera capture states. Capture frames are cropped to
 * the viewfinder, repacked as NV21 bytes and sent to ML Kit barcode scanning. While a scan is
 * running, the fragment's paused flag drops new frames unless batch scan is on. All branches
 * return Unit and read or write shared state on the fragment and its main view model.
 */
package app.navigation;

import app.util.CoreUtils;
import app.util.ViewExtensionsKt;
import app.util.FragmentExtensionsKt;

import android.app.Dialog;
import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.media.Image;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.common.InputImage;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.ralvalix.barcodescanner.qrcodereader.R;
import com.welrano.qrcodereader.data.ItemCode;
import com.welrano.qrcodereader.data.ItemCodeHelper;

import app.ads.AdManager;
import app.ads.config.AdAnchor;
import app.ads.config.AdSizeType;
import app.ads.config.BannerSize;
import app.ads.config.NativeAdConfig;
import app.ads.config.ResultBannerSize;
import app.ads.ui.AdUiAnchored;
import app.ads.ui.AdUiHidden;
import app.ads.ui.AdUiLoaded;
import app.ads.ui.AdUiNativeLoaded;
import app.ads.ui.AdUiResource;
import app.ads.AdsManager;
import app.ads.ui.LoadRequestedEvent;
import app.ads.ui.UiResource;
import app.analytics.AppPreferences;
import app.analytics.BaseViewModel;
import reorder.AppActions;
import app.camera.CameraXManager;
import app.databinding.BatchScanBinding;
import app.dialog.ScanBottomSheetDialog;
import app.generate.location.ScanDispatcher;
import th.RemoteConfigRepository;
import app.scan.state.CaptureIdle;
import app.scan.state.CaptureImage;
import app.scan.state.CaptureState;
import app.scan.state.ZoomEvent;
import app.scan.state.ZoomIdle;
import app.scan.state.ZoomReset;
import app.scan.state.ZoomScale;
import app.wire.AppUtils;
import app.wire.WireUtils;

import androidx.camera.core.ImageProxy;

import melbenex.recoveryfilez.customviews.ads.BannerNativeContainerLayout;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A Kotlin-style Function1 whose behaviour depends entirely on stage; the value passed to invoke
 * must have the type its stage's branch casts to, or the cast throws.
 */
public final class ViewFinderStateHandler implements Function1 {
   /**
    * Selects the branch: 0 to 8 each pick a specific handler, and any other number falls to the
    * capture-state branch.
    */
   public final int stage;
   /**
    * Host whose view models, bindings, preferences, ad manager and paused flag the branches read
    * or change.
    */
   public final HomeFragment fragment;

   public ViewFinderStateHandler(HomeFragment fragment, int stage) {
      this.stage = stage;
      this.fragment = fragment;
   }

   /**
    * Casts value to the type its stage expects, acts on the fragment and returns Unit.INSTANCE.
    * Any throwable, checked or not, passes through rethrow unchanged, so callers see the same
    * exception the branch raised.
    */
   @Override
   public final Object invoke(Object value) {
      try {
         int groupIndex = this.stage;
         Object result;

         switch (groupIndex) {
            case 0: {
               // Scanning is enabled when value is true; the main view model keeps the inverse as
               // scanPaused, which the capture branch reads before taking a frame.
               boolean scanState = (Boolean) value;
               this.fragment.getMainViewModel().scanPaused = !scanState;
               this.fragment.getScanViewModel().setScanEnabled(scanState);
               result = Unit.INSTANCE;
               break;
            }
            case 1: {
               ((Boolean) value).booleanValue();
               this.fragment.updateControls();
               result = Unit.INSTANCE;
               break;
            }
            case 2: {
               ZoomEvent zoomEvent = (ZoomEvent) value;
               if (zoomEvent instanceof ZoomScale) {
                  CameraXManager zoomController = this.fragment.getCameraXManager();
                  // The new ratio is the current ratio times the pinch scale factor, so a 2.0
                  // ratio pinched by 1.5 asks for 3.0 before clamping.
                  float zoomRatio = zoomController.zoomRatio * ((ZoomScale) zoomEvent).scaleFactor;
                  float maxZoom = zoomController.getMaxZoom();
                  // A camera reporting a maximum below 1.0 leaves no valid range, so this throws
                  // instead of clamping into an empty range.
                  if (1.0F > maxZoom) {
                     String message = "Cannot coerce value to an empty range: maximum " + maxZoom
                           + " is less than minimum 1.0.";
                     throw new IllegalArgumentException(message);
                  }

                  // Clamps into 1.0..maxZoom; with maxZoom 8, a request of 9.6 becomes 8 and 0.7
                  // becomes 1.
                  if (zoomRatio < 1.0F) {
                     zoomRatio = 1.0F;
                  } else if (zoomRatio > maxZoom) {
                     zoomRatio = maxZoom;
                  }

                  zoomController.zoomRatio = zoomRatio;
                  // The seek position is the ratio in tenths minus the integer max zoom; with
                  // maxZoom 8 and ratio 3.0 that is 30 - 8 = 22.
                  int progress = (int) (zoomRatio * 10.0F) - (int) zoomController.getMaxZoom();
                  float progressValue = progress;
                  int seekProgress;
                  // Low positions pin to 1: below twice the max when the max is at most 5, or at
                  // or below the max otherwise. With maxZoom 4 and ratio 1.0, 10 - 4 = 6 is below
                  // 8, so the bar shows 1.
                  if ((progressValue < zoomController.getMaxZoom() * 2 && zoomController.getMaxZoom() <= 5.0F)
                        || progressValue <= zoomController.getMaxZoom()) {
                     seekProgress = 1;
                  } else if (progressValue > zoomController.getMaxZoom() * 9.0F - 1.0F) {
                     seekProgress = (int) (zoomController.getMaxZoom() * 10.0F);
                  } else {
                     seekProgress = progress;
                  }

                  ((AppCompatSeekBar) this.fragment.getBinding().ctrZoom.sbZoom).setProgress(seekProgress);
               } else if (Objects.equals(zoomEvent, ZoomReset.instance)) {
                  this.fragment.getBinding().viewFinder.clearBorderCornerRounded();
                  this.fragment.getBinding().viewFinder.clearBorderCapRounded();
               } else {
                  if (!Objects.equals(zoomEvent, ZoomIdle.instance)) {
                     throw new NoWhenBranchMatchedException();
                  }

                  this.fragment.getBinding().viewFinder.setBorderCornerRounded(true);
                  this.fragment.getBinding().viewFinder.setBorderCapRounded(true);
               }

               result = Unit.INSTANCE;
               break;
            }
            case 3: {
               List itemCodes = (List) value;
               BatchScanBinding batchScan = this.fragment.getBinding().ctrBatch;
               RelativeLayout layoutResult = (RelativeLayout) batchScan.layoutResultBatchScan;
               Collection codeCollection = (Collection) itemCodes;
               // The result layout and the total counter appear only when at least one code
               // exists; an empty list hides both and leaves the last-scan text unchanged.
               AppUtils.setVisible(layoutResult, !codeCollection.isEmpty());
               TextView totalView = (MaterialTextView) batchScan.tvTotalBatchScan;
               AppUtils.setVisible(totalView, !codeCollection.isEmpty());
               // Sorts the list it was given, in place, with ItemCodeComparator; a list of zero or
               // one element is left as is.
               if (itemCodes.size() > 1) {
                  kotlin.collections.CollectionsKt.sortWith(itemCodes, new ItemCodeComparator());
               }

               totalView.setText(String.valueOf(itemCodes.size()));
               // After sorting, the first element supplies the text of the last-scan field, and a
               // null display text is shown as an empty string.
               ItemCode firstCode = (ItemCode) kotlin.collections.CollectionsKt.firstOrNull(itemCodes);
               if (firstCode != null) {
                  TextView resultView = (MaterialTextView) batchScan.tvLastBatchScan;
                  Context context = this.fragment.requireContext();
                  String displayText = ItemCodeHelper.getDisplayText(context, firstCode);
                  resultView.setText(displayText == null ? "" : displayText);
               }

               result = Unit.INSTANCE;
               break;
            }
            case 4: {
               UiResource uiResource = (UiResource) value;
               if (uiResource instanceof LoadRequestedEvent) {
                  // The ad closed for the scanned code's result or for the create tab; other anchors
                  // are ignored.
                  switch (((LoadRequestedEvent) uiResource).anchor) {
                     case ACTION_OPEN_RESULT_CODE:
                        // The code is rebuilt from the history string stored on the main view
                        // model and handed to the camera manager's result callback as if it had
                        // just been scanned; when fromHistory returns null nothing happens.
                        String stringHistory = this.fragment.getMainViewModel().historyCode;
                        ItemCode code = ItemCodeHelper.fromHistory(stringHistory);
                        if (code != null) {
                           this.fragment.getCameraXManager().onResult.invoke(code);
                        }
                        break;
                     case ACTION_OPEN_TAB_CREATE:
                        // Opening the create tab goes through the main view model as an
                        // OpenListGenerate event rather than touching views here.
                        this.fragment.getMainViewModel().dispatchEvent(OpenListGenerate.INSTANCE);
                        break;
                     default:
                        break;
                  }
               }
               result = Unit.INSTANCE;
               break;
            }
            case 5: {
               AdUiResource adsUiResource = (AdUiResource) value;
               // Each ad state names an anchor; only the scan-screen bottom and the
               // permission-screen bottom anchors are handled, so a state for any other anchor
               // changes nothing. A state of any other type throws.
               if (adsUiResource instanceof AdUiAnchored) {
                  AdUiAnchored ads = (AdUiAnchored) adsUiResource;
                  ResultBannerSize bannerSizeApproach = ads.resultBannerSize;
                  BannerSize customAdSize = ads.bannerSize;
                  AdSizeType adSize = ads.adSizeType;
                  AdAnchor anchor = ads.anchor;
                  // An anchored state sizes the container from the size type, the custom banner
                  // size and the result banner size, and makes it visible before any ad view is
                  // placed in it.
                  if (anchor == AdAnchor.ANCHORED_SCAN_BOTTOM) {
                     this.fragment.getBinding().layoutBannerNative.setAdSize(adSize, customAdSize, bannerSizeApproach);
                     BannerNativeContainerLayout container = this.fragment.getBinding().layoutBannerNative;
                     ViewExtensionsKt.setVisible(container);
                  }

                  if (anchor == AdAnchor.ANCHORED_PERMISSION_BOTTOM) {
                     this.fragment.getBinding().permissionView.layoutBannerNative.setAdSize(adSize, customAdSize, bannerSizeApproach);
                     BannerNativeContainerLayout container = this.fragment.getBinding().permissionView.layoutBannerNative;
                     ViewExtensionsKt.setVisible(container);
                  }
               } else if (adsUiResource instanceof AdUiHidden) {
                  AdUiHidden hidden = (AdUiHidden) adsUiResource;
                  AdAnchor anchor = hidden.anchor;
                  if (anchor == AdAnchor.ANCHORED_SCAN_BOTTOM) {
                     BannerNativeContainerLayout container = this.fragment.getBinding().layoutBannerNative;
                     ViewExtensionsKt.setGone(container);
                  }

                  if (anchor == AdAnchor.ANCHORED_PERMISSION_BOTTOM) {
                     BannerNativeContainerLayout container = this.fragment.getBinding().permissionView.layoutBannerNative;
                     ViewExtensionsKt.setGone(container);
                  }
               } else if (adsUiResource instanceof AdUiLoaded) {
                  AdUiLoaded res = (AdUiLoaded) adsUiResource;
                  AdView bannerView = res.adView;
                  AdAnchor anchor = res.anchor;
                  if (anchor == AdAnchor.ANCHORED_SCAN_BOTTOM) {
                     BannerNativeContainerLayout container = this.fragment.getBinding().layoutBannerNative;
                     ViewExtensionsKt.setVisible(container);
                     this.fragment.getBinding().layoutBannerNative.showAdView(bannerView);
                  }

                  if (anchor == AdAnchor.ANCHORED_PERMISSION_BOTTOM) {
                     BannerNativeContainerLayout container = this.fragment.getBinding().permissionView.layoutBannerNative;
                     ViewExtensionsKt.setVisible(container);
                     this.fragment.getBinding().permissionView.layoutBannerNative.showAdView(bannerView);
                  }
               } else {
                  if (!(adsUiResource instanceof AdUiNativeLoaded)) {
                     throw new NoWhenBranchMatchedException();
                  }

                  // A loaded native ad goes, with its config, into the same container that banners
                  // use for that anchor.
                  AdUiNativeLoaded ads = (AdUiNativeLoaded) adsUiResource;
                  NativeAdConfig config = ads.config;
                  NativeAd nativeAd = ads.nativeAd;
                  AdAnchor anchor = ads.anchor;
                  if (anchor == AdAnchor.ANCHORED_SCAN_BOTTOM) {
                     BannerNativeContainerLayout container = this.fragment.getBinding().layoutBannerNative;
                     ViewExtensionsKt.setVisible(container);
                     this.fragment.getBinding().layoutBannerNative.showNativeAd(nativeAd, config);
                  }

                  if (anchor == AdAnchor.ANCHORED_PERMISSION_BOTTOM) {
                     BannerNativeContainerLayout container = this.fragment.getBinding().permissionView.layoutBannerNative;
                     ViewExtensionsKt.setVisible(container);
                     this.fragment.getBinding().permissionView.layoutBannerNative.showNativeAd(nativeAd, config);
                  }
               }

               result = Unit.INSTANCE;
               break;
            }
            case 6: {
               Uri uriItem = (Uri) value;
               BaseViewModel viewModel = this.fragment.getMainViewModel();
               String uriText = uriItem.toString();
               // The picked image is passed on as its URI string for the main view model to open;
               // the second argument is always false here.
               viewModel.dispatchEvent(new OpenScanPhoto(uriText, false));
               result = Unit.INSTANCE;
               break;
            }
            case 7: {
               boolean enabled = (Boolean) value;
               // Only true opens the app's system settings; false does nothing.
               if (enabled) {
                  FragmentActivity activity = this.fragment.requireActivity();
                  FragmentExtensionsKt.openAppSetting(activity);
               }

               result = Unit.INSTANCE;
               break;
            }
            case 8: {
               boolean granted = (Boolean) value;
               // On grant, first-time bookkeeping runs, ads are rearranged, a result sheet is
               // shown and the camera starts; on denial the app settings open instead.
               if (granted) {
                  AppPreferences preferences = this.fragment.getPreferences();
                  // The analytics event is logged only on the first grant, because the stored flag
                  // is set to true together with the log and checked here on every later grant.
                  if (!(Boolean) preferences.isPassPermissionScreenFirst.getValue(preferences, AppPreferences.PROPERTIES[41])) {
                     AppPreferences updatedPreferences = this.fragment.getPreferences();
                     updatedPreferences.isPassPermissionScreenFirst.setValue(updatedPreferences, Boolean.TRUE, AppPreferences.PROPERTIES[41]);
                     WireUtils.logEvent(this.fragment.getAnalytics(), "pass_permission_screen_first");
                  }

                  // The permission panel and its bottom ad go away, then ads for the URL and
                  // banner result, settings and create screens and the full-screen result ad are
                  // requested with the current activity.
                  LinearLayoutCompat permissionLayout = this.fragment.getBinding().permissionView.permission;
                  ViewExtensionsKt.setGone(permissionLayout);
                  AdsManager permissionAdsManager = this.fragment.getAdsManager();
                  ((AdManager) permissionAdsManager).dismissAd(AdAnchor.ANCHORED_PERMISSION_BOTTOM);
                  AdsManager urlAdsManager = this.fragment.getAdsManager();
                  FragmentActivity activity = this.fragment.requireActivity();
                  ((AdManager) urlAdsManager).loadAd(activity, AdAnchor.ANCHORED_RESULT_CODE_URL_BARCODE);
                  AdsManager resultAdsManager = this.fragment.getAdsManager();
                  activity = this.fragment.requireActivity();
                  ((AdManager) resultAdsManager).loadAd(activity, AdAnchor.ANCHORED_RESULT_CODE_BANNER_BOTTOM);
                  AdsManager settingAdsManager = this.fragment.getAdsManager();
                  activity = this.fragment.requireActivity();
                  ((AdManager) settingAdsManager).loadAd(activity, AdAnchor.ANCHORED_SETTING_BOTTOM);
                  AdsManager createAdsManager = this.fragment.getAdsManager();
                  activity = this.fragment.requireActivity();
                  ((AdManager) createAdsManager).loadAd(activity, AdAnchor.ANCHORED_TAB_CREATE_BOTTOM);
                  AdsManager openResultAdsManager = this.fragment.getAdsManager();
                  activity = this.fragment.requireActivity();
                  CoreUtils.loadFullScreenAd(openResultAdsManager, activity, AdAnchor.ACTION_OPEN_RESULT_CODE, false, 12);
                  // Any previous result dialog is dismissed and dropped first, so the fragment
                  // holds at most one such dialog.
                  AppCompatDialog previousDialog = this.fragment.resultDialog;
                  if (previousDialog != null) {
                     previousDialog.dismiss();
                     this.fragment.resultDialog = null;
                  }

                  Context context = this.fragment.requireContext();
                  this.fragment.resultDialog = new ScanBottomSheetDialog(context);
                  this.fragment.resultDialog.show();
                  Dialog dialog = this.fragment.resultDialog;
                  if (dialog != null) {
                     Window window = dialog.getWindow();
                     if (window != null) {
                        // Looks up the bottom sheet container by the Material design_bottom_sheet
                        // id and gives it the transparent background colour; a missing window or
                        // view skips this step.
                        View bottomSheet = window.findViewById(R.id.design_bottom_sheet);

                        if (bottomSheet != null) {
                           bottomSheet.setBackgroundResource(R.color.background_trans);
                        }
                     }
                  }

                  // The camera starts last, after the ads and the dialog are set up.
                  this.fragment.startCamera();
               } else {
                  FragmentActivity activity = this.fragment.requireActivity();
                  FragmentExtensionsKt.openAppSetting(activity);
               }

               result = Unit.INSTANCE;
               break;
            }
            default: {
               CaptureState cameraState = (CaptureState) value;
               // A frame is scanned only when the view model has not paused scanning and either no
               // scan is in flight or batch scan is on; otherwise the frame is closed at once.
               if (cameraState instanceof CaptureImage) {
                  Image mediaImage = null;
                  boolean scanPaused = this.fragment.getMainViewModel().scanPaused;
                  ImageProxy imageProxy = ((CaptureImage) cameraState).imageProxy;
                  if (!scanPaused && (!this.fragment.paused || this.fragment.getPreferences().isBatchScan2())) {
                     if (imageProxy != null) {
                        mediaImage = imageProxy.getImage();
                     }

                     if (mediaImage != null) {
                        // Marks a scan as in flight so that, outside batch scan, later frames are
                        // dropped until the failure listener or the success path clears it.
                        this.fragment.paused = true;
                        int widthImage = mediaImage.getWidth();
                        int heightImage = mediaImage.getHeight();
                        // Crop edges scale the viewfinder ratios by the image size, with the top
                        // and bottom ratios applied to the width and the left and right ratios to
                        // the height. With a 1280x720 image and ratios top 0.25, left 0.1, bottom
                        // 0.75, right 0.9 this gives left 320, top 72, right 960, bottom 648.
                        int cropLeft = (int) (this.fragment.getBinding().viewFinder.getRatioTop() * (float) widthImage);
                        int cropTop = (int) (this.fragment.getBinding().viewFinder.getRatioLeft() * (float) heightImage);
                        int cropRight = (int) (this.fragment.getBinding().viewFinder.getRatioBottom() * (float) widthImage);
                        int cropBottom = (int) (this.fragment.getBinding().viewFinder.getRatioRight() * (float) heightImage);
                        mediaImage.setCropRect(new Rect(cropLeft, cropTop, cropRight, cropBottom));

                        // Copy the cropped planes into one NV21 array: Y first, then V and U interleaved
                        Rect cropRect = mediaImage.getCropRect();
                        int format = mediaImage.getFormat();
                        int cropWidth = cropRect.width();
                        int cropHeight = cropRect.height();
                        Image.Plane[] planes = mediaImage.getPlanes();
                        int pixelCount = cropWidth * cropHeight;
                        // The output size is bits per pixel times pixels over eight; for a
                        // 12-bit-per-pixel YUV format a 640x480 crop gives 307200 luma bytes plus
                        // 153600 chroma bytes, 460800 in all.
                        int dataLength = ImageFormat.getBitsPerPixel(format) * pixelCount / 8;
                        byte[] data = new byte[dataLength];
                        // Scratch row sized from the luma row stride, used for every strided read
                        // below.
                        byte[] rowData = new byte[planes[0].getRowStride()];
                        int planeCount = planes.length;
                        int channelOffset = 0;
                        int outputStride = 1;
                        for (int planeIndex = 0; planeIndex < planeCount; planeIndex++) {
                           if (planeIndex == 0) {
                              channelOffset = 0;
                              outputStride = 1;
                           } else if (planeIndex == 1) {
                              // The second plane fills slots starting one past the luma block and
                              // the third plane fills slots starting right at its end, each
                              // stepping by 2; with 307200 luma bytes they start at 307201 and
                              // 307200, so chroma bytes alternate third plane, second plane.
                              channelOffset = pixelCount + 1;
                              outputStride = 2;
                           } else if (planeIndex == 2) {
                              channelOffset = pixelCount;
                              outputStride = 2;
                           }

                           ByteBuffer planeBuffer = planes[planeIndex].getBuffer();
                           int rowStride = planes[planeIndex].getRowStride();
                           int pixelStride = planes[planeIndex].getPixelStride();
                           // Chroma planes are half size in both directions, so a 640x480 crop
                           // reads 320x240 samples from each of them.
                           int shift = planeIndex == 0 ? 0 : 1;
                           int planeWidth = cropWidth >> shift;
                           int planeHeight = cropHeight >> shift;
                           ((Buffer) planeBuffer).position((cropRect.left >> shift) * pixelStride + (cropRect.top >> shift) * rowStride);
                           for (int row = 0; row < planeHeight; row++) {
                              int length;
                              // Only a tightly packed plane written densely can be copied a whole
                              // row at a time; chroma output always steps by 2, so this path can
                              // only serve the luma plane.
                              if (pixelStride == 1 && outputStride == 1) {
                                 planeBuffer.get(data, channelOffset, planeWidth);
                                 channelOffset += planeWidth;
                                 length = planeWidth;
                              } else {
                                 // Reads just up to the row's last sample, (width - 1) times pixel
                                 // stride plus 1 bytes, so a 320-sample row with pixel stride 2
                                 // reads 639 bytes and never reaches past the final sample.
                                 length = (planeWidth - 1) * pixelStride + 1;
                                 planeBuffer.get(rowData, 0, length);
                                 for (int col = 0; col < planeWidth; col++) {
                                    data[channelOffset] = rowData[col * pixelStride];
                                    channelOffset += outputStride;
                                 }
                              }

                              // Skips the rest of the row stride to reach the next row; no skip is
                              // made after the last row, so the position never moves past the last
                              // row's final sample.
                              if (row < planeHeight - 1) {
                                 ((Buffer) planeBuffer).position(planeBuffer.position() + rowStride - length);
                              }
                           }
                        }

                        int inputWidth = mediaImage.getCropRect().width();
                        int inputHeight = mediaImage.getCropRect().height();
                        long timestamp = SystemClock.elapsedRealtime();
                        ByteBuffer buffer = ByteBuffer.wrap(data);
                        // The repacked bytes are described as NV21 at the crop's width and height
                        // with rotation 0.
                        InputImage inputImage = InputImage.fromByteBuffer(buffer, inputWidth, inputHeight, 0, InputImage.IMAGE_FORMAT_NV21);
                        Task<List<barcode.ScanResult>> scanTask = BarcodeScanning.getClient().process(inputImage);
                        // On success the dispatcher gets the fragment and the same ImageProxy on
                        // the main thread; on failure the in-flight flag clears and the frame is
                        // closed, letting the next frame through.
                        ScanDispatcher scanDispatcher = new ScanDispatcher(2, this.fragment, imageProxy);
                        scanTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, scanDispatcher::invoke);
                        scanTask.addOnFailureListener(error -> {
                           this.fragment.paused = false;
                           imageProxy.close();
                        });
                     }
                  } else if (imageProxy != null) {
                     // Frames that are skipped are closed right away, so CameraX can deliver the
                     // next frame.
                     imageProxy.close();
                  }
               } else {
                  if (!Objects.equals(cameraState, CaptureIdle.instance)) {
                     throw new NoWhenBranchMatchedException();
                  }

                  // On the idle state the in-flight flag clears and the camera controls are set up
                  // again.
                  this.fragment.paused = false;
                  AppCompatImageView switchCameraView = (AppCompatImageView) this.fragment.getBinding().ctrBar.imSwitchCamera;
                  boolean hasBothCameras;
                  // The switch button shows only on API 28 and later when a non-blank camera id
                  // exists for facing 1 and for facing 0; the second lookup is skipped when the
                  // first finds none.
                  if (Build.VERSION.SDK_INT >= 28) {
                     FragmentActivity activity = this.fragment.requireActivity();
                     String firstCameraId = AppActions.INSTANCE.findCameraIdByFacing(activity, 1);
                     if (firstCameraId.trim().length() > 0) {
                        FragmentActivity secondActivity = this.fragment.requireActivity();
                        String secondCameraId = AppActions.INSTANCE.findCameraIdByFacing(secondActivity, 0);
                        hasBothCameras = secondCameraId.trim().length() > 0;
                     } else {
                        hasBothCameras = false;
                     }
                  } else {
                     hasBothCameras = false;
                  }

                  AppUtils.setVisible(switchCameraView, hasBothCameras);
                  this.fragment.updateControls();
                  MaterialToolbar topNav = (MaterialToolbar) this.fragment.getBinding().ctrBar.topNav;
                  // The top bar is shown and the zoom bar's max is set to max zoom times 10, so a
                  // maximum of 8 gives 80 steps, the same top value the zoom branch can set.
                  AppUtils.setVisible(topNav, true);
                  ((AppCompatSeekBar) this.fragment.getBinding().ctrZoom.sbZoom).setMax((int) (this.fragment.getCameraXManager().getMaxZoom() * 10.0F));
                  ((AppCompatSeekBar) this.fragment.getBinding().ctrZoom.sbZoom).setOnSeekBarChangeListener(new ZoomSeekBarListener(this.fragment));
                  ((FrameLayout) this.fragment.getBinding().ctrZoom.btnZoomOut).setOnClickListener(new MainMenuClickListener(this.fragment, 3));
                  ((FrameLayout) this.fragment.getBinding().ctrZoom.btnZoomIn).setOnClickListener(new MainMenuClickListener(this.fragment, 4));
                  this.fragment.getBinding().ctrBar.ivFlash.setOnClickListener(new MainMenuClickListener(this.fragment, 5));
                  // A torch request left pending on the main view model is applied once here and
                  // then cleared, and the flash icon is set to match.
                  if (this.fragment.getMainViewModel().pendingTorch) {
                     this.fragment.setFlashIcon(true);
                     this.fragment.getCameraXManager().getCamera().getCameraControl().enableTorch(true);
                     this.fragment.getMainViewModel().pendingTorch = false;
                  }

                  // When the remote config's beep flag is on, the saved zoom position from
                  // preferences is restored; otherwise the bar starts at 0.
                  if (((RemoteConfigRepository) this.fragment.getRemoteConfigRepository()).getAppConfig().isBeepEnabled) {
                     ProgressBar seekBar = (AppCompatSeekBar) this.fragment.getBinding().ctrZoom.sbZoom;
                     AppPreferences preferences = this.fragment.getPreferences();
                     seekBar.setProgress(((Number) preferences.positionProgressSeekbarZoom.getValue(preferences, AppPreferences.PROPERTIES[36])).intValue());
                  } else {
                     ((AppCompatSeekBar) this.fragment.getBinding().ctrZoom.sbZoom).setProgress(0);
                  }

                  // Flash is dimmed to 0.2 alpha and disabled for any lens type other than 0.
                  int cameraLens = this.fragment.getPreferences().getTypeCamera2();
                  // 0 is the rear camera
                  if (cameraLens == 0) {
                     this.fragment.getBinding().ctrBar.ivFlash.setAlpha(1.0F);
                     this.fragment.getBinding().ctrBar.ivFlash.setEnabled(true);
                  } else {
                     this.fragment.getBinding().ctrBar.ivFlash.setAlpha(0.2F);
                     this.fragment.getBinding().ctrBar.ivFlash.setEnabled(false);
                  }
               }

               result = Unit.INSTANCE;
            }
         }

         // Every branch sets result to Unit.INSTANCE before reaching here.
         return result;
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   // Rethrows checked exceptions without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The unchecked cast is erased at runtime, so the original throwable is thrown as is; the
      // RuntimeException return type only lets callers write throw rethrow(...).
      throw (T) thrown;
   }
}
