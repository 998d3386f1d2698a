/*
 * Describes a section with an ID and a title, and lists the identifiers of the collections it
 * groups, as read by Gson. It carries these fields through a Parcel, and the companion named
 * CREATOR reads them back in write order.
 */
package com.miritra.model.puzzleCollectionsModel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SectionEntity(
    @SerializedName("CollectionIdentifiers")
    val collectionIdentifiers: List<String>,
    @SerializedName("PuzzlePackSectionID")
    val puzzlePackSectionID: String,
    @SerializedName("Title")
    val title: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(collectionIdentifiers)
        parcel.writeString(puzzlePackSectionID)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SectionEntity> {
        /**
         * createStringArrayList matches writeStringList; the list is read first, then the ID, then
         * the title.
         */
        override fun createFromParcel(parcel: Parcel): SectionEntity {
            return SectionEntity(
                parcel.createStringArrayList()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SectionEntity?> {
            return arrayOfNulls(size)
        }
    }
}
