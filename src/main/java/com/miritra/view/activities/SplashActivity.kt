/*
 * Shows the splash layout, then decides whether puzzle data must be fetched before moving on to
 * MainActivity. If no Firebase token is stored, it requests one first. When the stored update time
 * is missing or older than three days, or no puzzle packs are stored, it asks the view model for
 * puzzle collections and opens MainActivity once that live data emits. Otherwise it waits three
 * seconds, refreshes the home quote and then opens MainActivity.
 */
package com.miritra.view.activities

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.miritra.R
import com.miritra.base.view.BaseActivity
import com.miritra.shared.managers.DataManager
import com.miritra.shared.managers.PreferencesManager
import com.miritra.shared.services.FirebaseService
import com.miritra.viewModel.SplashViewModel
import java.util.Calendar
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashActivity: BaseActivity() {

    // Creates the view model and hooks its error and loading events up to this view
    private val mViewModel: SplashViewModel by lazy {
        createViewModel<SplashViewModel>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        if(PreferencesManager.getString("firebaseToken").isEmpty()){
            FirebaseService.getInstanceId()
        }

        if (checkIsNeedToUpdate() || checkIsPacksEmpty()) {
            initViewModels()
        } else {
            lifecycleScope.launch {
                // The wait runs in lifecycleScope, so it is cancelled if the activity is destroyed
                // before it ends.
                delay(3000)
                DataManager.updateHomeProfessorQuote()
                loadNextPage()
            }
        }
    }

    private fun loadNextPage() {
        MainActivity.startActivity(this)
    }

    private fun checkIsNeedToUpdate(): Boolean {
        val lastUpdated = PreferencesManager.getLong("lastUpdatedDate")
        // A value of -1 means no date was ever stored. For example, a timestamp four days old
        // gives 345,600,000 ms, which is more than 259,200,000 ms, so an update is needed.
        return lastUpdated == -1L || Calendar.getInstance().timeInMillis - lastUpdated > THREE_DAY_TIME_IN_MILLIS
    }

    private fun checkIsPacksEmpty(): Boolean {
        return PreferencesManager.getString("puzzlePacks").isEmpty()
    }

    private fun initViewModels() {
        mViewModel.puzzleCollections()
        mViewModel.puzzleLiveData.observe(this@SplashActivity) {
            loadNextPage()
        }
    }

    companion object {
        const val THREE_DAY_TIME_IN_MILLIS = 259200000
    }
}
