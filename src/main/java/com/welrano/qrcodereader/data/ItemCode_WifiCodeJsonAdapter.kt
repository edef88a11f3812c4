/*
 * Converts ItemCode.WifiCode values to and from JSON objects with Moshi. The constructor gets
 * delegate adapters by property type from the given Moshi. fromJson routes each recognised key
 * through a delegate into one of ten locals, then builds the object from them, and toJson writes
 * the properties back in a fixed order. Only the key named type may be missing. In that case
 * construction goes through a mask-taking constructor that is found reflectively on first use and
 * then kept.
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
 * The reader must be at a JSON object. Every key other than type must appear with a non-null
 * value, or reading throws.
 */
class ItemCode_WifiCodeJsonAdapter(moshi: Moshi) : JsonAdapter<ItemCode.WifiCode>() {
    private val options: Options
    @Volatile
    private var cachedConstructor: Constructor<ItemCode.WifiCode>? = null
    private val booleanAdapter: JsonAdapter<Boolean>
    /**
     * Serves both valueFormat and encryptionType.
     */
    private val intAdapter: JsonAdapter<Int>
    private val longAdapter: JsonAdapter<Long>
    /**
     * One adapter serves rawValue, noteValue, SSID and password, since all four are non-null
     * strings without qualifiers.
     */
    private val stringAdapter: JsonAdapter<String>
    /**
     * Nullable because type, unlike every other property, accepts a JSON null.
     */
    private val typeAdapter: JsonAdapter<String?>
    private val valueTypeAdapter: JsonAdapter<CodeTypeModel>

    init {
        // The position of each key here is the index selectName reports and the when branch that
        // handles it, so the list and the branches must change together.
        val options = Options.of("valueType", "rawValue", "valueFormat", "noteValue", "favorite", "date", "SSID", "password", "encryptionType", "type")
        this.options = options
        val set = emptySet<Annotation>()
        this.valueTypeAdapter = moshi.adapter(CodeTypeModel::class.java, set, "valueType")
        this.stringAdapter = moshi.adapter(String::class.java, set, "rawValue")
        this.intAdapter = moshi.adapter(Int::class.java, set, "valueFormat")
        this.booleanAdapter = moshi.adapter(Boolean::class.java, set, "favorite")
        this.longAdapter = moshi.adapter(Long::class.java, set, "date")
        this.typeAdapter = moshi.adapter(String::class.java, set, "type")
    }

