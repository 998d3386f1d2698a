/*
 * Wraps a mutable list of clue strings so it can be passed in an Android Parcel.
 */
package com.miritra.model.puzzleModel

import android.os.Parcel
import android.os.Parcelable

data class Clues (var clue: ArrayList<String>) : Parcelable
{
    // createStringArrayList reads the list that writeStringList wrote; the !! throws if the parcel
    // holds a null list.
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList()!!
    ) {
    }

    override fun writeToParcel(out: Parcel, flags: Int)
    {
        out.writeStringList(clue)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Clues> {
        override fun createFromParcel(parcel: Parcel): Clues {
            return Clues(parcel)
        }

        override fun newArray(size: Int): Array<Clues?> {
            return arrayOfNulls(size)
        }
    }
}
