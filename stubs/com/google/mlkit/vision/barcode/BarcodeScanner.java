/*
 * Unlike ML Kit, which hands detection to its own worker threads and completes the task later,
 * this process runs the whole ZXing decode on the calling thread before it returns. That can take
 * up to four passes over the image, so a call on the main thread blocks it for that time.
 */
package com.google.mlkit.vision.barcode;

import android.graphics.Bitmap;

import barcode.ScanResult;

import com.google.android.gms.internal.mlkit_vision_barcode.zze;
import com.google.android.gms.internal.mlkit_vision_barcode.zzf;
import com.google.android.gms.internal.mlkit_vision_barcode.zzg;
import com.google.android.gms.internal.mlkit_vision_barcode.zzh;
import com.google.android.gms.internal.mlkit_vision_barcode.zzj;
import com.google.android.gms.internal.mlkit_vision_barcode.zzk;
import com.google.android.gms.internal.mlkit_vision_barcode.zzl;
import com.google.android.gms.internal.mlkit_vision_barcode.zzm;
import com.google.android.gms.internal.mlkit_vision_barcode.zzn;
import com.google.android.gms.internal.mlkit_vision_barcode.zzo;
import com.google.android.gms.internal.mlkit_vision_barcode.zzp;
import com.google.android.gms.internal.mlkit_vision_barcode.zzq;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.client.result.AddressBookParsedResult;
import com.google.zxing.client.result.CalendarParsedResult;
import com.google.zxing.client.result.EmailAddressParsedResult;
import com.google.zxing.client.result.GeoParsedResult;
import com.google.zxing.client.result.ParsedResult;
import com.google.zxing.client.result.ResultParser;
import com.google.zxing.client.result.SMSParsedResult;
import com.google.zxing.client.result.TelParsedResult;
import com.google.zxing.client.result.URIParsedResult;
import com.google.zxing.client.result.WifiParsedResult;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;

import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for ML Kit's BarcodeScanner. It decodes the image for real with ZXing (all the formats
 * ML Kit reads, trying harder, then the inverted image, then both turned a quarter) and fills each
 * barcode's format flag, raw and display value, value type and parsed parts from ZXing's own
 * result parsing. The task completes at once: an empty list when the image holds no code, a
 * failure when the image can't be read.
 */
public final class BarcodeScanner {
    private static final Map<BarcodeFormat, Integer> FORMATS = new EnumMap<>(BarcodeFormat.class);

    static {
        FORMATS.put(BarcodeFormat.CODE_128, 1);
        FORMATS.put(BarcodeFormat.CODE_39, 2);
        FORMATS.put(BarcodeFormat.CODE_93, 4);
        FORMATS.put(BarcodeFormat.CODABAR, 8);
        FORMATS.put(BarcodeFormat.DATA_MATRIX, 16);
        FORMATS.put(BarcodeFormat.EAN_13, 32);
        FORMATS.put(BarcodeFormat.EAN_8, 64);
        FORMATS.put(BarcodeFormat.ITF, 128);
        FORMATS.put(BarcodeFormat.QR_CODE, 256);
        FORMATS.put(BarcodeFormat.UPC_A, 512);
        FORMATS.put(BarcodeFormat.UPC_E, 1024);
        FORMATS.put(BarcodeFormat.PDF_417, 2048);
        FORMATS.put(BarcodeFormat.AZTEC, 4096);
    }

    BarcodeScanner() {
    }

