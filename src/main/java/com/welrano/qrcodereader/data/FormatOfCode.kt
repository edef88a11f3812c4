/*
 * Describes how each kind of code is shown and ties each kind to its CodeType. The shown parts are
 * a label string, an icon, a background and, for some kinds, a black icon. Every kind is a
 * singleton object of this sealed class, so a when over them can be exhaustive, and each object
 * can be written to a Parcel. The companion lookup goes the other way: it turns a CodeTypeModel
 * back into its object by creating each object's CodeType in turn and comparing ids, falling back
 * to Unknown. Ids 1 to 24 appear once each across the 24 objects, so at most one can match.
 */
package com.welrano.qrcodereader.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.ralvalix.barcodescanner.qrcodereader.R
import com.ralvalix.barcodescanner.qrcodereader.data.model.CodeTypeModel

/**
 * Sealed, so every subtype is one of the objects below; a new object must also be added to the
 * companion's lookup list, or models carrying its CodeType id resolve to Unknown.
 */
sealed class FormatOfCode : Parcelable {


    /**
     * String resource for the display name; several objects reuse tab or result strings, and
     * Unknown returns app_name.
     */
    @StringRes
    abstract fun getLabelRes(): Int

    /**
     * Main icon drawable; Product and Book share one, and Unknown returns a transparent background
     * drawable here.
     */
    @DrawableRes
    abstract fun getIconRes(): Int

    /**
     * The eight objects that have a black icon also return their own bg_code_ drawable; every
     * other object returns bg_all_transparent.
     */
    @DrawableRes
    abstract fun getBackgroundRes(): Int

    /**
     * Null by default; only Text, Wifi, Contact, Url, Phone, Mail, SMS and Location override it,
     * so callers must handle null for the other 16 objects.
     */
    @DrawableRes
    open fun getBlackIconRes(): Int? {
        return null
    }

    /**
     * Builds a new CodeType instance on every call; the companion lookup calls this for each list
     * entry until an id matches, so ids must stay unique across objects.
     */
    abstract fun createCodeType(): CodeType

    /**
     * Companion named DEFAULT. Static access to the format objects goes through the nested object
     * names; getCodeFormatByCodeTypeModel finds the format of a stored CodeType id.
     */
    companion object DEFAULT {
        /** The format whose CodeType has the same id; Unknown when none has. */
        fun getCodeFormatByCodeTypeModel(model: CodeTypeModel): FormatOfCode =
            listOf(
                Contact, Wifi, Url, Phone, Location, Mail, SMS, Unknown, Calender, Book, Product, Text,
                EAN_8, EAN_13, UPC_E, UPC_A, CODE_39, CODE_93, CODE_128, ITF, PDF417, CODABAR, DATA_MATRIX, AZTEC
            ).firstOrNull { it.createCodeType().id == model.id } ?: Unknown
    }

    /**
     * Barcode format with CodeType id 15 (isBarCode true); uses the shared ic_barcode icon and has
     * no black icon.
     */
    object UPC_E : FormatOfCode() {
        override fun getLabelRes(): Int {
            return R.string.barcode_UPC_E
        }

        override fun getIconRes(): Int {
            return R.drawable.ic_barcode
        }

        override fun getBackgroundRes(): Int {
            return R.drawable.bg_all_transparent
        }

        override fun createCodeType(): CodeType {
            return CodeType.UPC_E()
        }

        /**
         * 0 declares that the parcel holds no file descriptors; every object returns the same.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes only the int 1, identical in every object, so the written data does not tell
         * formats apart; when written with Parcel.writeParcelable, the class name stored before it
         * selects which CREATOR reads it back.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR= UpcEFormatCreator()
    }

    /**
     * Barcode format with CodeType id 13, the lowest id whose isBarCode is true.
     */
    object EAN_8 : FormatOfCode() {
        override fun getLabelRes(): Int {
            return R.string.barcode_EAN_8
        }

        override fun getIconRes(): Int {
            return R.drawable.ic_barcode
        }

        override fun getBackgroundRes(): Int {
            return R.drawable.bg_all_transparent
        }

        override fun createCodeType(): CodeType {
            return CodeType.EAN_8()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR= Ean8FormatCreator()
    }

    /**
     * CodeType id 14: a model with id 14 matches here as the 14th entry of the companion lookup
     * list.
     */
    object EAN_13 : FormatOfCode() {
        override fun getLabelRes(): Int {
            return R.string.barcode_EAN_13
        }

