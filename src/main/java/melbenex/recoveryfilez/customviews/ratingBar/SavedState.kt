/*
 * Keeps a rating float together with the parent view state so a rating view can get it back after
 * being recreated, and writes it to a Parcel and reads it back.
 */
package melbenex.recoveryfilez.customviews.ratingBar

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import app.rating.SavedStateCreator

class SavedState : View.BaseSavedState {
    var rating = 0f

    constructor(superState: Parcelable?) : super(superState)

    /**
     * Called by CREATOR
     */
    constructor(parcel: Parcel) : super(parcel) {
        // The superclass reads its own data first, so the rating must be read after it, in the
        // same order that writeToParcel writes it.
        rating = parcel.readFloat()
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        out.writeFloat(rating)
    }

    companion object {
        /**
         * Required field that makes Parcelables from a Parcel
         */
        @JvmField
        val CREATOR =
            SavedStateCreator(0)
    }
}
