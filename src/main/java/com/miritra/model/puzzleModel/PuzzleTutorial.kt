/*
 * Carries a tutorial puzzle, with a title, hints and a tutorial flag beside the regular puzzle
 * fields, and writes it to and reads it from an Android Parcel by hand. writeToParcel and
 * CREATOR.createFromParcel must walk the fields in the same order, and the nested Categories,
 * SolvedRows, CluesTutorial and HintModel values sit inline in that sequence. The field order and
 * the String type of professorTime differ from Puzzle, so the two parcel layouts are not
 * interchangeable.
 */
package com.miritra.model.puzzleModel

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class PuzzleTutorial(
    val title: String,
    val description: String,
    val professorTime: String,
    val professorQuote: String,
    val categories: Categories,
    val horizontalAxis: String,
    val verticalAxis: String,
    val solvedRows: SolvedRows,
    val clues: CluesTutorial,
    val credit: String,
    val hints: HintModel,
    val isTutorial: String,
    var savedClue: ArrayList<ClueItemModel>?,
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Every String property is non-null, so each writeString here writes a real value and the
     * matching readString()!! on the reading side finds one.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(professorTime)
        dest.writeString(professorQuote)
        categories.writeToParcel(dest, flags)
        dest.writeString(horizontalAxis)
        dest.writeString(verticalAxis)
        solvedRows.writeToParcel(dest, flags)
        clues.writeToParcel(dest, flags)
        dest.writeString(credit)
        hints.writeToParcel(dest, flags)
        dest.writeString(isTutorial)
        // Same null-marker scheme the reader expects: 0 for null, otherwise 1, the size and the
        // items, so an empty list survives as an empty list rather than null.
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

    companion object CREATOR : Parcelable.Creator<PuzzleTutorial> {
        override fun createFromParcel(parcel: Parcel): PuzzleTutorial {
            val title = parcel.readString()!!
            val description = parcel.readString()!!
            val professorTime = parcel.readString()!!
            val professorQuote = parcel.readString()!!
            val categories = Categories.CREATOR.createFromParcel(parcel)
            val horizontalAxis = parcel.readString()!!
            val verticalAxis = parcel.readString()!!
            val solvedRows = SolvedRows.CREATOR.createFromParcel(parcel)
            val clues = CluesTutorial.CREATOR.createFromParcel(parcel)
            val credit = parcel.readString()!!
            // HintModel's creator is looked up through kotlinx.parcelize's parcelableCreator
            // rather than a CREATOR reference. It still reads from the current parcel position, so
            // this call must stay between credit and isTutorial to match writeToParcel.
            val hints = parcelableCreator<HintModel>().createFromParcel(parcel)
            val isTutorial = parcel.readString()!!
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
            return PuzzleTutorial(
                title,
                description,
                professorTime,
                professorQuote,
                categories,
                horizontalAxis,
                verticalAxis,
                solvedRows,
                clues,
                credit,
                hints,
                isTutorial,
                savedClue
            )
        }

        override fun newArray(size: Int): Array<PuzzleTutorial?> {
            return arrayOfNulls(size)
        }
    }
}