        override fun getIconRes(): Int {
            return R.drawable.ic_barcode
        }

        override fun getBackgroundRes(): Int {
            return R.drawable.bg_all_transparent
        }

        override fun createCodeType(): CodeType {
            return CodeType.EAN_13()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR= Ean13Creator()

    }

    /**
     * CodeType id 18; objects are declared out of id order, but the lookup list follows id order.
     */
    object CODE_93 : FormatOfCode() {

        override fun getLabelRes(): Int {
            return R.string.barcode_CODE_93
        }

        override fun getIconRes(): Int {
            return R.drawable.ic_barcode
        }

        override fun getBackgroundRes(): Int {
            return R.drawable.bg_all_transparent
        }

        override fun createCodeType(): CodeType {
            return CodeType.CODE_93()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField val CREATOR= Code93FormatCreator()
    }


    /**
     * Barcode format with CodeType id 19.
     */
    object CODE_128 : FormatOfCode() {

        override fun getLabelRes(): Int {
            return R.string.barcode_CODE_128
        }

        override fun getIconRes(): Int {
            return R.drawable.ic_barcode
        }

        override fun getBackgroundRes(): Int {
            return R.drawable.bg_all_transparent
        }

        override fun createCodeType(): CodeType {
            return CodeType.CODE_128()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField val CREATOR= Code128FormatCreator()
    }

    /**
     * Barcode format with CodeType id 17, the first of the three CODE_ objects in the lookup list.
     */
    object CODE_39 : FormatOfCode() {

        override fun getLabelRes(): Int {
            return R.string.barcode_CODE_39
        }

        override fun getIconRes(): Int {
            return R.drawable.ic_barcode
        }

        override fun getBackgroundRes(): Int {
            return R.drawable.bg_all_transparent
        }

        override fun createCodeType(): CodeType {
            return CodeType.CODE_39()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField val CREATOR=Code39FormatCreator()
    }

    /**
     * Barcode format with CodeType id 16.
     */
    object UPC_A : FormatOfCode() {

        override fun getLabelRes(): Int {
            return R.string.barcode_UPC_A
        }

        override fun getIconRes(): Int {
            return R.drawable.ic_barcode
        }

        override fun getBackgroundRes(): Int {
            return R.drawable.bg_all_transparent
        }

        override fun createCodeType(): CodeType {
            return CodeType.UPC_A()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField val CREATOR= UpcAFormatCreator()

    }

    /**
     * CodeType id 12, the highest id with isBarCode false; one of the eight objects with both a
     * black icon and its own background.
     */
    object Text : FormatOfCode() {

        override fun getLabelRes(): Int {
            return R.string.text_tab_item_create_document
        }

        override fun getIconRes(): Int {
            return R.drawable.ic_code_text
        }

        /**
         * Narrows the return type to non-null Int; code holding a FormatOfCode still sees Int?.
         */
        override fun getBlackIconRes(): Int {
            return R.drawable.ic_code_text_black
        }

        override fun getBackgroundRes(): Int {
            return R.drawable.bg_code_text
        }

        override fun createCodeType(): CodeType {
            return CodeType.TEXT()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR= TextFormatCreator()
    }

    /**
     * CodeType id 2, second in the lookup list.
     */
    object Wifi : FormatOfCode() {


        override fun getLabelRes(): Int {
            return R.string.text_tab_item_create_wifi
        }

        override fun getIconRes(): Int {
            return R.drawable.ic_code_wifi
        }

        override fun getBlackIconRes(): Int {
            return R.drawable.ic_code_wifi_black
        }

        override fun getBackgroundRes(): Int {
            return R.drawable.bg_code_wifi
        }

        override fun createCodeType(): CodeType {
            return CodeType.WIFI()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField val CREATOR= WifiFormatCreator()

    }

    /**
     * CodeType id 1 and first in the lookup list, so a model with id 1 matches after a single
     * createCodeType call.
     */
    object Contact : FormatOfCode() {


        override fun getLabelRes(): Int {
            return R.string.text_tab_item_create_contact
        }

        override fun getIconRes(): Int {
            return R.drawable.ic_code_contact
        }

        override fun getBlackIconRes(): Int {
            return R.drawable.ic_code_contact_black
        }

