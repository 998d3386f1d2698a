package com.miritra

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.android.billingclient.api.BillingClient
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import com.miritra.model.SnapshotModel
import com.miritra.repository.services.ApiService
import com.miritra.shared.enums.GameStateEnum
import com.miritra.shared.managers.DataManager
import com.miritra.shared.managers.PreferencesManager
import com.miritra.shared.utils.DeviceUuidFactory
import com.miritra.view.Snapshot
import com.miritra.view.activities.MainActivity
import com.miritra.view.activities.SplashActivity
import com.miritra.viewModel.SharedViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Cloud save and restore of completed games, the billing lifecycle, and the auth-failure restart. */
@RunWith(RobolectricTestRunner::class)
class CloudSaveTest {

    @get:Rule val server = AppRun.Server()

    private val app get() = RuntimeEnvironment.getApplication()

    private fun stored() = server.standIn.deviceContent(DeviceUuidFactory(app).getDeviceUuid().toString())

    /**
     * Rewrites the saved game with only its gameState changed to COMPLETED. The !! requires the
     * pack and puzzle to be loaded already.
     */
    private fun complete(packId: String, puzzleId: String) {
        val game = DataManager.getSavedGame(packId, puzzleId)!!
        DataManager.saveGame(packId, puzzleId, game.copy(gameState = GameStateEnum.COMPLETED.state))
    }

    private fun state(packId: String, puzzleId: String) = DataManager.getSavedGame(packId, puzzleId)!!.gameState

    private fun homeTexts(main: Activity) = AppRun.texts(main.window.decorView)

    @Test
    fun completedGamesAreSavedUnderTheDeviceId() {
        val main = AppRun.startHome().get()
        val shared = ViewModelProvider(main)[SharedViewModel::class.java]
        complete("11", "513")
        shared.openSnapshot()
        AppRun.idleUntil { stored() != null }
        assertEquals("""[{"puzzlePackId":"11","puzzleId":"513"}]""", stored())

        complete("12", "601")
        shared.openSnapshot()
        // The second upload sends the whole list again, with the new game appended in completion
        // order, so the stored content grows to two entries.
        AppRun.idleUntil { stored()!!.contains("601") }
        assertEquals(
            """[{"puzzlePackId":"11","puzzleId":"513"},{"puzzlePackId":"12","puzzleId":"601"}]""", stored()
        )
    }

    @Test
    fun signInResultRestoresTheSavedGamesAndRefreshesHome() {
        val saved = """[{"puzzlePackId":"11","puzzleId":"513"},{"puzzlePackId":"11","puzzleId":"514"}]"""
        runBlocking { ApiService().writeSnapshot(SnapshotModel(saved)) }
        val main = AppRun.startHome().get()
        assertTrue(homeTexts(main).contains("0/10"))

        // Silent sign-in failed, so the sign-in screen was started for a result.
        val signIn = shadowOf(main).nextStartedActivityForResult
        assertEquals(SignInHubActivity::class.java.name, signIn.intent.component!!.className)
        // Returning RESULT_OK to MainActivity for the sign-in request triggers the restore. The
        // empty Intent carries no data.
        shadowOf(main).receiveResult(signIn.intent, Activity.RESULT_OK, Intent())

        AppRun.idleUntil { homeTexts(main).contains("2/10") }
        assertEquals(GameStateEnum.COMPLETED.state, state("11", "513"))
        assertEquals(GameStateEnum.COMPLETED.state, state("11", "514"))
        // 515 was not in the snapshot, so it stays UNDEFINED: the restore marks only the games
        // listed.
        assertEquals(GameStateEnum.UNDEFINED.state, state("11", "515"))

        // With no account signed in, a cloud snapshot load ends as soon as it starts.
        val loading = mutableListOf<Boolean>()
        Snapshot.loadSnapshot(main) { loading += it }
        assertEquals(listOf(true, false), loading)
    }

    @Test
    fun billingPublishesPricesAndASubscriptionUnlocksThePaidPacks() {
        val main = AppRun.startHome().get()
        // Waits for the subscription price to appear, which shows the billing prices have reached
        // the home screen. Two rows show the single-pack price.
        AppRun.idleUntil { homeTexts(main).contains("For just \$2.99 a month") }
        assertEquals(2, homeTexts(main).count { it == "\$0.99" })
        val paidSections = setOf("Graduation", "DailyChallenges")
        // A lambda, so each call reads DataManager's current list after the purchase rather than a
        // copy taken before it.
        val paidPacks = { DataManager.getPuzzlePackList().filter { it.puzzlePackSectionTitle in paidSections } }
        assertTrue(paidPacks().none { it.isPaid || it.isSubScribe })

        BillingClient.purchaseForTest(main, "access_all", BillingClient.ProductType.SUBS)
        AppRun.idleUntil { paidPacks().all { it.isSubScribe } }
        AppRun.idleUntil { !homeTexts(main).contains("\$0.99") }
        // The subscription flag reaches only the two paid sections, and no pack outside them is
        // flagged.
        assertTrue(DataManager.getPuzzlePackList().none { it.puzzlePackSectionTitle !in paidSections && it.isSubScribe })
        assertTrue(homeTexts(main).containsAll(listOf("Einstein Collection", "Archimedes Collection")))
        assertTrue(server.standIn.requests().none { it.endsWith("puzzlesforunlockcode/access_all") })
    }

    @Test
    fun unauthorisedAnswerClearsPreferencesAndRestartsTheSplash() {
        // Set before the run so the last assertion can show that the unauthorised answer cleared
        // it.
        PreferencesManager.setBoolean("isTutorialPassed", true)
        server.standIn.failWith(401)
        AppRun.startSplash()

        var restart: Intent? = null
        // The restart is read from the application's shadow, not the splash activity's, because
        // the app's shadow is where it is recorded.
        AppRun.idleUntil { restart = shadowOf(app).nextStartedActivity; restart != null }
        assertEquals(SplashActivity::class.java.name, restart!!.component!!.className)
        // Masks out all other flags and requires both NEW_TASK and CLEAR_TASK, so the splash opens
        // in a fresh task.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK,
            restart!!.flags and (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        assertFalse(PreferencesManager.getBoolean("isTutorialPassed"))
    }
}
