/*
 * Keeps the app's puzzle catalogue in preferences as Gson JSON under fixed keys and serves
 * filtered views of it. setData takes a downloaded CollectionsModel, gives each puzzle a fresh
 * GameModel by converting its XML gameContent to JSON and then to a model, puts two placeholder
 * packs in front, writes the whole pack list and refreshes the home quote. The other writers load
 * the stored list with getPuzzlePackList, change the entity objects in place and write the full
 * list back. The stored JSON is the only shared state. Readers filter that list by section title,
 * identifier, unlock code or game state.
 */
package com.miritra.shared.managers

import com.google.gson.Gson
import com.miritra.App
import com.miritra.R
import com.miritra.model.puzzleCollectionsModel.CollectionsModel
import com.miritra.model.puzzleCollectionsModel.ProfessorQuoteEntity
import com.miritra.model.puzzleCollectionsModel.PuzzleItemModel
import com.miritra.model.puzzleCollectionsModel.PuzzlePackEntity
import com.miritra.model.puzzleModel.CompletedPuzzle
import com.miritra.model.puzzleModel.GameModel
import com.miritra.model.puzzleModel.PuzzleModel
import com.miritra.model.puzzleModel.PuzzleTutorialModel
import com.miritra.shared.enums.GameStateEnum
import com.miritra.shared.utils.FormatterUtil
import org.json.XML
import java.util.Calendar

object DataManager {

    /**
     * Locks on the DataManager object, the same lock that setPuzzlePackList and saveGame use, so
     * these three writers do not interleave with each other.
     */
    @Synchronized
    fun setData(list: CollectionsModel) {
        // Stored as epoch milliseconds taken at the moment of the call.
        PreferencesManager.setLong("lastUpdatedDate", Calendar.getInstance().timeInMillis)
        PreferencesManager.setString("inAppMessages", Gson().toJson(list.inAppMessages))
        PreferencesManager.setString("professorQuotes", Gson().toJson(list.professorQuotes))
        PreferencesManager.setString("sectionDao", Gson().toJson(list.sections))
        list.puzzlePacks.forEach {
            it.isPaid =false
            // The count is taken before the game models are replaced below, so it reflects the
            // gameModel states that the incoming packs carry.
            it.puzzleCompletedCount = getCompletedPuzzlesCount(it)
            // Each puzzle gets a new model in the UNDEFINED state with an empty deque, 0L and an
            // empty string. An isTutorial of "0" parses gameContent as a PuzzleModel and any other
            // value parses it as a PuzzleTutorialModel, and only the matching one of puzzle or
            // puzzleTutorial is set.
            it.puzzles.forEach { puzzleItem ->
                if (puzzleItem.isTutorial == "0") {
                    puzzleItem.gameModel = GameModel(
                        puzzle = parseXmlToGameContentModel(
                            puzzleItem.gameContent,
                            PuzzleModel::class.java
                        ).puzzle,
                        puzzleTutorial = null,
                        title = puzzleItem.title,
                        ArrayDeque(),
                        0L,
                        "",
                        gameState = GameStateEnum.UNDEFINED.state)
                } else {
                    puzzleItem.gameModel = GameModel(
                        puzzle = null,
                        puzzleTutorial = parseXmlToGameContentModel(
                            puzzleItem.gameContent,
                            PuzzleTutorialModel::class.java
                        ).puzzle,
                        title = puzzleItem.title,
                        ArrayDeque(),
                        0L,
                        "",
                        gameState = GameStateEnum.UNDEFINED.state)
                }
            }
        }

        // Copied into a mutable list so the placeholder packs can be inserted.
        val puzzlePackList = list.puzzlePacks.toMutableList()
        puzzlePackList.add(
            0,
            PuzzlePackEntity(
                "",
                "",
                "",
                "",
                "",
                "",
                "Graduation",
                emptyList(),
                FormatterUtil.getYearMonthDayTimeFormatter()
                    .format(Calendar.getInstance().timeInMillis),
                "",
                "",
                "access_all",
                "",
                isSubScribe = false,
                isPaid = false,
                puzzleCompletedCount = 0
            )
        )
        // Inserted at index 0 after the Graduation pack, so the stored order is the
        // DailyChallenges placeholder, then the Graduation placeholder, then the downloaded packs
        // in their given order.
        puzzlePackList.add(
            0,
            PuzzlePackEntity(
                "",
                "",
                "",
                "",
                "",
                "",
                "DailyChallenges",
                emptyList(),
                FormatterUtil.getYearMonthDayTimeFormatter()
                    .format(Calendar.getInstance().timeInMillis),
                "",
                "",
                "access_all",
                "",
                isSubScribe = false,
                isPaid = false,
                puzzleCompletedCount = 0
            )
        )

        // Replaces the whole stored list, so pack state that existed only in the previous JSON is
        // not carried over.
        setPuzzlePackList(puzzlePackList)
        // Runs after professorQuotes was written above, so the home quote is drawn from the new
        // quotes.
        updateHomeProfessorQuote()
    }

