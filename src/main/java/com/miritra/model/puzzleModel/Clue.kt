/*
 * Pairs a clue identifier with its content text and moves both through an Android Parcel.
 */
package com.miritra.model.puzzleModel

import android.os.Parcel
import android.os.Parcelable

data class Clue (val identifier: String, val content: String) : Parcelable {
    /**
     * The read order must match writeToParcel, identifier first and then content; !! throws on a
     * null string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(identifier)
        out.writeString(content)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Clue> {
        override fun createFromParcel(parcel: Parcel): Clue {
            return Clue(parcel)
        }

        override fun newArray(size: Int): Array<Clue?> {
            return arrayOfNulls(size)
        }
    }
}
