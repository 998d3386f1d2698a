/*
 * Holds one puzzle entry, mapped from JSON fields by Gson annotations, that can also be passed
 * through an Android Parcel and compared in RecyclerView diffs. writeToParcel and
 * Creator.createFromParcel must handle the same fields in the same order. DIFF_CALLBACK treats
 * entries with equal puzzleID as the same item and compares their contents with data-class
 * equality.
 */
package com.miritra.model.puzzleCollectionsModel

import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import com.google.gson.annotations.SerializedName
import com.miritra.model.puzzleModel.GameModel

data class PuzzleItemModel(
    @SerializedName("DateCreated")
    val dateCreated: String,
    @SerializedName("GameContent")
    val gameContent: String,
    @SerializedName("Identifier")
    val identifier: String,
    @SerializedName("IsActive")
    val isActive: String,
    @SerializedName("IsTutorial")
    val isTutorial: String,
    @SerializedName("PuzzleID")
    val puzzleID: String,
    @SerializedName("PuzzlePackID")
    val puzzlePackID: String,
    @SerializedName("ReleaseDate")
    val releaseDate: String,
    @SerializedName("RequiredGoal")
    val requiredGoal: String,
    @SerializedName("Title")
    val title: String,
    var dateByTimeInMilles: Long,
    var gameModel: GameModel? = null,
    var viewType: Int? = null
) : Parcelable {

    /**
     * The ten strings, then the long, then each nullable field go in exactly the order
     * createFromParcel reads them, so reordering either side shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dateCreated)
        parcel.writeString(gameContent)
        parcel.writeString(identifier)
        parcel.writeString(isActive)
        parcel.writeString(isTutorial)
        parcel.writeString(puzzleID)
        parcel.writeString(puzzlePackID)
        parcel.writeString(releaseDate)
        parcel.writeString(requiredGoal)
        parcel.writeString(title)
        parcel.writeLong(dateByTimeInMilles)
        // A nullable field is written as a 0/1 presence flag followed by its value only when
        // present, e.g. viewType 3 becomes 1 then 3, and null becomes just 0.
        parcel.writeInt(if (gameModel == null) 0 else 1)
        gameModel?.writeToParcel(parcel, flags)
        parcel.writeInt(if (viewType == null) 0 else 1)
        viewType?.let { parcel.writeInt(it) }
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<PuzzleItemModel>() {
            override fun areItemsTheSame(
                oldItem: PuzzleItemModel,
                newItem: PuzzleItemModel
            ): Boolean = oldItem.puzzleID == newItem.puzzleID

            // Data-class equality compares every constructor property, so a changed gameModel or
            // viewType also counts as changed content.
            override fun areContentsTheSame(
                oldItem: PuzzleItemModel,
                newItem: PuzzleItemModel
            ): Boolean = oldItem == newItem

        }

        @JvmField
        val CREATOR: Parcelable.Creator<PuzzleItemModel> = Creator()
    }

    class Creator : Parcelable.Creator<PuzzleItemModel> {
        override fun createFromParcel(parcel: Parcel): PuzzleItemModel {
            return PuzzleItemModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                if (parcel.readInt() == 0) null else {
                    // Reads the GameModel directly after its presence flag, consuming what
                    // gameModel.writeToParcel wrote.
                    GameModel.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) null else {
                    parcel.readInt()
                }
            )
        }

        override fun newArray(size: Int): Array<PuzzleItemModel?> {
            // Creates an array of the requested size with every slot null, as the
            // Parcelable.Creator contract expects.
            return Array(size) { null }
        }
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }
}
