/*
 * Tracks a clue's text together with a mutable checked flag, and parcels both.
 */
package com.miritra.model.puzzleModel

import android.os.Parcel
import android.os.Parcelable

data class ClueItemModel (val clue: String, var checked: Boolean) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(clue)
        // The Boolean goes out as an int, 1 for true and 0 for false; the Parcel constructor
        // treats any nonzero int as true.
        out.writeInt(if (checked) 1 else 0)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ClueItemModel> {
        override fun createFromParcel(parcel: Parcel): ClueItemModel {
            return ClueItemModel(parcel)
        }

        override fun newArray(size: Int): Array<ClueItemModel?> {
            return arrayOfNulls(size)
        }
    }
}
