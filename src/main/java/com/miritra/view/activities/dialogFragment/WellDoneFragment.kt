/*
 * Shows a full-screen completion dialog after a puzzle, comparing the player's time with a
 * professor's time taken from the fragment arguments. onCreateView inflates the binding and shows
 * or hides an optional credit line. onViewCreated then fills in both times, picks the professor
 * image and quote, computes a score, submits it to a Play Games leaderboard when a Google account
 * is signed in, and wires the buttons. The continue button pops the navigation back stack and then
 * notifies the Listener passed to setListener.
 */
package com.miritra.view.activities.dialogFragment

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.games.Games
import com.miritra.R
import com.miritra.databinding.FragmentWellDoneBinding
import com.miritra.shared.extensions.preventDoubleClick
import com.miritra.shared.managers.DataManager
import com.miritra.shared.utils.FormatterUtil
import com.miritra.shared.utils.intentOpenWebsite

class WellDoneFragment : DialogFragment() {

    /**
     * Kept only in memory, so a fragment recreated by the system starts with null here and
     * onComplete is then skipped by the safe call.
     */
    private var mListener: Listener? = null

    fun setListener(listener: Listener) {
        this.mListener = listener
    }

    private var mBinding: FragmentWellDoneBinding? = null

    /**
     * Registered as a field initializer so it exists before the fragment is created, as the
     * Activity Result API requires. The result is ignored; it only launches the leaderboards
     * screen.
     */
    val startForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { _ ->
    }

    companion object {

        /**
         * Keys read from the bundle are "creditBundle" (String), "currentTime" (Long) and
         * "professor_time" (Int).
         */
        fun newInstance(bundle: Bundle): WellDoneFragment {
            val frag = WellDoneFragment()
            frag.arguments = bundle
            return frag
        }
    }

    // Back press is ignored so the dialog can only be left via the continue button
    override fun onCreateDialog(savedInstanceState: Bundle?) = object : Dialog(requireContext(), theme) {
        override fun onBackPressed() {}
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = FragmentWellDoneBinding.inflate(inflater, container, false)

        // Lets any LiveData bound in the layout follow this fragment's lifecycle.
        mBinding?.setLifecycleOwner(this)

        mBinding?.apply {
            // With "creditBundle" = "X" the credit reads the todays_puzzle_by string followed by "
            // X"; with no such key the whole container is hidden.
            arguments?.getString("creditBundle")?.let {
                this.credit.text = "${getString(R.string.todays_puzzle_by)} $it"
                this.creditContainer.visibility = View.VISIBLE
            } ?: run {
                this.creditContainer.visibility = View.GONE
            }
        }

        // Clears the window background so only the layout's own background shows over the
        // fullscreen theme.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // The assertion holds because mBinding was assigned a few lines above.
        return mBinding!!.root
    }

    override fun onDestroyView() {
        // Dropping the binding releases the views; later mBinding?. calls then do nothing.
        mBinding = null
        super.onDestroyView()
    }

    override fun getTheme() = android.R.style.Theme_Black_NoTitleBar_Fullscreen

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both times default to 0 when absent and are compared as milliseconds, even though one is
        // a Long and the other an Int.
        val currentTimeInMillis = arguments?.getLong("currentTime", 0L) ?: 0L
        val professorCompletedInMillis = arguments?.getInt("professor_time", 0) ?: 0
        this.mBinding?.fragmentWellDoneUserInfoTimeCount?.text = FormatterUtil.minuteSecondFormatter.format(currentTimeInMillis)
        this.mBinding?.fragmentWellDoneProfessorInfoTimeCount?.text = FormatterUtil.minuteSecondFormatter.format(arguments?.getInt("professor_time", 0))

        val professorState: String
        // A tie counts as the professor losing: 150000 against 150000 selects the "Loses" state.
        if (currentTimeInMillis <= professorCompletedInMillis) {
            this.mBinding?.setImage(ResourcesCompat.getDrawable(this.resources, R.drawable.archimedes_prof, this.resources.newTheme()))
            professorState = "Puzzle-Completed-Professor-Loses"
        } else {
            this.mBinding?.setImage(ResourcesCompat.getDrawable(this.resources, R.drawable.game_prof_wins_prof, this.resources.newTheme()))
            professorState = "Puzzle-Completed-Professor-Wins"
        }

        val score = fetchGameScoreForTimeInterval(currentTimeInMillis)
        // The pair's first value is used as the title and its second as the description.
        val initialQuoteBundle = DataManager.getProfessorQuoteInitial(professorState)
        this.mBinding?.setDescription(initialQuoteBundle.second)
        this.mBinding?.setTitle(initialQuoteBundle.first)

        // The score is submitted only when an account is already signed in; otherwise it is only
        // displayed.
        GoogleSignIn.getLastSignedInAccount(requireContext())?.let {
            Games.getLeaderboardsClient(requireActivity(), it).submitScore("YOUR_LEADERBOARD_ID", score.toLong())
        }
        this.mBinding?.fragmentWellDonePointsCount?.text = "+$score pts"

        this.mBinding?.fragmentWellDoneShareFbBtn?.setOnClickListener {
            ShareDialog.show(
                    this, ShareLinkContent
                    .Builder()
                    .setContentUrl(Uri.parse("https://play.google.com/store/apps/details?id=com.miritra"))
                    .setQuote(getString(R.string.app_name))
                    .build()
            )
        }

        this.mBinding?.fragmentWellDoneLeaderboardsBtn?.setOnClickListener {
            GoogleSignIn.getLastSignedInAccount(requireContext())?.let {
                Games.getLeaderboardsClient(requireActivity(), it)
                        .allLeaderboardsIntent
                        .addOnSuccessListener { intent -> startForResult.launch(intent) }
            }
        }

        this.mBinding?.fragmentWellDoneSuggestPuzzleBtn?.setOnClickListener {
            this.mBinding?.fragmentWellDoneSuggestPuzzleBtn?.preventDoubleClick()
            requireActivity().intentOpenWebsite("http://www.submissions.example/submit")
        }

        this.mBinding?.fragmentWellDoneContinueBtn?.setOnClickListener {
            this.mBinding?.fragmentWellDoneContinueBtn?.preventDoubleClick()
            // The back stack is popped before the listener runs, so onComplete sees the dialog
            // already removed.
            findNavController().popBackStack()
            this.mListener?.onComplete()
        }
    }

    /**
     * Adds a bonus to a base of 10, and the bonus drops by one for each full minute after the
     * second. For example, 150000 ms is under 3 * 60000, giving 10 + 9 = 19. Ten minutes or more
     * gives 11, so results range from 11 to 20.
     */
    private fun fetchGameScoreForTimeInterval(timeInterval: Long): Int {
        return 10 + when {
            timeInterval < 2 * 60000 -> 10
            timeInterval < 3 * 60000 -> 9
            timeInterval < 4 * 60000 -> 8
            timeInterval < 5 * 60000 -> 7
            timeInterval < 6 * 60000 -> 6
            timeInterval < 7 * 60000 -> 5
            timeInterval < 8 * 60000 -> 4
            timeInterval < 9 * 60000 -> 3
            timeInterval < 10 * 60000 -> 2
            else -> 1
        }
    }

    interface Listener {

        fun onComplete()
    }
}
