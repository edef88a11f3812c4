/*
 * Turns scanner results into typed ItemCode records, picks the main code from a batch, and records
 * scans of unknown products. toItemCodes switches on each ScanResult's value type, reads the
 * structured fields from the ParcelBarcodeSource parcel (read as zzmp when its kind is 0, as zzq
 * otherwise), fills missing strings with "" and stamps each record with Clock.now().
 * pickPrimaryCode then takes the list toItemCodes produced and prefers the product code, attaching
 * the web code's JSON to it when both are present. reportUnknownProduct keeps a ‼-separated
 * "value;millis" history in AppPreferences and can write a document to Firestore. Its only state
 * outside preferences is the static lastReportedBarcode.
 */
package app.barcode.reorder;

import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.util.Patterns;

import androidx.appcompat.widget.b4_2;

import barcode.AddressData;
import barcode.EmailData;
import barcode.GeoPoint;
import barcode.PhoneData;
import barcode.ScanResult;
import barcodesource.ParcelBarcodeSource;
import clock.Clock;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import common.TextValue;
import app.wire.WireUtils;
import app.analytics.AppPreferences;
import sms.SmsData;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import reorder.AppActions;
import wifi.WifiData;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.internal.mlkit_vision_barcode.zze;
import com.google.android.gms.internal.mlkit_vision_barcode.zzf;
import com.google.android.gms.internal.mlkit_vision_barcode.zzg;
import com.google.android.gms.internal.mlkit_vision_barcode.zzh;
import com.google.android.gms.internal.mlkit_vision_barcode.zzj;
import com.google.android.gms.internal.mlkit_vision_barcode.zzk;
import com.google.android.gms.internal.mlkit_vision_barcode.zzl;
import com.google.android.gms.internal.mlkit_vision_barcode.zzm;
import com.google.android.gms.internal.mlkit_vision_barcode.zzmd;
import com.google.android.gms.internal.mlkit_vision_barcode.zzme;
import com.google.android.gms.internal.mlkit_vision_barcode.zzmf;
import com.google.android.gms.internal.mlkit_vision_barcode.zzmg;
import com.google.android.gms.internal.mlkit_vision_barcode.zzmi;
import com.google.android.gms.internal.mlkit_vision_barcode.zzmj;
import com.google.android.gms.internal.mlkit_vision_barcode.zzmk;
import com.google.android.gms.internal.mlkit_vision_barcode.zzml;
import com.google.android.gms.internal.mlkit_vision_barcode.zzmm;
import com.google.android.gms.internal.mlkit_vision_barcode.zzmn;
import com.google.android.gms.internal.mlkit_vision_barcode.zzmo;
import com.google.android.gms.internal.mlkit_vision_barcode.zzmp;
import com.google.android.gms.internal.mlkit_vision_barcode.zzn;
import com.google.android.gms.internal.mlkit_vision_barcode.zzo;
import com.google.android.gms.internal.mlkit_vision_barcode.zzp;
import com.google.android.gms.internal.mlkit_vision_barcode.zzq;
import com.google.firebase.firestore.FirebaseFirestore;
import com.ralvalix.barcodescanner.qrcodereader.R;
import com.welrano.qrcodereader.data.CodeType;
import com.welrano.qrcodereader.data.ItemCode;
import com.welrano.qrcodereader.data.ItemCodeHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Holds only static members, so callers use it without creating an instance; nothing here keeps
 * per-call state except lastReportedBarcode.
 */
public abstract class ResultUtils {

    /**
     * Last value reportUnknownProduct sent to Firestore; it is shared by every caller and only
     * replaced after a send passes its contains check. It starts empty, so the first non-empty
     * value always goes through.
     */
    public static String lastReportedBarcode = "";

    /**
     * Returns the first PRODUCT code with the first WEB code's JSON attached when the list holds
     * both. Otherwise it returns the list's first element, which need not be the product found.
     * The list must not be empty: Kotlin's first throws NoSuchElementException on an empty list.
     */
    public static final ItemCode pickPrimaryCode(ArrayList<ItemCode> list) {
        ItemCode productCode = null;
        for (ItemCode item : list) {
            // Types are compared by numeric id, so a fresh CodeType.PRODUCT is built only to read
            // its codeId; the loop stops at the first match, so later product codes are ignored.
            if (item.getValueType().getId() == new CodeType.PRODUCT().codeId) {
                productCode = item;
                break;
            }
        }
        ItemCode webCode = null;
        for (ItemCode item : list) {
            // Same first-match search as above, now for the WEB id; the two scans are independent,
            // so the order of the codes in the list does not matter.
            if (item.getValueType().getId() == new CodeType.WEB().codeId) {
                webCode = item;
                break;
            }
        }
        // The JSON is only stored when the chosen product is really an ItemCode.ProductCode; a
        // PRODUCT-typed item of another class is returned unchanged.
        if (productCode != null && webCode != null) {
            String jsonWeb = ItemCodeHelper.buildJsonWeb(webCode);
            if (productCode instanceof ItemCode.ProductCode) {
                ((ItemCode.ProductCode) productCode).setJsonWeb(jsonWeb);
            }
        } else {
            // Reached when either code is missing, so a product code alone and a web code alone
            // both fall back to element 0.
            productCode = (ItemCode) CollectionsKt.first((List) list);
        }
        return productCode;
    }

