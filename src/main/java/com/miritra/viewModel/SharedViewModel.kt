/*
 * Holds app-wide events and actions for subscription flags, unlock-code pack downloads and a cloud
 * save of completed games. Network actions run in viewModelScope, call ApiService, store results
 * through DataManager and publish them on LiveEvent streams. Each posts true, then false, on
 * mIsLoadingLiveData around the call.
 */
package com.miritra.viewModel

import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.ProductDetails
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hadilq.liveevent.LiveEvent
import com.miritra.base.networking.ResponseResult
import com.miritra.base.view.BaseViewModel
import com.miritra.model.SnapshotModel
import com.miritra.model.puzzleCollectionsModel.PuzzleItemModel
import com.miritra.model.puzzleCollectionsModel.PuzzlePackEntity
import com.miritra.model.puzzleModel.CompletedPuzzle
import com.miritra.repository.services.ApiService
import com.miritra.shared.managers.DataManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SharedViewModel : BaseViewModel() {
    private val service = ApiService()

    val updateInAppPurchaseLiveData by lazy { LiveEvent<List<ProductDetails>>() }
    val mIsLoadingLiveData by lazy { LiveEvent<Boolean>() }
    val mIsRemoteLoadingLiveData by lazy { LiveEvent<Boolean>() }
    /**
     * Emits the unlock code paired with the pack items downloaded for it, and the list is null
     * when the response carried no data.
     */
    val updatePaid: LiveEvent<Pair<String, List<PuzzleItemModel>?>> by lazy { LiveEvent() }

    // Marks the Graduation and DailyChallenges packs with the subscription state
    fun updateSubPacks(isSubScribe: Boolean): List<PuzzlePackEntity> {
        val puzzlePackList = DataManager.getPuzzlePackList()
        // Only packs titled exactly Graduation or DailyChallenges are flagged, and filter keeps
        // the same objects, so setting the flag changes the entries of puzzlePackList itself.
        val filteredPlayList = puzzlePackList.filter {
            it.puzzlePackSectionTitle == "Graduation" ||
                    it.puzzlePackSectionTitle == "DailyChallenges"
        }.toMutableList()
        filteredPlayList.forEach {
            it.isSubScribe = isSubScribe
        }
        // The full list is saved back and returned, not just the flagged packs.
        DataManager.setPuzzlePackList(puzzlePackList)
        return puzzlePackList
    }

    fun downloadPuzzlePackWithUnlockCode(unlockCode: String) {
        viewModelScope.launch {
            mIsLoadingLiveData.postValue(true)
            service.puzzlesForUnlockCode(unlockCode).let { response ->
                when (response.status) {
                    ResponseResult.Status.ERROR -> errorView(response.error)
                    ResponseResult.Status.SUCCESS -> {
                        // Stores the pack under its unlock code before announcing it, so observers
                        // of updatePaid read the updated DataManager state.
                        DataManager.updatePack(response.data, unlockCode)
                        updatePaid.postValue(Pair(unlockCode, response.data))
                    }

                    else -> { /* Do nothing for other statuses */
                    }
                }
            }
            mIsLoadingLiveData.postValue(false)
        }
    }

    // Play Service Snapshot
    fun openSnapshot() {
        viewModelScope.launch(Dispatchers.Default) {
            val encodedData = DataManager.getCompletedGames()
            // Skips the upload when nothing is saved or the value is only an empty JSON array.
            if (encodedData.isEmpty() || encodedData == "[]") return@launch
            val snapshotModel = SnapshotModel(encodedData)
            // The write result is ignored for every status.
            when (service.writeSnapshot(snapshotModel).status) {
                ResponseResult.Status.SUCCESS -> {}
                ResponseResult.Status.ERROR -> {}
                else -> { /* Do nothing for other statuses */
                }
            }

        }
    }

    fun loadSnapshot(listener: (Boolean) -> Unit) {
        viewModelScope.launch(Dispatchers.Default) {
            mIsLoadingLiveData.postValue(true)
            val res = service.readSnapshot()
            when (res.status) {
                ResponseResult.Status.SUCCESS -> {
                    res.data?.takeIf { it.isNotEmpty() }?.let { snapshot ->
                        val type = object : TypeToken<ArrayList<CompletedPuzzle?>?>() {}.type
                        // Parses the snapshot as a JSON array of CompletedPuzzle and hands the
                        // list to DataManager.updateCompletedGames.
                        val completedGames: ArrayList<CompletedPuzzle> = Gson().fromJson(snapshot, type)
                        DataManager.updateCompletedGames(completedGames)
                        // The listener is called only here, with false, after a successful
                        // non-empty restore, and errors or empty snapshots never call it.
                        listener(false)
                    }
                }

                ResponseResult.Status.ERROR -> {}
                else -> {} /* Do nothing for other statuses */
            }
            mIsLoadingLiveData.postValue(false)
        }
    }
}
