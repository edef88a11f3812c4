/*
 * Runs one user action of the generated-code result screen, chosen by id when the object is built.
 * Id 0 navigates back. Id 1 returns the parent fragment. Id 2 saves the generated bitmap, after a
 * storage-permission check on older Android versions. Id 3 writes the bitmap to the cache and
 * opens a share chooser. Id 4 prints it with a title picked from the code's type. Id 5 and any
 * other id call handleBack. The save, share and print actions all read fragment.qrBitmap and do
 * nothing with it while that field is null.
 */
package app.result3;

import app.coroutines.ScreenType;
import android.content.Intent;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.print.PrintHelper;

import com.ralvalix.barcodescanner.qrcodereader.R;
import com.welrano.qrcodereader.data.ItemCode;
import com.ralvalix.barcodescanner.qrcodereader.permission.OnRequestPermissionDelegationImpl;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * A no-argument callback, so each instance can be passed straight to click listeners.
 */
public final class GenerateResultAction implements Function0<Object> {
    public final ResultGenerateFragment fragment;
    /**
     * Fixed at construction. It is the only thing that decides which branch invoke runs.
     */
    public final int id;

    public GenerateResultAction(ResultGenerateFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                this.fragment.goBack();
                return Unit.INSTANCE;
            case 1:
                // Throws IllegalStateException when the fragment has no parent fragment. This is
                // the only branch that returns something other than Unit.
                Fragment requireParentFragment = this.fragment.requireParentFragment();
                Intrinsics.checkNotNullExpressionValue(requireParentFragment, "requireParentFragment(...)");
                return requireParentFragment;
            case 2:
                // From API 30 on, saving needs no storage permission
                if (Build.VERSION.SDK_INT >= 30) {
                    ResultGenerateFragment resultGenerateFragment = this.fragment;
                    Bitmap bitmap = resultGenerateFragment.qrBitmap;
                    if (bitmap != null) {
                        resultGenerateFragment.saveBitmap(bitmap);
                    }
                } else {
                    OnRequestPermissionDelegationImpl permissionDelegation = this.fragment.getPermissionDelegate();
                    // Below API 30, both read and write storage permissions must already be
                    // granted before the save runs here.
                    if (permissionDelegation.hasAllPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})) {
                        ResultGenerateFragment resultGenerateFragment2 = this.fragment;
                        Bitmap bitmap2 = resultGenerateFragment2.qrBitmap;
                        if (bitmap2 != null) {
                            resultGenerateFragment2.saveBitmap(bitmap2);
                        }
                    } else {
                        ScreenType currentScreenType = this.fragment.getGenerateViewModel().currentScreen;
                        Intrinsics.checkNotNullParameter(currentScreenType, "currentScreenType");
                        // With permissions missing, nothing is saved in this call. A request is
                        // recorded against the current screen type instead.
                        permissionDelegation.recordRequest(currentScreenType, true);
                    }
                }
                return Unit.INSTANCE;
            case 3:
                Bitmap bitmap3 = this.fragment.qrBitmap;
                if (bitmap3 != null) {
                    Context context = this.fragment.getContext();
                    if (context != null) {
                        try {
                            // The image is written to cacheDir/images/image.png, overwriting the
                            // previous share each time. If mkdirs fails, the FileOutputStream
                            // constructor throws and the catch blocks below absorb it.
                            File file = new File(context.getCacheDir(), "images");
                            file.mkdirs();
                            FileOutputStream fileOutputStream = new FileOutputStream(file + "/image.png");
                            // PNG is lossless, so Android ignores the quality value of 100.
                            bitmap3.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                            fileOutputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                        // This path must be the one written above, and it must lie inside a path
                        // configured for the provider. Otherwise getUriForFile throws
                        // IllegalArgumentException.
                        File file2 = new File(context.getCacheDir(), "images");
                        File file3 = new File(file2, "image" + ".png");
                        // The authority is the package name plus ".fileprovider". It has to match
                        // the provider authority declared for the app.
                        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file3);
                        // The MIME type is read back from the content resolver for that URI. The
                        // read-grant flag lets the receiving app open the content URI without any
                        // storage permission of its own.
                        Intent share = new Intent(Intent.ACTION_SEND).setType(context.getContentResolver().getType(uri))
                                .putExtra(Intent.EXTRA_STREAM, uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        // A null chooser title leaves the system's default heading.
                        context.startActivity(Intent.createChooser(share, null));
                    }
                }
                return Unit.INSTANCE;
            case 4:
                // requireContext throws IllegalStateException if the fragment is detached when
                // print is tapped.
                PrintHelper printHelper = new PrintHelper(this.fragment.requireContext());
                // The whole bitmap is fitted to the page without cropping.
                printHelper.setScaleMode(PrintHelper.SCALE_MODE_FIT);
                ItemCode itemCode = this.fragment.getItemCode();
                String title;
                // The print job title follows the code's subtype. For example, a WifiCode is
                // titled with result_wifi, and any subtype not listed here falls to
                // title_result_create_barcode.
                if (itemCode instanceof ItemCode.TextCode) {
                    title = this.fragment.getResources().getString(R.string.txt_note_document);
                } else if (itemCode instanceof ItemCode.UrlCode) {
                    title = this.fragment.getResources().getString(R.string.text_tab_item_create_url);
                } else if (itemCode instanceof ItemCode.MailCode) {
                    title = this.fragment.getResources().getString(R.string.text_tab_item_create_email);
                } else if (itemCode instanceof ItemCode.WifiCode) {
                    title = this.fragment.getResources().getString(R.string.result_wifi);
                } else if (itemCode instanceof ItemCode.SMSCode) {
                    title = this.fragment.getResources().getString(R.string.result_sms);
                } else if (itemCode instanceof ItemCode.ContactCode) {
                    title = this.fragment.getResources().getString(R.string.text_tab_item_create_contact);
                } else if (itemCode instanceof ItemCode.PhoneCode) {
                    title = this.fragment.getResources().getString(R.string.txt_note_phone);
                } else if (itemCode instanceof ItemCode.LocationCode) {
                    title = this.fragment.getResources().getString(R.string.result_geo);
                } else if (itemCode instanceof ItemCode.CalenderCode) {
                    title = this.fragment.getResources().getString(R.string.text_tab_item_create_event);
                } else {
                    title = this.fragment.getResources().getString(R.string.title_result_create_barcode);
                }
                Intrinsics.checkNotNull(title);
                Bitmap bitmap4 = this.fragment.qrBitmap;
                if (bitmap4 != null) {
                    // Prints in color, portrait unless the bitmap is wider than tall
                    printHelper.printBitmap(title, bitmap4);
                }
                return Unit.INSTANCE;
            case 5:
                // Ids 5 and 6 both end here, so they differ only in the icon the observer pairs
                // them with.
                this.fragment.handleBack();
                return Unit.INSTANCE;
            default:
                this.fragment.handleBack();
                return Unit.INSTANCE;
        }
    }
}
