/*
 * Runs one of four device actions for a scanned contact code, with the action fixed by actionType
 * at construction. Each branch gets a Context from the fragment, casts the stored code to
 * ItemCode.ContactCode and passes the needed fields to AppActions.INSTANCE. The result is always
 * Unit, so callers use it only for its effect.
 */
package actions;

import android.content.Context;

import com.welrano.qrcodereader.data.ItemCode;

import reorder.AppActions;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class ContactAction implements Function0<Object> {

    public final ContactResultFragment fragment;
    public final ItemCode code;

    /**
     * 0 adds a contact, 1 dials its phone, 2 opens a map for its address, and any other value
     * sends an email to its mail address.
     */
    public final int actionType;

    public ContactAction(ContactResultFragment fr, ItemCode itemCode, int actionType) {
        this.actionType = actionType;
        fragment = fr;
        code = itemCode;

    }

    @Override
    public final Object invoke() {
        switch (actionType) {
            case 0:
                // requireContext throws if the fragment is not attached, so invoke must run while
                // the fragment is on screen.
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                // The cast throws ClassCastException if code is not a ContactCode; every branch
                // depends on the same cast.
                ItemCode.ContactCode result = (ItemCode.ContactCode) code;
                AppActions.INSTANCE.addContact(context,
                        result.getPhone(),
                        result.getName(),
                        result.getMail(),
                        result.getNote(),
                        result.getOrganization(),
                        result.getAddress(),
                        result.getTitle(),
                        result.getUrl()
                );
                break;
            case 1:
                Context context2 = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context2, "requireContext(...)");
                AppActions.INSTANCE.dialPhone(context2, ((ItemCode.ContactCode) code).getPhone());
                break;
            case 2:
                Context context3 = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context3, "requireContext(...)");
                // Passes the fixed "0.0" strings for both coordinates, so only the address varies.
                AppActions.INSTANCE.openMap(context3, "0.0", "0.0", ((ItemCode.ContactCode) code).getAddress());
                break;
            default:
                Context context4 = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context4, "requireContext(...)");
                // Only the mail address comes from the code; the other two arguments are null.
                AppActions.INSTANCE.sendEmail(context4, ((ItemCode.ContactCode) code).getMail(), null, null);
                break;
            }
        return Unit.INSTANCE;
    }
}
