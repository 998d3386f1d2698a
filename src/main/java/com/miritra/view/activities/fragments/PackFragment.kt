/*
 * Shows one puzzle pack: its title, a professor quote and image, and a list of puzzles whose lock
 * states are worked out here before they go to PuzzlePackListAdapter. onViewCreated finds the pack
 * by the id in the arguments, then initRecyclerView takes one of four paths chosen by the selected
 * position: a fixed Freshman order, chained locking for Sophomore and Senior, goal-based unlocking
 * with header rows for Bonus, or chained locking for any other pack, which a subscribed pack then
 * fully unlocks. Bonus goals are met through a Facebook share dialog, whose result comes back
 * through onActivityResult to mCallbackManager, or by opening the app rating flow. onResume then
 * resubmits the bonus list.
 */
package com.miritra.view.activities.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.share.Sharer
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog
import com.miritra.App
import com.miritra.R
import com.miritra.base.view.BaseFragment
import com.miritra.databinding.FragmentPackBinding
import com.miritra.model.puzzleCollectionsModel.PuzzleItemModel
import com.miritra.model.puzzleCollectionsModel.PuzzlePackEntity
import com.miritra.shared.enums.GameStateEnum
import com.miritra.shared.enums.GoalTypeEnum
import com.miritra.shared.enums.PuzzlePackEnum
import com.miritra.shared.managers.DataManager
import com.miritra.shared.managers.PreferencesManager
import com.miritra.shared.utils.intentRateApp
import com.miritra.view.activities.MainActivity
import com.miritra.view.adapters.PuzzlePackListAdapter

class PackFragment : BaseFragment() {

    private var mBinding: FragmentPackBinding? = null
    private var mItem: PuzzlePackEntity? = null
    private var mAdapter: PuzzlePackListAdapter? = null
    private var mCallbackManager: CallbackManager? = null
    /**
     * True when the pack is paid or subscribed; only the default branch of initRecyclerView reads
     * it.
     */
    private var isPackSubscribed: Boolean? = null

    /**
     * Set only on the Bonus path: the pack's puzzles plus two header copies; updateData changes
     * item states in place and resubmits this same list.
     */
    private var mBonusList: ArrayList<PuzzleItemModel>? = null
    /**
     * Set to true after the rating goal is first recorded; onResume consumes it and resets it to
     * null.
     */
    private var isRateClicked: Boolean? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentPackBinding.inflate(inflater, container, false)
        // Lets binding expressions that observe LiveData follow this fragment's lifecycle.
        mBinding?.lifecycleOwner = this

