/*
 * Converts ItemCode.SMSCode values to and from JSON objects through Moshi, with adapters resolved
 * once per instance. fromJson gathers fields in any order, requires all of them except type, and
 * records in a bit mask whether type was read. With type present it calls the primary constructor.
 * Without it, fromJson uses the reflected Kotlin defaults constructor, cached in constructorCache,
 * so type takes its declared default. toJson writes all nine properties under the names fromJson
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

class ItemCode_SMSCodeJsonAdapter(moshi: Moshi) : JsonAdapter<ItemCode.SMSCode>() {

    private val codeTypeAdapter: JsonAdapter<CodeTypeModel>
    /**
     * Stays null while every object read includes type; after the first object without it, this
     * holds the reflected defaults constructor. Volatile so other threads see the cached lookup.
     */
    @Volatile
    private var constructorCache: Constructor<ItemCode.SMSCode>?
    private val `options`: JsonReader.Options
    private val booleanAdapter: JsonAdapter<Boolean>
    private val intAdapter: JsonAdapter<Int>
    private val longAdapter: JsonAdapter<Long>
    private val stringAdapter: JsonAdapter<String>
    /**
     * Same String class as stringAdapter but declared nullable, so a JSON null for type is kept
     * instead of rejected.
     */
    private val typeAdapter: JsonAdapter<String?>
    init {
        // Each name's position is the index selectName returns; index 8 is also the mask bit for
        // type.
        this.options = JsonReader.Options.of("valueType", "rawValue", "valueFormat", "noteValue", "favorite", "date", "phone", "body", "type")
        this.codeTypeAdapter = moshi.adapter(CodeTypeModel::class.java, emptySet(), "valueType")
        // Shared by rawValue, noteValue, phone and body.
        this.stringAdapter = moshi.adapter(String::class.java, emptySet(), "rawValue")
        this.intAdapter = moshi.adapter(Integer.TYPE, emptySet(), "valueFormat")
        this.booleanAdapter = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "favorite")
        this.longAdapter = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "date")
        this.typeAdapter = moshi.adapter(String::class.java, emptySet(), "type")
        this.constructorCache = null
    }

    override fun toString(): String {
        // Capacity 38 matches the length of the returned text.
        return buildString(38) { append("GeneratedJsonAdapter(ItemCode.SMSCode)") }
    }

    /**
     * Reads one JSON object into a new SMSCode, throwing unexpectedNull for JSON null in a
     * non-nullable field and missingProperty for an absent required field.
     */
    public override fun fromJson(reader: JsonReader): ItemCode.SMSCode? {

        // Null after the loop means the name never appeared; a repeated name overwrites the
        // earlier value.
        var codeTypeModel: CodeTypeModel? = null
        var rawValue: String? = null
        var valueFormat: Int? = null
        var noteValue: String? = null
        var favorite: Boolean? = null
        var date: Long? = null
        var phone: String? = null
        var body: String? = null
        var type: String? = null

        reader.beginObject()
        // A cleared bit marks a parameter with a default value that was present in the JSON
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.`options`)) {
                -1 -> {
                    // Names not in options are skipped together with their values.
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
                    // phone and body have no mask bit, so an absent one ends in missingProperty on
                    // both construction paths.
                    phone = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("phone", "phone", reader)
                }
                7 -> {
                    body = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("body", "body", reader)
                }
                8 -> {
                    // Clears bit 8 (value 256) even when the JSON value is null, so an explicit
                    // null replaces the default for type.
                    type = this.typeAdapter.fromJson(reader)
                    mask = mask and -257
                }
            }
        }
        reader.endObject()
        // -257 is -1 minus 256: type was read and no default is needed, so the primary constructor
        // is called. Without type the mask remains -1.
        if (mask == -257) {
            if (codeTypeModel == null) {
                throw Util.missingProperty("valueType", "valueType", reader)
            }
            // Nested checks report the first absent field in property order: valueType, rawValue,
            // valueFormat, then the rest.
            if (rawValue != null) {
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
                    if (phone == null) {
                        throw Util.missingProperty("phone", "phone", reader)
                    }
                    if (body == null) {
                        throw Util.missingProperty("body", "body", reader)
                    }
                    return ItemCode.SMSCode(codeTypeModel, rawValue, valueFormat, noteValue, favorite, date, phone, body, type)
                }
                throw Util.missingProperty("valueFormat", "valueFormat", reader)
            }
            throw Util.missingProperty("rawValue", "rawValue", reader)
        }
        // Some defaulted parameters are missing: use the synthetic defaults constructor
        val constructor: Constructor<ItemCode.SMSCode> = this.constructorCache
            ?: ItemCode.SMSCode::class.java.getDeclaredConstructor(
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
        // Eleven slots: nine properties, the mask, and the trailing marker.
        val args = arrayOfNulls<Any?>(11)
        // Required fields are checked again, as this path runs whenever type was absent.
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
        if (phone == null) {
            throw Util.missingProperty("phone", "phone", reader)
        }
        args[6] = phone
        if (body == null) {
            throw Util.missingProperty("body", "body", reader)
        }
        args[7] = body
        // Null here when type was absent; with bit 8 still set the defaults constructor ignores
        // it.
        args[8] = type
        // Example: JSON without type leaves -1, so bit 8 is set and type takes its declared
        // default.
        args[9] = Integer.valueOf(mask)
        // The marker only distinguishes the synthetic constructor's signature and is passed as
        // null.
        args[10] = null
        // Exceptions from the constructor arrive wrapped in InvocationTargetException.
        val instance: ItemCode.SMSCode = constructor.newInstance(*args)
        return instance
    }

    /**
     * Writes all nine names in options order; a null value is rejected, so callers with nullable
     * values need nullSafe().
     */
    public override fun toJson(writer: JsonWriter, `value_`: ItemCode.SMSCode?) {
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

        // Boxing lets the primitive favorite and date go through the generic adapters.
        this.booleanAdapter.toJson(writer, java.lang.Boolean.valueOf(value_.favorite))
        writer.name("date")

        this.longAdapter.toJson(writer, java.lang.Long.valueOf(value_.date))
        writer.name("phone")

        this.stringAdapter.toJson(writer, value_.phone)
        writer.name("body")

        this.stringAdapter.toJson(writer, value_.body)
        writer.name("type")

        // type is passed as is, so a null type reaches the nullable adapter.
        this.typeAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