    override fun fromJson(reader: JsonReader): ItemCode.WifiCode {
        reader.beginObject()
        // A cleared bit marks a parameter that was read and must not take its default
        var mask = -1
        var valueType: CodeTypeModel? = null
        var rawValue: String? = null
        var valueFormat: Int? = null
        var noteValue: String? = null
        var favorite: Boolean? = null
        var date: Long? = null
        var SSID: String? = null
        var password: String? = null
        var encryptionType: Int? = null
        var type: String? = null
        while (reader.hasNext()) {
            // An unmatched key yields -1, and its name and value are both skipped, so extra keys
            // do not affect the result.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val codeTypeModel = this.valueTypeAdapter.fromJson(reader)
                    // A present but null value is rejected immediately with a message naming the
                    // property.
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
                    SSID = str ?: throw Util.unexpectedNull("SSID", "SSID", reader)
                }
                7 -> {
                    val str = this.stringAdapter.fromJson(reader)
                    // password gets the same non-null rule as the other strings, so a JSON null
                    // password throws rather than reading as empty.
                    password = str ?: throw Util.unexpectedNull("password", "password", reader)
                }
                8 -> {
                    val int = this.intAdapter.fromJson(reader)
                    encryptionType = int ?: throw Util.unexpectedNull("encryptionType", "encryptionType", reader)
                }
                9 -> {
                    // This is read without a null check, so "type": null is accepted and recorded
                    // as present.
                    type = this.typeAdapter.fromJson(reader)
                    // -513 is -1 with bit 9 cleared, and bit 9 is the index of type among the ten
                    // parameters. Reading type changes 0xFFFFFFFF to 0xFFFFFDFF.
                    mask = mask and -513
                }
            }
        }
        reader.endObject()
        // The mask can only end as -1 or -513, so equality here means type was read and the
        // ordinary constructor is called directly.
        if (mask == -513) {
            return ItemCode.WifiCode(
                valueType ?: throw Util.missingProperty("valueType", "valueType", reader),
                rawValue ?: throw Util.missingProperty("rawValue", "rawValue", reader),
                valueFormat ?: throw Util.missingProperty("valueFormat", "valueFormat", reader),
                noteValue ?: throw Util.missingProperty("noteValue", "noteValue", reader),
                favorite ?: throw Util.missingProperty("favorite", "favorite", reader),
                date ?: throw Util.missingProperty("date", "date", reader),
                SSID ?: throw Util.missingProperty("SSID", "SSID", reader),
                password ?: throw Util.missingProperty("password", "password", reader),
                encryptionType ?: throw Util.missingProperty("encryptionType", "encryptionType", reader),
                type
            )
        } else {
            // Synthetic constructor that applies defaults for the parameters still flagged in the mask
            val constructor = this.cachedConstructor ?: run {
                val clazz = ItemCode.WifiCode::class.java
                // The argument classes must follow the ten properties in order, with primitive
                // classes for the Int, Boolean and Long ones, then an int for the mask and the
                // marker class. Otherwise the lookup throws NoSuchMethodException.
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
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.cachedConstructor = it }
            }
            // The mask arrives here as -1, so bit 9 tells the constructor to use type's default
            // value. The final null occupies the marker parameter, and missing required properties
            // throw before the call is made.
            return constructor.newInstance(
                valueType ?: throw Util.missingProperty("valueType", "valueType", reader),
                rawValue ?: throw Util.missingProperty("rawValue", "rawValue", reader),
                valueFormat ?: throw Util.missingProperty("valueFormat", "valueFormat", reader),
                noteValue ?: throw Util.missingProperty("noteValue", "noteValue", reader),
                favorite ?: throw Util.missingProperty("favorite", "favorite", reader),
                date ?: throw Util.missingProperty("date", "date", reader),
                SSID ?: throw Util.missingProperty("SSID", "SSID", reader),
                password ?: throw Util.missingProperty("password", "password", reader),
                encryptionType ?: throw Util.missingProperty("encryptionType", "encryptionType", reader),
                type,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ItemCode.WifiCode?) {
        if (value == null) {
            // Writing null needs a nullSafe wrapper around this adapter.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            // Properties are written in the same order as the options list.
            writer.beginObject()
            writer.name("valueType")
            this.valueTypeAdapter.toJson(writer, value.valueType)
            writer.name("rawValue")
            this.stringAdapter.toJson(writer, value.rawValue)
            writer.name("valueFormat")
            // Int, Boolean and Long properties are boxed to suit the delegates' boxed types.
            this.intAdapter.toJson(writer, Integer.valueOf(value.valueFormat))
            writer.name("noteValue")
            this.stringAdapter.toJson(writer, value.noteValue)
            writer.name("favorite")
            this.booleanAdapter.toJson(writer, java.lang.Boolean.valueOf(value.favorite))
            writer.name("date")
            this.longAdapter.toJson(writer, java.lang.Long.valueOf(value.date))
            writer.name("SSID")
            this.stringAdapter.toJson(writer, value.SSID)
            writer.name("password")
            this.stringAdapter.toJson(writer, value.password)
            writer.name("encryptionType")
            this.intAdapter.toJson(writer, Integer.valueOf(value.encryptionType))
            writer.name("type")
            this.typeAdapter.toJson(writer, value.type)
            writer.endObject()
        }
    }

    override fun toString(): String {
        // The initial capacity of 39 matches the appended text's length exactly.
        return buildString(39) { append("GeneratedJsonAdapter(ItemCode.WifiCode)") }
    }
}