        override fun getBackgroundRes(): Int {
            return R.drawable.bg_code_contact
        }

        override fun createCodeType(): CodeType {
            return CodeType.CONTACT()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField val CREATOR=ContactCreator()
    }


    /**
     * Maps to CodeType.WEB with id 3; the object and the CodeType have different names, so search
     * for WEB when tracing it.
     */
    object Url : FormatOfCode() {


        override fun getLabelRes(): Int {
            return R.string.text_tab_item_create_url
        }

        override fun getIconRes(): Int {
            return R.drawable.ic_code_url
        }

        override fun getBlackIconRes(): Int {
            return R.drawable.ic_code_url_black
        }

        override fun getBackgroundRes(): Int {
            return R.drawable.bg_code_url
        }

        override fun createCodeType(): CodeType {
            return CodeType.WEB()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField val CREATOR=UrlFormatCreator()
    }

    /**
     * CodeType id 4; its label uses txt_note_phone rather than a create-tab string.
     */
    object Phone : FormatOfCode() {

        override fun getLabelRes(): Int {
            return R.string.txt_note_phone
        }

        override fun getIconRes(): Int {
            return R.drawable.ic_code_phone
        }

        override fun getBlackIconRes(): Int {
            return R.drawable.ic_code_phone_black
        }

        override fun getBackgroundRes(): Int {
            return R.drawable.bg_code_phone
        }

        override fun createCodeType(): CodeType {
            return CodeType.PHONE()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField val CREATOR= PhoneFormatCreator()
    }

    /**
     * Maps to CodeType.EMAIL with id 6; its main icon comes from ic_result_scan_code_mail, while
     * the black icon is ic_code_mail_black.
     */
    object Mail : FormatOfCode() {

        override fun getLabelRes(): Int {
            return R.string.text_tab_item_create_email
        }

        override fun getIconRes(): Int {
            return R.drawable.ic_result_scan_code_mail
        }

        override fun getBlackIconRes(): Int {
            return R.drawable.ic_code_mail_black
        }

        override fun getBackgroundRes(): Int {
            return R.drawable.bg_code_email
        }

        override fun createCodeType(): CodeType {
            return CodeType.EMAIL()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField val CREATOR=MailFormatCreator()
    }

    /**
     * CodeType id 7; has both a black icon and its own background.
     */
    object SMS : FormatOfCode() {

        override fun getLabelRes(): Int {
            return R.string.text_tab_item_create_message
        }

        override fun getIconRes(): Int {
            return R.drawable.ic_code_sms
        }

        override fun getBlackIconRes(): Int {
            return R.drawable.ic_code_sms_black
        }

        override fun getBackgroundRes(): Int {
            return R.drawable.bg_code_sms
        }

        override fun createCodeType(): CodeType {
            return CodeType.SMS()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField val CREATOR=SmsFormatCreator()
    }

    /**
     * CodeType id 5; its label uses result_geo.
     */
    object Location : FormatOfCode() {

        override fun getLabelRes(): Int {
            return R.string.result_geo
        }

        override fun getIconRes(): Int {
            return R.drawable.ic_code_location
        }

        override fun getBlackIconRes(): Int {
            return R.drawable.ic_code_location_black
        }

        override fun getBackgroundRes(): Int {
            return R.drawable.bg_code_location
        }

        override fun createCodeType(): CodeType {
            return CodeType.LOCATION()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField val CREATOR=LocationFormatCreator()
    }

    /**
     * CodeType id 11 with isBarCode false, even though its label string is result_barcode; it
     * shares its icon with Book and has no black icon.
     */
    object Product : FormatOfCode() {

        override fun getLabelRes(): Int {
            return R.string.result_barcode
        }

        override fun getIconRes(): Int {
            return R.drawable.ic_code_product
        }

        override fun getBackgroundRes(): Int {
            return R.drawable.bg_all_transparent
        }

        override fun createCodeType(): CodeType {
            return CodeType.PRODUCT()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField val CREATOR=ProductFormatCreator()
    }

    /**
     * CodeType id 10, isBarCode false; like Product, it has a transparent background and no black
     * icon.
     */
    object Book : FormatOfCode() {

        override fun getLabelRes(): Int {
            return R.string.result_isbn
        }

        override fun getIconRes(): Int {
            return R.drawable.ic_code_product
        }

