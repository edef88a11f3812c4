/*
 * Converts ItemCode.UrlCode values to and from JSON objects with Moshi. The constructor gets one
 * delegate adapter per property type from the given Moshi. fromJson passes each matched key's
 * value through its delegate into a local, then builds the object from those locals, while toJson
 * writes the properties through the same delegates in a fixed key order. The property named type
 * is the only one allowed to be absent. When it is absent, fromJson builds the object through a
 * constructor that takes a bitmask, which is looked up once and then cached.
 */
package com.welrano.qrcodereader.data

import com.ralvalix.barcodescanner.qrcodereader.data.model.CodeTypeModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader.Options
import java.lang.reflect.Constructor

/**
 * The reader must be positioned at a JSON object. Every key except type must be present and
 * non-null, or the read throws.
 */
class ItemCode_UrlCodeJsonAdapter(moshi: Moshi) : JsonAdapter<ItemCode.UrlCode>() {
    /**
     * Keys are listed in the order of the when branches in fromJson, because selectName returns a
     * key's index in this list. Reordering the list without reordering the branches would send
     * values to the wrong property.
     */
    private val options: Options
    @Volatile
    private var cachedConstructor: Constructor<ItemCode.UrlCode>? = null
    private val booleanAdapter: JsonAdapter<Boolean>
    private val intAdapter: JsonAdapter<Int>
    private val longAdapter: JsonAdapter<Long>
    /**
     * Shared by rawValue, noteValue and url, since all three are plain non-null strings with no
     * qualifier annotations.
     */
    private val stringAdapter: JsonAdapter<String>
    /**
     * Typed as nullable because type accepts a JSON null, unlike the other properties, whose nulls
     * are rejected in fromJson.
     */
    private val typeAdapter: JsonAdapter<String?>
    private val valueTypeAdapter: JsonAdapter<CodeTypeModel>

    init {
        val options = Options.of("valueType", "rawValue", "valueFormat", "noteValue", "favorite", "date", "url", "type")
        this.options = options
        val set = emptySet<Annotation>()
        // The third argument only names the property in lookup failure messages.
        this.valueTypeAdapter = moshi.adapter(CodeTypeModel::class.java, set, "valueType")
        this.stringAdapter = moshi.adapter(String::class.java, set, "rawValue")
        this.intAdapter = moshi.adapter(Int::class.java, set, "valueFormat")
        this.booleanAdapter = moshi.adapter(Boolean::class.java, set, "favorite")
        this.longAdapter = moshi.adapter(Long::class.java, set, "date")
        this.typeAdapter = moshi.adapter(String::class.java, set, "type")
    }

