/*
 * Keeps the whole scan history as one encoded string in prefs.listScanHistory, and every change
 * decodes it, edits the list and writes back a complete replacement string. Loading decodes that
 * string, saving encodes a list, and adding or removing runs the decode, edit and encode sequence
 * on the IO dispatcher. importScannedCodes rebuilds history from two parallel legacy preference
 * strings split on "‼", turns each JSON entry into a typed ItemCode, sorts newest first and saves
 * through saveCodeList. readHistoryCsv goes the other way from a file: parseCsvRows splits the
 * text into rows, and each row becomes an ItemCode from its JSON column or, failing that, a plain
 * text code.
 */
package app.barcode.reorder

import android.content.Context
import android.net.Uri
import android.util.Log
import app.analytics.AppPreferences
import app.wire.WireUtils
import reorder.AppActions
import com.ralvalix.barcodescanner.qrcodereader.R
import com.welrano.qrcodereader.data.CodeType
import com.welrano.qrcodereader.data.ItemCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * The scan history, kept as the Moshi JSON of List<ItemCode> in AppPreferences.listScanHistory
 * (file "qr_bar", key KEY_LIST_SCAN_HISTORY), and its import from the older string lists.
 */
object CodeImporter {

// The JSON work runs in the suspend lambdas ItemCodeLoader and ItemCodeListSaver on the IO
// dispatcher. A blank text is no history.
@Suppress("UNCHECKED_CAST")
private suspend fun itemCodeLoader(json: String): List<ItemCode> = if (json.isBlank()) emptyList() else
    withContext(Dispatchers.IO, ItemCodeLoader(json, null) as suspend CoroutineScope.() -> List<ItemCode>)

/**
 * Encoding counterpart of itemCodeLoader; callers assign its result to listScanHistory, so
 * whatever it returns replaces the stored history entirely.
 */
@Suppress("UNCHECKED_CAST")
private suspend fun itemCodeListSaver(codes: List<ItemCode>): String =
    withContext(Dispatchers.IO, ItemCodeListSaver(codes, null) as suspend CoroutineScope.() -> String)

/**
 * Saves a new scan: a code already in the history moves to the front with its favourite flag
 * (moveToFront), any other code is put first.
 */
@JvmStatic
suspend fun exportItemCode(prefs: AppPreferences, code: ItemCode) {
    // Whatever moveToFront returns becomes the whole stored history; the preference is written
    // only after the IO block has finished.
    prefs.listScanHistory = withContext(Dispatchers.IO) { moveToFront(prefs, code) }
}

/**
 * Saves an edited code (favourite, note) in place of its entry (reorderItemCode).
 */
@JvmStatic
suspend fun exportSingleCode(prefs: AppPreferences, code: ItemCode) {
    // The string from reorderItemCode replaces the stored history as a whole.
    prefs.listScanHistory = withContext(Dispatchers.IO) { reorderItemCode(prefs, code) }
}

/**
 * Adds a code to the stored scan history.
 */
suspend fun addCodeToHistory(prefs: AppPreferences, code: ItemCode) {
    // Read, prepend and re-encode: stored [A, B] plus C gives [C, A, B], and a blank store gives
    // [C]. No duplicate check is made, so adding a code already present stores it twice.
    val history = withContext(Dispatchers.IO) {
        itemCodeListSaver(listOf(code) + itemCodeLoader(prefs.listScanHistory))
    }
    prefs.listScanHistory = history
}

/**
 * Decodes the stored scan history on the IO dispatcher.
 * Returns an empty list when nothing is stored.
 */
@JvmStatic
suspend fun loadNoteText(prefs: AppPreferences): List<ItemCode> {
    // A blank store returns early without switching dispatchers.
    val history = prefs.listScanHistory.takeUnless { it.isBlank() }
    return if (history != null) {
        withContext(Dispatchers.IO) { itemCodeLoader(history) }
    } else {
        emptyList<ItemCode>()
    }
}

/**
 * Rebuilds the scan history from the legacy format, then saves it.
 */
@JvmStatic
suspend fun importScannedCodes(prefs: AppPreferences, context: Context): Any = try {
    // The two legacy lists are parallel: index i of the scan list pairs with index i of the date
    // list. An empty stored string splits to [""], which the isNotEmpty check skips.
    val resultScanList = prefs.listResultScan.split("‼")
    val resultDateList = prefs.listResultDate.split("‼")
    val codes = mutableListOf<ItemCode>()
    // Used to pass totalSize - i to parseDate, so with 3 entries the values passed are 3, 2 and 1.
    val totalSize = resultScanList.size
    for (i in resultScanList.indices) {
        val data = resultScanList[i]
        if (data.isNotEmpty()) {
            // Malformed JSON throws here, and the outer catch then abandons the whole import
            // before anything is saved.
            val obj = JSONObject(data)
            val value = if (obj.has("value")) obj.get("value").toString() else ""
            val rawValue = if (obj.has("rawValue")) obj.get("rawValue").toString() else ""
            val valueFormat = if (obj.has("valueFormat")) {
                obj.get("valueFormat").toString().split("<;&>")
            } else {
                ArrayList()
            }
            // Only the text "1" later counts as a favourite; a missing key defaults to "0".
            val favorite = if (obj.has("favorite")) obj.get("favorite").toString() else "0"
            val noteValue = if (obj.has("noteValue")) obj.get("noteValue").toString() else ""
            // A missing date entry, or a null from parseDate, falls back to the current time.
            val date = resultDateList.getOrNull(i)
                ?.let { AppActions.parseDate(it, totalSize - i) }
                ?: Calendar.getInstance().time

            // Entries with several "<;&>" format parts go to parseProductCode, and a null result
            // drops the entry.
            if (valueFormat.size > 1) {
                // Product / URL code
                val itemCode = parseProductCode(
                    value,
                    valueFormat,
                    noteValue,
                    context,
                    favorite,
                    date
                )
                if (itemCode != null) codes.add(itemCode)
            } else {
                // Field 0 is the type number and the later fields are the payload; "4<,;>12345"
                // gives a PhoneCode whose field is "12345".
                val valueList = value.split("<,;>")
                // A missing or non-numeric type becomes -1 and falls through to the TextCode
                // branch.
                val type = valueList.getOrNull(0)?.toIntOrNull() ?: -1
                val fav = favorite == "1"
                val time = date.time
                // Only the first format part is used, and -1 stands in when it is absent or not a
                // number.
                val formatOld = valueFormat.firstOrNull()?.toIntOrNull() ?: -1
                val newCode: ItemCode = when (type) {
                    1 -> {
                        val typeCode = CodeType.CONTACT()
                        val noteTxt = if (noteValue.isEmpty()) context.getString(R.string.text_tab_item_create_contact) else noteValue
                        // getOrNull(k).toString() turns a missing field into the text "null", not
                        // an empty string, and the same holds in every branch below.
                        ItemCode.ContactCode(typeCode, rawValue, formatOld, noteTxt, fav, time, valueList.getOrNull(1).toString(),valueList.getOrNull(2).toString(), valueList.getOrNull(3).toString(), valueList.getOrNull(4).toString(), valueList.getOrNull(5).toString(),valueList.getOrNull(6).toString(), valueList.getOrNull(7).toString(), valueList.getOrNull(8).toString())
                    }
                    4 -> {
                        val typeCode = CodeType.PHONE()
                        val noteTxt = if (noteValue.isEmpty()) context.getString(R.string.txt_note_phone) else noteValue
                        ItemCode.PhoneCode(typeCode, rawValue, formatOld, noteTxt, fav, time, valueList.getOrNull(1).toString())
                    }
                    6 -> {
                        val typeCode = CodeType.SMS()
                        val noteTxt = if (noteValue.isEmpty()) context.getString(R.string.text_tab_item_create_message) else noteValue
                        ItemCode.SMSCode(typeCode, rawValue, formatOld, noteTxt, fav, time, valueList.getOrNull(1).toString(), valueList.getOrNull(2).toString())
                    }
                    11 -> {
                        val typeCode = CodeType.CALENDAR()
                        val noteTxt = if (noteValue.isEmpty()) context.getString(R.string.text_tab_item_create_event) else noteValue
                        ItemCode.CalenderCode(typeCode, rawValue, formatOld, noteTxt, fav, time, valueList.getOrNull(1).toString(), valueList.getOrNull(2).toString(), valueList.getOrNull(3).toString(), valueList.getOrNull(4).toString(), valueList.getOrNull(5).toString())
                    }
                    5 -> {
                        val typeCode = CodeType.PRODUCT()
                        val noteTxt = if (noteValue.isEmpty()) context.getString(R.string.result_barcode) else noteValue
                        // Products take the last field, not field 1.
                        ItemCode.ProductCode(typeCode, rawValue, formatOld, noteTxt, fav, time, valueList.lastOrNull().toString())
                    }
                    9 -> {
                        val typeCode = CodeType.WIFI()
                        val noteTxt = if (noteValue.isEmpty()) context.getString(R.string.text_tab_item_create_wifi) else noteValue
                        val security = valueList.getOrNull(3).toString()
                        // "WPA" maps to 0 and "WEP" to 1; anything else, including a missing field
                        // read as "null", maps to 2.
                        ItemCode.WifiCode(typeCode, rawValue, formatOld, noteTxt, fav, time, valueList.getOrNull(1).toString(),valueList.getOrNull(2).toString(), if (security == "WPA") 0 else if (security == "WEP") 1 else 2)
                    }
                    3 -> {
                        val typeCode = CodeType.BOOK()
                        val noteTxt = if (noteValue.isEmpty()) context.getString(R.string.result_isbn) else noteValue
                        ItemCode.BookCode(typeCode, rawValue, formatOld, noteTxt, fav, time, valueList.getOrNull(1).toString())
                    }
                    2 -> {
                        val typeCode = CodeType.EMAIL()
                        val noteTxt = if (noteValue.isEmpty()) context.getString(R.string.text_tab_item_create_email) else noteValue
                        ItemCode.MailCode(typeCode, rawValue, formatOld, noteTxt, fav, time, valueList.getOrNull(1).toString(), valueList.getOrNull(2).toString(), valueList.getOrNull(3).toString())
                    }
                    8 -> {
                        val typeCode = CodeType.WEB()
                        val noteTxt = if (noteValue.isEmpty()) context.getString(R.string.text_tab_item_create_url) else noteValue
                        ItemCode.UrlCode(typeCode, rawValue, formatOld, noteTxt, fav, time, valueList.getOrNull(1).toString())
                    }
                    10 -> {
                        val typeCode = CodeType.LOCATION()
                        val noteTxt = if (noteValue.isEmpty()) context.getString(R.string.result_geo) else noteValue
                        ItemCode.LocationCode(typeCode, rawValue, formatOld, noteTxt, fav, time, valueList.getOrNull(1).toString(), valueList.getOrNull(2).toString())
                    }
                    else -> {
                        val typeCode = CodeType.TEXT()
                        val noteTxt = if (noteValue.isEmpty()) context.getString(R.string.text_tab_item_create_document) else noteValue
                        // Catches every type number without its own branch, such as -1, 0, 7 or
                        // 12.
                        ItemCode.TextCode(typeCode, rawValue, formatOld, noteTxt, fav, time, valueList.getOrNull(1).toString())
                    }
                }
                codes.add(newCode)
            }
        }
    }
    // Newest first by date; lists of zero or one entry skip the sort.
    if (codes.size > 1) codes.sortByDescending { it.date }
    // If no entry survived, saveCodeList stores "", so the import clears any existing history.
    saveCodeList(prefs, codes)
} catch (ex: Exception) {
    // On any exception the result is Log.e's Int instead of saveCodeList's Unit, and the stored
    // history is unchanged if the failure came before saving.
    Log.e("Upgrade v5.0 setFirstData", ex.message.toString())
}

/**
 * Stores the given codes as the scan history; an empty list clears it.
 */
@JvmStatic
suspend fun saveCodeList(prefs: AppPreferences, codes: List<ItemCode>) {
    // The empty case is stored as a blank string, which both loaders read back as an empty
    // history.
    if (codes.isEmpty()) {
        prefs.listScanHistory = ""
        return
    }
    val history = itemCodeListSaver(codes)
    prefs.listScanHistory = history
}

/**
 * Removes a code from the stored scan history.
 */
suspend fun removeCodeFromHistory(prefs: AppPreferences, code: ItemCode) {
    val history = withContext(Dispatchers.IO) {
        // Drops every entry for which equals reports a match with code, not just the first one.
        itemCodeListSaver(itemCodeLoader(prefs.listScanHistory).filter { it != code })
    }
    prefs.listScanHistory = history
}

/**
 * Builds a product code from an entry made of exactly two product/URL parts;
 * the URL part is kept serialized on the product code.
 */
fun parseProductCode(
    value: String,
    valueFormat: List<String>,
    noteValue: String,
    context: Context,
    favorite: String,
    date: Date
): ItemCode.ProductCode? {
    // Each "<;&>" part starts with its own "<,;>" type number.
    val resultVar = value.split("<;&>")
    var formatSpecial = false
    var index = -1
    var lastCode = -1
    // index ends as the count of type-5 or type-8 parts minus one, so the test below accepts
    // exactly two such parts: [5, 8] builds a code, while [5] or [5, 8, 8] returns null.
    for (j in resultVar.indices) {
        lastCode = resultVar[j].split("<,;>").getOrNull(0)?.toIntOrNull() ?: -1
        if (lastCode == 8 || lastCode == 5) {
            index++
            if (index == 1) formatSpecial = true
        }
    }
    return if (formatSpecial && index == 1) {
        // The last field of the first type-5 part becomes the product text; with parts [8, 8]
        // there is none and the text stays "".
        var entryPoint = -1
        for (j in resultVar.indices) {
            if ((resultVar[j].split("<,;>").getOrNull(0)?.toIntOrNull() ?: -1) == 5) {
                entryPoint = j
                break
            }
        }
        val short = if (entryPoint != -1) resultVar[entryPoint].split("<,;>").lastOrNull() ?: "" else ""
        // The first part not of type 5 supplies the URL text.
        var entryEx = -1
        for (j in resultVar.indices) {
            if ((resultVar[j].split("<,;>").getOrNull(0)?.toIntOrNull() ?: -1) != 5) {
                entryEx = j
                break
            }
        }
        val ex = if (entryEx != -1) resultVar[entryEx].split("<,;>").lastOrNull() ?: "" else ""

        val typeCode = CodeType.PRODUCT()
        // The product takes the first format other than 256, and the URL takes the first format
        // equal to 256; each is -1 when there is no match.
        val formatOld = valueFormat.find { it.toIntOrNull() != 256 }?.toIntOrNull() ?: -1
        val noteTxt = if (noteValue.isEmpty()) context.getString(R.string.result_barcode) else noteValue
        val fav = favorite == "1"
        val time = date.time

        val typeULRCode = CodeType.WEB()
        val formatEx = valueFormat.find { it.toIntOrNull() == 256 }?.toIntOrNull() ?: -1
        // The URL's note is always the default string, whatever noteValue holds.
        val noteTxtEx = context.getString(R.string.text_tab_item_create_url)
        val favEx = favorite == "1"
        val timeEx = date.time
        // The product text is both the raw value and the field. The URL code shares the favourite
        // flag and date and is stored serialized as the last argument.
        ItemCode.ProductCode(typeCode, short, formatOld, noteTxt, fav, time, short,
            ItemCode.serialize(ItemCode.UrlCode(
                typeULRCode,
                ex,
                formatEx,
                noteTxtEx,
                favEx,
                timeEx,
                ex
            ))
        )
    } else {
        null
    }
}

/**
 * Reads a history CSV as CsvExportThread writes it ("date","time","result","note","format",
 * "rawValue", each value quoted, quotes doubled). The rawValue column holds the item's JSON, so an
 * exported history comes back as it was. A row without readable JSON becomes a text code of its
 * result, note, format and date. A file that can't be read gives an empty list.
 */
@JvmStatic
fun readHistoryCsv(context: Context, uri: Uri): List<ItemCode> {
    // A null stream and any read failure both end in an empty list, and failures are logged.
    val text = try {
        context.contentResolver.openInputStream(uri)?.use { it.bufferedReader().readText() }
    } catch (e: Exception) {
        Log.e("readHistoryCsv", e.message.toString())
        null
    } ?: return emptyList()
    // Rows with fewer than 3 values are dropped, as is the header row whose first value is "date".
    return parseCsvRows(text)
        .filter { row -> row.size >= 3 && row[0] != "date" }
        .map { row ->
            ItemCode.parse(row.getOrNull(5).orEmpty()) ?: run {
                // Runs only when column 6 is missing or ItemCode.parse rejects it. The date comes
                // from columns 1 and 2 read as "MM/dd/yyyy HH:mm", and an unparsable date falls
                // back to the current time.
                val date = try {
                    SimpleDateFormat("MM/dd/yyyy HH:mm").parse(row[0] + " " + row[1])?.time
                } catch (e: Exception) {
                    null
                } ?: AppActions.currentTime()
                val formatName = row.getOrNull(4).orEmpty()
                // Tries the powers of two from 1 up to 4096 and keeps the first whose format name
                // equals the column text; if none matches the format is -1.
                val format = (0..12).map { 1 shl it }.firstOrNull { WireUtils.getBarcodeFormatName(it) == formatName } ?: -1
                // The result column fills both the raw value and the text, and the code is never a
                // favourite.
                ItemCode.TextCode(CodeType.TEXT(), row[2], format, row.getOrNull(3).orEmpty(), false, date, row[2])
            }
        }
}

/** Splits CSV text into rows of values; quoted values may hold commas, doubled quotes and line breaks. */
private fun parseCsvRows(text: String): List<List<String>> {
    val rows = mutableListOf<List<String>>()
    var row = mutableListOf<String>()
    val value = StringBuilder()
    var quoted = false
    var i = 0
    while (i < text.length) {
        val c = text[i]
        when {
            // Inside quotes, a doubled quote adds one quote and skips its partner, so "b,""c"""
            // reads as b,"c.
            quoted && c == '"' && text.getOrNull(i + 1) == '"' -> { value.append('"'); i++ }
            // Any other quote only toggles quoted mode and is never kept in the value.
            c == '"' -> quoted = !quoted
            // Only a comma outside quotes ends a value.
            !quoted && c == ',' -> { row.add(value.toString()); value.setLength(0) }
            !quoted && (c == '\n' || c == '\r') -> {
                // CRLF is consumed as one break, so Windows line endings don't produce blank rows.
                if (c == '\r' && text.getOrNull(i + 1) == '\n') i++
                row.add(value.toString()); value.setLength(0)
                // Rows whose values are all empty, such as blank lines, are dropped.
                if (row.any { it.isNotEmpty() }) rows.add(row)
                row = mutableListOf()
            }
            else -> value.append(c)
        }
        i++
    }
    // Flushes a final row that has no trailing line break.
    row.add(value.toString())
    if (row.any { it.isNotEmpty() }) rows.add(row)
    return rows
}
}
