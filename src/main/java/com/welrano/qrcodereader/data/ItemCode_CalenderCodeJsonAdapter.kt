/*
 * Converts ItemCode.CalenderCode to and from a JSON object using Moshi. fromJson matches each key
 * against options by position, hands the value to the adapter fetched for that key's type, and
 * holds the results in nullable locals until endObject. Every key except "type" must be present
 * and non-null. mask0 records whether "type" was seen, and that decides between calling the
 * primary constructor and the reflective defaults constructor cached in constructorRef. toJson
 * writes all twelve properties back in the order of options.
 */
package com.welrano.qrcodereader.data

import com.ralvalix.barcodescanner.qrcodereader.data.model.CodeTypeModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ItemCode_CalenderCodeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ItemCode.CalenderCode>() {
    /**
     * selectName returns the position of a name in this list, so the indices 0 to 11 in fromJson's
     * when branches must match it exactly. Reordering or inserting a name here without changing
     * those branches sends values into the wrong locals.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("valueType", "rawValue",
            "valueFormat", "noteValue", "favorite", "date", "summary", "description", "location",
            "startTime", "endTime", "type")

    private val valueTypeAdapter: JsonAdapter<CodeTypeModel> =
            moshi.adapter<CodeTypeModel>(CodeTypeModel::class.java, emptySet(), "valueType")

    /**
     * One String adapter serves rawValue, noteValue, summary, description, location, startTime and
     * endTime. The separate typeAdapter is used only for the nullable type property.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "rawValue")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
            emptySet(), "valueFormat")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "favorite")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType,
            emptySet(), "date")

    private val typeAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "type")

    @Volatile
    private var constructorRef: Constructor<ItemCode.CalenderCode>? = null

    /**
     * Capacity 43 is the exact length: 21 characters for "GeneratedJsonAdapter(", 21 for
     * "ItemCode.CalenderCode" and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("ItemCode.CalenderCode").append(')')
    }

    /**
     * A repeated key overwrites the earlier value, because each branch simply reassigns its local.
     * A required key sent as JSON null fails at once through unexpectedNull. A required key that
     * is absent fails only after the object is closed, through missingProperty.
     */
    public override fun fromJson(reader: JsonReader): ItemCode.CalenderCode {
        var valueType: CodeTypeModel? = null
        var rawValue: String? = null
        var valueFormat: Int? = null
        var noteValue: String? = null
        var favorite: Boolean? = null
        var date: Long? = null
        var summary: String? = null
        var description: String? = null
        var location: String? = null
        var startTime: String? = null
        var endTime: String? = null
        var type: String? = null
        // Bit 11 is cleared once "type" has been read
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives -1 for any name outside options. The last branch consumes that name
            // and its value so the loop can go on.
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
                6 -> summary = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("summary",
                        "summary", reader)
                7 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "description", "description", reader)
                8 -> location = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "location", "location", reader)
                9 -> startTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "startTime", "startTime", reader)
                10 -> endTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "endTime", "endTime", reader)
                11 -> {
                    // Unlike the other branches, a JSON null is accepted here. type becomes null
                    // but bit 11 is still cleared, so the explicit null is passed on rather than
                    // replaced by the constructor default.
                    type = typeAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // mask0 starts at -1 with all bits set. If "type" was read, clearing bit 11 gives -2049,
        // which equals (1 shl 11).inv(), and the direct call runs. If "type" never appeared, mask0
        // stays -1 and the else branch runs.
        if (mask0 == (1 shl 11).inv()) {
            // Every defaulted parameter was present, call the constructor directly
            return ItemCode.CalenderCode(
                    valueType = valueType ?: throw Util.missingProperty("valueType", "valueType",
                        reader),
                    rawValue = rawValue ?: throw Util.missingProperty("rawValue", "rawValue", reader),
                    valueFormat = valueFormat ?: throw Util.missingProperty("valueFormat",
                        "valueFormat", reader),
                    noteValue = noteValue ?: throw Util.missingProperty("noteValue", "noteValue",
                        reader),
                    favorite = favorite ?: throw Util.missingProperty("favorite", "favorite", reader),
                    date = date ?: throw Util.missingProperty("date", "date", reader),
                    summary = summary ?: throw Util.missingProperty("summary", "summary", reader),
                    description = description ?: throw Util.missingProperty("description",
                        "description", reader),
                    location = location ?: throw Util.missingProperty("location", "location", reader),
                    startTime = startTime ?: throw Util.missingProperty("startTime", "startTime",
                            reader),
                    endTime = endTime ?: throw Util.missingProperty("endTime", "endTime", reader),
                    type = type,
                )
        } else {
            // A defaulted parameter is missing, go through the synthetic defaults constructor
            val localConstructor: Constructor<ItemCode.CalenderCode> = this.constructorRef
                    ?: ItemCode.CalenderCode::class.java.getDeclaredConstructor(
                        CodeTypeModel::class.java, String::class.java, Int::class.javaPrimitiveType,
                        String::class.java, Boolean::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The synthetic constructor takes the twelve values, then mask0, then a null marker.
            // With bit 11 still set, Kotlin uses type's declared default instead of the null
            // passed here. The argument order must match the parameter list given to
            // getDeclaredConstructor.
            return localConstructor.newInstance(
                    valueType ?: throw Util.missingProperty("valueType", "valueType", reader),
                    rawValue ?: throw Util.missingProperty("rawValue", "rawValue", reader),
                    valueFormat ?: throw Util.missingProperty("valueFormat", "valueFormat", reader),
                    noteValue ?: throw Util.missingProperty("noteValue", "noteValue", reader),
                    favorite ?: throw Util.missingProperty("favorite", "favorite", reader),
                    date ?: throw Util.missingProperty("date", "date", reader),
                    summary ?: throw Util.missingProperty("summary", "summary", reader),
                    description ?: throw Util.missingProperty("description", "description", reader),
                    location ?: throw Util.missingProperty("location", "location", reader),
                    startTime ?: throw Util.missingProperty("startTime", "startTime", reader),
                    endTime ?: throw Util.missingProperty("endTime", "endTime", reader),
                    type,
                    mask0,
                    null
                )
        }
    }

    /**
     * Writes every property with the same adapters fromJson reads with, so names written here must
     * stay in step with options for output to parse back.
     */
    public override fun toJson(writer: JsonWriter, value_: ItemCode.CalenderCode?) {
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
        writer.name("summary")
        stringAdapter.toJson(writer, value_.summary)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("location")
        stringAdapter.toJson(writer, value_.location)
        writer.name("startTime")
        stringAdapter.toJson(writer, value_.startTime)
        writer.name("endTime")
        stringAdapter.toJson(writer, value_.endTime)
        // type is written even when null, and what then appears depends on the writer's handling
        // of nulls.
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
