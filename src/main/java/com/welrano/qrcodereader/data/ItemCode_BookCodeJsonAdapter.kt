/*
 * Maps ItemCode.BookCode to a JSON object of eight named fields and back, using Moshi delegate
 * adapters created once from the supplied Moshi. Parsing fills one nullable local per field. It
 * then checks a bit mask to choose between the primary constructor and a reflective defaults
 * constructor, which is looked up once and kept in cachedConstructor. Writing emits the same names
 * in the same order as the options list.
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
 * Generated JsonAdapter for ItemCode.BookCode
 */
class ItemCode_BookCodeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ItemCode.BookCode>() {

    /**
     * Branch numbers in fromJson are positions in this list; reordering names without reordering
     * branches would store values in the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "valueType",
            "rawValue",
            "valueFormat",
            "noteValue",
            "favorite",
            "date",
            "idBook",
            "type"
        )

    private val codeTypeAdapter: JsonAdapter<CodeTypeModel> =
        moshi.adapter(CodeTypeModel::class.java, emptySet(), "valueType")

    /**
     * The field-name argument only appears in Moshi error text, so noteValue and idBook share this
     * adapter with rawValue.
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
     * Declared nullable so JSON null is accepted for type; the other string fields reject null
     * inside fromJson.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "type")

    @Volatile
    private var cachedConstructor: Constructor<ItemCode.BookCode>? = null

    /**
     * Returns a fully built BookCode or throws: a required field given as JSON null fails during
     * the loop, and an absent required field raises missingProperty after endObject. If a name
     * appears twice, the later value wins.
     */
    override fun fromJson(reader: JsonReader): ItemCode.BookCode? {
        reader.beginObject()

        var valueType: CodeTypeModel? = null
        var rawValue: String? = null
        var valueFormat: Int? = null
        var noteValue: String? = null
        var favorite: Boolean? = null
        var date: Long? = null
        var idBook: String? = null
        var type: String? = null

        // All bits start set, and a set bit asks the synthetic constructor for that parameter's
        // default; reading type clears bit 7, its bit as the eighth parameter.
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
                    idBook = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("idBook", "idBook", reader)
                }

                7 -> {
                    // nullable string
                    type = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }

                -1 -> {
                    // selectName returned -1, so the unrecognized name and its value, however
                    // deeply nested, are discarded.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Trace: with "type":"x" present, -1 and 0x80.inv() gives 0x80.inv(), so the primary
        // constructor runs with type "x"; with type missing, mask is still -1 and the defaults
        // path runs.
        return if (mask == 0x80.inv()) {
            // allSet
            ItemCode.BookCode(
                valueType = valueType ?: throw Util.missingProperty("valueType", "valueType", reader),
                rawValue = rawValue ?: throw Util.missingProperty("rawValue", "rawValue", reader),
                valueFormat = valueFormat ?: throw Util.missingProperty("valueFormat", "valueFormat", reader),
                noteValue = noteValue ?: throw Util.missingProperty("noteValue", "noteValue", reader),
                favorite = favorite ?: throw Util.missingProperty("favorite", "favorite", reader),
                date = date ?: throw Util.missingProperty("date", "date", reader),
                idBook = idBook ?: throw Util.missingProperty("idBook", "idBook", reader),
                type = type
            )
        } else {
            // The parameter classes must list BookCode's constructor parameters in declared order,
            // followed by the Int mask and the marker class, or getDeclaredConstructor throws
            // NoSuchMethodException.
            val constructor = cachedConstructor ?: ItemCode.BookCode::class.java.getDeclaredConstructor(
                CodeTypeModel::class.java,
                String::class.java,       // rawValue
                Int::class.javaPrimitiveType,   // valueFormat
                String::class.java,       // noteValue
                Boolean::class.javaPrimitiveType, // favorite
                Long::class.javaPrimitiveType,    // date
                String::class.java,       // idBook
                String::class.java,       // type
                Int::class.javaPrimitiveType,           // mask
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { cachedConstructor = it }

            // Required fields still go through missingProperty here; the mask passed is always -1,
            // which makes the synthetic constructor substitute the declared default for type, and
            // null is the marker argument.
            constructor.newInstance(
                valueType ?: throw Util.missingProperty("valueType", "valueType", reader),
                rawValue ?: throw Util.missingProperty("rawValue", "rawValue", reader),
                valueFormat ?: throw Util.missingProperty("valueFormat", "valueFormat", reader),
                noteValue ?: throw Util.missingProperty("noteValue", "noteValue", reader),
                favorite ?: throw Util.missingProperty("favorite", "favorite", reader),
                date ?: throw Util.missingProperty("date", "date", reader),
                idBook ?: throw Util.missingProperty("idBook", "idBook", reader),
                type,
                mask,
                null
            )
        }
    }

    /**
     * Emits idBook in the seventh slot where the BarCode form has content; the names mirror
     * options so fromJson can read the output.
     */
    override fun toJson(writer: JsonWriter, value: ItemCode.BookCode?) {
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

        writer.name("idBook")
        stringAdapter.toJson(writer, value.idBook)

        // type uses the nullable adapter; a null value is written as JSON null only when
        // serializeNulls is on, otherwise the name is omitted and a later parse uses the defaults
        // constructor.
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ItemCode.BookCode)"
}
