/*
 * Wraps one Puzzle so it can be passed as a Parcelable; it writes no header of its own, so its
 * parcel content is exactly the Puzzle's, and createFromParcel simply hands the parcel to
 * Puzzle.CREATOR.
 */
package com.miritra.model.puzzleModel

import android.os.Parcel
import android.os.Parcelable

data class PuzzleModel(
    val puzzle: Puzzle
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        puzzle.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<PuzzleModel> {
        override fun createFromParcel(parcel: Parcel): PuzzleModel {
            return PuzzleModel(
                Puzzle.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<PuzzleModel?> {
            return arrayOfNulls(size)
        }
    }
}
