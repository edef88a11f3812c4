/*
 * Holds static helpers for Java and Kotlin callers in a companion: time, tinting, margins and view
 * visibility, escaping indexed byte values, a lenient "%s" formatter, and SQLite checks for table
 * schemas and file permissions. The last group runs a chained hash table without objects: a bucket
 * table stores 1-based entry links with 0 meaning empty, and it is a ByteArray, ShortArray or
 * IntArray by size. Each slot of a parallel entries array packs the upper hash bits with the next
 * link in the bits under mask. createHashTable picks the storage, read/writeHashEntry hide its
 * width, and removeHashEntry unlinks a matching entry from its chain.
 */
package app.wire

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.barcode.reorder.EditTextTouchListener
import androidx.core.graphics.drawable.DrawableCompat
import app.ui.styles.ResultStyles
import app.storage.StorageService
import app.util.objectsEqual
import app.util.CoreUtils
import com.google.android.gms.internal.play_billing.f0_2
import com.google.android.material.textfield.TextInputEditText
import dagger.MembersInjector
import java.io.File
import java.util.Collections
import java.util.logging.Level
import java.util.logging.Logger

abstract class AppUtils : MembersInjector<Any> {
    companion object {

        @JvmStatic
        fun currentTimeSeconds(): Long = System.currentTimeMillis() / 1000

        @JvmStatic
        fun tintDrawable(colorRes: Int, context: Context, drawable: Drawable) {
            // mutate() gives this drawable its own state, so the tint does not spread to other
            // drawables loaded from the same resource.
            DrawableCompat.setTint(drawable.mutate(), context.getColor(colorRes))
        }

        /**
         * Applies [top] and [bottom] margins. Each set bit of [keepMask] keeps the current margin
         * instead (1 = left, 2 = top, 4 = right, 8 = bottom); left and right are 0 otherwise.
         */
        @JvmStatic
        fun updateMargins(view: FrameLayout, top: Int, bottom: Int, keepMask: Int) {
            // With keepMask 2, left and right become 0, top keeps its current value and bottom
            // takes the argument; a kept side falls back to 0 when the params carry no margins.
            val left = if ((keepMask and 1) != 0) {
                (view.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0
            } else {
                0
            }
            val newTop = if ((keepMask and 2) != 0) {
                (view.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
            } else {
                top
            }
            val right = if ((keepMask and 4) != 0) {
                (view.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0
            } else {
                0
            }
            val newBottom = if ((keepMask and 8) != 0) {
                (view.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
            } else {
                bottom
            }
            // Params without margin support are left untouched, so the call then does nothing.
            if (view.layoutParams is ViewGroup.MarginLayoutParams) {
                (view.layoutParams as ViewGroup.MarginLayoutParams).setMargins(left, newTop, right, newBottom)
            }
        }

        @JvmStatic
        fun bindAction(styles: ResultStyles, action: () -> Unit) {
            styles.setOnAction { action() }
        }

        @JvmStatic
        fun RecyclerView.setBottomPadding(bottom: Int) {
            // Only the bottom changes; the other three paddings are passed back as they are.
            setPadding(paddingLeft, paddingTop, paddingRight, bottom)
        }

        @JvmStatic
        fun TextInputEditText.setTextTouchListener() {
            setOnTouchListener(EditTextTouchListener(this))
        }

        @JvmStatic
        fun View.setVisible(show: Boolean) {
            // GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
            visibility = if (show) View.VISIBLE else View.GONE
        }

        @JvmStatic
        fun f0_2.escapeBytes(): String {
            // Walks indices 0 until f() and escapes each c(i) in C style, with f() as the starting
            // capacity that escapes may grow past.
            val buf = StringBuilder(f())
            var i = 0
            while (i < f()) {
                val b = c(i).toInt()

                when (b) {
                    '\"'.code -> buf.append("\\\"")
                    '\''.code -> buf.append("\\\'")
                    '\\'.code -> buf.append("\\\\")
                    '\u0007'.code -> buf.append("\\a")
                    '\b'.code -> buf.append("\\b")
                    '\u000c'.code -> buf.append("\\f")
                    '\n'.code -> buf.append("\\n")
                    '\r'.code -> buf.append("\\r")
                    '\t'.code -> buf.append("\\t")
                    '\u000b'.code -> buf.append("\\v")
                    else -> {
                        if ((b >= 0x20 && b <= 0x7E)) {
                            buf.append(b.toChar())
                        } else {
                            // Bytes outside printable ASCII become a three-digit octal escape.
                            buf.append('\\')
                            // Only the low eight bits are read, so a sign-extended value such as
                            // -128 comes out as \200, and -1 as \377.
                            buf.append(((b ushr 6 and 0x3) + '0'.code).toChar())
                            buf.append(((b ushr 3 and 0x7) + '0'.code).toChar())
                            buf.append(((b and 0x7) + '0'.code).toChar())
                        }
                    }
                }
                i++
            }
            return buf.toString()
        }

        /**
         * When toString throws, a warning is logged with the exception, and a placeholder of the
         * form <ClassName@hexIdentityHash threw ExceptionClass> is returned instead of the
         * exception spreading.
         */
        private fun Any.lenientToString(): String {
            return try {
                this.toString()
            } catch (e: Exception) {
                val objectToString =
                    this.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(this))
                Logger.getLogger("com.google.common.base.Strings")
                    .logp(
                        Level.WARNING,
                        "com.google.common.base.Strings",
                        "lenientToString",
                        "Exception during lenientFormat for $objectToString",
                        e
                    )
                "<$objectToString threw ${e.javaClass.name}>"
            }
        }

        @JvmStatic
        fun lenientFormat(template: String, vararg args: Any?): String {
            // The arguments are replaced in place by their string forms.
            @Suppress("UNCHECKED_CAST")
            val a = args as Array<Any?>
            for (index in a.indices) {
                a[index] = a[index]?.lenientToString() ?: "null"
            }
            // Capacity guesses about 16 characters per argument; StringBuilder grows if the text
            // is longer.
            val builder = StringBuilder(template.length + 16 * a.size)
            var templateStart = 0
            var i = 0
            while (i < a.size) {
                val placeholderStart = template.indexOf("%s", templateStart)
                if (placeholderStart == -1) {
                    break
                }

                builder.append(template, templateStart, placeholderStart).append(a[i])
                templateStart = placeholderStart + 2
                i++
            }
            builder.append(template, templateStart, template.length)

            // if we run out of placeholders, append the extra args in square braces
            if (i < a.size) {
                builder.append(" [")
                builder.append(a[i])
                for (j in i + 1 until a.size) {
                    builder.append(", ")
                    builder.append(a[j])
                }
                builder.append(']')
            }
            return builder.toString()
        }

        /** Returns a set of the current columns in the specified table.  */
        @JvmStatic
        fun getColumnNames(
            db: SQLiteDatabase, tableName: String
        ): HashSet<String> {
            val columns = HashSet<String>()
            // LIMIT 0 returns no rows, but the cursor still reports every column name.
            val tableInfo = db.rawQuery("SELECT * FROM $tableName LIMIT 0", null)
            try {
                Collections.addAll(columns, *tableInfo.columnNames)
            } finally {
                // finally closes the cursor even when copying the names throws.
                tableInfo.close()
            }
            return columns
        }

        @JvmStatic
        fun StorageService.restrictDatabasePermissions(
            db: SQLiteDatabase
        ) {
            // Access is first removed for everyone and then granted again to the owner only, which
            // leaves the file readable and writable by its owner alone. Each failed step is logged
            // and does not stop the later steps.
            val file = File(db.path)
            if (!file.setReadable(/* readable = */ false, /* ownerOnly = */ false)) {
                logger.log("Failed to turn off database read permission")
            }
            if (!file.setWritable(/* writable = */ false, /* ownerOnly = */ false)) {
                logger.log("Failed to turn off database write permission")
            }
            if (!file.setReadable(/* readable = */ true, /* ownerOnly = */ true)) {
                logger.log("Failed to turn on database read permission for owner")
            }
            if (!file.setWritable(/* writable = */ true, /* ownerOnly = */ true)) {
                logger.log("Failed to turn on database write permission for owner")
            }
        }

        @JvmStatic
        fun StorageService.ensureTable(
            db: SQLiteDatabase, tableName: String, createTableSql: String, validColumns: String,
            columnsToAdd: Array<String>?
        ) {
            var tableExists = false
            try {
                // A row in SQLITE_MASTER with this name means the table exists; if the query
                // throws, the error is logged and the table is treated as missing, so the create
                // statement runs.
                tableExists = db.query(
                    "SQLITE_MASTER",
                    arrayOf("name"),
                    "name=?",
                    arrayOf(tableName),
                    null,
                    null,
                    null
                ).use { cursor ->
                    return@use cursor.moveToFirst()
                }
            } catch (e: SQLiteException) {
                logger.logTable(tableName, "Error querying for table", e)
            }

            if (!tableExists) {
                db.execSQL(createTableSql)
            }
            try {
                // This holds every column the table has now, and each expected name is removed
                // from it, so only unexpected columns are left at the end.
                val columnsToCreate = getColumnNames(db, tableName)

                // validColumns is comma-separated, and trailing empty pieces are dropped, so
                // "a,b," checks a and b; any missing name throws.
                for (validColumn in validColumns.split(",").dropLastWhile { it.isEmpty() }) {
                    if (!columnsToCreate.remove(validColumn)) {
                        throw SQLiteException("Table $tableName is missing required column: $validColumn")
                    }
                }

                if (columnsToAdd != null) {
                    // Pairs of column name and the SQL that adds it.
                    var i = 0
                    while (i < columnsToAdd.size) {
                        val columnToAdd = columnsToAdd[i]
                        // A listed column that already exists is just removed from the set; a
                        // missing one gets its paired SQL run, for example ["c", "ALTER TABLE t
                        // ADD COLUMN c"] adds c.
                        if (!columnsToCreate.remove(columnToAdd)) {
                            db.execSQL(columnsToAdd[i + 1])
                        }
                        i += 2
                    }
                }
                // Extra columns are only logged and stay in the table.
                if (!columnsToCreate.isEmpty()) {
                    logger.logTable(
                        tableName,
                        "Table has extra columns. table, columns",
                        TextUtils.join(", ", columnsToCreate)
                    )
                }
            } catch (e: SQLiteException) {
                // A failed check is reported with the table name and then rethrown to the caller.
                this.errorLogger.report(tableName, "Failed to verify columns on table that was just created")
                throw e
            }
        }

        @JvmStatic
        fun createHashTable(size: Int): Any {
            // Infix shl binds looser than minus, so the upper bound is 1 shl 30; the size must be
            // a power of two from 2 to 2^30.
            require(!(size < 2 || size > (1 shl Int.SIZE_BITS - 2) || Integer.highestOneBit(size) != size)) { "must be power of 2 between 2^1 and 2^30: $size" }
            // The narrowest array that fits the size is used, so 256 gives a ByteArray, 1024 a
            // ShortArray and 131072 an IntArray.
            return when {
                size <= 0x0100 -> ByteArray(size)
                size <= 0x010000 -> ShortArray(size)
                else -> IntArray(size)
            }
        }

        @JvmStatic
        fun readHashEntry(table: Any, index: Int): Int {
            // Byte and short slots are read back unsigned, so a stored link of 255 reads 255 and
            // not -1.
            return when (table) {
                is ByteArray -> table[index].toInt() and 0xFF
                is ShortArray -> table[index].toInt() and 0xFFFF
                else -> (table as IntArray)[index]
            }
        }

        @JvmStatic
        fun writeHashEntry(table: Any, index: Int, entry: Int) {
            // Narrowing keeps the low bits, which readHashEntry turns back into the unsigned
            // value.
            when (table) {
                is ByteArray -> table[index] = entry.toByte()
                is ShortArray -> table[index] = entry.toShort()
                else -> (table as IntArray)[index] = entry
            }
        }

        @JvmStatic
        fun removeHashEntry(
            key: Any?, value: Any?, mask: Int, hashTable: Any, entries: IntArray,
            keys: Array<Any?>, values: Array<Any?>?
        ): Int {
            val correctHash = CoreUtils.hashObject(key)
            // With mask 7 and hash 0x2B, the bucket is 3, and entries in this chain must carry the
            // prefix 0x28 in their high bits.
            val tableIndex = correctHash and mask
            var next = readHashEntry(hashTable, tableIndex)
            // Links are 1-based, so 0 marks an empty bucket or the end of a chain, and -1 means
            // nothing was removed.
            if (next == 0) {
                return -1
            }
            val hashPrefix = correctHash and mask.inv()
            var pred = -1
            while (true) {
                val entryIndex = next - 1
                val entry = entries[entryIndex]
                // A match needs the same stored hash prefix and an equal key, plus an equal value
                // when a values array is given.
                if ((entry and mask.inv()) == hashPrefix && objectsEqual(key, keys[entryIndex]) &&
                    (values == null || objectsEqual(value, values[entryIndex]))
                ) {
                    // The low bits hold the successor link, and it replaces the link that pointed
                    // at the matched entry.
                    val newNext = entry and mask
                    if (pred == -1) {
                        // we need to update the root link from hashTable.
                        writeHashEntry(hashTable, tableIndex, newNext)
                    } else {
                        // we need to update the link from the chain.
                        entries[pred] = (newNext and mask) or (entries[pred] and mask.inv())
                    }
                    // The 0-based index of the unlinked entry is returned, and its keys and values
                    // slots are not cleared here.
                    return entryIndex
                }
                next = entry and mask
                if (next == 0) {
                    return -1
                }
                // pred holds the previous entry's index so its link can be rewritten if the next
                // entry matches.
                pred = entryIndex
            }
        }
    }
}
