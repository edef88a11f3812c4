/*
 * Zero-argument action for a Wi-Fi result item. The constructor's argument order fixes the kind.
 * Item-first copies the password to the clipboard. Code-first builds a note from the SSID and
 * password and passes it to the app's text sharing. Blank fields are left out of the note, so the
 * shared text can be empty.
 */
package app.ui.result2;

import android.content.Context;

import reorder.AppActions;

import com.ralvalix.barcodescanner.qrcodereader.R;
import com.welrano.qrcodereader.data.ItemCode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class WifiNoteAction implements Function0 {
    public final int kind;
    public final ItemCode.WifiCode wifiCode;
    public final WifiResultItem owner;

    public WifiNoteAction(WifiResultItem wifiResultItem, ItemCode.WifiCode wifiCode) {
        // Item-first argument order selects kind 0, the clipboard copy; the only difference
        // between the two constructors is the order.
        this.kind = 0;
        this.owner = wifiResultItem;
        this.wifiCode = wifiCode;
    }

    public WifiNoteAction(ItemCode.WifiCode wifiCode, WifiResultItem wifiResultItem) {
        this.kind = 1;
        this.wifiCode = wifiCode;
        this.owner = wifiResultItem;
    }

    @Override
    public final Object invoke() {
        WifiResultItem wifiResultItem = this.owner;
        ItemCode.WifiCode wifiCode = this.wifiCode;
        switch (this.kind) {
            case 0: {
                int viewType = WifiResultItem.VIEW_TYPE_WIFI;
                // The password is copied as-is, even when blank.
                wifiResultItem.copyToClipboard(wifiCode.getPassword());
                return Unit.INSTANCE;
            }
            default: {
                int viewType = WifiResultItem.VIEW_TYPE_WIFI;
                String ssidLine;
                // A blank SSID produces an empty first line instead of a label with no value.
                if (!StringsKt.isBlank(wifiCode.getSSID())) {
                    ssidLine = wifiResultItem.getString(R.string.txt_note_wifi_ssid) + ": " + wifiCode.getSSID();
                } else {
                    ssidLine = "";
                }
                String password = wifiCode.getPassword();
                // With SSID "Home" and password "abc" the text is the SSID label plus ": Home", a
                // newline, then the password label plus ": abc". With a blank SSID it starts with
                // the newline. With a blank password only the SSID line is shared.
                String text = !StringsKt.isBlank(password) ? ssidLine + "\n" + wifiResultItem.getString(R.string.txt_note_wifi_password) + ": " + password : ssidLine;
                Context context = wifiResultItem.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                AppActions.INSTANCE.shareText(context, text);
                return Unit.INSTANCE;
            }
        }
    }
}
