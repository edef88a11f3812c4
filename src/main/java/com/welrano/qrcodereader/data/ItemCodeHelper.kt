/*
 * Compares scanned codes, turns one ItemCode into JSON text and back, and picks the label and the
 * main text that a screen shows for it. rawValueOf, buildJsonWeb and toQuery all return the output
 * of serialize, so parse can read any of them back. parse and fromHistory return null on bad input
 * instead of throwing. describe and getDisplayText switch on the ItemCode subtype, and
 * getDisplayText falls back on rawValue.
 */
package com.welrano.qrcodereader.data

import android.content.Context
import com.ralvalix.barcodescanner.qrcodereader.R

/**
 * Helpers over ItemCode: identity checks, the single-item JSON form (the one kept in
 * ProductCode.jsonWeb, in the CSV export and between screens) and display texts.
 */
object ItemCodeHelper {

    /** The same scanned code: same kind, same raw text and same format, whatever its date or note. */
    @JvmStatic
    fun isSameCode(first: ItemCode, second: ItemCode): Boolean =
        first.javaClass == second.javaClass && first.rawValue == second.rawValue &&
            first.valueFormat == second.valueFormat

    /** The same kind of code: same subtype and same CodeType id. */
    @JvmStatic
    fun isSameType(first: ItemCode, second: ItemCode): Boolean =
        first.javaClass == second.javaClass && first.valueType.id == second.valueType.id

    /** One item as JSON, with its "type" label, through ItemCode.jsonAdapter. */
    @JvmStatic
    fun serialize(itemCode: ItemCode): String = ItemCode.jsonAdapter.toJson(itemCode)

    /** The CSV export's "rawValue" column: the item's JSON, which an import reads back. */
    @JvmStatic
    fun rawValueOf(itemCode: ItemCode): String = serialize(itemCode)

    /** The URL code kept with a product code (ProductCode.jsonWeb). */
    @JvmStatic
    fun buildJsonWeb(webCode: ItemCode): String = serialize(webCode)

    /** The scanned code kept while the open-result ad shows; fromHistory reads it back. */
    @JvmStatic
    fun toQuery(itemCode: ItemCode): String = serialize(itemCode)

    /**
     * Same as parse: null, blank or unreadable text gives null, so callers must handle a missing
     * code.
     */
    @JvmStatic
    fun fromHistory(json: String?): ItemCode? = parse(json)

    /** Reads back what serialize wrote; null for blank or unreadable text. */
    @JvmStatic
    fun parse(json: String?): ItemCode? {
        // isNullOrBlank also catches whitespace-only text such as "  ", and it smart-casts json to
        // non-null for the adapter call below.
        if (json.isNullOrBlank()) return null
        return try {
            ItemCode.jsonAdapter.fromJson(json)
        } catch (e: Exception) {
            // Any exception the adapter throws on bad text maps to null, so a caller can't tell
            // malformed input from absent input.
            null
        }
    }

    /** The kind of code as a label; with preferNote a non-empty note is given instead. */
    @JvmStatic
    fun describe(context: Context, itemCode: ItemCode, preferNote: Boolean): String {
        // A note of only spaces is not empty, so it is returned as is, while an empty note falls
        // through to the type label.
        if (preferNote && itemCode.noteValue.isNotEmpty()) return itemCode.noteValue
        // The first matching subtype wins. A code of none of the listed subtypes is labelled by
        // whether its valueType is a barcode.
        return context.getString(
            when (itemCode) {
                is ItemCode.ContactCode -> R.string.text_tab_item_create_contact
                is ItemCode.WifiCode -> R.string.result_wifi
                is ItemCode.UrlCode -> R.string.text_tab_item_create_url
                is ItemCode.PhoneCode -> R.string.txt_note_phone
                is ItemCode.LocationCode -> R.string.result_geo
                is ItemCode.MailCode -> R.string.text_tab_item_create_email
                is ItemCode.SMSCode -> R.string.result_sms
                is ItemCode.CalenderCode -> R.string.text_tab_item_create_event
                is ItemCode.BookCode -> R.string.result_isbn
                is ItemCode.ProductCode -> R.string.result_barcode
                else -> if (itemCode.valueType.isBarCode) R.string.barcode else R.string.txt_note_document
            }
        )
    }

    /** The main content of a code, as a list row or the batch panel shows it. */
    @JvmStatic
    fun getDisplayText(context: Context, itemCode: ItemCode): String {
        // A contact joins its non-blank name, phone and mail with newlines and drops the literal
        // text "null"; for example, "N", "null" and "M" give "N\nM".
        val text = when (itemCode) {
            is ItemCode.ContactCode -> listOf(itemCode.name, itemCode.phone, itemCode.mail)
                .filter { it.isNotBlank() && it != "null" }.joinToString("\n")
            is ItemCode.WifiCode -> itemCode.SSID
            is ItemCode.UrlCode -> itemCode.url
            is ItemCode.PhoneCode -> itemCode.phone
            is ItemCode.LocationCode -> "${itemCode.lat}, ${itemCode.lng}"
            is ItemCode.MailCode -> itemCode.address
            is ItemCode.SMSCode -> itemCode.phone
            is ItemCode.CalenderCode -> itemCode.summary
            is ItemCode.BookCode -> itemCode.idBook
            is ItemCode.ProductCode -> itemCode.idProduct
            is ItemCode.BarCode -> itemCode.content
            is ItemCode.TextCode -> itemCode.content
            else -> itemCode.rawValue
        }
        // Any blank result, such as an empty SSID or a contact whose parts all drop out, falls
        // back to rawValue, which may itself be blank.
        return text.ifBlank { itemCode.rawValue }
    }
}
