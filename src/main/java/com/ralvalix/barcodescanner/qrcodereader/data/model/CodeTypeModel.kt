/*
 * Carries a code type's id and barcode flag, read from JSON through a Moshi adapter and passed
 * between Android components as a Parcelable built by CodeTypeModelCreator.
 */
package com.ralvalix.barcodescanner.qrcodereader.data.model

import android.os.Parcel
import android.os.Parcelable
import app.parcel.CodeTypeModelCreator
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class CodeTypeModel(
    @Json(name = "id") open val id: Long,
    @Json(name = "isBarCode") open val isBarCode: Boolean
) : Parcelable {

    final override fun describeContents(): Int = 0

    final override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        // The flag goes out as int 1 or 0 after the long id, so reading must follow the same
        // order.
        dest.writeInt(if (isBarCode) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = CodeTypeModelCreator()
    }
}
