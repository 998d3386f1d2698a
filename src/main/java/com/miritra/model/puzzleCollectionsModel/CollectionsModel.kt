/*
 * Holds the four lists that Gson fills from the JSON keys InAppMessages, ProfessorQuotes,
 * PuzzlePacks and Sections, and lets the whole bundle pass through an Android Parcel.
 * writeToParcel writes each list as its size followed by its elements. The Parcel constructor
 * reads them back in that same order and hands each element to that type's own parcel reader.
 */
package com.miritra.model.puzzleCollectionsModel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CollectionsModel(
    @SerializedName("InAppMessages")
    val inAppMessages: List<InAppMessageEntity>,
    @SerializedName("ProfessorQuotes")
    val professorQuotes: List<ProfessorQuoteEntity>,
    @SerializedName("PuzzlePacks")
    val puzzlePacks: List<PuzzlePackEntity>,
    @SerializedName("Sections")
    val sections: List<SectionEntity>
) : Parcelable {
    /**
     * Reads four count-prefixed lists in exactly the order writeToParcel wrote them. For example,
     * counts 2, 0, 1, 3 yield two messages, no quotes, one pack and three sections. Reordering
     * either side misaligns every later read.
     */
    constructor(parcel: Parcel) : this(
        mutableListOf<InAppMessageEntity>().apply {
            val size = parcel.readInt()
            repeat(size) {
                add(InAppMessageEntity.createFromParcel(parcel))
            }
        }.toList(),
        mutableListOf<ProfessorQuoteEntity>().apply {
            val size = parcel.readInt()
            repeat(size) {
                add(ProfessorQuoteEntity.createFromParcel(parcel))
            }
        }.toList(),
        mutableListOf<PuzzlePackEntity>().apply {
            val size = parcel.readInt()
            repeat(size) {
                add(PuzzlePackEntity.CREATOR.createFromParcel(parcel))
            }
        }.toList(),
        mutableListOf<SectionEntity>().apply {
            val size = parcel.readInt()
            repeat(size) {
                add(SectionEntity.createFromParcel(parcel))
            }
        }.toList()
    ) {
    }

    /**
     * Each size must come before its elements so the reader knows how many entries to consume. An
     * empty list writes only 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(inAppMessages.size)
        inAppMessages.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(professorQuotes.size)
        professorQuotes.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(puzzlePacks.size)
        puzzlePacks.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(sections.size)
        sections.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CollectionsModel> {
        override fun createFromParcel(parcel: Parcel): CollectionsModel {
            return CollectionsModel(parcel)
        }

        override fun newArray(size: Int): Array<CollectionsModel?> {
            return arrayOfNulls(size)
        }
    }
}
