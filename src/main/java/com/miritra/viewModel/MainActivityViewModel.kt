/*
 * Sends a push-notification registration model to ApiService on a coroutine tied to this view
 * model's lifetime, and reports no result back.
 */
package com.miritra.viewModel

import androidx.lifecycle.viewModelScope
import com.miritra.base.view.BaseViewModel
import com.miritra.model.puzzleCollectionsModel.FirebaseModel
import com.miritra.repository.services.ApiService
import kotlinx.coroutines.launch

class MainActivityViewModel : BaseViewModel() {
    private val service = ApiService()

    // Push notifications
    fun registerPushNotifications(model: FirebaseModel) {
        viewModelScope.launch { service.registerPushNotifications(model) }
    }
}
