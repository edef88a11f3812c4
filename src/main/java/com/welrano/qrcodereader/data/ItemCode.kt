/*
 * Models one saved scan as a sealed hierarchy. Each subtype carries the fields every scan shares
 * (type model, raw text, format number, user note, favourite flag, timestamp) plus the fields
 * parsed for its kind of content. Every subtype is Parcelable through @Parcelize, and every
 * subtype except Unknown also has a Moshi adapter generated from @JsonClass. The companion builds
 * one polymorphic Moshi adapter that picks the subtype from the JSON "type" label. It forwards
 * comparing, parsing, serializing and describing to ItemCodeHelper.
 */
package com.welrano.qrcodereader.data

import android.content.Context
import android.os.Parcelable
import reorder.AppActions
import com.ralvalix.barcodescanner.qrcodereader.data.model.CodeTypeModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import kotlinx.parcelize.Parcelize

/**
 * Because the class is sealed, every subtype lives in this file, so a when over ItemCode can be
 * exhaustive. A new JSON-backed subtype also needs its label added to polymorphicFactory, or the
 * shared adapter cannot read or write it.
 */
sealed class ItemCode : Parcelable {
    abstract val valueType: CodeTypeModel
    abstract val rawValue: String
    abstract val valueFormat: Int
    /**
     * noteValue, favorite and date are var, so the note, favourite state and timestamp can change
     * on an existing object without making a copy.
     */
    abstract var noteValue: String
    abstract var favorite: Boolean
    abstract var date: Long

    // Callers read and write the favourite flag as isFavorite; it is stored as "favorite".
    var isFavorite: Boolean
        get() = favorite
        /**
         * For a property named isFavorite, Kotlin would name the JVM setter setFavorite. That is
         * the same signature as the setter of favorite, and the explicit name avoids the clash.
         */
        @JvmName("setIsFavorite") set(value) { favorite = value }

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class WifiCode(
        @Json(name = "valueType") override val valueType: CodeTypeModel,
        @Json(name = "rawValue") override val rawValue: String,
        @Json(name = "valueFormat") override val valueFormat: Int,
        @Json(name = "noteValue") override var noteValue: String,
        @Json(name = "favorite") override var favorite: Boolean,
        @Json(name = "date") override var date: Long,
        @Json(name = "SSID") val SSID: String,
        @Json(name = "password") val password: String,
        @Json(name = "encryptionType") val encryptionType: Int,
        @Json(name = "type") val type: String? = "WIFI"
    ) : ItemCode()

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class MailCode(
        @Json(name = "valueType") override val valueType: CodeTypeModel,
        @Json(name = "rawValue") override val rawValue: String,
        @Json(name = "valueFormat") override val valueFormat: Int,
        @Json(name = "noteValue") override var noteValue: String,
        @Json(name = "favorite") override var favorite: Boolean,
        @Json(name = "date") override var date: Long,
        @Json(name = "address") val address: String,
        @Json(name = "subject") val subject: String,
        @Json(name = "body") val body: String,
        @Json(name = "type") val type: String? = "MAIL"
    ) : ItemCode()