     /**
      * Counts puzzles whose gameModel is non-null and whose state is COMPLETED,
      * RESETED_AND_COMPLETED or SKIPED. For example, one completed, one skipped and one undefined
      * puzzle give 2, and a null model is not counted.
      */
     private fun getCompletedPuzzlesCount(item: PuzzlePackEntity): Int {
        var count = 0
        item.puzzles.forEach { puzzleItem ->
            if(puzzleItem.gameModel != null){
                if(puzzleItem.gameModel!!.gameState == GameStateEnum.COMPLETED.state||
                    puzzleItem.gameModel!!.gameState == GameStateEnum.RESETED_AND_COMPLETED.state||
                    puzzleItem.gameModel!!.gameState == GameStateEnum.SKIPED.state){
                    count += 1
                }
            }
        }
        return count
    }

    /**
     * Matches the first stored pack by unlockCode, and when none matches the list is written back
     * unchanged. A pack without a subscription is marked paid, and a non-null list replaces its
     * puzzles. Every puzzle in the pack then gets a fresh UNDEFINED model, so any saved progress
     * in that pack is replaced.
     */
    fun updatePack(list: List<PuzzleItemModel>?, unlockCode: String) {
        val puzzlePackList = getPuzzlePackList()
        val pack = puzzlePackList.find {
            it.unlockCode == unlockCode
        }
        pack?.apply {
            if(!this.isSubScribe) {
                this.isPaid = true
            }
            if(list != null) {
                this.puzzles = list
            }
            this.puzzles.forEach { puzzleItem ->
                if (puzzleItem.isTutorial == "0") {
                    puzzleItem.gameModel = GameModel(
                        puzzle = parseXmlToGameContentModel(
                            puzzleItem.gameContent,
                            PuzzleModel::class.java
                        ).puzzle,
                        puzzleTutorial = null,
                        title = puzzleItem.title,
                        ArrayDeque(),
                        0L,
                        "",
                        gameState = GameStateEnum.UNDEFINED.state)
                } else {
                    puzzleItem.gameModel = GameModel(
                        puzzle = null,
                        puzzleTutorial = parseXmlToGameContentModel(
                            puzzleItem.gameContent,
                            PuzzleTutorialModel::class.java
                        ).puzzle,
                        title = puzzleItem.title,
                        ArrayDeque(),
                        0L,
                        "",
                        gameState = GameStateEnum.UNDEFINED.state)
                }
            }
            // Counted after the rebuild, so it reflects the fresh states rather than any earlier
            // progress.
            this.puzzleCompletedCount = getCompletedPuzzlesCount(this)
        }
        setPuzzlePackList(puzzlePackList)
    }

    /**
     * Stores a random "Home" quote, or the string-resource fallback, as two JSON-encoded strings,
     * so each stored value includes its surrounding quotes.
     */
    fun updateHomeProfessorQuote() {
        val quoteInitial = getProfessorQuoteInitial("Home")
        PreferencesManager.setString(
            "homeProfessorQuoteTitle",
            Gson().toJson(quoteInitial.first)
        )
        var description = Gson().toJson(quoteInitial.second)

        if (description.contains("\\u0027")) {
            description = description.replace("\\u0027", " '")
        } else if (description.contains("'")) {
            description = description.replace("'", " '")
        } else if (description.contains("u0027")) {
            description = description.replace("u0027", " '")
        }


        PreferencesManager.setString(
            "homeProfessorQuoteDescription",
            description
        )
    }

