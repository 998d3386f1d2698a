/*
 * Represents one professor quote as six strings mapped from JSON keys, with isActive kept as text
 * rather than a Boolean, and round-trips them through a Parcel in declaration order.
 */
package com.miritra.model.puzzleCollectionsModel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProfessorQuoteEntity(
    @SerializedName("Category")
    val category: String,
    @SerializedName("Comment")
    val comment: String,
    @SerializedName("DateCreated")
    val dateCreated: String,
    @SerializedName("IsActive")
    val isActive: String,
    @SerializedName("ProfessorQuoteID")
    val professorQuoteID: String,
    @SerializedName("Title")
    val title: String
) : Parcelable {
    /**
     * Reads the six strings in the order writeToParcel writes them. A null at any position throws
     * NullPointerException because of the !! assertion.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    /**
     * To add a field, insert its write here and its read in the Parcel constructor at the same
     * position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(category)
        parcel.writeString(comment)
        parcel.writeString(dateCreated)
        parcel.writeString(isActive)
        parcel.writeString(professorQuoteID)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProfessorQuoteEntity> {
        override fun createFromParcel(parcel: Parcel): ProfessorQuoteEntity {
            return ProfessorQuoteEntity(parcel)
        }

        override fun newArray(size: Int): Array<ProfessorQuoteEntity?> {
            return arrayOfNulls(size)
        }
    }
}
