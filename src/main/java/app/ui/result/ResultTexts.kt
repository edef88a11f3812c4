@file:JvmName("ResultTexts")

package app.ui.result

import com.welrano.qrcodereader.data.ItemCode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** When the code was scanned or made, as the history list shows it: "25/12/2024, 14:30". */
fun ItemCode.getCreated(): String = SimpleDateFormat("dd/MM/yyyy, HH:mm", Locale.getDefault()).format(Date(date))

/** The line over a result: its note, or when it has none, when it was scanned. */
fun ItemCode.getDetail(): String = noteValue.ifBlank { getCreated() }