    /**
     * Builds one ItemCode per scan, keeping the input order and silently skipping scans whose
     * typed data is absent, so the result can be shorter than the input or empty. Each case that
     * reads typed data first fetches it from the parcel, then fills null strings with "", takes
     * its title from a string resource and stamps Clock.now().
     */
    public static final ArrayList<ItemCode> toItemCodes(Context context, List<ScanResult> list) {
        ArrayList<ItemCode> codes = new ArrayList<>();
        for (ScanResult barcode : list) {
            ItemCode code;
            // Each numbered case builds the CodeType that its branch names; any value type not
            // listed, including 7, goes to the default branch, which classifies by the raw value
            // instead.
            switch (barcode.getValueType()) {
                case 1: {
                    // The getNoteValue text becomes the stored raw text and is also the input to
                    // the note search below, so null is turned into "" first.
                    String raw = barcode.getNoteValue();
                    if (raw == null) {
                        raw = "";
                    }
                    // Last NOTE field; in MECARD content it ends at the first ';'
                    String note = "";
                    try {
                        // Flag 2 is Pattern.CASE_INSENSITIVE, so "note:" also matches; (.*) stops
                        // at a line terminator, so each match runs only to the end of its line.
                        Matcher matcher = Pattern.compile("NOTE:(.*)", 2).matcher(raw);
                        String lastNote = "";
                        // Walks every match and keeps the last one in lastNote; when find fails,
                        // note takes lastNote. Example: raw "MECARD:N:Doe;NOTE:hi;;" gives group
                        // "hi;;", which is cut to "hi".
                        while (true) {
                            try {
                                if (!matcher.find()) {
                                    note = lastNote;
                                    break;
                                }
                                // requireNonNull cannot fail for group 1 after a successful find,
                                // but if anything throws, the note falls back to the last good
                                // value and the search stops.
                                note = Objects.requireNonNull(matcher.group(1));
                            } catch (Exception e) {
                                note = lastNote;
                                break;
                            }
                            try {
                                // The cut at ';' is applied only when the raw text contains
                                // "MECARD" or "mecard" exactly and the match has a ';'; other
                                // formats keep the whole rest of the line.
                                if (!StringsKt.contains(raw, "MECARD", false) && !StringsKt.contains(raw, "mecard", false)
                                        || !StringsKt.contains(note, ";", false)) {
                                    lastNote = note;
                                    continue;
                                }
                                // If substring throws, the loop breaks before note is reset, so
                                // note keeps the uncut group text of this match.
                                lastNote = note.substring(0, StringsKt.indexOf(note, ";", 0, false));
                            } catch (Exception e) {
                                break;
                            }
                        }
                    } catch (Exception e) {
                        // the note stays empty
                    }
                    // Every typed case assumes the source is a ParcelBarcodeSource; kind 0 reads
                    // the parcel as zzmp and every other kind reads it as zzq, with fields in
                    // different places.
                    ParcelBarcodeSource source = (ParcelBarcodeSource) barcode.source;
                    int kind = source.kind;
                    AbstractSafeParcelable parcel = source.parcel;
                    b4_2 contact;
                    switch (kind) {
                        case 0: {
                            // A null contact block leaves contact null, which ends this case with
                            // no code for this scan.
                            zzmg contactInfo = ((zzmp) parcel).n;
                            if (contactInfo != null) {
                                zzmk name = contactInfo.a;
                                b4_2 personName;
                                if (name == null) {
                                    personName = null;
                                } else {
                                    // The seven name fields are passed in order into a b4_2; the
                                    // only ones read back later are f and d, for the display name.
                                    personName = new b4_2(name.a, name.b, name.c, name.d, name.e, name.f, name.g);
                                }
                                ArrayList phones = new ArrayList<>();
                                zzml[] phoneItems = contactInfo.d;
                                if (phoneItems != null) {
                                    // Null array entries are skipped, so the lists hold only real
                                    // phones, emails and addresses; a null array gives an empty
                                    // list.
                                    for (zzml phone : phoneItems) {
                                        if (phone != null) {
                                            phones.add(new PhoneData(phone.b));
                                        }
                                    }
                                }
                                ArrayList emails = new ArrayList<>();
                                zzmi[] emailItems = contactInfo.e;
                                if (emailItems != null) {
                                    for (zzmi email : emailItems) {
                                        if (email != null) {
                                            emails.add(new EmailData(email.b, email.c, email.d));
                                        }
                                    }
                                }
                                String[] urlItems = contactInfo.f;
                                // Arrays.asList wraps the array in a fixed-size list; only
                                // firstOrNull reads it later.
                                List urls = urlItems != null ? Arrays.asList(urlItems) : new ArrayList<>();
                                ArrayList addresses = new ArrayList<>();
                                zzmd[] addressItems = contactInfo.g;
                                if (addressItems != null) {
                                    for (zzmd address : addressItems) {
                                        if (address != null) {
                                            addresses.add(new AddressData(address.b));
                                        }
                                    }
                                }
                                // Arguments go in as name, contactInfo.b, contactInfo.c and the
                                // phone, email, url and address lists; below they are read back as
                                // fields a through g in that order.
                                contact = new b4_2(personName, contactInfo.b, contactInfo.c, phones, emails, urls,
                                        addresses);
                                break;
                            }
                            contact = null;
                            break;
                        }
                        // Mirrors case 0 field for field, using the zzq-side types and the field m
                        // for the contact block.
                        default: {
                            zzh contactInfo = ((zzq) parcel).m;
                            if (contactInfo == null) {
                                contact = null;
                                break;
                            }
                            zzl name = contactInfo.a;
                            b4_2 personName;
                            if (name == null) {
                                personName = null;
                            } else {
                                personName = new b4_2(name.a, name.b, name.c, name.d, name.e, name.f, name.g);
                            }
                            ArrayList phones = new ArrayList<>();
                            zzm[] phoneItems = contactInfo.d;
                            if (phoneItems != null) {
                                for (zzm phone : phoneItems) {
                                    if (phone != null) {
                                        phones.add(new PhoneData(phone.b));
                                    }
                                }
                            }
                            ArrayList emails = new ArrayList<>();
                            zzj[] emailItems = contactInfo.e;
                            if (emailItems != null) {
                                for (zzj email : emailItems) {
                                    if (email != null) {
                                        emails.add(new EmailData(email.b, email.c, email.d));
                                    }
                                }
                            }
                            String[] urlItems = contactInfo.f;
                            List urls = urlItems != null ? Arrays.asList(urlItems) : new ArrayList<>();
                            ArrayList addresses = new ArrayList<>();
                            zze[] addressItems = contactInfo.g;
                            if (addressItems != null) {
                                for (zze address : addressItems) {
                                    if (address != null) {
                                        addresses.add(new AddressData(address.b));
                                    }
                                }
                            }
                            contact = new b4_2(personName, contactInfo.b, contactInfo.c, phones, emails, urls,
                                    addresses);
                            break;
                        }
                    }
                    // Only the first phone, first address line, first email and first URL are
                    // kept; extra entries from the scan are dropped.
                    if (contact != null) {
                        CodeType.CONTACT contactType = new CodeType.CONTACT();
                        int format = barcode.getValueFormat();
                        String title = context.getString(R.string.text_tab_item_create_contact);
                        long time = Clock.now();
                        b4_2 personName = (b4_2) contact.a;
                        // The display name is field f, a space, then field d, trimmed; e.g. f
                        // "Ann", d null gives "Ann", and a null name gives "".
                        String fullName = ((personName != null && personName.f != null ? (String) personName.f : "") + " "
                                + (personName != null && personName.d != null ? (String) personName.d : "")).trim();
                        PhoneData firstPhone = (PhoneData) CollectionsKt.firstOrNull((List) contact.d);
                        String phoneNumber = firstPhone != null ? firstPhone.number : null;
                        String phone = phoneNumber == null ? "" : phoneNumber;
                        AddressData firstAddress = (AddressData) CollectionsKt.firstOrNull((List) contact.g);
                        String[] lines;
                        String addressLine;
                        // An address with a null lines array, or an empty one, yields "".
                        if (firstAddress != null && (lines = firstAddress.lines) != null) {
                            addressLine = (String) ArraysKt.firstOrNull(lines);
                        } else {
                            addressLine = null;
                        }
                        String address = addressLine == null ? "" : addressLine;
                        EmailData firstEmail = (EmailData) CollectionsKt.firstOrNull((List) contact.e);
                        String emailAddress = firstEmail != null ? firstEmail.address : null;
                        String email = emailAddress == null ? "" : emailAddress;
                        String organizationValue = (String) contact.b;
                        String organization = organizationValue == null ? "" : organizationValue;
                        String firstUrl = (String) CollectionsKt.firstOrNull((List) contact.f);
                        String url = firstUrl == null ? "" : firstUrl;
                        String jobTitleValue = (String) contact.c;
                        String jobTitle = jobTitleValue == null ? "" : jobTitleValue;
                        // The MECARD-aware note from the search above is passed last before the
                        // "CONTACT" tag.
                        code = new ItemCode.ContactCode(contactType, raw, format, title, false, time, fullName, phone,
                                address, email, organization, url, jobTitle, note, "CONTACT");
                        break;
                    }
                    // Also reached when the parcel held no contact block, so the scan is skipped
                    // by the null check after the switch.
                    code = null;
                    break;
                }
                case 2: {
                    ParcelBarcodeSource source = (ParcelBarcodeSource) barcode.source;
                    int kind = source.kind;
                    AbstractSafeParcelable parcel = source.parcel;
                    EmailData emailData;
                    switch (kind) {
                        case 0: {
                            // Same kind split as the contact case; the email block sits in field g
                            // on the zzmp side and field f on the zzq side.
                            zzmi email = ((zzmp) parcel).g;
                            if (email == null) {
                                emailData = null;
                                break;
                            }
                            emailData = new EmailData(email.b, email.c, email.d);
                            break;
                        }
                        default: {
                            zzj email = ((zzq) parcel).f;
                            if (email != null) {
                                emailData = new EmailData(email.b, email.c, email.d);
                                break;
                            }
                            emailData = null;
                            break;
                        }
                    }
                    if (emailData != null) {
                        CodeType.EMAIL emailType = new CodeType.EMAIL();
                        String rawValue = barcode.getNoteValue();
                        String raw = rawValue == null ? "" : rawValue;
                        int format = barcode.getValueFormat();
                        String title = context.getString(R.string.text_tab_item_create_email);
                        long time = Clock.now();
                        // Each part of the mail falls back to "", so a scan with only an address
                        // still yields a MailCode.
                        String address = emailData.address == null ? "" : emailData.address;
                        String subject = emailData.subject == null ? "" : emailData.subject;
                        String body = emailData.body == null ? "" : emailData.body;
                        code = new ItemCode.MailCode(emailType, raw, format, title, false, time, address, subject, body,
                                "MAIL");
                        break;
                    }
                    code = null;
                    break;
                }
                case 3: {
                    // The ISBN is the getRawValue text as it stands, with no format check; the
                    // note text still supplies the stored raw text.
                    String isbn = barcode.getRawValue();
                    if (isbn != null) {
                        CodeType.BOOK bookType = new CodeType.BOOK();
                        String rawValue = barcode.getNoteValue();
                        String raw = rawValue == null ? "" : rawValue;
                        int format = barcode.getValueFormat();
                        String title = context.getString(R.string.result_isbn);
                        long time = Clock.now();
                        code = new ItemCode.BookCode(bookType, raw, format, title, false, time, isbn, "BOOK");
                        break;
                    }
                    code = null;
                    break;
                }
                case 4: {
                    ParcelBarcodeSource source = (ParcelBarcodeSource) barcode.source;
                    int kind = source.kind;
                    AbstractSafeParcelable parcel = source.parcel;
                    PhoneData phoneData;
                    switch (kind) {
                        case 0: {
                            // The phone block is in field h for kind 0 and field g otherwise; only
                            // the number (field b) is carried into PhoneData.
                            zzml phone = ((zzmp) parcel).h;
                            if (phone != null) {
                                phoneData = new PhoneData(phone.b);
                                break;
                            }
                            phoneData = null;
                            break;
                        }
                        default: {
                            zzm phone = ((zzq) parcel).g;
                            if (phone != null) {
                                phoneData = new PhoneData(phone.b);
                                break;
                            }
                            phoneData = null;
                            break;
                        }
                    }
                    if (phoneData != null) {
                        CodeType.PHONE phoneType = new CodeType.PHONE();
                        String rawValue = barcode.getNoteValue();
                        String raw = rawValue == null ? "" : rawValue;
                        int format = barcode.getValueFormat();
                        String title = context.getString(R.string.txt_note_phone);
                        long time = Clock.now();
                        String number = phoneData.number == null ? "" : phoneData.number;
                        code = new ItemCode.PhoneCode(phoneType, raw, format, title, false, time, number, "PHONE"
                                );
                        break;
                    }
                    code = null;
                    break;
                }
                case 5: {
                    // jsonWeb starts as "" here and is only set later by pickPrimaryCode, when a
                    // web code shares the batch.
                    String productValue = barcode.getRawValue();
                    if (productValue != null) {
                        CodeType.PRODUCT productType = new CodeType.PRODUCT();
                        String rawValue = barcode.getNoteValue();
                        String raw = rawValue == null ? "" : rawValue;
                        int format = barcode.getValueFormat();
                        String title = context.getString(R.string.result_barcode);
                        long time = Clock.now();
                        code = new ItemCode.ProductCode(productType, raw, format, title, false, time, productValue, "",
                                "PRODUCT");
                        break;
                    }
                    code = null;
                    break;
                }
                case 6: {
                    ParcelBarcodeSource source = (ParcelBarcodeSource) barcode.source;
                    int kind = source.kind;
                    AbstractSafeParcelable parcel = source.parcel;
                    SmsData smsData;
                    switch (kind) {
                        case 0: {
                            // Field i (kind 0) or h (otherwise) holds the SMS block; its fields a
                            // and b become the number and the message.
                            zzmm sms = ((zzmp) parcel).i;
                            if (sms != null) {
                                smsData = new SmsData(sms.a, sms.b);
                                break;
                            }
                            smsData = null;
                            break;
                        }
                        default: {
                            zzn sms = ((zzq) parcel).h;
                            if (sms != null) {
                                smsData = new SmsData(sms.a, sms.b);
                                break;
                            }
                            smsData = null;
                            break;
                        }
                    }
                    if (smsData != null) {
                        CodeType.SMS smsType = new CodeType.SMS();
                        String rawValue = barcode.getNoteValue();
                        String raw = rawValue == null ? "" : rawValue;
                        int format = barcode.getValueFormat();
                        String title = context.getString(R.string.result_sms);
                        long time = Clock.now();
                        String phoneNumber = smsData.phoneNumber == null ? "" : smsData.phoneNumber;
                        String message = smsData.message == null ? "" : smsData.message;
                        code = new ItemCode.SMSCode(smsType, raw, format, title, false, time, phoneNumber, message, "SMS"
                                );
                        break;
                    }
                    code = null;
                    break;
                }
                case 8: {
                    ParcelBarcodeSource source = (ParcelBarcodeSource) barcode.source;
                    int kind = source.kind;
                    AbstractSafeParcelable parcel = source.parcel;
                    TextValue link;
                    switch (kind) {
                        case 0: {
                            // The link comes from field b of the parcel's bookmark block, not from
                            // getRawValue, so the stored URL may differ from the scanned text.
                            zzmn bookmark = ((zzmp) parcel).k;
                            if (bookmark != null) {
                                link = new TextValue(bookmark.b);
                                break;
                            }
                            link = null;
                            break;
                        }
                        default: {
                            zzo bookmark = ((zzq) parcel).j;
                            if (bookmark != null) {
                                link = new TextValue(bookmark.b);
                                break;
                            }
                            link = null;
                            break;
                        }
                    }
                    if (link != null) {
                        CodeType.WEB webType = new CodeType.WEB();
                        String rawValue = barcode.getNoteValue();
                        String raw = rawValue == null ? "" : rawValue;
                        int format = barcode.getValueFormat();
                        String title = context.getString(R.string.text_tab_item_create_url);
                        long time = Clock.now();
                        String url = link.value;
                        if (url != null && url.length() > 0) {
                            String lowerUrl = url.toLowerCase(Locale.getDefault());
                            if (StringsKt.startsWith(lowerUrl, "url", false)) {
                                if (StringsKt.startsWith(lowerUrl, "url:", false)) {
                                    url = url.substring(4);
                                }
                            } else if (StringsKt.startsWith(lowerUrl, "www.", false)) {
                                url = "http://".concat(url);
                            }
                        }
                        String urlText = url == null ? "" : url;
                        code = new ItemCode.UrlCode(webType, raw, format, title, false, time, urlText, "URL");
                        break;
                    }
                    code = null;
                    break;
                }
                case 9: {
                    ParcelBarcodeSource source = (ParcelBarcodeSource) barcode.source;
                    int kind = source.kind;
                    AbstractSafeParcelable parcel = source.parcel;
                    WifiData wifiData;
                    switch (kind) {
                        case 0: {
                            zzmo wifi = ((zzmp) parcel).j;
                            if (wifi != null) {
                                // The fourth WifiData argument is passed as the literal 7 on both
                                // branches; the encryption type stored below is read back from
                                // wifiData.
                                wifiData = new WifiData(wifi.a, wifi.b, wifi.c, 7);
                                break;
                            }
                            wifiData = null;
                            break;
                        }
                        default: {
                            zzp wifi = ((zzq) parcel).i;
                            if (wifi != null) {
                                wifiData = new WifiData(wifi.a, wifi.b, wifi.c, 7);
                                break;
                            }
                            wifiData = null;
                            break;
                        }
                    }
                    if (wifiData != null) {
                        CodeType.WIFI wifiType = new CodeType.WIFI();
                        String rawValue = barcode.getNoteValue();
                        String raw = rawValue == null ? "" : rawValue;
                        int format = barcode.getValueFormat();
                        String title = context.getString(R.string.result_wifi);
                        long time = Clock.now();
                        // The ssid and password fields are cast to String and become "" when null.
                        String ssidValue = (String) wifiData.ssid;
                        String ssid = ssidValue == null ? "" : ssidValue;
                        String passwordValue = (String) wifiData.password;
                        String password = passwordValue == null ? "" : passwordValue;
                        int encryptionType = wifiData.encryptionType;
                        code = new ItemCode.WifiCode(wifiType, raw, format, title, false, time, ssid, password,
                                encryptionType, "WIFI");
                        break;
                    }
                    code = null;
                    break;
                }
                case 10: {
                    ParcelBarcodeSource source = (ParcelBarcodeSource) barcode.source;
                    int kind = source.kind;
                    AbstractSafeParcelable parcel = source.parcel;
                    GeoPoint point;
                    switch (kind) {
                        case 0: {
                            zzmj geo = ((zzmp) parcel).l;
                            if (geo != null) {
                                // Field l (kind 0) or k (otherwise) holds the point; its fields a
                                // and b become lat and lng.
                                point = new GeoPoint(geo.a, geo.b);
                                break;
                            }
                            point = null;
                            break;
                        }
                        default: {
                            zzk geo = ((zzq) parcel).k;
                            if (geo != null) {
                                point = new GeoPoint(geo.a, geo.b);
                                break;
                            }
                            point = null;
                            break;
                        }
                    }
                    if (point != null) {
                        // Prefer the coordinates as written in the raw text when the parsed value isn't found in it
                        String latitude = String.valueOf(point.lat);
                        // The raw text is read fresh for each coordinate; only the exact prefixes
                        // "GEO:" and "geo:" are removed, so "Geo:" stays in.
                        String raw = barcode.getNoteValue();
                        if (raw == null) {
                            raw = "";
                        }
                        String coordinates = StringsKt.replace(StringsKt.replace(raw, "GEO:", "", false), "geo:", "", false);
                        // The parsed latitude is kept when its String form occurs in the raw text.
                        // Example: lat 10.0 gives "10.0", which "geo:10,20" lacks, so the text is
                        // parsed instead.
                        if (!StringsKt.contains(raw, latitude, false)) {
                            // When WireUtils.hasMoreThanTwoCommas says yes, pieces 0 and 1 are
                            // joined with '.'; e.g. "48,85,2,35" gives latitude "48.85".
                            if (WireUtils.hasMoreThanTwoCommas(coordinates)) {
                                List<String> latParts = StringsKt.split(coordinates, new String[]{","}, false, 0);
                                latitude = latParts.get(0) + "." + latParts.get(1);
                            } else {
                                // Otherwise the latitude is the text before the first comma; e.g.
                                // "10,20" gives "10".
                                latitude = StringsKt.replace(CollectionsKt.first(StringsKt.split(coordinates, new String[]{","}, false, 0)), ",", "", false);
                            }
                        }
                        String longitude = String.valueOf(point.lng);
                        String rawAgain = barcode.getNoteValue();
                        if (rawAgain == null) {
                            rawAgain = "";
                        }
                        String coordinatesAgain = StringsKt.replace(StringsKt.replace(rawAgain, "GEO:", "", false),
                                "geo:", "", false);
                        if (!StringsKt.contains(rawAgain, longitude, false)) {
                            if (WireUtils.hasMoreThanTwoCommas(coordinatesAgain)) {
                                List<String> lngParts = StringsKt.split(coordinatesAgain, new String[]{","}, false, 0);
                                // Same four-piece reading as the latitude: pieces 2 and 3 joined
                                // with '.', so "48,85,2,35" gives "2.35".
                                longitude = lngParts.get(2) + "." + lngParts.get(3);
                            } else {
                                // With limit 2 the last piece is everything after the first comma,
                                // so "10,20" gives "20"; the replaces only act if more commas
                                // remain.
                                longitude = StringsKt.replace(
                                        StringsKt.replace(CollectionsKt.last(StringsKt.split(coordinatesAgain, new String[]{","}, false, 2)), ",", "", false), ",",
                                        ".", false);
                            }
                        }
                        CodeType.LOCATION locationType = new CodeType.LOCATION();
                        // The stored raw text of a location is the URI built from the two chosen
                        // strings, not the scanned text.
                        String locationText = WireUtils.buildGeoUri(latitude, longitude);
                        int format = barcode.getValueFormat();
                        String title = context.getString(R.string.result_geo);
                        long time = Clock.now();
                        code = new ItemCode.LocationCode(locationType, locationText, format, title, false, time, latitude,
                                longitude, "LOCATION");
                        break;
                    }
                    code = null;
                    break;
                }
                case 11: {
                    ParcelBarcodeSource source = (ParcelBarcodeSource) barcode.source;
                    int kind = source.kind;
                    AbstractSafeParcelable parcel = source.parcel;
                    b4_2 event;
                    switch (kind) {
                        case 0: {
                            // Field m (kind 0) or l (otherwise) holds the event; the start and end
                            // blocks each give their h field, wrapped in a TextValue.
                            zzmf calendarEvent = ((zzmp) parcel).m;
                            if (calendarEvent != null) {
                                zzme start = calendarEvent.f;
                                TextValue startValue;
                                if (start == null) {
                                    startValue = null;
                                } else {
                                    startValue = new TextValue(start.h);
                                }
                                zzme end = calendarEvent.g;
                                TextValue endValue;
                                if (end == null) {
                                    endValue = null;
                                } else {
                                    endValue = new TextValue(end.h);
                                }
                                // The event's fields a to e and the two wrapped times go into a
                                // b4_2; only a, b, c, f and g are read back below.
                                event = new b4_2(calendarEvent.a, calendarEvent.b, calendarEvent.c, calendarEvent.d,
                                        calendarEvent.e, startValue, endValue);
                                break;
                            }
                            event = null;
                            break;
                        }
                        default: {
                            zzg calendarEvent = ((zzq) parcel).l;
                            if (calendarEvent == null) {
                                event = null;
                                break;
                            }
                            zzf start = calendarEvent.f;
                            TextValue startValue;
                            if (start == null) {
                                startValue = null;
                            } else {
                                startValue = new TextValue(start.h);
                            }
                            zzf end = calendarEvent.g;
                            TextValue endValue;
                            if (end == null) {
                                endValue = null;
                            } else {
                                endValue = new TextValue(end.h);
                            }
                            event = new b4_2(calendarEvent.a, calendarEvent.b, calendarEvent.c, calendarEvent.d,
                                    calendarEvent.e, startValue, endValue);
                            break;
                        }
                    }
                    if (event != null) {
                        CodeType.CALENDAR calendarType = new CodeType.CALENDAR();
                        String rawValue = barcode.getNoteValue();
                        String raw = rawValue == null ? "" : rawValue;
                        int format = barcode.getValueFormat();
                        String title = context.getString(R.string.text_tab_item_create_event);
                        long time = Clock.now();
                        String summaryValue = (String) event.a;
                        String summary = summaryValue == null ? "" : summaryValue;
                        String descriptionValue = (String) event.b;
                        String description = descriptionValue == null ? "" : descriptionValue;
                        String locationValue = (String) event.c;
                        String location = locationValue == null ? "" : locationValue;
                        // Start and end stay as the text carried in the scan; they are not parsed
                        // into times, and a missing one becomes "".
                        TextValue startValue = (TextValue) event.f;
                        String startText = startValue != null ? startValue.value : null;
                        String start = startText == null ? "" : startText;
                        TextValue endValue = (TextValue) event.g;
                        String endText = endValue != null ? endValue.value : null;
                        String end = endText == null ? "" : endText;
                        // "CALENDER" is passed with this spelling; any code matching on the tag
                        // must use the same text.
                        code = new ItemCode.CalenderCode(calendarType, raw, format, title, false, time, summary,
                                description, location, start, end, "CALENDER");
                        break;
                    }
                    code = null;
                    break;
                }
                // Untyped scans are sorted in order: a full web URL first, then format 128 as a
                // product, and everything else as text; a null getRawValue gives no code.
                default: {
                    String value = barcode.getRawValue();
                    if (value != null) {
                        // matches() requires the whole value to be a URL, so text with a URL
                        // inside it is stored as text; the URL is kept as scanned, without the
                        // normalisation done in case 8.
                        if (Patterns.WEB_URL.matcher(value).matches()) {
                            CodeType.WEB webType = new CodeType.WEB();
                            String rawValue = barcode.getNoteValue();
                            String raw = rawValue == null ? "" : rawValue;
                            int format = barcode.getValueFormat();
                            String title = context.getString(R.string.text_tab_item_create_url);
                            long time = Clock.now();
                            code = new ItemCode.UrlCode(webType, raw, format, title, false, time, value, "URL");
                            break;
                        }
                        // Format 128 builds the same ProductCode as value type 5, with an empty
                        // jsonWeb.
                        if (barcode.getValueFormat() == 128) {
                            CodeType.PRODUCT productType = new CodeType.PRODUCT();
                            String rawValue = barcode.getNoteValue();
                            String raw = rawValue == null ? "" : rawValue;
                            int format = barcode.getValueFormat();
                            String title = context.getString(R.string.result_barcode);
                            long time = Clock.now();
                            code = new ItemCode.ProductCode(productType, raw, format, title, false, time, value, "",
                                    "PRODUCT");
                            break;
                        }
                        String rawValue = barcode.getNoteValue();
                        // Only the stored raw text is trimmed; the text payload passed to TextCode
                        // below is the untouched getRawValue.
                        if (rawValue != null && barcode.getValueFormat() == 8) {
                            // strip the start and stop characters
                            rawValue = rawValue.substring(1, rawValue.length() - 1);
                        }
                        CodeType.TEXT textType = new CodeType.TEXT();
                        String raw = rawValue == null ? "" : rawValue;
                        int format = barcode.getValueFormat();
                        int formatForTitle = barcode.getValueFormat();
                        // Formats 1, 2, 4 and 8 get the barcode title resource and every other
                        // format gets the document title; the choice only affects the title.
                        boolean linearFormat = formatForTitle == 2 || formatForTitle == 4 || formatForTitle == 1
                                || formatForTitle == 8;
                        String title = linearFormat ? context.getString(R.string.barcode)
                                : context.getString(R.string.txt_note_document);
                        long time = Clock.now();
                        code = new ItemCode.TextCode(textType, raw, format, title, false, time, value, "TEXT");
                        break;
                    }
                    code = null;
                    break;
                }
            }
            // Null means the case found no usable data for this scan; it is dropped rather than
            // stored.
            if (code != null) {
                codes.add(code);
            }
        }
        return codes;
    }