    /**
     * Parses the stored JSON array. asList returns a list backed by that array, so entities
     * changed by callers are the same objects they later write back.
     */
    fun getPuzzlePackList(): List<PuzzlePackEntity> {
        val list: Array<PuzzlePackEntity> =
            Gson().fromJson(
                PreferencesManager.getString("puzzlePacks"), Array<PuzzlePackEntity>::class.java
            )
        return list.asList()
    }

     /**
      * Lists the unlockCode of each pack whose unlockRequirement is "in-app-purchase", in stored
      * order.
      */
     fun getSkuList(): List<String> {
        return  getPuzzlePackList().filter {
            it.unlockRequirement == "in-app-purchase"
        }.map {
            it.unlockCode
        }
    }

    @Synchronized
    fun setPuzzlePackList(list: List<PuzzlePackEntity>) {
        PreferencesManager.setString("puzzlePacks", Gson().toJson(list))
    }

    /**
     * Standard packs are sorted by sortDate in ascending order, while the Graduation and
     * DailyChallenges lists below are sorted in descending order.
     */
    fun getHomePackList(): List<PuzzlePackEntity> {
        return getPuzzlePackList().filter {
            it.puzzlePackSectionTitle == "Standard"
        }.sortedBy { it.sortDate }
    }

    fun getHomeGraduationList(): List<PuzzlePackEntity> {
        return getPuzzlePackList().filter {
            it.puzzlePackSectionTitle == "Graduation"
        }.sortedByDescending { it.sortDate }
    }

    /**
     * Reads the puzzles of the first pack whose identifier is "Daily-Challenges". Puzzles with an
     * empty releaseDate are dropped. The rest are parsed as day-month-year, the parsed time is
     * written to dateByTimeInMilles, and only puzzles released at or before now are kept.
     */
    fun getDailyPreviousChallengeList(): List<PuzzleItemModel> {
        val timeInMil = Calendar.getInstance().timeInMillis
        // Today's date in the same format as releaseDate, so the string comparison below can spot
        // an entry released today.
        val date = FormatterUtil.getDayMonthYearNumberFormatter().format(timeInMil)
        var list = getPuzzlePackList().filter {
            it.identifier == "Daily-Challenges"
        }[0].puzzles.filter { puzzle ->
            if (puzzle.releaseDate != "") {
                val itemDate = FormatterUtil.getDayMonthYearNumberFormatter()
                    .parse(puzzle.releaseDate)
                puzzle.dateByTimeInMilles = itemDate!!.time
                itemDate.time <= timeInMil
            } else
                false

        }.sortedByDescending { it.dateByTimeInMilles }

        // The list is newest first. If the newest entry is today's and there are more than 5, keep
        // 5. If the newest is today's, keep all. Otherwise keep up to 4. For example, 8 past
        // entries with none today gives the 4 most recent, and none at all gives an empty list.
        list = if (list.size > 5 && list[0].releaseDate == date) {
            list.subList(0, 5)
        } else {
            if (list.firstOrNull()?.releaseDate == date) {
                list
            } else {
                list.take(4)
            }
        }
        return list
    }

    /**
     * Returns packs whose section title is "DailyChallenges", newest sortDate first.
     */
    fun getDailyMissedChallengeList(): List<PuzzlePackEntity> {
        return getPuzzlePackList().filter {
            it.puzzlePackSectionTitle == "DailyChallenges"
        }.sortedByDescending { it.sortDate }
    }

    /**
     * Filters the stored quotes by exact category. With no match, it returns the home title and
     * description from string resources. Otherwise it returns the title and comment of one match
     * picked at random.
     */
    fun getProfessorQuoteInitial(category: String): Pair<String, String> {
        val list: Array<ProfessorQuoteEntity> =
            Gson().fromJson(
                PreferencesManager.getString("professorQuotes"),
                Array<ProfessorQuoteEntity>::class.java
            )
        val matchingQuotes = list.asList().filter {
            it.category == category
        }
        return if (matchingQuotes.isEmpty()) {
            Pair(
                App.applicationContext().getString(R.string.home_prof_title),
                App.applicationContext().getString(R.string.home_prof_description)
            )

        } else {
            val randomIndex = matchingQuotes.indices.random()
            Pair(
                matchingQuotes[randomIndex].title,
                matchingQuotes[randomIndex].comment
            )
        }

    }

