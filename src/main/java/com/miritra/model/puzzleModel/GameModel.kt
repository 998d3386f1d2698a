/*
 * Holds one game's puzzle or tutorial, title, move history, pause offset, note and state, and
 * makes it Parcelable by hand. writeToParcel writes seven fields in a fixed order, and the private
 * Parcel constructor, reached through CREATOR, reads them back in that same order, so the two must
 * change together.
 */
package com.miritra.model.puzzleModel

import android.os.Parcel
import android.os.Parcelable
import kotlin.collections.ArrayDeque

data class GameModel(
    val puzzle: Puzzle? = null,
    val puzzleTutorial: PuzzleTutorial? = null,
    var title: String,
    var gameHistory: ArrayDeque<String>,
    var pauseOffset: Long,
    var note: String,
    var gameState: Int,
    // Not written to the parcel; a restored model starts again at 0
    var currentTutorialHintIndex: Int? = 0
) : Parcelable {
    /**
     * Reads the history as an untyped array and casts each element to String; if the array is
     * missing, the !! check throws.
     */
    private constructor(parcel: Parcel) : this(
        puzzle = parcel.readParcelable(Puzzle::class.java.classLoader),
        puzzleTutorial = parcel.readParcelable(PuzzleTutorial::class.java.classLoader),
        title = parcel.readString().toString(),
        gameHistory = ArrayDeque(parcel.readArray(ArrayDeque::class.java.classLoader)!!.map { it as String }),
        pauseOffset = parcel.readLong(),
        note = parcel.readString().toString(),
        gameState = parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(puzzle, Parcelable.PARCELABLE_WRITE_RETURN_VALUE)
        parcel.writeParcelable(puzzleTutorial, Parcelable.PARCELABLE_WRITE_RETURN_VALUE)
        parcel.writeString(title)
        // The deque is flattened to an array of its strings in order, from front to back, so the
        // restored deque keeps that order.
        parcel.writeArray(gameHistory.toArray())
        parcel.writeLong(pauseOffset)
        parcel.writeString(note)
        parcel.writeInt(gameState)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GameModel> = object : Parcelable.Creator<GameModel> {
            override fun createFromParcel(parcel: Parcel): GameModel {
                return GameModel(parcel)
            }

            override fun newArray(size: Int): Array<GameModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
