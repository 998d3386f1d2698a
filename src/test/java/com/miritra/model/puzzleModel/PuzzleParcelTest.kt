/*
 * Writes a Puzzle and a PuzzleTutorial into a Parcel and reads them back through their CREATORs,
 * then compares them with equals. A field that is written but not read, or read in another order,
 * fails the comparison.
 */
package com.miritra.model.puzzleModel

import android.app.Application
import android.os.Parcel
import android.os.Parcelable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The saved game rests on each parcel being read back field for field. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PuzzleParcelTest {

    private fun <T : Parcelable> roundTrip(value: T, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        value.writeToParcel(parcel, 0)
        // Rewinds to the start before reading. Without this the creator would read from the end of
        // the written data.
        parcel.setDataPosition(0)
        return creator.createFromParcel(parcel).also { parcel.recycle() }
    }

    private val categories = Categories(listOf(Category("Names", "Ann,Bob"), Category("Pets", "Cat,Dog")))

    private fun puzzle(savedClue: ArrayList<ClueItemModel>?) = Puzzle(
        categories, Clues(arrayListOf("Ann has the cat", "Bob is not 5")), "by Eve", "A short puzzle",
        "Names", "a quote", 95, SolvedRows(mutableListOf("Ann,Cat", "Bob,Dog")), "Pets", savedClue
    )

    @Test
    fun puzzleComesBackWithItsSavedCluesNullOrEmptyKeptApart() {
        val saved = puzzle(arrayListOf(ClueItemModel("Ann has the cat", true), ClueItemModel("Bob is not 5", false)))
        assertEquals(saved, roundTrip(saved, Puzzle.CREATOR))
        assertNull(roundTrip(puzzle(null), Puzzle.CREATOR).savedClue)
        // A null savedClue and an empty one must stay distinct: null must not come back as an
        // empty list, and an empty list must not come back as null.
        assertEquals(arrayListOf<ClueItemModel>(), roundTrip(puzzle(arrayListOf()), Puzzle.CREATOR).savedClue)
    }

    @Test
    fun tutorialComesBackInItsOwnOrderWithItsHints() {
        // The second hint leaves out the last arguments, so their default values also go through
        // the parcel.
        val hints = HintModel(listOf(Hint("0,1", true, "Ann has the cat", "Well done", 1), Hint("1,0", false, "Not Bob")))
        val tutorial = PuzzleTutorial(
            "How to play", "Learn", "120", "a quote", categories, "Names", "Pets",
            SolvedRows(mutableListOf("Ann,Cat")), CluesTutorial("Ann has the cat"), "by Eve", hints, "1",
            arrayListOf(ClueItemModel("Ann has the cat", false))
        )
        assertEquals(tutorial, roundTrip(tutorial, PuzzleTutorial.CREATOR))
    }
}
