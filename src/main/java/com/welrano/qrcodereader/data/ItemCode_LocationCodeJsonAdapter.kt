/*
 * Reads and writes ItemCode.LocationCode as a JSON object through Moshi. The constructor takes one
 * delegate adapter per value type from the given Moshi instance. fromJson matches each name
 * against a fixed options table, keeps every value in a nullable local, and uses a bit mask to
 * record whether the optional "type" key was seen. Once the object closes, it calls either the
 * primary constructor or a default-argument constructor found by reflection, which is cached
 * across calls. toJson writes all nine properties in one fixed order.
 */
package com.welrano.qrcodereader.data

import com.welrano.qrcodereader.data.ItemCode.LocationCode
import com.ralvalix.barcodescanner.qrcodereader.data.model.CodeTypeModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ItemCode_LocationCodeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ItemCode.LocationCode>() {
    /**
     * Positions in this table are the indexes that selectName returns, and the branches in
     * fromJson match on them. Adding, removing or reordering a name means renumbering those
     * branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("valueType", "rawValue",
        "valueFormat", "noteValue", "favorite", "date", "lat", "lng", "type")

    private val valueTypeAdapter: JsonAdapter<CodeTypeModel> =
            moshi.adapter(CodeTypeModel::class.java, emptySet(), "valueType")

    /**
     * One adapter serves rawValue, noteValue, lat and lng. The last argument only names the
     * property Moshi reports if it cannot supply an adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "rawValue")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "valueFormat")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "favorite")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "date")

    /**
     * Kept apart from stringAdapter for the nullable type property, although both are looked up
     * for String with no qualifiers.
     */
    private val typeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "type")

    @Volatile
    private var constructorCache: Constructor<LocationCode>? = null

    /**
     * Capacity 43 is the exact length of the result: 21 characters of prefix, 21 of the type name
     * and the closing parenthesis.
     */
    public override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("ItemCode.LocationCode").append(')') }

    /**
     * Unknown keys are skipped, and a repeated key overwrites the earlier value. An explicit null
     * for any non-nullable property throws through Util.unexpectedNull. Required properties are
     * checked only after endObject, so a missing one throws through Util.missingProperty, which
     * names it.
     */
    public override fun fromJson(reader: JsonReader): LocationCode {
        var valueType: CodeTypeModel? = null
        var rawValue: String? = null
        var valueFormat: Int? = null
        var noteValue: String? = null
        var favorite: Boolean? = null
        var date: Long? = null
        var lat: String? = null
        var lng: String? = null
        var type: String? = null
        // Starts with every bit set. Bit 8 matches the position of type, the ninth constructor
        // parameter, and is cleared only when "type" is read.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    valueType = valueTypeAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("valueType", "valueType", reader)
                }
                1 -> {
                    rawValue = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("rawValue", "rawValue", reader)
                }
                2 -> {
                    valueFormat = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("valueFormat", "valueFormat", reader)
                }
                3 -> {
                    noteValue = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("noteValue", "noteValue", reader)
                }
                4 -> {
                    favorite = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("favorite", "favorite", reader)
                }
                5 -> {
                    date = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date",
                                "date", reader)
                }
                6 -> {
                    lat = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat", "lat",
                            reader)
                }
                7 -> {
                    lng = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lng", "lng",
                            reader)
                }
                8 -> {
                    // Nullable, so no null check; clearing the bit means the default is not used
                    type = typeAdapter.fromJson(reader)
                    // 0x100.inv() is 0xFFFFFEFF, so after this step mask0 equals the value tested
                    // below. A JSON null for "type" also clears the bit, so the object gets null
                    // rather than type's default.
                    mask0 = mask0 and 0x100.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed: skipName consumes the unmatched name and skipValue
                    // consumes the value after it, nested objects or arrays included, so the loop
                    // resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, which leaves the reader positioned after this object for
        // whatever reads next.
        reader.endObject()
        // Every defaulted property was present: use the primary constructor
        return if (mask0 == 0xfffffeffL.toInt()) {
            // Reached when mask0 is 0xFFFFFEFF, that is, when "type" appeared. type is passed as
            // read and may be null.
            LocationCode(
                valueType = valueType ?: throw Util.missingProperty("valueType", "valueType",
                        reader),
                rawValue = rawValue ?: throw Util.missingProperty("rawValue", "rawValue", reader),
                valueFormat = valueFormat ?: throw Util.missingProperty("valueFormat",
                        "valueFormat", reader),
                noteValue = noteValue ?: throw Util.missingProperty("noteValue", "noteValue",
                        reader),
                favorite = favorite ?: throw Util.missingProperty("favorite", "favorite", reader),
                date = date ?: throw Util.missingProperty("date", "date", reader),
                lat = lat ?: throw Util.missingProperty("lat", "lat", reader),
                lng = lng ?: throw Util.missingProperty("lng", "lng", reader),
                type = type,
            )
        } else {
            // Kotlin gives a class whose constructor has default arguments an extra synthetic
            // constructor taking the normal parameters plus an Int mask and a
            // DefaultConstructorMarker. This lookup names exactly that shape, so its list must
            // follow LocationCode's parameters in order.
            val localConstructor: Constructor<LocationCode> = this.constructorCache ?:
                    LocationCode::class.java.getDeclaredConstructor(CodeTypeModel::class.java,
                    String::class.java, Int::class.javaPrimitiveType, String::class.java,
                    Boolean::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                    String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorCache = it }
            // Bit 8 is still set, so the constructor substitutes type's declared default for the
            // null passed here. Set bits for parameters without defaults are not consulted, and
            // the trailing null fills the marker slot.
            localConstructor.newInstance(
                valueType ?: throw Util.missingProperty("valueType", "valueType", reader),
                rawValue ?: throw Util.missingProperty("rawValue", "rawValue", reader),
                valueFormat ?: throw Util.missingProperty("valueFormat", "valueFormat", reader),
                noteValue ?: throw Util.missingProperty("noteValue", "noteValue", reader),
                favorite ?: throw Util.missingProperty("favorite", "favorite", reader),
                date ?: throw Util.missingProperty("date", "date", reader),
                lat ?: throw Util.missingProperty("lat", "lat", reader),
                lng ?: throw Util.missingProperty("lng", "lng", reader),
                type,
                mask0,
                null
            )
        }
    }

    /**
     * A null value is rejected instead of being written as JSON null; callers that need nulls wrap
     * this adapter with nullSafe().
     */
    public override fun toJson(writer: JsonWriter, value_: LocationCode?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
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
        writer.name("lat")
        stringAdapter.toJson(writer, value_.lat)
        writer.name("lng")
        stringAdapter.toJson(writer, value_.lng)
        writer.name("type")
        // type may be null. Whether that writes "type": null or drops the key depends on the
        // writer's serializeNulls setting.
        typeAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
