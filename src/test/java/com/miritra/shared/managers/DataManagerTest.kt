package com.miritra.shared.managers

import com.miritra.AppRun
import com.miritra.base.networking.ResponseResult
import com.miritra.repository.services.ApiService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataManagerTest {

    @Test
    fun setDataTurnsPuzzleXmlIntoPlayableGames() {
        val server = AppRun.startServer()
        // The server is stopped in finally even when the fetch throws. Only the parsed response is
        // used afterwards.
        val response = try {
            runBlocking { ApiService().puzzleCollections() }
        } finally {
            server.stop()
        }
        assertEquals(ResponseResult.Status.SUCCESS, response.status)
        DataManager.setData(response.data!!)

        // The pack is found through the puzzle it contains rather than by its id.
        val freshman = DataManager.getPuzzlePackList().first { pack -> pack.puzzles.any { it.puzzleID == "514" } }
        val game = freshman.puzzles.first { it.puzzleID == "514" }.gameModel!!
        assertNull(game.puzzleTutorial)
        val puzzle = game.puzzle!!
        assertEquals(4, puzzle.categories.category.size)
        puzzle.categories.category.forEach { assertEquals(5, it.values.split(",").size) }
        assertEquals(15, puzzle.solvedRows.solvedRow.size)
        assertEquals(true, puzzle.clues.clue.isNotEmpty())

        val tutorial = freshman.puzzles.first { it.isTutorial == "1" }.gameModel!!
        assertNull(tutorial.puzzle)
        assertEquals(true, tutorial.puzzleTutorial!!.hints.hint.isNotEmpty())
    }
}
