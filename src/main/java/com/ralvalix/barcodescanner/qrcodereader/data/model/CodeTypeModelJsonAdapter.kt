/*
 * Converts CodeTypeModel to and from a JSON object with the keys id and isBarCode, handing each
 * value to Moshi's Long and Boolean adapters. Reading matches key names against the options table
 * by index, skips unknown keys, and fails on a null or missing value. Writing emits both keys in a
 * fixed order.
 */
package com.ralvalix.barcodescanner.qrcodereader.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CodeTypeModelJsonAdapter(moshi: Moshi) : JsonAdapter<CodeTypeModel>() {

    val options: JsonReader.Options = JsonReader.Options.of("id", "isBarCode")

    val longAdapter: JsonAdapter<Long> =
        moshi.adapter<Long>(Long::class.java, kotlin.collections.emptySet(), "id")

    val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(Boolean::class.java, kotlin.collections.emptySet(), "isBarCode")

    override fun toString(): String = "GeneratedJsonAdapter(CodeTypeModel)"

    override fun fromJson(reader: JsonReader): CodeTypeModel {
        var idValue: Long? = null
        var isBarCodeValue: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for id and 1 for isBarCode, following the order given to
            // Options.of, and -1 for any other key.
            when (reader.selectName(options)) {
                0 -> idValue = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> isBarCodeValue = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isBarCode", "isBarCode", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Keys may come in any order or repeat, and the last value wins; each required value is
        // checked only after the object has closed.
        return CodeTypeModel(
            idValue ?: throw Util.missingProperty("id", "id", reader),
            isBarCodeValue ?: throw Util.missingProperty("isBarCode", "isBarCode", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CodeTypeModel?) {
        // A null model is rejected rather than written as JSON null.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("isBarCode")
        booleanAdapter.toJson(writer, value.isBarCode)
        writer.endObject()
    }
}