    override fun fromJson(reader: JsonReader): ItemCode.UrlCode {
        reader.beginObject()
        // A cleared bit marks a parameter that was read and must not take its default
        var mask = -1
        var valueType: CodeTypeModel? = null
        var rawValue: String? = null
        var valueFormat: Int? = null
        var noteValue: String? = null
        var favorite: Boolean? = null
        var date: Long? = null
        var url: String? = null
        var type: String? = null
        while (reader.hasNext()) {
            // A result of -1 means the key is not in options, so its name and value are skipped
            // and unknown keys are ignored.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val codeTypeModel = this.valueTypeAdapter.fromJson(reader)
                    // A JSON null for a non-null property throws at once, before the
                    // missing-property checks.
                    valueType = codeTypeModel ?: throw Util.unexpectedNull("valueType", "valueType", reader)
                }
                1 -> {
                    val str = this.stringAdapter.fromJson(reader)
                    rawValue = str ?: throw Util.unexpectedNull("rawValue", "rawValue", reader)
                }
                2 -> {
                    val int = this.intAdapter.fromJson(reader)
                    valueFormat = int ?: throw Util.unexpectedNull("valueFormat", "valueFormat", reader)
                }
                3 -> {
                    val str = this.stringAdapter.fromJson(reader)
                    noteValue = str ?: throw Util.unexpectedNull("noteValue", "noteValue", reader)
                }
                4 -> {
                    val bool = this.booleanAdapter.fromJson(reader)
                    favorite = bool ?: throw Util.unexpectedNull("favorite", "favorite", reader)
                }
                5 -> {
                    val long = this.longAdapter.fromJson(reader)
                    date = long ?: throw Util.unexpectedNull("date", "date", reader)
                }
                6 -> {
                    val str = this.stringAdapter.fromJson(reader)
                    url = str ?: throw Util.unexpectedNull("url", "url", reader)
                }
                7 -> {
                    // There is no null check here, so an explicit null for type counts as present
                    // and stays null instead of taking the default.
                    type = this.typeAdapter.fromJson(reader)
                    // -129 is -1 with bit 7 cleared, and bit 7 is the position of type among the
                    // eight parameters. For example, reading type turns 0xFFFFFFFF into
                    // 0xFFFFFF7F.
                    mask = mask and -129
                }
            }
        }
        reader.endObject()
        // The mask can only be -1 or -129, so this branch is exactly the case where type was
        // present and the plain constructor is enough.
        if (mask == -129) {
            return ItemCode.UrlCode(
                valueType ?: throw Util.missingProperty("valueType", "valueType", reader),
                rawValue ?: throw Util.missingProperty("rawValue", "rawValue", reader),
                valueFormat ?: throw Util.missingProperty("valueFormat", "valueFormat", reader),
                noteValue ?: throw Util.missingProperty("noteValue", "noteValue", reader),
                favorite ?: throw Util.missingProperty("favorite", "favorite", reader),
                date ?: throw Util.missingProperty("date", "date", reader),
                url ?: throw Util.missingProperty("url", "url", reader),
                type
            )
        } else {
            // Synthetic constructor that applies defaults for the parameters still flagged in the mask
            val constructor = this.cachedConstructor ?: run {
                val clazz = ItemCode.UrlCode::class.java
                // The parameters must match the properties in order, using primitive classes for
                // Int, Boolean and Long, followed by the mask int and the marker class. Any
                // mismatch makes the lookup fail with NoSuchMethodException.
                clazz.getDeclaredConstructor(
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
                ).also { this.cachedConstructor = it }
            }
            // Here mask is -1, so bit 7 is still set and the constructor substitutes type's
            // default. The trailing null fills the marker slot, and any missing required key still
            // throws before the call.
            return constructor.newInstance(
                valueType ?: throw Util.missingProperty("valueType", "valueType", reader),
                rawValue ?: throw Util.missingProperty("rawValue", "rawValue", reader),
                valueFormat ?: throw Util.missingProperty("valueFormat", "valueFormat", reader),
                noteValue ?: throw Util.missingProperty("noteValue", "noteValue", reader),
                favorite ?: throw Util.missingProperty("favorite", "favorite", reader),
                date ?: throw Util.missingProperty("date", "date", reader),
                url ?: throw Util.missingProperty("url", "url", reader),
                type,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ItemCode.UrlCode?) {
        if (value == null) {
            // Nullable values must go through a nullSafe wrapper, because this adapter rejects
            // null itself.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("valueType")
            this.valueTypeAdapter.toJson(writer, value.valueType)
            writer.name("rawValue")
            this.stringAdapter.toJson(writer, value.rawValue)
            writer.name("valueFormat")
            // Primitive properties are boxed before being passed to the delegates, which take
            // boxed types.
            this.intAdapter.toJson(writer, Integer.valueOf(value.valueFormat))
            writer.name("noteValue")
            this.stringAdapter.toJson(writer, value.noteValue)
            writer.name("favorite")
            this.booleanAdapter.toJson(writer, java.lang.Boolean.valueOf(value.favorite))
            writer.name("date")
            this.longAdapter.toJson(writer, java.lang.Long.valueOf(value.date))
            writer.name("url")
            this.stringAdapter.toJson(writer, value.url)
            writer.name("type")
            this.typeAdapter.toJson(writer, value.type)
            writer.endObject()
        }
    }

    override fun toString(): String {
        // The capacity of 38 equals the length of the appended text, so the builder never has to
        // grow.
        return buildString(38) { append("GeneratedJsonAdapter(ItemCode.UrlCode)") }
    }
}
