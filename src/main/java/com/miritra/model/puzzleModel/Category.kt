/*
 * Holds a name and values string pair that can travel in an Android Parcel.
 */
package com.miritra.model.puzzleModel

import android.os.Parcel
import android.os.Parcelable

data class Category (val name: String, val values: String) : Parcelable
{
    // Reads name then values, matching the write order; the !! throws if a null string is read.
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(out: Parcel, flags: Int)
    {
        out.writeString(name)
        out.writeString(values)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Category> {
        override fun createFromParcel(parcel: Parcel): Category {
            return Category(parcel)
        }

        override fun newArray(size: Int): Array<Category?> {
            return arrayOfNulls(size)
        }
    }
}