    private fun <T> parseXmlToGameContentModel(content: String, classOfT: Class<T>): T {
        // Literal backslash-n and backslash-t pairs are removed first, and then every remaining
        // backslash is removed.
        val str=content.replace("\\n", "")
            .replace("\\t", "")
            .replace("\\", "")
            .replace("\\/", "/")
            .replace("\\", "\"")
        // Every ampersand not already followed by "amp;" is escaped, so the XML parser accepts
        // bare ampersands in the content. An existing "&amp;" is left unchanged.
        val xmlContent = str.replace("(&(?!amp;))".toRegex(), "&amp;")
        // org.json turns each element into a JSON object keyed by its tag name, and repeated tags
        // become arrays. Gson then maps that JSON onto classOfT, and the callers read the puzzle
        // property of the result.
        val rawPuzzleModelContent: String = XML.toJSONObject(xmlContent).toString()
        return Gson().fromJson(rawPuzzleModelContent, classOfT)
    }

    /**
     * Replaces the gameModel of the matching puzzle. The list is written only when the pack ID
     * matches; an unmatched puzzle ID leaves the puzzles unchanged but still rewrites the list.
     */
    @Synchronized
    fun saveGame(puzzlePackID: String, puzzleID: String, gameContent:GameModel){
        val list = getPuzzlePackList()
        list.find {
            it.puzzlePackID == puzzlePackID
        }?.apply {
            this.puzzles.find {
                it.puzzleID == puzzleID
            }?.gameModel = gameContent
            PreferencesManager.setString("puzzlePacks", Gson().toJson(list))
        }
    }

    /**
     * Returns a JSON array of pack and puzzle ID pairs for every puzzle in the COMPLETED,
     * RESETED_AND_COMPLETED or SKIPED state across all packs. The pack ID is taken from the puzzle
     * itself.
     */
    fun getCompletedGames(): String {
        val allPacks = getPuzzlePackList()

        val listCompletedPuzzles = allPacks.flatMap { puzzlePackEntity ->
            puzzlePackEntity.puzzles.filter { puzzle ->
                puzzle.gameModel?.gameState == GameStateEnum.COMPLETED.state||
                        puzzle.gameModel?.gameState == GameStateEnum.RESETED_AND_COMPLETED.state||
                        puzzle.gameModel?.gameState == GameStateEnum.SKIPED.state
            }
        }.map {
            CompletedPuzzle(puzzlePackId = it.puzzlePackID,
                puzzleId = it.puzzleID)
        }

        return Gson().toJson(
            listCompletedPuzzles
        )

    }

    /**
     * Marks each listed puzzle COMPLETED, whatever its earlier state, as long as its pack, the
     * puzzle and its gameModel are all found. Entries without a match are skipped, and the list is
     * written once at the end.
     */
    fun updateCompletedGames(list: List<CompletedPuzzle>) {
        val allPacks = getPuzzlePackList()

        list.forEach { completedPuzzle ->
            allPacks.find {
                it.puzzlePackID == completedPuzzle.puzzlePackId
            }?.puzzles?.find {
                it.puzzleID == completedPuzzle.puzzleId
            }?.gameModel?.gameState = GameStateEnum.COMPLETED.state
        }

        PreferencesManager.setString("puzzlePacks", Gson().toJson(allPacks))
    }

    /**
     * The return inside apply exits getSavedGame, so a matched pack yields the puzzle's gameModel,
     * which can be null. The final null is returned only when no pack matches.
     */
    fun getSavedGame(puzzlePackID: String, puzzleID: String):GameModel?{
        getPuzzlePackList().find {
            it.puzzlePackID == puzzlePackID
        }?.apply {
            return this.puzzles?.find {
                it.puzzleID == puzzleID
            }?.gameModel
        }
        return null
    }

}
