/*
 * Converts ItemCode.BarCode to and from a JSON object with eight named fields through Moshi, using
 * delegate adapters taken from the Moshi instance at construction. fromJson gathers the fields
 * into local nullables. It then builds the object either with the primary constructor or with a
 * defaults constructor that is found by reflection and cached. A bit mask that records whether
 * "type" appeared decides which one is used. toJson emits the same eight names in a fixed order,
 * so its output parses back.
 */
package com.welrano.qrcodereader.data

import com.ralvalix.barcodescanner.qrcodereader.data.model.CodeTypeModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * ⚡ Generated JsonAdapter for ItemCode.BarCode
 */
class ItemCode_BarCodeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ItemCode.BarCode>() {

    /**
     * selectName returns a name's index in this list, so the order here must match the numbered
     * branches in fromJson; a new field needs both a name and a branch with the same index.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "valueType",
            "rawValue",
            "valueFormat",
            "noteValue",
            "favorite",
            "date",
            "content",
            "type"
        )

    private val codeTypeAdapter: JsonAdapter<CodeTypeModel> =
        moshi.adapter(CodeTypeModel::class.java, emptySet(), "valueType")

    /**
     * Delegates are resolved once per adapter; the last argument only labels Moshi's error text,
     * so this string adapter also serves noteValue and content.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "rawValue")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "valueFormat")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "favorite")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "date")

    /**
     * Same String type as stringAdapter but declared nullable, so a JSON null for type is stored,
     * while a null for the other string fields is rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "type")

    @Volatile
    private var cachedConstructor: Constructor<ItemCode.BarCode>? = null

    /**
     * A required field given as JSON null fails inside the loop, while one left out fails only
     * after the object is closed, with missingProperty; a repeated name simply overwrites the
     * earlier value.
     */
    override fun fromJson(reader: JsonReader): ItemCode.BarCode? {
        reader.beginObject()

        var valueType: CodeTypeModel? = null
        var rawValue: String? = null
        var valueFormat: Int? = null
        var noteValue: String? = null
        var favorite: Boolean? = null
        var date: Long? = null
        var content: String? = null
        var type: String? = null

        // Starts with every bit set; only bit 7 (0x80, the eighth parameter, type) is ever
        // cleared, so mask ends as either -1 or 0x80.inv().
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    valueType = codeTypeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("valueType", "valueType", reader)
                }

                1 -> {
                    rawValue = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("rawValue", "rawValue", reader)
                }

                2 -> {
                    valueFormat = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("valueFormat", "valueFormat", reader)
                }

                3 -> {
                    noteValue = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("noteValue", "noteValue", reader)
                }

                4 -> {
                    favorite = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("favorite", "favorite", reader)
                }

                5 -> {
                    date = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("date", "date", reader)
                }

                6 -> {
                    content = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("content", "content", reader)
                }

                7 -> {
                    // nullable string
                    type = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }

                -1 -> {
                    // Unknown names and their whole values, nested ones included, are consumed so
                    // extra fields do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Example: {..., "type": null} clears bit 7, mask equals 0x80.inv(), and the primary
        // constructor gets type = null; with no type key, mask stays -1 and the else branch runs.
        return if (mask == 0x80.inv()) {
            // allSet
            ItemCode.BarCode(
                valueType = valueType ?: throw Util.missingProperty("valueType", "valueType", reader),
                rawValue = rawValue ?: throw Util.missingProperty("rawValue", "rawValue", reader),
                valueFormat = valueFormat ?: throw Util.missingProperty("valueFormat", "valueFormat", reader),
                noteValue = noteValue ?: throw Util.missingProperty("noteValue", "noteValue", reader),
                favorite = favorite ?: throw Util.missingProperty("favorite", "favorite", reader),
                date = date ?: throw Util.missingProperty("date", "date", reader),
                content = content ?: throw Util.missingProperty("content", "content", reader),
                type = type
            )
        } else {
            // constructor with defaults
            val constructor = cachedConstructor ?: ItemCode.BarCode::class.java.getDeclaredConstructor(
                CodeTypeModel::class.java,
                String::class.java,    // rawValue
                Int::class.javaPrimitiveType, // valueFormat
                String::class.java,         // noteValue
                Boolean::class.javaPrimitiveType, // favorite
                Long::class.javaPrimitiveType,   // date
                String::class.java,        // content
                String::class.java, // type
                Int::class.javaPrimitiveType,          // mask
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { cachedConstructor = it }

            // Arguments follow the parameter classes given to getDeclaredConstructor, which must
            // match BarCode's declared order or the lookup throws; mask here is always -1, so its
            // bit 7 makes the synthetic constructor use the declared default for type, and the
            // trailing null fills the marker parameter.
            constructor.newInstance(
                valueType ?: throw Util.missingProperty("valueType", "valueType", reader),
                rawValue ?: throw Util.missingProperty("rawValue", "rawValue", reader),
                valueFormat ?: throw Util.missingProperty("valueFormat", "valueFormat", reader),
                noteValue ?: throw Util.missingProperty("noteValue", "noteValue", reader),
                favorite ?: throw Util.missingProperty("favorite", "favorite", reader),
                date ?: throw Util.missingProperty("date", "date", reader),
                content ?: throw Util.missingProperty("content", "content", reader),
                type,
                mask,
                null
            )
        }
    }

    /**
     * Writes the eight fields in options order, so every required name that fromJson checks for is
     * present in the output.
     */
    override fun toJson(writer: JsonWriter, value: ItemCode.BarCode?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("valueType")
        codeTypeAdapter.toJson(writer, value.valueType)

        writer.name("rawValue")
        stringAdapter.toJson(writer, value.rawValue)

        writer.name("valueFormat")
        intAdapter.toJson(writer, value.valueFormat)

        writer.name("noteValue")
        stringAdapter.toJson(writer, value.noteValue)

        writer.name("favorite")
        booleanAdapter.toJson(writer, value.favorite)

        writer.name("date")
        longAdapter.toJson(writer, value.date)

        writer.name("content")
        stringAdapter.toJson(writer, value.content)

        // A null type goes to the nullable adapter; if the writer has serializeNulls off,
        // JsonWriter drops the name, and reading it back then takes the defaults-constructor
        // branch.
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ItemCode.BarCode)"
}