        return mBinding!!.root
    }

    override fun onResume() {
        super.onResume()

        // The rating intent takes the user out of the app, so the list, already updated by
        // updateData(false), is submitted once the fragment is visible again.
        if (isRateClicked == true) {
            isRateClicked = null

            mBonusList?.let { _mBonusList ->
                mAdapter?.submitList(_mBonusList)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val puzzlePackId = arguments?.getString("puzzlePackBundle")
        // When arguments exist but lack the key, getInt returns 0, not -1; -1 only applies when
        // there are no arguments at all.
        val selectedRecyclerViewPosition = arguments?.getInt("selectedPosition") ?: -1

        // The pack id argument is required: the !! throws if it is absent and the pack list isn't
        // empty; an unknown id leaves mItem null, so the title is null and the quote and image are
        // skipped.
        mItem = DataManager.getPuzzlePackList().firstOrNull { it.puzzlePackID == puzzlePackId!! }

        mItem?.let { _mItem ->
            val quoteInitial = DataManager.getProfessorQuoteInitial(_mItem.identifier)
            mBinding?.description = quoteInitial.second

            setProfessorImage(_mItem.identifier)
        }

        mBinding?.title = mItem?.title

        initToolbar()
        initRecyclerView(selectedRecyclerViewPosition)
    }

    override fun onDestroyView() {
        mCallbackManager = null
        mAdapter = null
        mBonusList = null
        mItem = null
        isRateClicked = null
        isPackSubscribed = null

        super.onDestroyView()
    }

    /**
     * Matches the pack identifier case-insensitively; a null or unknown identifier falls back to
     * the bonus image.
     */
    private fun setProfessorImage(identifier: String?) {
        when {
            identifier.equals("Junior-School-Collection", ignoreCase = true) -> {
                mBinding?.image = ContextCompat.getDrawable(App.applicationContext(), R.drawable.freshman_prof)
            }
            identifier.equals("Sophomore-Collection", ignoreCase = true) -> {
                mBinding?.image = ContextCompat.getDrawable(App.applicationContext(), R.drawable.sophomore_prof)
            }
            identifier.equals("Bonus-Collection", ignoreCase = true) -> {
                mBinding?.image = ContextCompat.getDrawable(App.applicationContext(), R.drawable.bonus_prof)
            }
            identifier.equals("Einstein-Collection", ignoreCase = true) -> {
                mBinding?.image = ContextCompat.getDrawable(App.applicationContext(), R.drawable.einstein_prof)
            }
            identifier.equals("Senior-Collection", ignoreCase = true) -> {
                mBinding?.image = ContextCompat.getDrawable(App.applicationContext(), R.drawable.tutorial_hint_prof)
            }
            identifier.equals("Archimedes-Collection", ignoreCase = true) -> {
                mBinding?.image = ContextCompat.getDrawable(App.applicationContext(), R.drawable.archimedes_prof)
            }
            else -> {
                mBinding?.image = ContextCompat.getDrawable(App.applicationContext(), R.drawable.bonus_prof)
            }
        }
    }

    /**
     * The back arrow pops the navigation back stack and does not finish the activity.
     */
    private fun initToolbar() {
        (requireActivity() as MainActivity).setSupportActionBar(mBinding?.toolbarContainer?.toolbar)
        mBinding?.toolbarContainer?.back?.visibility = View.VISIBLE
        mBinding?.toolbarContainer?.back?.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    /**
     * Skipped puzzles count as completed, so skipping one unlocks the next in the chained packs
     * and keeps it out of the Bonus relocking in updateData.
     */
    private fun isGameItemCompleted(item: PuzzleItemModel): Boolean {
        return item.gameModel?.gameState == GameStateEnum.COMPLETED.state ||
                item.gameModel?.gameState == GameStateEnum.RESETED_AND_COMPLETED.state ||
                item.gameModel?.gameState == GameStateEnum.SKIPED.state
    }

    private fun inviteFriend() {
        // Each invite creates a new CallbackManager; onActivityResult forwards to whichever one is
        // current.
        mCallbackManager = CallbackManager.Factory.create()
        val shareDialog = ShareDialog(this)
        shareDialog.registerCallback(mCallbackManager!!, object : FacebookCallback<Sharer.Result> {
            override fun onSuccess(result: Sharer.Result) {
                PreferencesManager.setGoalAchieved(GoalTypeEnum.INVITED_FRIEND)
                updateData()
            }

            override fun onCancel() {}

            override fun onError(error: FacebookException) {}
        })

        // If the dialog can't show link content, nothing is shown, though the callback is already
        // registered.
        if (ShareDialog.canShow(ShareLinkContent::class.java)) {
            val linkContent = ShareLinkContent.Builder()
                .setContentUrl(Uri.parse("https://play.google.com/store/apps/details?id=com.miritra"))
                .build()

            shareDialog.show(linkContent)
        }
    }

    /**
     * For each Bonus item not yet completed, the goal whose value matches requiredGoal ignoring
     * case decides its state: achieved gives UNDEFINED, and a missing or unachieved goal gives
     * LOCKED. Pass false to change states without submitting, as the rating path does before
     * onResume submits.
     */
    fun updateData(submit: Boolean? = true) {
        mBonusList?.forEach { value ->
            if (!isGameItemCompleted(value)) {
                val goalType = GoalTypeEnum.values().firstOrNull {
                    value.requiredGoal.equals(it.value, ignoreCase = true)
                }

                if (goalType != null && PreferencesManager.isGoalAchieved(goalType)) {
                    value.gameModel?.gameState = GameStateEnum.UNDEFINED.state
                } else {
                    value.gameModel?.gameState = GameStateEnum.LOCKED.state
                }
            }
        }

        if (submit == true) {
            mBonusList?.let { _mBonusList ->
                mAdapter?.submitList(_mBonusList)
            }
        }
    }

    private fun initRecyclerView(selectedRecyclerViewPosition: Int) {
        // The adapter reports the goal of a tapped item; goals other than inviting and rating are
        // ignored.
        mAdapter = PuzzlePackListAdapter(ArrayList()) {
            when (it) {
                GoalTypeEnum.INVITED_FRIEND -> inviteFriend()
                GoalTypeEnum.RATED_APPLICATION -> {
                    intentRateApp(requireActivity())
                    // The goal is recorded when the rating screen is launched, not after a rating
                    // is confirmed; later taps only reopen the rating screen.
                    if (!PreferencesManager.isGoalAchieved(it)) {
                        PreferencesManager.setGoalAchieved(it)
                        updateData(false)
                        isRateClicked = true
                    }
                }
                else -> {

                }
            }
        }

        mBinding?.standardRecyclerView?.adapter = mAdapter

        // The same pack is looked up again by mItem's id; a null mItem matches any pack with a
        // null id, else the list is empty.
        val viewPuzzleItems = DataManager.getPuzzlePackList().firstOrNull { it.puzzlePackID == mItem?.puzzlePackID }?.puzzles ?: emptyList()
        isPackSubscribed = DataManager.getPuzzlePackList().firstOrNull { it.puzzlePackID == mItem?.puzzlePackID }?.isPaid == true ||
                DataManager.getPuzzlePackList().firstOrNull { it.puzzlePackID == mItem?.puzzlePackID }?.isSubScribe == true

        when (selectedRecyclerViewPosition) {
            PuzzlePackEnum.FRESHMAN.value -> {
                // Freshman puzzles are shown in this fixed id order; each id must exist in the
                // pack or the !! throws.
                val freshmanArrangementList = listOf("512", "514", "519", "513", "517", "518", "520", "521", "515", "516")

                val arrangedList = freshmanArrangementList.map { orderItem ->
                    viewPuzzleItems.firstOrNull { it.puzzleID == orderItem }!!
                } as ArrayList<PuzzleItemModel>

                // Chained locking: an unfinished item is locked unless the one before it is
                // completed, and index 0 is never locked. Example: states completed, open, open
                // give open, open, locked, because only the first unfinished item follows a
                // completed one.
                arrangedList.forEachIndexed { index, puzzleItem ->
                    if (!isGameItemCompleted(puzzleItem)) {
                        if (index == 0) {
                            //Don't lock the first item
                        } else {
                            val prevItem = arrangedList.getOrNull(index - 1)
                            if (isGameItemCompleted(prevItem ?: return@forEachIndexed)) {
                                //Don't lock the puzzle
                            } else {
                                puzzleItem.gameModel?.gameState = GameStateEnum.LOCKED.state
                            }
                        }
                    } else {
                        //Puzzle completed
                    }
                }

                mAdapter?.submitList(arrangedList)
            }
            // Same chained locking as Freshman, kept in the pack's own order.
            PuzzlePackEnum.SOPHOMORE.value, PuzzlePackEnum.SENIOR.value -> {
                viewPuzzleItems.forEachIndexed { index, puzzleItem ->
                    if (!isGameItemCompleted(puzzleItem)) {
                        if (index == 0) {
                            //Don't lock the first item
                        } else {
                            val prevItem = viewPuzzleItems.getOrNull(index - 1)
                            if (isGameItemCompleted(prevItem ?: return@forEachIndexed)) {
                                //Don't lock the puzzle
                            } else {
                                puzzleItem.gameModel?.gameState = GameStateEnum.LOCKED.state
                            }
                        }
                    } else {
                        //Puzzle completed
                    }
                }

                mAdapter?.submitList(viewPuzzleItems)
            }
            PuzzlePackEnum.BONUS_PUZZLE.value -> {
                // The cast does not copy, so the header inserts below change the list object held
                // by that pack entity.
                mBonusList = (DataManager.getPuzzlePackList().firstOrNull { it.puzzlePackID == mItem?.puzzlePackID }?.puzzles ?: emptyList()) as ArrayList<PuzzleItemModel>

                val firstItemCopy = mBonusList?.get(0)?.copy()
                // The header view type marks the copy as a non-puzzle row for the adapter; copying
                // keeps the original item's viewType and game state unchanged.
                firstItemCopy?.viewType = PuzzlePackListAdapter.view_type_header
                mBonusList?.add(0, firstItemCopy!!)

                // After the first insert every original item has moved up by one, so index 11 is
                // original item 10 and the second header goes just before it; the pack needs at
                // least 11 puzzles, or get(11) throws.
                val secondHeaderCopy = mBonusList?.get(11)?.copy()
                secondHeaderCopy?.viewType = PuzzlePackListAdapter.view_type_header
                mBonusList?.add(11, secondHeaderCopy!!)

                // Sets each bonus item's lock state from its goal and submits the list with both
                // headers.
                updateData()
            }
            else -> {
                viewPuzzleItems.forEachIndexed { index, puzzleItem ->
                    if (!isGameItemCompleted(puzzleItem)) {
                        if (index == 0) {
                            //Don't lock the first item
                        } else {
                            val prevItem = viewPuzzleItems.getOrNull(index - 1)
                            if (isGameItemCompleted(prevItem ?: return@forEachIndexed)) {
                                //Don't lock the puzzle
                            } else {
                                puzzleItem.gameModel?.gameState = GameStateEnum.LOCKED.state
                            }
                        }
                    } else {
                        //Puzzle completed
                    }
                }

                // A subscribed or paid pack undoes the locking: every item, completed ones too, is
                // set to PLAYABLE.
                if (isPackSubscribed == true) {
                    viewPuzzleItems.forEach {
                        it.gameModel?.gameState = GameStateEnum.PLAYABLE.state
                    }
                }

                mAdapter?.submitList(viewPuzzleItems)
            }
        }
    }

    /**
     * Forwards results so the share dialog's callback can run; before any invite mCallbackManager
     * is null and results are dropped.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        mCallbackManager?.onActivityResult(requestCode, resultCode, data)
    }

    var freshmanPackSortIndex = 0
    /**
     * Returns true on every call; the first call also sets freshmanPackSortIndex to 1.
     */
    fun canSortFreshmanPack(list: ArrayList<PuzzleItemModel>): Boolean {
        if (freshmanPackSortIndex == 1) {
            return true
        }

        freshmanPackSortIndex = 1
        return true
    }
}