    public Task<List<ScanResult>> process(InputImage image) {
        try {
            return Tasks.forResult(scan(image));
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    private static List<ScanResult> scan(InputImage image) {
        int width = image.getWidth();
        int height = image.getHeight();
        if (width <= 0 || height <= 0) {
            throw new IllegalArgumentException("Empty image " + width + "x" + height);
        }
        LuminanceSource source;
        if (image.getFormat() == InputImage.IMAGE_FORMAT_BITMAP) {
            Bitmap bitmap = image.getBitmapInternal();
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            source = new RGBLuminanceSource(width, height, pixels);
        } else {
            // NV21 and YV12 both start with the full-size luminance plane.
            ByteBuffer buffer = image.getByteBuffer().duplicate();
            buffer.rewind();
            byte[] data = new byte[buffer.remaining()];
            buffer.get(data);
            source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
        }

        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, new ArrayList<>(FORMATS.keySet()));
        // ML Kit's raw value of a Codabar code keeps its start and stop characters.
        hints.put(DecodeHintType.RETURN_CODABAR_START_END, Boolean.TRUE);

        // The image's rotation degrees are never read, whereas ML Kit uses them to set the image
        // upright. Only the unturned and quarter-turned luminance, plain and inverted, are tried.
        LuminanceSource inverted = source.invert();
        List<LuminanceSource> tries = Arrays.asList(source, inverted, turned(source), turned(inverted));
        Map<String, ScanResult> found = new LinkedHashMap<>();
        for (LuminanceSource candidate : tries) {
            Result[] results;
            try {
                results = new GenericMultipleBarcodeReader(new MultiFormatReader())
                        .decodeMultiple(new BinaryBitmap(new HybridBinarizer(candidate)), hints);
            } catch (NotFoundException e) {
                continue;
            }
            for (Result result : results) {
                Integer format = FORMATS.get(result.getBarcodeFormat());
                if (format != null) {
                    // Keyed by format and text, so two identical codes in one image come back as
                    // one entry, where ML Kit reports each code it detects.
                    found.putIfAbsent(format + "\n" + result.getText(), toBarcode(result, format));
                }
            }
            // Later tries run only while nothing has been found. A code that reads only inverted
            // or turned is left out when another code was read in an earlier try.
            if (!found.isEmpty()) {
                break;
            }
        }
        return new ArrayList<>(found.values());
    }

    /** The luminance turned a quarter clockwise, so that a vertical 1D code reads across. */
    private static LuminanceSource turned(LuminanceSource source) {
        int width = source.getWidth();
        int height = source.getHeight();
        byte[] matrix = source.getMatrix();
        byte[] turned = new byte[matrix.length];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                turned[x * height + (height - 1 - y)] = matrix[y * width + x];
            }
        }
        return new PlanarYUVLuminanceSource(turned, height, width, 0, 0, height, width, false);
    }

    private static ScanResult toBarcode(Result result, int format) {
        zzq barcode = new zzq();
        String text = result.getText();
        barcode.a = format;
        barcode.b = text;
        barcode.c = format == 8 && text.length() >= 2 ? text.substring(1, text.length() - 1) : text;
        ParsedResult parsed = ResultParser.parseResult(
                new Result(barcode.c, result.getRawBytes(), result.getResultPoints(), result.getBarcodeFormat()));
        switch (parsed.getType()) {
            case ADDRESSBOOK:
                barcode.d = 1;
                barcode.m = contact((AddressBookParsedResult) parsed);
                break;
            case EMAIL_ADDRESS:
                barcode.d = 2;
                EmailAddressParsedResult email = (EmailAddressParsedResult) parsed;
                barcode.f = email(first(email.getTos()), email.getSubject(), email.getBody());
                break;
            case ISBN:
                barcode.d = 3;
                break;
            case TEL:
                barcode.d = 4;
                barcode.g = phone(((TelParsedResult) parsed).getNumber());
                break;
            case PRODUCT:
                barcode.d = 5;
                break;
            case SMS:
                barcode.d = 6;
                SMSParsedResult sms = (SMSParsedResult) parsed;
                barcode.h = new zzn();
                barcode.h.a = sms.getBody();
                barcode.h.b = first(sms.getNumbers());
                break;
            case URI:
                barcode.d = 8;
                barcode.j = new zzo();
                barcode.j.b = ((URIParsedResult) parsed).getURI();
                break;
            case WIFI:
                barcode.d = 9;
                WifiParsedResult wifi = (WifiParsedResult) parsed;
                barcode.i = new zzp();
                barcode.i.a = wifi.getSsid();
                barcode.i.b = wifi.getPassword();
                barcode.i.c = encryption(wifi.getNetworkEncryption());
                break;
            case GEO:
                barcode.d = 10;
                GeoParsedResult geo = (GeoParsedResult) parsed;
                barcode.k = new zzk();
                barcode.k.a = geo.getLatitude();
                barcode.k.b = geo.getLongitude();
                break;
            case CALENDAR:
                barcode.d = 11;
                barcode.l = event((CalendarParsedResult) parsed);
                break;
            default:
                barcode.d = 7;
                break;
        }
        return new ScanResult(barcode);
    }

    /** The code's Wi-Fi actions read 1 as WEP, 2 as WPA and any other value as an open network. */
    private static int encryption(String type) {
        if (type == null) {
            return 0;
        }
        String upper = type.toUpperCase(Locale.ROOT);
        if (upper.equals("WEP")) {
            return 1;
        }
        return upper.startsWith("WPA") || upper.equals("SAE") ? 2 : 0;
    }

    private static zzh contact(AddressBookParsedResult card) {
        zzh contact = new zzh();
        String name = first(card.getNames());
        if (name != null) {
            // The code shows a contact's name as part f, a space and part d.
            zzl person = new zzl();
            person.a = name;
            person.b = card.getPronunciation();
            int space = name.trim().lastIndexOf(' ');
            person.f = space < 0 ? name.trim() : name.trim().substring(0, space);
            person.d = space < 0 ? "" : name.trim().substring(space + 1);
            contact.a = person;
        }
        contact.b = card.getOrg();
        contact.c = card.getTitle();
        String[] phones = card.getPhoneNumbers();
        if (phones != null) {
            contact.d = new zzm[phones.length];
            for (int i = 0; i < phones.length; i++) {
                contact.d[i] = phone(phones[i]);
            }
        }
        String[] emails = card.getEmails();
        if (emails != null) {
            contact.e = new zzj[emails.length];
            for (int i = 0; i < emails.length; i++) {
                contact.e[i] = email(emails[i], null, null);
            }
        }
        contact.f = card.getURLs();
        String[] addresses = card.getAddresses();
        if (addresses != null) {
            contact.g = new zze[addresses.length];
            for (int i = 0; i < addresses.length; i++) {
                contact.g[i] = new zze();
                contact.g[i].b = new String[]{addresses[i]};
            }
        }
        return contact;
    }

    private static zzg event(CalendarParsedResult calendar) {
        zzg event = new zzg();
        event.a = calendar.getSummary();
        event.b = calendar.getDescription();
        event.c = calendar.getLocation();
        event.d = calendar.getOrganizer();
        event.f = date(calendar.getStart(), calendar.isStartAllDay());
        event.g = date(calendar.getEnd(), calendar.isEndAllDay());
        return event;
    }

    /** A date as written in a vCalendar: yyyyMMdd for a whole day, else yyyyMMdd'T'HHmmss. */
    private static zzf date(Date date, boolean allDay) {
        if (date == null) {
            return null;
        }
        zzf value = new zzf();
        // SimpleDateFormat writes in the device's default time zone, so a UTC time in the code
        // comes out shifted to local time and without its Z. ML Kit instead keeps the raw text and
        // a UTC flag.
        value.h = new SimpleDateFormat(allDay ? "yyyyMMdd" : "yyyyMMdd'T'HHmmss", Locale.US).format(date);
        return value;
    }

    private static zzm phone(String number) {
        zzm phone = new zzm();
        phone.b = number;
        return phone;
    }

    private static zzj email(String address, String subject, String body) {
        zzj email = new zzj();
        email.b = address;
        email.c = subject;
        email.d = body;
        return email;
    }

    private static String first(String[] values) {
        return values == null || values.length == 0 ? null : values[0];
    }
}
