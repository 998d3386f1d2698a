/*
 * Fetches the puzzle collections at startup, caches them in DataManager and publishes them on
 * puzzleLiveData, using the base class loading and error hooks.
 */
package com.miritra.viewModel

import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import com.miritra.base.networking.ResponseResult
import com.miritra.base.view.BaseViewModel
import com.miritra.model.puzzleCollectionsModel.CollectionsModel
import com.miritra.repository.services.ApiService
import com.miritra.shared.managers.DataManager
import kotlinx.coroutines.launch

class SplashViewModel:BaseViewModel() {
    private val service = ApiService()

    // PuzzleCollections
    val puzzleLiveData by lazy { LiveEvent<CollectionsModel>() }
    fun puzzleCollections(){
        viewModelScope.launch {
            isLoading(true)
            service.puzzleCollections().let { response ->
                when(response.status){
                    ResponseResult.Status.ERROR -> errorView(response.error)
                    ResponseResult.Status.SUCCESS -> {
                        // A successful response with null data is neither cached nor posted, so no
                        // event is emitted.
                        response.data?.let {
                            // Cached before posting, so anything reacting to the event finds
                            // DataManager already filled.
                            DataManager.setData(it)
                            puzzleLiveData.postValue(it)
                        }
                    }
                    else -> {}
                }
            }
            isLoading(false)
        }
    }
}
