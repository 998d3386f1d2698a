/*
 * Sends a list of Category values through an Android Parcel as a count followed by each element,
 * read back in the same order.
 */
package com.miritra.model.puzzleModel

import android.os.Parcel
import android.os.Parcelable

data class Categories (val category: List<Category>): Parcelable
{
    constructor(parcel: Parcel) : this(
        mutableListOf<Category>().apply {
            // Reads the count that writeToParcel writes first, then rebuilds one Category per
            // step; a count of zero yields an empty list.
            repeat(parcel.readInt()) {
                add(Category.CREATOR.createFromParcel(parcel))
            }
        }
    ) {
    }

    override fun writeToParcel(out: Parcel, flags: Int)
    {
        out.writeInt(category.size)
        for (item in category) {
            item.writeToParcel(out, flags)
        }

    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Categories> {
        override fun createFromParcel(parcel: Parcel): Categories {
            return Categories(parcel)
        }

        override fun newArray(size: Int): Array<Categories?> {
            return arrayOfNulls(size)
        }
    }
}