    /**
     * Handles the first scan with value type 5 and format 32 whose three-character prefix
     * AppActions.findMatchingProduct reports as "Unknown", then returns without looking at later
     * scans. It returns false when no scan qualifies, or when the value is already in the saved
     * history and at least three seconds passed since its entry was written. Otherwise it may send
     * the value to Firestore and returns true.
     */
    public static final boolean reportUnknownProduct(List<ScanResult> list, Context context,
            AppPreferences preferences, boolean upload) {
        for (ScanResult barcode : list) {
            // Scans of other types or formats are skipped without any preference access.
            if (barcode.getValueType() == 5 && barcode.getValueFormat() == 32) {
                String value = barcode.getRawValue();
                String prefix;
                if (value != null) {
                    // Only the first three characters of the value are looked up; a null value
                    // gives the prefix "".
                    prefix = value.substring(0, 3);
                } else {
                    prefix = null;
                }
                if (prefix == null) {
                    prefix = "";
                }
                // A prefix that does not map to "Unknown" leaves the loop going, so a later scan
                // in the list can still qualify.
                if (Intrinsics.areEqual(AppActions.findMatchingProduct(context, prefix), "Unknown")) {
                    String currentValue = barcode.getRawValue();
                    // History entries have the form "value;millis", e.g. "12345;1000"; this one is
                    // only saved if the value is not yet in the history.
                    String newEntry = (currentValue == null ? "" : currentValue) + ";" + Clock.now();
                    ArrayList<String> savedBarcodes = new ArrayList<>();
                    // The history lives in one preference string, read through the
                    // listBarcodeUnknown delegate with the property at index 37; an empty string
                    // means no history.
                    if (((String) preferences.listBarcodeUnknown.getValue(preferences, AppPreferences.PROPERTIES[37]))
                            .length() > 0) {
                        try {
                            String saved = (String) preferences.listBarcodeUnknown.getValue(preferences,
                                    AppPreferences.PROPERTIES[37]);
                            // Entries are split on the ‼ character, which joins them when the list
                            // is saved below.
                            List parts = StringsKt.split(saved, new String[]{"\u203c"}, false, 0);
                            // drop trailing empty entries
                            List trimmed = CollectionsKt.emptyList();
                            if (!parts.isEmpty()) {
                                // Scans back from the end for the last non-empty entry and keeps
                                // everything up to it. Example: "a;1‼b;2‼" splits to
                                // ["a;1","b;2",""] and take(2) keeps the first two.
                                ListIterator iterator = parts.listIterator(parts.size());
                                while (iterator.hasPrevious()) {
                                    if (((String) iterator.previous()).length() != 0) {
                                        trimmed = CollectionsKt.take(parts, iterator.nextIndex() + 1);
                                        break;
                                    }
                                }
                            }
                            String[] entries = (String[]) trimmed.toArray(new String[0]);
                            savedBarcodes.addAll(CollectionsKt.listOf(Arrays.copyOf(entries, entries.length)));
                        } catch (Exception e) {
                            // On any error the history stays empty for this call, so the value
                            // counts as new and the saved list is rewritten with only the new
                            // entry.
                            Log.e("Get ListBarcodeUnknown", String.valueOf(e.getMessage()));
                        }
                    }
                    long savedTime = 0L;
                    boolean found = false;
                    // Every entry is checked and the last one with the same value wins; a missing
                    // or non-numeric time gives 0, so the elapsed check below then returns false.
                    for (String saved : savedBarcodes) {
                        List fields = StringsKt.split(saved, new String[]{";"}, false, 0);
                        if (Intrinsics.areEqual((String) CollectionsKt.getOrNull(fields, 0), barcode.getRawValue())) {
                            String timeText = (String) CollectionsKt.getOrNull(fields, 1);
                            Long parsedTime;
                            if (timeText != null && (parsedTime = StringsKt.toLongOrNull(timeText)) != null) {
                                savedTime = parsedTime;
                            } else {
                                savedTime = 0L;
                            }
                            found = true;
                        }
                    }
                    // A new value is appended and the whole list is written back, so the history
                    // only grows here.
                    if (!found) {
                        savedBarcodes.add(newEntry);
                        String joined = "";
                        if (!savedBarcodes.isEmpty()) {
                            for (String saved : savedBarcodes) {
                                if (joined.length() == 0) {
                                    joined = saved;
                                    continue;
                                }
                                // Entries are joined with ‼ and no trailing separator; e.g.
                                // ["a;1","b;2"] becomes "a;1‼b;2".
                                joined = joined + "\u203c" + saved;
                            }
                            preferences.listBarcodeUnknown.setValue(preferences, joined, AppPreferences.PROPERTIES[37]);
                        } else {
                            preferences.listBarcodeUnknown.setValue(preferences, "", AppPreferences.PROPERTIES[37]);
                        }
                    } else if ((Clock.now() - savedTime) / 1000 >= 3) {
                        // Integer division in whole seconds: saved at 1000 and now 3999 gives 2,
                        // so the call continues; now 4000 gives 3 and returns false.
                        return false;
                    }
                    // Reached for a new value or a repeat within three seconds; without upload the
                    // method just returns true.
                    if (upload) {
                        String barcodeValue = barcode.getRawValue();
                        if (barcodeValue == null) {
                            barcodeValue = "";
                        }
                        // The check is contains, not equality, so a value occurring inside the
                        // last sent value is also held back, and an empty value is never sent.
                        if (!StringsKt.contains(lastReportedBarcode, barcodeValue, false) && barcodeValue.length() > 0) {
                            // Set before the write starts, so a failed write still blocks sending
                            // the same value again.
                            lastReportedBarcode = barcodeValue;
                            String release = Build.VERSION.RELEASE;
                            String time = String.valueOf(System.currentTimeMillis());
                            String device = Build.MANUFACTURER + " " + Build.MODEL;
                            String language = Locale.getDefault().getDisplayLanguage() + "-"
                                    + Locale.getDefault().getLanguage();
                            // The document id joins a fixed prefix, the Android release,
                            // manufacturer and model, and the current millis, separated by '-'.
                            String documentId = "6.9.2-" + release + "-" + device + "-" + time;
                            HashMap<String, String> data = new HashMap<>();
                            data.put("Barcode", barcodeValue);
                            data.put("language", language);
                            data.put("time", time);
                            // The write is started asynchronously and both listeners do nothing,
                            // so the method returns true without waiting and a failure goes
                            // unnoticed.
                            FirebaseFirestore.getInstance()
                                    .collection("BarcodeCodeUnknown")
                                    .document(documentId)
                                    .set(data)
                                    .addOnSuccessListener(result -> {
                                    })
                                    .addOnFailureListener(error -> {
                                    });
                        }
                    }
                    // Returned after handling the first qualifying scan, whether or not anything
                    // was sent.
                    return true;
                }
            }
        }
        // No scan in the list was an unknown product of the checked type and format.
        return false;
    }
}
