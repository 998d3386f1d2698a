/*
 * Represents one in-app message as seven strings mapped from JSON keys, and copies it into and out
 * of a Parcel. writeToParcel writes the fields in declaration order, and the Parcel constructor
 * reads them back in that same order.
 */
package com.miritra.model.puzzleCollectionsModel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class InAppMessageEntity(
    @SerializedName("Body")
    val body: String,
    @SerializedName("DateFrom")
    val dateFrom: String,
    @SerializedName("DateTo")
    val dateTo: String,
    @SerializedName("InAppMessageID")
    val inAppMessageID: String,
    @SerializedName("Scene")
    val scene: String,
    @SerializedName("Title")
    val title: String,
    @SerializedName("Version")
    val version: String
) : Parcelable {
    /**
     * Each read is asserted non-null, so a parcel holding a null string where a field is expected
     * makes construction throw NullPointerException rather than produce a partial message.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(body)
        parcel.writeString(dateFrom)
        parcel.writeString(dateTo)
        parcel.writeString(inAppMessageID)
        parcel.writeString(scene)
        parcel.writeString(title)
        parcel.writeString(version)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * CollectionsModel calls this creator once for each counted message when rebuilding its list.
     */
    companion object CREATOR : Parcelable.Creator<InAppMessageEntity> {
        override fun createFromParcel(parcel: Parcel): InAppMessageEntity {
            return InAppMessageEntity(parcel)
        }

        override fun newArray(size: Int): Array<InAppMessageEntity?> {
            return arrayOfNulls(size)
        }
    }
}
