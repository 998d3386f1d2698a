/*
 * Holds one puzzle's data and flattens it into an Android Parcel by hand. writeToParcel writes the
 * nested Categories, Clues and SolvedRows through their own writeToParcel, the scalar fields in
 * between, and finally the optional saved clue list. CREATOR.createFromParcel reads the same
 * values back in the same order to rebuild the object. The two methods share no state, only that
 * fixed field order, so any field added, removed or moved must change both together.
 */
package com.miritra.model.puzzleModel

import android.os.Parcel
import android.os.Parcelable

data class Puzzle(
    val categories: Categories,
    val clues: Clues,
    val credit: String,
    val description: String,
    val horizontalAxis: String,
    val professorQuote: String,
    val professorTime: Int,
    val solvedRows: SolvedRows,
    val verticalAxis: String,
    var savedClue: ArrayList<ClueItemModel>?,
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Nested objects are written inline with no type marker or length, so each one must be read
     * back by its own creator at this same position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        categories.writeToParcel(dest, flags)
        clues.writeToParcel(dest, flags)
        dest.writeString(credit)
        dest.writeString(description)
        dest.writeString(horizontalAxis)
        dest.writeString(professorQuote)
        dest.writeInt(professorTime)
        solvedRows.writeToParcel(dest, flags)
        dest.writeString(verticalAxis)
        // A null list writes only 0; otherwise 1, the size, then each item, so two clues give 1,
        // 2, item, item, and an empty list gives 1, 0 and comes back empty rather than null.
        if (savedClue == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(savedClue!!.size)
            for (item in savedClue!!) {
                item.writeToParcel(dest, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<Puzzle> {
        override fun createFromParcel(parcel: Parcel): Puzzle {
            val categories = Categories.CREATOR.createFromParcel(parcel)
            val clues = Clues.CREATOR.createFromParcel(parcel)
            val credit = parcel.readString()!!
            val description = parcel.readString()!!
            val horizontalAxis = parcel.readString()!!
            val professorQuote = parcel.readString()!!
            val professorTime = parcel.readInt()
            val solvedRows = SolvedRows.CREATOR.createFromParcel(parcel)
            val verticalAxis = parcel.readString()!!
            // A leading 0 marks a null list, otherwise the size and the items follow
            val savedClue = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<ClueItemModel>(size)
                var i = 0
                while (i != size) {
                    list.add(ClueItemModel.CREATOR.createFromParcel(parcel))
                    i++
                }
                list
            }
            return Puzzle(
                categories,
                clues,
                credit,
                description,
                horizontalAxis,
                professorQuote,
                professorTime,
                solvedRows,
                verticalAxis,
                savedClue
            )
        }

        override fun newArray(size: Int): Array<Puzzle?> {
            return arrayOfNulls(size)
        }
    }
}
