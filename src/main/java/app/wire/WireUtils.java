/*
 * Static helpers of several kinds share this abstract class. The largest group decodes protocol
 * buffer wire data from a byte array. Each reader takes a start position and returns the position
 * just past what it consumed. It leaves its result in the shared helper object: in a for 32-bit
 * values, b for 64-bit values and c for byte strings and messages, so a caller must read that
 * field before the next call overwrites it. The rest are precondition checks built on
 * lenientFormat, reflective field and method lookup, a location-settings check, and small
 * formatting helpers for dates, coordinates, geo text, barcode formats and analytics events.
 */
package app.wire;

import app.analytics.AnalyticsManager;
import app.analytics.ScreenTracker;
import app.barcode.reorder.TaggedCallback;
import app.util.CoreUtils;

import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.internal.play_billing.c1_2;
import com.google.android.gms.internal.play_billing.e2_2;
import com.google.android.gms.internal.play_billing.m2_2;
import com.google.android.gms.internal.play_billing.w1_2;
import com.google.android.gms.internal.play_billing.x0_2;
import com.google.android.gms.internal.play_billing.x_2;
import com.google.android.gms.internal.play_billing.zzdc;
import androidx.activity.result.IntentSenderRequest;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.Priority;
import com.google.android.gms.tasks.Task;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.play.core.splitinstall.internal.zzbl;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.analytics.ParametersBuilder;

import dagger.MembersInjector;

