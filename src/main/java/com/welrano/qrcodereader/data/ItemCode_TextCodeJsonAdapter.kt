/*
 * Converts ItemCode.TextCode values to and from JSON objects through Moshi, with adapters resolved
 * once per instance. fromJson gathers the eight fields in any order, requires all but type, and
 * marks in a bit mask whether type was read. If it was, the primary constructor is called. If not,
 * fromJson calls the reflected Kotlin defaults constructor, kept in constructorCache, with the
 * mask so type gets its declared default. toJson writes every property under the names fromJson
 * matches.
 */
package com.welrano.qrcodereader.data

import com.ralvalix.barcodescanner.qrcodereader.data.model.CodeTypeModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ItemCode_TextCodeJsonAdapter(moshi: Moshi) : JsonAdapter<ItemCode.TextCode>() {

    private val codeTypeAdapter: JsonAdapter<CodeTypeModel>
    /**
     * Null until the first object without type is read, then holds the reflected defaults
     * constructor; volatile so the cached lookup is seen across threads.
     */
    @Volatile
    private var constructorCache: Constructor<ItemCode.TextCode>?
    private val `options`: JsonReader.Options
    private val booleanAdapter: JsonAdapter<Boolean>
    private val intAdapter: JsonAdapter<Int>
    private val longAdapter: JsonAdapter<Long>
    private val stringAdapter: JsonAdapter<String>
    /**
     * Resolved for String like stringAdapter but declared nullable, letting fromJson keep a JSON
     * null for type.
     */
    private val typeAdapter: JsonAdapter<String?>
    init {
        // Eight names; the index of type, 7, is both its selectName result and its mask bit, so
        // the list order must stay in step with fromJson.
        this.options = JsonReader.Options.of("valueType", "rawValue", "valueFormat", "noteValue", "favorite", "date", "content", "type")
        this.codeTypeAdapter = moshi.adapter(CodeTypeModel::class.java, emptySet(), "valueType")
        // Shared by rawValue, noteValue and content.
        this.stringAdapter = moshi.adapter(String::class.java, emptySet(), "rawValue")
        this.intAdapter = moshi.adapter(Integer.TYPE, emptySet(), "valueFormat")
        this.booleanAdapter = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "favorite")
        this.longAdapter = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "date")
        this.typeAdapter = moshi.adapter(String::class.java, emptySet(), "type")
        this.constructorCache = null
    }

    override fun toString(): String {
        // Capacity 39 is the length of the returned text.
        return buildString(39) { append("GeneratedJsonAdapter(ItemCode.TextCode)") }
    }

    /**
     * Reads one JSON object into a new TextCode, throwing unexpectedNull when a non-nullable field
     * is JSON null and missingProperty when a required field is absent.
     */
    public override fun fromJson(reader: JsonReader): ItemCode.TextCode? {

        // Null after the loop means the name was absent; repeating a name overwrites the earlier
        // value.
        var codeTypeModel: CodeTypeModel? = null
        var rawValue: String? = null
        var valueFormat: Int? = null
        var noteValue: String? = null
        var favorite: Boolean? = null
        var date: Long? = null
        var content: String? = null
        var type: String? = null
        reader.beginObject()
        // A cleared bit marks a parameter with a default value that was present in the JSON
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.`options`)) {
                -1 -> {
                    // Unlisted names are skipped with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    codeTypeModel = this.codeTypeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("valueType", "valueType", reader)
                }
                1 -> {
                    rawValue = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("rawValue", "rawValue", reader)
                }
                2 -> {
                    valueFormat = this.intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("valueFormat", "valueFormat", reader)
                }
                3 -> {
                    noteValue = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("noteValue", "noteValue", reader)
                }
                4 -> {
                    favorite = this.booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("favorite", "favorite", reader)
                }
                5 -> {
                    date = this.longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("date", "date", reader)
                }
                6 -> {
                    // content has no mask bit, so leaving it out fails with missingProperty on
                    // both paths.
                    content = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("content", "content", reader)
                }
                7 -> {
                    // Clears bit 7 (value 128) even for a JSON null, so an explicit null overrides
                    // the default for type.
                    type = this.typeAdapter.fromJson(reader)
                    mask = mask and -129
                }
            }
        }
        reader.endObject()
        // -129 is -1 minus 128: type was read, no default applies, and the primary constructor is
        // used. Without type the mask stays -1.
        if (mask == -129) {
            if (codeTypeModel == null) {
                throw Util.missingProperty("valueType", "valueType", reader)
            }
            if (rawValue == null) {
                throw Util.missingProperty("rawValue", "rawValue", reader)
            }
            // Absent required fields are reported in property order, because each check runs only
            // after the ones before it pass.
            if (valueFormat != null) {
                if (noteValue == null) {
                    throw Util.missingProperty("noteValue", "noteValue", reader)
                }
                if (favorite == null) {
                    throw Util.missingProperty("favorite", "favorite", reader)
                }
                if (date == null) {
                    throw Util.missingProperty("date", "date", reader)
                }
                if (content == null) {
                    throw Util.missingProperty("content", "content", reader)
                }
                return ItemCode.TextCode(codeTypeModel, rawValue, valueFormat, noteValue, favorite, date, content, type)
            }
            throw Util.missingProperty("valueFormat", "valueFormat", reader)
        }
        // Some defaulted parameters are missing: use the synthetic defaults constructor
        val constructor: Constructor<ItemCode.TextCode> = this.constructorCache
            ?: ItemCode.TextCode::class.java.getDeclaredConstructor(
                CodeTypeModel::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorCache = it }
        // Ten slots: eight properties, the mask, and the trailing marker.
        val args = arrayOfNulls<Any?>(10)
        // Checked again because this path runs whenever type was absent, whatever else was read.
        if (codeTypeModel == null) {
            throw Util.missingProperty("valueType", "valueType", reader)
        }
        args[0] = codeTypeModel
        if (rawValue == null) {
            throw Util.missingProperty("rawValue", "rawValue", reader)
        }
        args[1] = rawValue
        if (valueFormat == null) {
            throw Util.missingProperty("valueFormat", "valueFormat", reader)
        }
        args[2] = valueFormat
        if (noteValue == null) {
            throw Util.missingProperty("noteValue", "noteValue", reader)
        }
        args[3] = noteValue
        if (favorite == null) {
            throw Util.missingProperty("favorite", "favorite", reader)
        }
        args[4] = favorite
        if (date == null) {
            throw Util.missingProperty("date", "date", reader)
        }

        args[5] = date.toLong()
        if (content == null) {
            throw Util.missingProperty("content", "content", reader)
        }
        args[6] = content
        // Null when type was absent; with bit 7 still set the defaults constructor ignores it.
        args[7] = type
        // Example: JSON without type gives -1, so bit 7 is set and type takes its declared
        // default.
        args[8] = Integer.valueOf(mask)
        // Passed as null; the marker only sets the synthetic constructor apart by signature.
        args[9] = null
        // An exception thrown inside the constructor arrives wrapped in InvocationTargetException.
        val instance: ItemCode.TextCode = constructor.newInstance(*args)
        return instance
    }

    /**
     * Writes all eight names in options order; a null value is rejected, so callers with nullable
     * values need nullSafe().
     */
    public override fun toJson(writer: JsonWriter, `value_`: ItemCode.TextCode?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("valueType")
        this.codeTypeAdapter.toJson(writer, value_.valueType)
        writer.name("rawValue")
        this.stringAdapter.toJson(writer, value_.rawValue)
        writer.name("valueFormat")

        this.intAdapter.toJson(writer, value_.valueFormat)
        writer.name("noteValue")
        this.stringAdapter.toJson(writer, value_.noteValue)
        writer.name("favorite")

        // favorite and date are boxed to pass through the generic adapters.
        this.booleanAdapter.toJson(writer, java.lang.Boolean.valueOf(value_.favorite))
        writer.name("date")
        this.longAdapter.toJson(writer, java.lang.Long.valueOf(value_.date))
        writer.name("content")
        this.stringAdapter.toJson(writer, value_.content)
        writer.name("type")
        // A null type is passed to the nullable adapter unchanged.
        this.typeAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
