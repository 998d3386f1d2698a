/*
 * Holds one puzzle pack, with Gson filling the fields from the JSON keys named in @SerializedName,
 * plus client-side state: paid and subscribed flags, completed count and the store product
 * details. It can be passed between components as a Parcelable, so writeToParcel and
 * Creator.createFromParcel must handle the same fields in the same order. The puzzle list is
 * written as a count followed by each item's own parcel form. DIFF_CALLBACK lets a RecyclerView
 * diff match packs by ID and redraw a row when its price details, paid flag or puzzle count
 * changes.
 */
package com.miritra.model.puzzleCollectionsModel

import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import com.android.billingclient.api.ProductDetails
import com.google.gson.annotations.SerializedName

data class PuzzlePackEntity(
    @SerializedName("DateCreated") val dateCreated: String,
    @SerializedName("Identifier") val identifier: String,
    @SerializedName("IsActive") val isActive: String,
    @SerializedName("PuzzleCount") val puzzleCount: String,
    @SerializedName("PuzzlePackID") val puzzlePackID: String,
    @SerializedName("PuzzlePackSectionID") val puzzlePackSectionID: String,
    @SerializedName("PuzzlePackSectionTitle") val puzzlePackSectionTitle: String,
    @SerializedName("Puzzles") var puzzles: List<PuzzleItemModel>,
    @SerializedName("SortDate") val sortDate: String,
    @SerializedName("Subtitle") val subtitle: String,
    @SerializedName("Title") val title: String,
    @SerializedName("UnlockCode") val unlockCode: String,
    @SerializedName("UnlockRequirement") val unlockRequirement: String,

    var isPaid :Boolean = false,
    var isSubScribe : Boolean = false,
    var puzzleCompletedCount : Int = 0,
    var skuDetails: ProductDetails?=null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dateCreated)
        parcel.writeString(identifier)
        parcel.writeString(isActive)
        parcel.writeString(puzzleCount)
        parcel.writeString(puzzlePackID)
        parcel.writeString(puzzlePackSectionID)
        parcel.writeString(puzzlePackSectionTitle)
        // The size goes first so the reader knows how many items follow; for example, three
        // puzzles write 3 followed by three item records.
        parcel.writeInt(puzzles.size)
        puzzles.forEach {
            it.writeToParcel(parcel,flags)
        }
        parcel.writeString(sortDate)
        parcel.writeString(subtitle)
        parcel.writeString(title)
        parcel.writeString(unlockCode)
        parcel.writeString(unlockRequirement)
        // Booleans are stored as 1 or 0 and read back as != 0, so the two flags must keep this
        // position between puzzleCompletedCount and the string fields.
        parcel.writeInt(if (isPaid) 1 else 0)
        parcel.writeInt(if (isSubScribe) 1 else 0)
        parcel.writeInt(puzzleCompletedCount)
        // The store's product details are neither Parcelable nor Serializable, so a null goes in
        // their place: the pack comes back without them until the next billing query.
        parcel.writeValue(null)

    }

    // Reads the fields in the order written by writeToParcel.
    class Creator : Parcelable.Creator<PuzzlePackEntity> {
        override fun createFromParcel(parcel: Parcel): PuzzlePackEntity {
            // Arguments are positional and follow the write order exactly; the final readValue
            // consumes the null written for skuDetails, so a rebuilt pack has skuDetails set to
            // null.
            return PuzzlePackEntity(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                 parcel.readString()!!,
                 parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt().let { count ->
                    ArrayList<PuzzleItemModel>(count).apply {
                        for (i in 0 until count) {
                            // Each item is read with PuzzleItemModel's own creator, which must
                            // consume exactly what its writeToParcel wrote, so that the next
                            // readString lands on sortDate.
                            add(PuzzleItemModel.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                parcel.readString()!!,
                 parcel.readString()!!,
                parcel.readString()!!,
                 parcel.readString()!!,
                parcel.readString()!!,
                                 parcel.readInt() != 0,
             parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readValue(PuzzlePackEntity::class.java.classLoader) as ProductDetails?
            )
        }

        /**
         * The new array's entries all start as null.
         */
        override fun newArray(size: Int): Array<PuzzlePackEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PuzzlePackEntity> = Creator()

        val DIFF_CALLBACK: DiffUtil.ItemCallback<PuzzlePackEntity> =
            object : DiffUtil.ItemCallback<PuzzlePackEntity>() {
                override fun areItemsTheSame(
                    oldItem: PuzzlePackEntity,
                    newItem: PuzzlePackEntity
                ): Boolean {
                    // Identity is the pack ID alone, so a pack whose title or other fields change
                    // but whose ID stays the same is treated as the same row.
                    return oldItem.puzzlePackID == newItem.puzzlePackID
                }

                override fun areContentsTheSame(
                    oldItem: PuzzlePackEntity,
                    newItem: PuzzlePackEntity
                ): Boolean {
                    // Only the price details, paid flag and puzzle list size are compared, so a
                    // change to isSubScribe or puzzleCompletedCount alone does not count as a
                    // content change.
                    return oldItem.skuDetails == newItem.skuDetails
                            && oldItem.isPaid == newItem.isPaid &&
                            oldItem.puzzles.size == newItem.puzzles.size
                }

            }
    }
}
