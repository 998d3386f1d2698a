/*
 * Wraps one clue of any type and parcels it with writeValue, so only types that Parcel supports
 * can be written.
 */
package com.miritra.model.puzzleModel

import android.os.Parcel
import android.os.Parcelable

data class CluesTutorial (val clue: Any) : Parcelable
{

    // readValue uses this class's loader to rebuild the stored value; !! throws if it reads null.
    constructor(parcel: Parcel) : this(
        parcel.readValue(CluesTutorial::class.java.classLoader)!!
    ) {
    }

    override fun writeToParcel(out: Parcel, flags: Int)
    {
        out.writeValue(clue)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<CluesTutorial> {
        override fun createFromParcel(parcel: Parcel): CluesTutorial {
            return CluesTutorial(parcel)
        }

        override fun newArray(size: Int): Array<CluesTutorial?> {
            return arrayOfNulls(size)
        }
    }
}