import java.io.File;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class WireUtils implements MembersInjector {
  /**
   * Reads a run of non-packed int32 entries that repeat one tag. The caller has already consumed
   * the first tag, so the first value is stored at once. Each following tag is then peeked and its
   * value stored while it equals tag. On a different tag the loop returns the position before that
   * tag, leaving it for the caller to read again; the run also ends at limit.
   */
  public static int readRepeatedInt32(
      int tag, byte[] data, int position, int limit, c1_2 list, x_2 helper) {
    x0_2 intList = (x0_2) list;
    int position2 = readVarint32(data, position, helper);
    intList.f(helper.a);
    while (position2 < limit) {
      int position3 = readVarint32(data, position2, helper);
      if (tag != helper.a) {
        break;
      }
      position2 = readVarint32(data, position3, helper);
      intList.f(helper.a);
    }
    return position2;
  }

  /**
   * Decodes a base-128 varint into helper.b, seven bits per byte with the low group first; a byte
   * with its sign bit set means more follow. Example: bytes 0xAC 0x02 give 44 | (2 << 7) = 300,
   * and the returned position is two past the start. A first byte from 0 to 127 is the whole
   * value.
   */
  public static int readVarint64(byte[] data, int position, x_2 helper) {
    long fieldValue = data[position];
    int position2 = position + 1;
    if (fieldValue >= 0) {
      helper.b = fieldValue;
      return position2;
    }
    int position3 = position2 + 1;
    byte b = data[position2];
    long result = (fieldValue & 127) | ((long) (b & 127) << 7);
    int shift = 7;
    while (b < 0) {
      b = data[position3];
      shift += 7;
      result |= (long) (b & 127) << shift;
      position3++;
    }
    helper.b = result;
    return position3;
  }

  public static int parseMessage(
      Object message, e2_2 schema, byte[] data, int position, int limit, int tag, x_2 helper) {
    // Hands the whole range and the tag to the schema's p method, which returns the position after
    // the message, then publishes the filled message in helper.c.
    int position2 = ((w1_2) schema).p(message, data, position, limit, tag, helper);
    helper.c = message;
    return position2;
  }

  /**
   * The length prefix is a varint read inline: a non-negative first byte is the length itself,
   * otherwise readVarint32Slow finishes it. The length must be non-negative and fit before limit,
   * or zzdc.e() is thrown; the schema then parses exactly that many bytes. Example: position 10
   * holding 5 with limit 20 parses bytes 11 to 15 and returns 16.
   */
  public static int parseLengthPrefixedMessage(
      Object message, e2_2 schema, byte[] data, int position, int limit, x_2 helper)
      throws zzdc {
    int length = position + 1;
    int length2 = data[position];
    if (length2 < 0) {
      length = readVarint32Slow(length2, data, length, helper);
      length2 = helper.a;
    }
    int position2 = length;
    if (length2 < 0 || length2 > limit - position2) {
      throw zzdc.e();
    }
    int end = position2 + length2;
    schema.a(message, data, position2, end, helper);
    helper.c = message;
    return end;
  }

  /**
   * Little-endian: the byte at position is the lowest. Each byte is masked with 255 before
   * shifting so a negative byte does not sign-extend over the higher bytes. Only the array bounds
   * limit the read, so the caller must ensure eight bytes remain.
   */
  public static long readFixed64(byte[] data, int position) {
    return (data[position] & 255)
        | ((long) (data[position + 1] & 255) << 8)
        | ((long) (data[position + 2] & 255) << 16)
        | ((long) (data[position + 3] & 255) << 24)
        | ((long) (data[position + 4] & 255) << 32)
        | ((long) (data[position + 5] & 255) << 40)
        | ((long) (data[position + 6] & 255) << 48)
        | ((255 & (long) data[position + 7]) << 56);
  }

  /**
   * Same little-endian layout over four bytes; a last byte of 0x80 or more makes the int negative.
   */
  public static int readFixed32(byte[] data, int position) {
    return (data[position] & 255)
        | ((data[position + 1] & 255) << 8)
        | ((data[position + 2] & 255) << 16)
        | ((data[position + 3] & 255) << 24);
  }

  /**
   * Makes a fresh message with schema.zze() and fills it through parseMessage. It then passes the
   * message to schema.zzf before storing it in helper.c, the same order readRepeatedMessage uses
   * for each element.
   */
  public static int parseNestedMessage(
      e2_2 schema, byte[] data, int position, int limit, int tag, x_2 helper) {
    Object message = schema.zze();
    int position2 = parseMessage(message, schema, data, position, limit, tag, helper);
    schema.zzf(message);
    helper.c = message;
    return position2;
  }

  /**
   * Like readRepeatedInt32, but for length-delimited messages. Each element is a new instance that
   * is parsed, passed to zzf and appended to list. The loop stops before the first tag that
   * differs from tag, or at limit. A malformed length throws zzdc from parseLengthPrefixedMessage.
   */
  public static int readRepeatedMessage(
      e2_2 schema, int tag, byte[] data, int position, int limit, c1_2 list, x_2 helper)
      throws zzdc {
    Object message = schema.zze();
    int position2 = parseLengthPrefixedMessage(message, schema, data, position, limit, helper);
    schema.zzf(message);
    helper.c = message;
    list.add(message);
    while (position2 < limit) {
      int position3 = readVarint32(data, position2, helper);
      if (tag != helper.a) {
        break;
      }
      Object message2 = schema.zze();
      position2 = parseLengthPrefixedMessage(message2, schema, data, position3, limit, helper);
      schema.zzf(message2);
      helper.c = message2;
      list.add(message2);
    }
    return position2;
  }

  /**
   * Packed form: a byte length comes first, then varints are read until that many bytes are used.
   * Example: length 3 followed by 0x01 0x96 0x01 stores 1 and 150 and ends exactly at limit. If
   * the last varint runs past the declared end, the positions differ and zzdc.e() is thrown.
   */
  public static int readPackedVarint(byte[] data, int position, c1_2 list, x_2 helper)
      throws zzdc {
    x0_2 _list = (x0_2) list;
    int position2 = readVarint32(data, position, helper);
    int limit = helper.a + position2;
    while (position2 < limit) {
      position2 = readVarint32(data, position2, helper);
      _list.f(helper.a);
    }
    if (position2 != limit) {
      throw zzdc.e();
    }
    return position2;
  }

  /**
   * Reads a length-prefixed byte string into helper.c. A negative length throws zzdc.c(), and one
   * longer than the rest of the array throws zzdc.e(); the bound is the array end, not a message
   * limit. Length zero uses the f0_2.b value and consumes only the prefix.
   */
  public static int readBytes(byte[] data, int position, x_2 helper) throws zzdc {
    int position2 = readVarint32(data, position, helper);
    int length = helper.a;
    if (length < 0) {
      throw zzdc.c();
    }
    if (length > data.length - position2) {
      throw zzdc.e();
    }
    if (length == 0) {
      helper.c = com.google.android.gms.internal.play_billing.f0_2.b;
      return position2;
    }
    helper.c = com.google.android.gms.internal.play_billing.f0_2.s(position2, length, data);
    return position2 + length;
  }

  /**
   * Stores a field the caller did not recognise in unknownFields, keyed by its full tag, and
   * returns the position after it. The low three bits of the tag pick the wire type and the rest
   * is the field number, which must not be zero.
   */
  public static int parseField(
      int tag,
      byte[] data,
      int position,
      int limit,
      m2_2 unknownFields,
      x_2 helper)
      throws zzdc {
    int position2;
    if (tag >>> 3 == 0) {
      throw new zzdc("Protocol message contained an invalid tag (zero).");
    }
    // Wire types handled: 0 varint, 1 fixed 64-bit, 2 length-delimited, 3 group start and 5 fixed
    // 32-bit; 4 and the values 6 and 7 reach the final throw.
    int wireType = tag & 7;
    if (wireType == 0) {
      position = readVarint64(data, position, helper);
      unknownFields.c(tag, helper.b);
      return position;
    }
    if (wireType == 1) {
      unknownFields.c(tag, readFixed64(data, position));
      return position + 8;
    }
    if (wireType != 2) {
      if (wireType != 3) {
        if (wireType == 5) {
          unknownFields.c(tag, readFixed32(data, position));
          return position + 4;
        }
        throw new zzdc("Protocol message contained an invalid tag (zero).");
      }
      // A group ends at the tag with the same field number and wire type 4. For example, start tag
      // 11 (field 1, type 3) gives (11 & -8) | 4 = 12.
      int endTag = (tag & (-8)) | 4;
      m2_2 group = m2_2.b();
      int groupTag = 0;
      // Each inner tag is read and, unless it is the end tag, its field is parsed recursively into
      // the group's own m2_2. The step expression runs only after a non-end tag, so a break leaves
      // position just past the end tag.
      for (;
          position < limit;
          position =
              parseField(
                  groupTag,
                  data,
                  position,
                  limit,
                  group,
                  helper)) {
        position = readVarint32(data, position, helper);
        groupTag = helper.a;
        if (groupTag == endTag) {
          break;
        }
      }
      // Running out of data before the end tag leaves groupTag different from endTag, which throws
      // zzdc.d(), as does overshooting limit.
      if (position > limit || groupTag != endTag) {
        throw zzdc.d();
      }
      unknownFields.c(tag, group);
      return position;
    }
    // Length-delimited fields go through the same checks as readBytes but are stored in
    // unknownFields.
    position2 = readVarint32(data, position, helper);
    int length = helper.a;
    if (length < 0) {
      throw zzdc.c();
    }
    if (length > data.length - position2) {
      throw zzdc.e();
    }
    if (length == 0) {
      unknownFields.c(tag, com.google.android.gms.internal.play_billing.f0_2.b);
    } else {
      unknownFields.c(
          tag, com.google.android.gms.internal.play_billing.f0_2.s(position2, length, data));
    }
    return position2 + length;
  }

  /**
   * Fast path for one-byte values 0 to 127; anything larger continues in readVarint32Slow with the
   * first byte already consumed.
   */
  public static int readVarint32(byte[] data, int position, x_2 helper) {
    int position2 = position + 1;
    byte b = data[position];
    if (b >= 0) {
      helper.a = b;
      return position2;
    }
    return readVarint32Slow(b, data, position2, helper);
  }

  /**
   * Finishes a varint whose first byte, firstByteTemp, was already read, unrolled for up to five
   * bytes. Example: 0xAC then 0x02 gives 44 | (2 << 7) = 300 and returns position + 1. In the
   * fifth byte, shifting by 28 keeps only its low four bits in the int.
   */
  public static int readVarint32Slow(int firstByteTemp, byte[] data, int position, x_2 helper) {
    byte b = data[position];
    int position2 = position + 1;
    int firstByte = firstByteTemp & 127;
    if (b >= 0) {
      helper.a = firstByte | b << 7;
      return position2;
    }
    int tempResult = firstByte | ((b & 127) << 7);
    byte b2 = data[position2++];
    if (b2 >= 0) {
      helper.a = tempResult | b2 << 14;
      return position2;
    }
    tempResult |= (b2 & 127) << 14;
    byte b3 = data[position2++];
    if (b3 >= 0) {
      helper.a = tempResult | b3 << 21;
      return position2;
    }
    tempResult |= (b3 & 127) << 21;
    byte b4 = data[position2++];
    if (b4 >= 0) {
      helper.a = tempResult | b4 << 28;
      return position2;
    }
    tempResult |= (b4 & 127) << 28;
    // skip the remaining continuation bytes; only the low 32 bits are kept
    while (data[position2++] < 0) {
    }
    helper.a = tempResult;
    return position2;
  }

  /**
   * Asks the settings client whether the device's location settings satisfy a high-accuracy
   * request. On success, currentLocationCallback runs through a TaggedCallback with tag 0. On
   * failure, only a ResolvableApiException is passed on to locationRequestErrorCallback, as an
   * IntentSenderRequest built from its resolution; other failures call neither callback. The
   * method returns at once and the callbacks arrive later.
   */
  public static final void requestLocationSettings(
      FragmentActivity activteContext, Function0 currentLocationCallback, Function1 locationRequestErrorCallback) {
    // High accuracy, every 10 s and at most every 5 s.
    LocationRequest locationRequest =
        new LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 10000L).setMinUpdateIntervalMillis(5000L).build();
    LocationSettingsRequest request = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest).build();
    Task<LocationSettingsResponse> task = LocationServices.getSettingsClient(activteContext).checkLocationSettings(request);
    // Both listeners are tied to the activity and dropped when it stops.
    TaggedCallback onSuccess = new TaggedCallback(0, currentLocationCallback);
    task.addOnSuccessListener(activteContext, onSuccess::invoke);
    task.addOnFailureListener(activteContext, e -> {
      // A setting that the user can turn on is asked for through the caller's launcher.
      if (e instanceof ResolvableApiException) {
        locationRequestErrorCallback.invoke(
            new IntentSenderRequest.Builder(((ResolvableApiException) e).getResolution()).build());
      }
    });
  }

  /**
   * Accepts two input forms. The compact timestamp yyyyMMdd'T'HHmmss becomes dd-MMM-yyyy,
   * HH:mm:ss. When that parse throws, a date-only yyyyMMdd becomes dd MMM yyyy. If neither parses,
   * the input comes back unchanged. All patterns use the device's default locale, so month names
   * follow it.
   */
  public static final String convertDateFormat(String receive) {
    DateFormat sourceFormat = new SimpleDateFormat("dd-MMM-yyyy, HH:mm:ss", Locale.getDefault());
    DateFormat sdf1 = new SimpleDateFormat("yyyyMMdd'T'HHmmss", Locale.getDefault());
    DateFormat sCdefault = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
    DateFormat sC2 = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());

    String formatted;
    try {
      Date result = sdf1.parse(receive);
      if (result == null) {
        return receive;
      }
      formatted = sourceFormat.format(result);
    } catch (Exception e) {
      try {
        Date result = sC2.parse(receive);
        if (result == null) {
          return receive;
        }
        formatted = sCdefault.format(result);
      } catch (ParseException e1) {
        return receive;
      }
    }
    return formatted;
  }

  /**
   * Locale.US fixes '.' as the decimal separator whatever the device locale; e.g. 12.5 becomes
   * "12.500000000".
   */
  public static final String formatCoordinate(double value) {
    return String.format(Locale.US, "%.9f", value);
  }

  // Strips the "GEO:" / "geo:" prefixes from rawValue unless it matches the given value.
  public static final String convertGeoCreatorInput(String geo, String rawValue) {
    // replace removes every occurrence, not only a leading one, and mixed case such as "Geo:" is
    // left in place.
    return !rawValue.equals(geo)
        ? rawValue.replace("GEO:", "").replace("geo:", "")
        : geo;
  }

  /**
   * Joins the parts as given, e.g. "1.5" and "2.5" give "geo:1.5,2.5"; neither value is checked.
   */
  public static final String buildGeoUri(String latitude, String longLNG) {
    return "geo:" + latitude + "," + longLNG;
  }

  /**
   * Maps a single format flag, each a distinct power of two, to its name. Zero, a combination such
   * as 3, or any other value gives "UNKNOWN".
   */
  public static final String getBarcodeFormatName(int format) {
    String name;
    switch (format) {
      case 1:
        name = "CODE_128";
        break;
      case 2:
        name = "CODE_39";
        break;
      case 4:
        name = "CODE_93";
        break;
      case 8:
        name = "CODABAR";
        break;
      case 16:
        name = "DATA_MATRIX";
        break;
      case 32:
        name = "EAN_13";
        break;
      case 64:
        name = "EAN_8";
        break;
      case 128:
        name = "ITF";
        break;
      case 256:
        name = "QR_CODE";
        break;
      case 512:
        name = "UPC_A";
        break;
      case 1024:
        name = "UPC_E";
        break;
      case 2048:
        name = "PDF_417";
        break;
      case 4096:
        name = "AZTEC";
        break;
      default:
        name = "UNKNOWN";
        break;
    }
    return name;
  }

  /**
   * Counts comma characters; e.g. "a,b,c" has two and gives false, while "a,b,c,d" has three and
   * gives true.
   */
  public static final boolean hasMoreThanTwoCommas(String line) {
    ArrayList<Character> commas = new ArrayList<>();
    for (char c : line.toCharArray()) {
      if (String.valueOf(c).equals(",")) {
        commas.add(c);
      }
    }
    return commas.size() > 2;
  }

  /**
   * Logs eventName through the FirebaseAnalytics instance taken from the tracker, using the bundle
   * of a new ParametersBuilder, so no parameters are attached. analyticsManager must be a
   * ScreenTracker or the cast throws ClassCastException.
   */
  public static void logEvent(AnalyticsManager analyticsManager, String eventName) {
    ScreenTracker tracker = (ScreenTracker) analyticsManager;
    if ("prod".equals("dev")) {
      String message = "Send ".concat(eventName);
      Toast.makeText(tracker.context, message, Toast.LENGTH_SHORT).show();
    }
    FirebaseAnalytics firebaseAnalytics = (FirebaseAnalytics) tracker.firebaseAnalytics.getValue();
    ParametersBuilder params = new ParametersBuilder();
    Bundle bundle = params.getBundle();
    firebaseAnalytics.logEvent(eventName, bundle);
  }

  /**
   * Formats without ever throwing on a bad argument. First, each argument in the args array itself
   * is replaced by its string: null becomes "null", and a toString that throws is logged as a
   * warning and becomes "<ClassName@hash threw ExceptionClass>". Then each "%s", in order, takes
   * the next argument, and unused placeholders stay as literal text. Example: ("%s (%s) must not
   * be negative", "index", -1) gives "index (-1) must not be negative", and ("a %s", 1, 2) gives
   * "a 1 [2]".
   */
  public static String lenientFormat(String template, Object... args) {
    int argIndex = 0;
    for (int i = 0; i < args.length; i++) {
      Object arg = args[i];
      if (arg == null) {
        arg = "null";
      } else {
        try {
          arg = arg.toString();
        } catch (Exception e) {
          String className = arg.getClass().getName();
          String hash = Integer.toHexString(System.identityHashCode(arg));
          String objectName = new StringBuilder(className.length() + 1 + String.valueOf(hash).length())
              .append(className).append('@').append(hash).toString();
          Logger logger = Logger.getLogger("com.google.common.base.Strings");
          String logName = String.valueOf(objectName);
          logger.logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
              logName.length() != 0 ? "Exception during lenientFormat for ".concat(logName)
                  : new String("Exception during lenientFormat for "), e);
          String exceptionName = e.getClass().getName();
          StringBuilder builder =
              new StringBuilder(String.valueOf(objectName).length() + 9 + exceptionName.length());
          builder.append("<").append(objectName).append(" threw ").append(exceptionName);
          arg = builder.append(">").toString();
        }
      }
      args[i] = arg;
    }
    // Capacity is only a size hint of about 16 characters per argument.
    StringBuilder builder = new StringBuilder(args.length * 16 + template.length());
    int templateStart = 0;
    while (argIndex < args.length) {
      int placeholderStart = template.indexOf("%s", templateStart);
      if (placeholderStart == -1) {
        break;
      }
      builder.append(template, templateStart, placeholderStart);
      builder.append(args[argIndex]);
      templateStart = placeholderStart + 2;
      argIndex++;
    }
    builder.append(template, templateStart, template.length());
    // arguments without a placeholder are appended in square brackets
    if (argIndex < args.length) {
      builder.append(" [");
      builder.append(args[argIndex]);
      for (int i = argIndex + 1; i < args.length; i++) {
        builder.append(", ");
        builder.append(args[i]);
      }
      builder.append(']');
    }
    return builder.toString();
  }

  /**
   * Accepts 0 <= index < size. A negative index is reported first. Otherwise a negative size
   * throws IllegalArgumentException, and a too-large index reports both numbers, e.g. index 5 with
   * size 3 gives "index (5) must be less than size (3)".
   */
  public static void checkIndex(int index, int size) {
    if (index >= 0 && index < size) {
      return;
    }
    String message;
    if (index >= 0) {
      if (size < 0) {
        String sizeMessage = "negative size: " + size;
        throw new IllegalArgumentException(sizeMessage);
      }
      message = lenientFormat("%s (%s) must be less than size (%s)", "index", index, size);
    } else {
      message = lenientFormat("%s (%s) must not be negative", "index", index);
    }
    throw new IndexOutOfBoundsException(message);
  }

  /**
   * Null-safe equality: two nulls are equal, and a null first argument equals only null.
   */
  public static boolean objectsEqual(Object first, Object second) {
    return first == second || first != null && first.equals(second);
  }

  /**
   * A position may equal size, the slot after the last element, so size 3 accepts 0 to 3 while
   * checkIndex accepts only 0 to 2.
   */
  public static void checkPosition(int index, int size) {
    if (index < 0 || index > size) {
      throw new IndexOutOfBoundsException(positionErrorMessage(index, size, "index"));
    }
  }

  /**
   * Looks up a one-parameter method by name and exact parameter type through the target's class
   * chain. It invokes the method with argument and casts the result to returnType. A failing
   * lookup throws zzbl from findMethod; an exception from the call or the cast is wrapped in zzbl
   * with the cause kept.
   */
  public static Object invokeMethod(
      Object target, String methodName, Class returnType, Class parameterType, Serializable argument) {
    Class[] parameterTypes = {parameterType};
    Method method = findMethod(target.getClass(), methodName, parameterTypes);
    try {
      return returnType.cast(method.invoke(target, argument));
    } catch (Exception e) {
      throw new zzbl(
          String.format(
              "Failed to invoke method %s on an object of type %s", methodName,
              target.getClass()), e);
    }
  }

  /**
   * Valid when 0 <= start <= end <= size. The message picks the first failing rule: start outside
   * 0..size, then end outside 0..size, then end before start. For example, start 2, end 1, size 5
   * gives "end index (1) must not be less than start index (2)".
   */
  public static void checkRange(int start, int end, int size) {
    if (start < 0 || end < start || end > size) {
      throw new IndexOutOfBoundsException(start >= 0 && start <= size
          ? end >= 0 && end <= size
              ? lenientFormat("end index (%s) must not be less than start index (%s)",
                  Integer.valueOf(end), Integer.valueOf(start))
              : positionErrorMessage(end, size, "end index")
          : positionErrorMessage(start, size, "start index"));
    }
  }

  /**
   * Same lookup and wrapping as invokeMethod, but for a three-parameter method whose middle
   * parameter is declared as File. The result must be an Object[], or the cast fails and is
   * wrapped in zzbl.
   */
  public static Object invokeMethodWithArrays(
      Object target, String methodName, Class firstType, ArrayList first, File file,
      Class thirdType, ArrayList third) {
    Class[] parameterTypes = {firstType, File.class, thirdType};
    Method method = findMethod(target.getClass(), methodName, parameterTypes);
    try {
      Object[] arguments = {first, file, third};
      return Object[].class.cast(method.invoke(target, arguments));
    } catch (Exception e) {
      throw new zzbl(
          String.format(
              "Failed to invoke method %s on an object of type %s", methodName,
              target.getClass()), e);
    }
  }

  /**
   * Builds the message for a position already known to be out of range. A negative index is
   * reported first, a negative size throws IllegalArgumentException, and otherwise the index is
   * above size.
   */
  public static String positionErrorMessage(int index, int size, String description) {
    if (index < 0) {
      return lenientFormat("%s (%s) must not be negative", description, index);
    }
    if (size < 0) {
      throw new IllegalArgumentException("negative size: " + size);
    }
    return lenientFormat("%s (%s) must not be greater than size (%s)", description, index, size);
  }

  /**
   * Searches the target's class and then each superclass for a declared field with this name, so a
   * subclass field hides one of the same name higher up; interfaces are not searched. The field
   * found is made accessible before it is returned. A search that reaches the top of the chain
   * throws zzbl.
   */
  public static Field findField(Object target, String fieldName) {
    Class type = target.getClass();
    while (type != null) {
      try {
        Field declaredField = type.getDeclaredField(fieldName);
        if (!declaredField.isAccessible()) {
          declaredField.setAccessible(true);
        }
        return declaredField;
      } catch (NoSuchFieldException e) {
        type = type.getSuperclass();
      }
    }
    throw new zzbl(
        String.format(
            "Failed to find a field named %s on an object of instance %s", fieldName,
            target.getClass().getName()));
  }

  /**
   * Like findField, but matches the name and exact parameter types, starting at cls; the error
   * lists the requested parameter types.
   */
  public static Method findMethod(Class cls, String methodName, Class... parameterTypes) {
    Class nextClass = cls;
    while (nextClass != null) {
      try {
        Method method = nextClass.getDeclaredMethod(methodName, parameterTypes);
        if (!method.isAccessible()) {
          method.setAccessible(true);
        }
        return method;
      } catch (NoSuchMethodException e) {
        nextClass = nextClass.getSuperclass();
      }
    }
    throw new zzbl(
        String.format(
            "Could not find a method named %s with parameters %s in type %s",
            methodName, Arrays.asList(parameterTypes), cls));
  }

  /**
   * The text a location shows: the "lat,lng" pair in place of a "geo:" URI, any other raw value
   * as it is.
   */
  public static String stripGeoPrefix(String latAndLng, String rawValue) {
    // The prefix test ignores case, so "GEO:1,2" and "geo:1,2" both give latAndLng. A rawValue
    // shorter than four characters never matches.
    return rawValue.regionMatches(true, 0, "geo:", 0, 4) ? latAndLng : rawValue;
  }
}
