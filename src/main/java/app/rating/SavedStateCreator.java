/*
 * Parcelable creator for the rating bar's SavedState. It rebuilds the state from a parcel that
 * must not be null, and allocates typed arrays for the framework. Its int constructor ignores its
 * argument.
 */
package app.rating;

import android.os.Parcel;
import android.os.Parcelable;

import melbenex.recoveryfilez.customviews.ratingBar.SavedState;

import kotlin.jvm.internal.Intrinsics;

public final class SavedStateCreator implements Parcelable.Creator {
    public SavedStateCreator(int i) {
        this();
    }

    private SavedStateCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "source");
        return new SavedState(parcel);
    }

    @Override
    public final Object[] newArray(int n) {
        // Returns an array of `n` null slots, typed as SavedState so framework casts succeed.
        return new SavedState[n];
    }
}
