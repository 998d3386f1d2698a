/*
 * Wraps a single PuzzleTutorial so it can be passed through an Android Parcel, adding no fields of
 * its own.
 */
package com.miritra.model.puzzleModel

import android.os.Parcel
import android.os.Parcelable

data class PuzzleTutorialModel(
    val puzzle: PuzzleTutorial
) : Parcelable {

    constructor(parcel: Parcel) : this(
        PuzzleTutorial.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only the puzzle is written, so the parcel constructor can read it straight back with
        // PuzzleTutorial.createFromParcel in the same order.
        puzzle.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PuzzleTutorialModel> {
        override fun createFromParcel(parcel: Parcel): PuzzleTutorialModel {
            return PuzzleTutorialModel(parcel)
        }

        override fun newArray(size: Int): Array<PuzzleTutorialModel?> {
            return arrayOfNulls(size)
        }
    }
}