        override fun getBackgroundRes(): Int {
            return R.drawable.bg_all_transparent
        }

        override fun createCodeType(): CodeType {
            return CodeType.BOOK()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField val CREATOR=BookFormatCreator()
    }

    /**
     * Maps to CodeType.CALENDAR with id 9; unlike the other non-barcode kinds with their own icon,
     * it has no black icon and no bg_code_ background.
     */
    object Calender : FormatOfCode() {

        override fun getLabelRes(): Int {
            return R.string.text_tab_item_create_event
        }

        override fun getIconRes(): Int {
            return R.drawable.ic_code_calender
        }

        override fun getBackgroundRes(): Int {
            return R.drawable.bg_all_transparent
        }

        override fun createCodeType(): CodeType {
            return CodeType.CALENDAR()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField val CREATOR=CalendarFormatCreator()
    }

    /**
     * CodeType id 8 and also the lookup's fallback, so a model with id 8 and one with an unmatched
     * id such as 0 or 25 both return this object.
     */
    object Unknown : FormatOfCode() {

        override fun getLabelRes(): Int {
            return R.string.app_name
        }

        override fun getIconRes(): Int {
            return R.drawable.bg_all_transparent
        }

        override fun getBackgroundRes(): Int {
            return R.drawable.bg_all_transparent
        }

        override fun createCodeType(): CodeType {
            return CodeType.UNKNOWN()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField val CREATOR=UnknownFormatCreator()
    }

    /**
     * CodeType id 23; it has its own ic_barcode_datamatrix icon instead of the shared ic_barcode.
     */
    object DATA_MATRIX : FormatOfCode() {

        override fun getLabelRes(): Int {
            return R.string.barcode_DATA_MATRIX
        }

        override fun getIconRes(): Int {
            return R.drawable.ic_barcode_datamatrix
        }

        override fun getBackgroundRes(): Int {
            return R.drawable.bg_all_transparent
        }

        override fun createCodeType(): CodeType {
            return CodeType.DATA_MATRIX()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField val CREATOR=DataMatrixCreator()
    }

    /**
     * Maps to CodeType.PDF_417 with id 21; the object name lacks the underscore, and the icon is
     * ic_barcode_pdf.
     */
    object PDF417 : FormatOfCode() {

        override fun getLabelRes(): Int {
            return R.string.barcode_PDF_417
        }

        override fun getIconRes(): Int {
            return R.drawable.ic_barcode_pdf
        }

        override fun getBackgroundRes(): Int {
            return R.drawable.bg_all_transparent
        }

        override fun createCodeType(): CodeType {
            return CodeType.PDF_417()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField val CREATOR=Pdf417FormatCreator()
    }

    /**
     * Barcode format with CodeType id 20, the 20th entry of the lookup list.
     */
    object ITF : FormatOfCode() {

        override fun getLabelRes(): Int {
            return R.string.barcode_ITF
        }

        override fun getIconRes(): Int {
            return R.drawable.ic_barcode
        }

        override fun getBackgroundRes(): Int {
            return R.drawable.bg_all_transparent
        }

        override fun createCodeType(): CodeType {
            return CodeType.ITF()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField val CREATOR=ItfCreator()
    }

    /**
     * Barcode format with CodeType id 22.
     */
    object CODABAR : FormatOfCode() {

        override fun getLabelRes(): Int {
            return R.string.barcode_CODABAR
        }

        override fun getIconRes(): Int {
            return R.drawable.ic_barcode
        }

        override fun getBackgroundRes(): Int {
            return R.drawable.bg_all_transparent
        }

        override fun createCodeType(): CodeType {
            return CodeType.CODABAR()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField val CREATOR=CodabarFormatCreator()
    }

    /**
     * CodeType id 24, the highest id and last in the lookup list, so it matches only after 23
     * non-matching createCodeType calls.
     */
    object AZTEC : FormatOfCode() {

        override fun getLabelRes(): Int {
            return R.string.barcode_AZTEC
        }

        override fun getIconRes(): Int {
            return R.drawable.ic_barcode_aztec
        }

        override fun getBackgroundRes(): Int {
            return R.drawable.bg_all_transparent
        }

        override fun createCodeType(): CodeType {
            return CodeType.AZTEC()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField val CREATOR=AztecFormatCreator()
    }
}
