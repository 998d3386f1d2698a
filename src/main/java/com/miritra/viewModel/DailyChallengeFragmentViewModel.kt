package com.miritra.viewModel

import com.miritra.base.view.BaseViewModel
import com.miritra.model.puzzleCollectionsModel.PuzzlePackEntity
import com.miritra.shared.managers.DataManager

/**
 * Lists the daily missed challenge packs, dropping subscription packs that have no title yet.
 */
class DailyChallengeFragmentViewModel : BaseViewModel() {
    /**
     * Filtered once at construction, so later changes to the data manager's list are not seen
     * here.
     */
    val missedChallengeList: List<PuzzlePackEntity>

    init {
        // Subscription packs are only listed once they have a title
        missedChallengeList = DataManager.getDailyMissedChallengeList().filter {
            (it.isSubScribe && it.title.isNotEmpty()) || !it.isSubScribe
        }
    }
}
