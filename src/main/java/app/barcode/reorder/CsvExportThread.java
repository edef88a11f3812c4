/*
 * Writes scanned item codes to a CSV file on its own thread: a quoted header row, then one quoted
 * row per code with its date, time, raw value, note, format name and a second value from
 * ItemCodeHelper.rawValueOf. Callers start the thread and get nothing back; any failure is only
 * logged.
 */
package app.barcode.reorder;

import android.util.Log;

import com.welrano.qrcodereader.data.ItemCode;
import com.welrano.qrcodereader.data.ItemCodeHelper;

import java.io.File;
import java.io.FileWriter;
import java.text.SimpleDateFormat;
import java.util.Iterator;
import java.util.List;

import app.wire.WireUtils;

public final class CsvExportThread extends Thread {

    public final File file;
    public final List codes;

    public CsvExportThread(File file, List codes) {
        this.file = file;
        this.codes = codes;
    }

    @Override
    public final void run() {
        try {
            // FileWriter creates or truncates the file and uses the platform default charset.
            FileWriter f = new FileWriter(this.file);
            char c = ',';
            // Column order here must match the appends in the loop below; change both together
            // when adding a column.
            f.append('\"')
                    .append("date")
                    .append('\"')
                    .append(c)
                    .append('\"')
                    .append("time")
                    .append('\"')
                    .append(c)
                    .append('\"')
                    .append("result")
                    .append('\"')
                    .append(c)
                    .append('\"')
                    .append("note")
                    .append('\"')
                    .append(c)
                    .append('\"')
                    .append("format")
                    .append('\"')
                    .append(c)
                    .append('\"')
                    .append("rawValue")
                    .append('\"')
                    .append('\n');

            // An element that is not an ItemCode throws at the cast, and the catch below ends the
            // export at that row.
            Iterator itemIterator = this.codes.iterator();
            while (itemIterator.hasNext()) {
                ItemCode item = (ItemCode) itemIterator.next();
                Long date = item.getDate();
                // The Long is read as epoch milliseconds in the default time zone; a date of 0 in
                // UTC gives "01/01/1970" and "00:00".
                String d = new SimpleDateFormat("MM/dd/yyyy").format(date);
                String t = new SimpleDateFormat("HH:mm").format(date);
                f.append('\"').append(d).append('\"').append(',');
                f.append('\"').append(t).append('\"').append(',');
                // Raw value and note pass through escapeQuotes, so a null is written as the text
                // null; the format name is not escaped.
                f.append('\"').append(escapeQuotes(item.getRawValue())).append('\"').append(',');
                f.append('\"').append(escapeQuotes(item.getNoteValue())).append('\"').append(',');
                f.append('\"').append(WireUtils.getBarcodeFormatName(item.getValueFormat())).append('\"').append(',');
                ItemCode.Companion.getClass();
                // Rows end with a bare line feed, no carriage return.
                f.append('\"').append(escapeQuotes(ItemCodeHelper.rawValueOf(item))).append('\"').append("\n");
            }

            f.flush();
            f.close();
        } catch (Exception e) {
            // Errors from opening, casting or writing are logged under the tag shareFileCSV, and
            // the thread then ends.
            Log.e("shareFileCSV", String.valueOf(e.getMessage()));
        }

    }

    // doubles quotes so that a value cannot end its quoted CSV field early
    private static String escapeQuotes(Object value) {
        return String.valueOf(value).replace("\"", "\"\"");
    }
}
