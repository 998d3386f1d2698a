/*
 * Hosts the main screen and, on a fresh launch, ties the app to the player's account: it registers
 * any stored push token, signs in with Snapshot's options and then loads the saved snapshot.
 * Sign-in tries the existing account first, then a silent sign-in. Only if that fails does it show
 * the interactive sign-in screen, whose result comes back through startForResult. Loading goes
 * through the shared view model, and its true/false progress flag is posted to that model's
 * LiveData.
 */
package com.miritra.view.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.miritra.App
import com.miritra.R
import com.miritra.base.view.BaseActivity
import com.miritra.model.puzzleCollectionsModel.FirebaseModel
import com.miritra.shared.managers.PreferencesManager
import com.miritra.view.Snapshot
import com.miritra.viewModel.MainActivityViewModel
import com.miritra.viewModel.SharedViewModel
import kotlin.jvm.JvmStatic

class MainActivity : BaseActivity() {

    /**
     * Registered as a field because activity-result launchers must exist before the activity
     * starts. Any returned intent, whatever its result code, triggers the load.
     */
    private val startForResult =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.data != null) loadRemoteData()
        }

    private val mViewModel: SharedViewModel by lazy {
        createViewModel<SharedViewModel>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // Skipped when state is restored, so a rotation does not repeat the token registration or
        // the sign-in.
        if (savedInstanceState == null)  {
            val viewModel = createViewModel<MainActivityViewModel>()
            val pushToken = PreferencesManager.getString("firebaseToken")
            // An empty stored token means there is nothing to register.
            if (pushToken.isNotEmpty()) {
                viewModel.registerPushNotifications(FirebaseModel(pushToken, "ANDROID"))
            }
            signInSilently()
        }

        // Added on every creation, so the billing lifecycle follows this activity even after it is
        // recreated.
        lifecycle.addObserver(App.instance!!.billingClientLifecycle)
    }

    private fun loadRemoteData() {
        mViewModel.loadSnapshot {
            // postValue accepts values from any thread, whichever thread the callback arrives on.
            mViewModel.mIsRemoteLoadingLiveData.postValue(it)
        }
    }

    private fun signInSilently() {
        val signInAccount = GoogleSignIn.getLastSignedInAccount(this)
        val option = Snapshot.signInOptions
        if (GoogleSignIn.hasPermissions(signInAccount, *option.scopeArray)) {
            signInAccount?.let { loadRemoteData() }
        } else {
            val signInClient = GoogleSignIn.getClient(this, option)
            // A failed silent sign-in falls through to the interactive sign-in screen. A
            // successful one without an account loads nothing.
            signInClient.silentSignIn()
                .addOnCompleteListener(this
                ) { task ->
                    if (task.isSuccessful) {
                        if (task.result != null) {
                            loadRemoteData()
                        }
                    } else startSignInIntent()
                }
        }
    }

    private fun startSignInIntent() {
        val signInClient = GoogleSignIn.getClient(this, Snapshot.signInOptions)
        startForResult.launch(signInClient.signInIntent)
    }

    companion object {
        @JvmStatic
        fun startActivity(activity: Activity, intent: Intent? = null) {
            // A caller's intent keeps its extras but is redirected to this class. The flags clear
            // the current task so this activity becomes its root, and the calling activity then
            // finishes after its exit transition.
            val intentData = intent?.setClass(activity, MainActivity::class.java) ?: Intent(activity, MainActivity::class.java)
            intentData.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or
                    Intent.FLAG_ACTIVITY_NEW_TASK
            activity.startActivity(intentData)
            activity.finishAfterTransition()
        }
    }

}
