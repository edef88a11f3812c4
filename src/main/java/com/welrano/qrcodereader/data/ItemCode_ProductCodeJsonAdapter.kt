/*
 * Converts ItemCode.ProductCode values to and from JSON objects through Moshi, using property
 * adapters resolved once in the constructor. fromJson collects fields in any order and records in
 * a bit mask which of the defaulted parameters, jsonWeb and type, were read. With both read it
 * calls the primary constructor. Otherwise it calls the reflected Kotlin defaults constructor,
 * kept in constructorCache, and passes the mask so the absent ones take their declared defaults.
 * toJson writes all nine properties under the names fromJson matches.
 */
package com.welrano.qrcodereader.data

import com.ralvalix.barcodescanner.qrcodereader.data.model.CodeTypeModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ItemCode_ProductCodeJsonAdapter(moshi: Moshi) : JsonAdapter<ItemCode.ProductCode>() {

    private val codeTypeAdapter: JsonAdapter<CodeTypeModel>
    /**
     * Filled by the first fromJson call that is missing jsonWeb or type, then reused; volatile so
     * the lookup is seen across threads.
     */
    @Volatile
    private var constructorCache: Constructor<ItemCode.ProductCode>?
    private val `options`: JsonReader.Options
    private val booleanAdapter: JsonAdapter<Boolean>
    private val intAdapter: JsonAdapter<Int>
    private val longAdapter: JsonAdapter<Long>
    private val stringAdapter: JsonAdapter<String>
    /**
     * Resolved for the same String class as stringAdapter but declared nullable, which lets
     * fromJson keep a JSON null for type instead of throwing unexpectedNull.
     */
    private val typeAdapter: JsonAdapter<String?>
    init {
        // Positions here are the indexes selectName returns, and 7 and 8 double as the mask bits
        // for jsonWeb and type, so reordering must update both.
        this.options = JsonReader.Options.of("valueType", "rawValue", "valueFormat", "noteValue", "favorite", "date", "idProduct", "jsonWeb", "type")
        this.codeTypeAdapter = moshi.adapter(CodeTypeModel::class.java, emptySet(), "valueType")
        this.stringAdapter = moshi.adapter(String::class.java, emptySet(), "rawValue")
        this.intAdapter = moshi.adapter(Integer.TYPE, emptySet(), "valueFormat")
        this.booleanAdapter = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "favorite")
        this.longAdapter = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "date")
        this.typeAdapter = moshi.adapter(String::class.java, emptySet(), "type")
        this.constructorCache = null
    }

    override fun toString(): String {
        // Capacity 42 is the exact length of the returned text.
        return buildString(42) { append("GeneratedJsonAdapter(ItemCode.ProductCode)") }
    }

    /**
     * Reads one JSON object into a new ProductCode, throwing unexpectedNull for JSON null in a
     * non-nullable field and missingProperty for an absent required field.
     */
    public override fun fromJson(reader: JsonReader): ItemCode.ProductCode? {

        // A local still null after the loop means its name never appeared; a repeated name just
        // overwrites the earlier value.
        var codeTypeModel: CodeTypeModel? = null
        var rawValue: String? = null
        var valueFormat: Int? = null
        var noteValue: String? = null
        var favorite: Boolean? = null
        var date: Long? = null
        var idProduct: String? = null
        var jsonWeb: String? = null
        var type: String? = null

        reader.beginObject()
        // A cleared bit marks a parameter with a default value that was present in the JSON
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.`options`)) {
                -1 -> {
                    // Names not in options are skipped with their values, so extra fields are
                    // tolerated.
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
                    idProduct = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("idProduct", "idProduct", reader)
                }
                7 -> {
                    jsonWeb = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("jsonWeb", "jsonWeb", reader)
                    // Clears bit 7 (value 128) for jsonWeb; it is reached only after a non-null
                    // read.
                    mask = mask and -129
                }
                8 -> {
                    // A JSON null is kept and still clears bit 8 (value 256), so an explicit null
                    // overrides the default for type.
                    type = this.typeAdapter.fromJson(reader)
                    mask = mask and -257
                }
            }
        }
        reader.endObject()
        // -385 is -1 minus 128 and 256, which holds only when jsonWeb and type were both read.
        // Example: type without jsonWeb leaves -257, so control goes on to the reflective path.
        if (mask == -385) {
            if (codeTypeModel == null) {
                throw Util.missingProperty("valueType", "valueType", reader)
            }
            if (rawValue == null) {
                throw Util.missingProperty("rawValue", "rawValue", reader)
            }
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
                if (idProduct == null) {
                    throw Util.missingProperty("idProduct", "idProduct", reader)
                }
                // The cast holds because bit 7 is cleared only after a non-null jsonWeb was
                // stored.
                return ItemCode.ProductCode(codeTypeModel, rawValue, valueFormat, noteValue, favorite, date, idProduct, jsonWeb as String, type)
            }
            throw Util.missingProperty("valueFormat", "valueFormat", reader)
        }
        // Some defaulted parameters are missing: use the synthetic defaults constructor
        val constructor: Constructor<ItemCode.ProductCode> = this.constructorCache
            ?: ItemCode.ProductCode::class.java.getDeclaredConstructor(
                CodeTypeModel::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorCache = it }
        // Eleven slots: the nine properties, the mask, and the trailing marker parameter.
        val args = arrayOfNulls<Any?>(11)
        // Checked again because this path runs whenever jsonWeb or type was absent, whatever else
        // was read.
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
        if (idProduct == null) {
            throw Util.missingProperty("idProduct", "idProduct", reader)
        }
        args[6] = idProduct
        // May be null; with bit 7 still set the defaults constructor ignores this slot and uses
        // the default for jsonWeb.
        args[7] = jsonWeb
        args[8] = type
        // Example: reading only jsonWeb gives -129, so bit 8 stays set and type takes its default.
        args[9] = Integer.valueOf(mask)
        // The marker only gives the synthetic constructor a distinct signature and is passed as
        // null.
        args[10] = null
        // Any exception the constructor throws reaches the caller wrapped in
        // InvocationTargetException.
        val instance: ItemCode.ProductCode = constructor.newInstance(*args)
        return instance
    }

    /**
     * Writes one object with all nine names in options order; a null value is rejected, so callers
     * with nullable values need nullSafe().
     */
    public override fun toJson(writer: JsonWriter, `value_`: ItemCode.ProductCode?) {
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

        this.booleanAdapter.toJson(writer, java.lang.Boolean.valueOf(value_.favorite))
        writer.name("date")

        this.longAdapter.toJson(writer, java.lang.Long.valueOf(value_.date))
        writer.name("idProduct")
        this.stringAdapter.toJson(writer, value_.idProduct)
        writer.name("jsonWeb")
        this.stringAdapter.toJson(writer, value_.jsonWeb)
        writer.name("type")
        // type is passed unchanged, so a null type is handed to the nullable adapter rather than
        // omitted here.
        this.typeAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
