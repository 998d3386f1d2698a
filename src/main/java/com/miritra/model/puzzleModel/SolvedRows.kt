/*
 * Carries a mutable list of solved-row strings through an Android Parcel, written as a string list
 * and read back as a fresh list.
 */
package com.miritra.model.puzzleModel

import android.os.Parcel
import android.os.Parcelable

data class SolvedRows(
    val solvedRow: MutableList<String>
) : Parcelable {
    /**
     * The !! throws if the parcel holds a null list; writeToParcel never writes one, since
     * solvedRow is non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(solvedRow)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SolvedRows> {
        override fun createFromParcel(parcel: Parcel): SolvedRows {
            return SolvedRows(parcel)
        }

        override fun newArray(size: Int): Array<SolvedRows?> {
            return arrayOfNulls(size)
        }
    }
}
