/*
 * Converts ItemCode.ContactCode to and from a JSON object using Moshi. fromJson reads keys in any
 * order, finds each one's position in options and stores the decoded value in a nullable local. It
 * then checks that all fourteen required keys arrived. "type" alone is optional, and the mask0 bit
 * for it picks either the plain constructor or a reflective defaults constructor looked up once
 * and kept in constructorRef. toJson emits the fifteen keys in the same order that options lists
 * them.
 */
package com.welrano.qrcodereader.data

import com.ralvalix.barcodescanner.qrcodereader.data.model.CodeTypeModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ItemCode_ContactCodeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ItemCode.ContactCode>() {
    /**
     * The position of each name here is the number selectName returns, so the when branches in
     * fromJson (0 to 14) depend on this exact order. "type" must stay at 14 to agree with the mask
     * bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("valueType", "rawValue",
            "valueFormat", "noteValue", "favorite", "date", "name", "phone", "address", "mail",
            "organization", "url", "title", "note", "type")

    private val valueTypeAdapter: JsonAdapter<CodeTypeModel> =
            moshi.adapter<CodeTypeModel>(CodeTypeModel::class.java, emptySet(), "valueType")

    /**
     * Shared by every plain String property: rawValue, noteValue, name, phone, address, mail,
     * organization, url, title and note.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "rawValue")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
            emptySet(), "valueFormat")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "favorite")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType,
            emptySet(), "date")

    /**
     * Used only for type, the one property whose JSON null is stored rather than rejected.
     */
    private val typeAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "type")

    @Volatile
    private var constructorRef: Constructor<ItemCode.ContactCode>? = null

    /**
     * 42 is the exact length: "GeneratedJsonAdapter(" is 21 characters, "ItemCode.ContactCode" is
     * 20 and ')' is 1.
     */
    public override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ItemCode.ContactCode").append(')')
    }

    /**
     * Two kinds of failure are kept apart. A required key given as JSON null throws inside the
     * loop via unexpectedNull. A required key that is missing throws via missingProperty after
     * endObject. When a key is repeated, its last value wins.
     */
    public override fun fromJson(reader: JsonReader): ItemCode.ContactCode {
        var valueType: CodeTypeModel? = null
        var rawValue: String? = null
        var valueFormat: Int? = null
        var noteValue: String? = null
        var favorite: Boolean? = null
        var date: Long? = null
        var name: String? = null
        var phone: String? = null
        var address: String? = null
        var mail: String? = null
        var organization: String? = null
        var url: String? = null
        var title: String? = null
        var note: String? = null
        var type: String? = null
        // Bit 14 is cleared once "type" has been read
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A name not in options yields -1. That branch skips both the name and its value, so
            // extra keys in the input are ignored rather than rejected.
            when (reader.selectName(options)) {
                0 -> valueType = valueTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "valueType", "valueType", reader)
                1 -> rawValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "rawValue", "rawValue", reader)
                2 -> valueFormat = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "valueFormat", "valueFormat", reader)
                3 -> noteValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "noteValue", "noteValue", reader)
                4 -> favorite = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "favorite", "favorite", reader)
                5 -> date = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date",
                    reader)
                6 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                    "name", reader)
                7 -> phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone",
                    "phone", reader)
                8 -> address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "address", "address", reader)
                9 -> mail = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mail",
                    "mail", reader)
                10 -> organization = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "organization", "organization", reader)
                11 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
                    reader)
                12 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                    "title", reader)
                // note (index 13) and noteValue (index 3) are separate keys with separate locals.
                // Swapping the branch numbers would silently exchange the two properties.
                13 -> note = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("note",
                    "note", reader)
                14 -> {
                    // A JSON null is allowed here. Clearing bit 14 even then means an explicit
                    // null reaches the constructor instead of the default for type.
                    type = typeAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Worked values: 1 shl 14 is 16384, so the target is -16385. Starting from -1, reading
        // "type" clears bit 14 and mask0 becomes -16385, so the direct call runs. Without "type",
        // mask0 stays -1 and the reflective path runs.
        if (mask0 == (1 shl 14).inv()) {
            // Every defaulted parameter was present, call the constructor directly
            return ItemCode.ContactCode(
                    valueType = valueType ?: throw Util.missingProperty("valueType", "valueType",
                        reader),
                    rawValue = rawValue ?: throw Util.missingProperty("rawValue", "rawValue", reader),
                    valueFormat = valueFormat ?: throw Util.missingProperty("valueFormat",
                        "valueFormat", reader),
                    noteValue = noteValue ?: throw Util.missingProperty("noteValue", "noteValue",
                        reader),
                    favorite = favorite ?: throw Util.missingProperty("favorite", "favorite", reader),
                    date = date ?: throw Util.missingProperty("date", "date", reader),
                    name = name ?: throw Util.missingProperty("name", "name", reader),
                    phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
                    address = address ?: throw Util.missingProperty("address", "address", reader),
                    mail = mail ?: throw Util.missingProperty("mail", "mail", reader),
                    organization = organization ?: throw Util.missingProperty("organization",
                        "organization", reader),
                    url = url ?: throw Util.missingProperty("url", "url", reader),
                    title = title ?: throw Util.missingProperty("title", "title", reader),
                    note = note ?: throw Util.missingProperty("note", "note", reader),
                    type = type,
                )
        } else {
            // A defaulted parameter is missing, go through the synthetic defaults constructor
            val localConstructor: Constructor<ItemCode.ContactCode> = this.constructorRef
                    ?: ItemCode.ContactCode::class.java.getDeclaredConstructor(
                        CodeTypeModel::class.java, String::class.java, Int::class.javaPrimitiveType,
                        String::class.java, Boolean::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Passes the fifteen values, then mask0, then null for the marker parameter, matching
            // the seventeen-entry parameter list of the lookup above. Bit 14 being set makes
            // Kotlin's synthetic constructor use type's default. Required values are still checked
            // here, so a missing one throws before the constructor is reached.
            return localConstructor.newInstance(
                    valueType ?: throw Util.missingProperty("valueType", "valueType", reader),
                    rawValue ?: throw Util.missingProperty("rawValue", "rawValue", reader),
                    valueFormat ?: throw Util.missingProperty("valueFormat", "valueFormat", reader),
                    noteValue ?: throw Util.missingProperty("noteValue", "noteValue", reader),
                    favorite ?: throw Util.missingProperty("favorite", "favorite", reader),
                    date ?: throw Util.missingProperty("date", "date", reader),
                    name ?: throw Util.missingProperty("name", "name", reader),
                    phone ?: throw Util.missingProperty("phone", "phone", reader),
                    address ?: throw Util.missingProperty("address", "address", reader),
                    mail ?: throw Util.missingProperty("mail", "mail", reader),
                    organization ?: throw Util.missingProperty("organization", "organization",
                        reader),
                    url ?: throw Util.missingProperty("url", "url", reader),
                    title ?: throw Util.missingProperty("title", "title", reader),
                    note ?: throw Util.missingProperty("note", "note", reader),
                    type,
                    mask0,
                    null
                )
        }
    }

    /**
     * Only non-null values are accepted. Each key is written with the same adapter fromJson uses
     * for it, and the names must match options for the output to read back.
     */
    public override fun toJson(writer: JsonWriter, value_: ItemCode.ContactCode?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("valueType")
        valueTypeAdapter.toJson(writer, value_.valueType)
        writer.name("rawValue")
        stringAdapter.toJson(writer, value_.rawValue)
        writer.name("valueFormat")
        intAdapter.toJson(writer, value_.valueFormat)
        writer.name("noteValue")
        stringAdapter.toJson(writer, value_.noteValue)
        writer.name("favorite")
        booleanAdapter.toJson(writer, value_.favorite)
        writer.name("date")
        longAdapter.toJson(writer, value_.date)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("phone")
        stringAdapter.toJson(writer, value_.phone)
        writer.name("address")
        stringAdapter.toJson(writer, value_.address)
        writer.name("mail")
        stringAdapter.toJson(writer, value_.mail)
        writer.name("organization")
        stringAdapter.toJson(writer, value_.organization)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("note")
        stringAdapter.toJson(writer, value_.note)
        // type goes through typeAdapter even when null. The writer's null settings decide whether
        // the key appears in the output.
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