    /**
     * lat and lng are kept as strings, and nothing in this class parses them as numbers.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class LocationCode(
        @Json(name = "valueType") override val valueType: CodeTypeModel,
        @Json(name = "rawValue") override val rawValue: String,
        @Json(name = "valueFormat") override val valueFormat: Int,
        @Json(name = "noteValue") override var noteValue: String,
        @Json(name = "favorite") override var favorite: Boolean,
        @Json(name = "date") override var date: Long,
        @Json(name = "lat") val lat: String,
        @Json(name = "lng") val lng: String,
        @Json(name = "type") val type: String? = "LOCATION"
    ) : ItemCode()

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class SMSCode(
        @Json(name = "valueType") override val valueType: CodeTypeModel,
        @Json(name = "rawValue") override val rawValue: String,
        @Json(name = "valueFormat") override val valueFormat: Int,
        @Json(name = "noteValue") override var noteValue: String,
        @Json(name = "favorite") override var favorite: Boolean,
        @Json(name = "date") override var date: Long,
        @Json(name = "phone") val phone: String,
        @Json(name = "body") val body: String,
        @Json(name = "type") val type: String? = "SMS"
    ) : ItemCode()

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class PhoneCode(
        @Json(name = "valueType") override val valueType: CodeTypeModel,
        @Json(name = "rawValue") override val rawValue: String,
        @Json(name = "valueFormat") override val valueFormat: Int,
        @Json(name = "noteValue") override var noteValue: String,
        @Json(name = "favorite") override var favorite: Boolean,
        @Json(name = "date") override var date: Long,
        @Json(name = "phone") val phone: String,
        @Json(name = "type") val type: String? = "PHONE"
    ) : ItemCode()

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class UrlCode(
        @Json(name = "valueType") override val valueType: CodeTypeModel,
        @Json(name = "rawValue") override val rawValue: String,
        @Json(name = "valueFormat") override val valueFormat: Int,
        @Json(name = "noteValue") override var noteValue: String,
        @Json(name = "favorite") override var favorite: Boolean,
        @Json(name = "date") override var date: Long,
        @Json(name = "url") val url: String,
        @Json(name = "type") val type: String? = "URL"
    ) : ItemCode()

    /**
     * Unlike the other subtypes, TextCode is an open class rather than a data class. It therefore
     * gets no generated equals, hashCode, toString or copy, and two TextCodes with identical
     * fields are unequal under ==. The final overrides stop a subclass from redefining the shared
     * fields.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    open class TextCode(
        @Json(name = "valueType") final override val valueType: CodeTypeModel,
        @Json(name = "rawValue") final override val rawValue: String,
        @Json(name = "valueFormat") final override val valueFormat: Int,
        @Json(name = "noteValue") final override var noteValue: String,
        @Json(name = "favorite") final override var favorite: Boolean,
        @Json(name = "date") final override var date: Long,
        @Json(name = "content") val content: String,
        @Json(name = "type") val type: String? = "TEXT"
    ) : ItemCode()

    /**
     * All contact fields are non-null strings, so an absent part must be stored as an empty
     * string. With the generated adapter, reading JSON where one of these keys is null or missing
     * fails with a JsonDataException.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class ContactCode(
        @Json(name = "valueType") override val valueType: CodeTypeModel,
        @Json(name = "rawValue") override val rawValue: String,
        @Json(name = "valueFormat") override val valueFormat: Int,
        @Json(name = "noteValue") override var noteValue: String,
        @Json(name = "favorite") override var favorite: Boolean,
        @Json(name = "date") override var date: Long,
        @Json(name = "name") val name: String,
        @Json(name = "phone") val phone: String,
        @Json(name = "address") val address: String,
        @Json(name = "mail") val mail: String,
        @Json(name = "organization") val organization: String,
        @Json(name = "url") val url: String,
        @Json(name = "title") val title: String,
        @Json(name = "note") val note: String,
        @Json(name = "type") val type: String? = "CONTACT"
    ) : ItemCode()

    /**
     * startTime and endTime are plain strings, and no date parsing or ordering check happens here.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class CalenderCode(
        @Json(name = "valueType") override val valueType: CodeTypeModel,
        @Json(name = "rawValue") override val rawValue: String,
        @Json(name = "valueFormat") override val valueFormat: Int,
        @Json(name = "noteValue") override var noteValue: String,
        @Json(name = "favorite") override var favorite: Boolean,
        @Json(name = "date") override var date: Long,
        @Json(name = "summary") val summary: String,
        @Json(name = "description") val description: String,
        @Json(name = "location") val location: String,
        @Json(name = "startTime") val startTime: String,
        @Json(name = "endTime") val endTime: String,
        @Json(name = "type") val type: String? = "CALENDER"
    ) : ItemCode()

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class BarCode(
        @Json(name = "valueType") override val valueType: CodeTypeModel,
        @Json(name = "rawValue") override val rawValue: String,
        @Json(name = "valueFormat") override val valueFormat: Int,
        @Json(name = "noteValue") override var noteValue: String,
        @Json(name = "favorite") override var favorite: Boolean,
        @Json(name = "date") override var date: Long,
        @Json(name = "content") val content: String,
        @Json(name = "type") val type: String? = "BARCODE"
    ) : ItemCode()

    /**
     * jsonWeb is the only mutable content field and defaults to "". JSON without a "jsonWeb" key
     * still reads, and the value can be filled in later on the same object.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class ProductCode(
        @Json(name = "valueType") override val valueType: CodeTypeModel,
        @Json(name = "rawValue") override val rawValue: String,
        @Json(name = "valueFormat") override val valueFormat: Int,
        @Json(name = "noteValue") override var noteValue: String,
        @Json(name = "favorite") override var favorite: Boolean,
        @Json(name = "date") override var date: Long,
        @Json(name = "idProduct") val idProduct: String,
        @Json(name = "jsonWeb") var jsonWeb: String = "",
        @Json(name = "type") val type: String? = "PRODUCT"
    ) : ItemCode()

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class BookCode(
        @Json(name = "valueType") override val valueType: CodeTypeModel,
        @Json(name = "rawValue") override val rawValue: String,
        @Json(name = "valueFormat") override val valueFormat: Int,
        @Json(name = "noteValue") override var noteValue: String,
        @Json(name = "favorite") override var favorite: Boolean,
        @Json(name = "date") override var date: Long,
        @Json(name = "idBook") val idBook: String,
        @Json(name = "type") val type: String? = "BOOK"
    ) : ItemCode()


    @Parcelize
    data class Unknown(
        override val valueType: CodeTypeModel,
        override val rawValue: String,
        override val valueFormat: Int,
        override var noteValue: String,
        override var favorite: Boolean,
        override var date: Long
    ) : ItemCode() {
        /**
         * The no-argument constructor builds an empty placeholder with these values:
         * CodeType.UNKNOWN() as type, an empty raw value and note, format -1, not favourite, and
         * AppActions.currentTime() as the date.
         */
        constructor() : this(
            CodeType.UNKNOWN(),
            "",
            -1,
            "",
            false,
            AppActions.currentTime()
        )
    }

    /**
     * On reading, Moshi's polymorphic adapter looks up the "type" value in this table; for
     * example, "SMS" maps to SMSCode. No default subtype is set, so a label absent from the table,
     * or a missing "type" key, makes reading throw. Writing an instance whose class is not
     * registered here, such as Unknown, throws as well.
     */
    companion object {
        // Subtypes are chosen by the "type" label in the JSON
        val polymorphicFactory: PolymorphicJsonAdapterFactory<ItemCode> =
            PolymorphicJsonAdapterFactory.of(ItemCode::class.java, "type")
                .withSubtype(ContactCode::class.java, "CONTACT")
                .withSubtype(CalenderCode::class.java, "CALENDER")
                .withSubtype(WifiCode::class.java, "WIFI")
                .withSubtype(MailCode::class.java, "MAIL")
                .withSubtype(LocationCode::class.java, "LOCATION")
                .withSubtype(SMSCode::class.java, "SMS")
                .withSubtype(PhoneCode::class.java, "PHONE")
                .withSubtype(UrlCode::class.java, "URL")
                .withSubtype(TextCode::class.java, "TEXT")
                .withSubtype(ProductCode::class.java, "PRODUCT")
                .withSubtype(BookCode::class.java, "BOOK")
                .withSubtype(BarCode::class.java, "BARCODE")

        /**
         * The adapter is built once, when the companion is first used, and reused afterwards. The
         * factory must be added before adapter() is called, so that requests for the abstract
         * ItemCode go to the polymorphic adapter rather than failing.
         */
        val jsonAdapter: JsonAdapter<ItemCode> = Moshi.Builder()
            .add(polymorphicFactory)
            .build()
            .adapter(ItemCode::class.java)

        /**
         * Comparison is left entirely to ItemCodeHelper and does not rely on ==, which for
         * TextCode compares identity.
         */
        fun isSameCode(first: ItemCode, second: ItemCode): Boolean = ItemCodeHelper.isSameCode(first, second)

        /**
         * The result is nullable, so callers must handle a null return from ItemCodeHelper.parse.
         */
        fun parse(json: String): ItemCode? = ItemCodeHelper.parse(json)

        /**
         * This is the counterpart of parse; text produced here is expected to read back through
         * parse.
         */
        fun serialize(itemCode: ItemCode): String = ItemCodeHelper.serialize(itemCode)

        /**
         * preferNote and context are passed through unchanged, and the wording of the description
         * comes from ItemCodeHelper.describe.
         */
        fun describe(context: Context, itemCode: ItemCode, preferNote: Boolean): String =
            ItemCodeHelper.describe(context, itemCode, preferNote)
    }

}
