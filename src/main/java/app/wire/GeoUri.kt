package app.wire

import java.util.Locale

/** The text of a location QR code: "geo:<latitude>,<longitude>". */
fun buildGeoUri(latitude: String, longitude: String) = "geo:$latitude,$longitude"

/** A coordinate with a dot decimal and at most seven places, e.g. 21.0233556. */
fun formatCoordinate(value: Double): String =
    String.format(Locale.US, "%.7f", value).trimEnd('0').trimEnd('.')
