/*
 * Holds the home screen's graduation pack list. The list is fetched from DataManager and filtered
 * at construction, and it is fetched and filtered again by updateGraduationPack. The class also
 * keeps an optional ObjectAnimator and two boolean flags that start false.
 */
package com.miritra.viewModel

import android.animation.ObjectAnimator

import com.miritra.base.view.BaseViewModel
import com.miritra.model.puzzleCollectionsModel.PuzzlePackEntity
import com.miritra.shared.managers.DataManager

class HomeFragmentViewModel : BaseViewModel() {
    // Subscription packs are only listed once they have a title
    var graduationList: List<PuzzlePackEntity> = DataManager
        .getHomeGraduationList()
        .filter { (it.isSubScribe && it.title.isNotEmpty()) || !it.isSubScribe }

    /**
     * This repeats the construction-time filter so a reloaded list follows the same title rule, so
     * any change to the filter must be made in both places.
     */
    fun updateGraduationPack() {
        graduationList =
            DataManager.getHomeGraduationList().filter { (it.isSubScribe && it.title.isNotEmpty()) || !it.isSubScribe }

        graduationList.forEach { item ->
        }
    }

    var animation: ObjectAnimator? = null
    var isCanceled = false
    var inversionAnimation = false
}
