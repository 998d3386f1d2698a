/*
 * Runs the play screen for one puzzle. It looks the puzzle up by the pack and puzzle ids in its
 * arguments and hands it to GameFragmentViewModel. It then binds the board, the row and column
 * header lists and the clue list to that view model's data. A chronometer shows elapsed time:
 * pausing writes the shown time into pauseOffset, and starting sets base back by that offset, so
 * the count carries across dialogs, pauses and recreation. LiveData from the view model drive the
 * cells, the check message, the hint arrow, the 30-second penalties and the completion flow, which
 * freezes the time, saves state and opens a finishing dialog.
 */
package com.miritra.view.activities.fragments

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.os.SystemClock
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.miritra.BoardView
import com.miritra.R
import com.miritra.base.view.BaseFragment
import com.miritra.databinding.FragmentGamePlayBinding
import com.miritra.shared.enums.AnimateDirectionEnum
import com.miritra.shared.enums.GameStateEnum
import com.miritra.shared.extensions.disableAnimation
import com.miritra.shared.extensions.preventDoubleClick
import com.miritra.shared.managers.DataManager
import com.miritra.shared.managers.PreferencesManager
import com.miritra.shared.showDialog
import com.miritra.shared.utils.DialogUtils
import com.miritra.view.activities.dialogFragment.AdvertDialogFragment
import com.miritra.view.activities.dialogFragment.NotesFragment
import com.miritra.view.activities.dialogFragment.PuzzleInfoFragment
import com.miritra.view.activities.dialogFragment.WellDoneFragment
import com.miritra.view.adapters.ClueListAdapter
import com.miritra.view.adapters.GameHorizontalListAdapter
import com.miritra.view.adapters.GameVerticalListAdapter
import com.miritra.viewModel.GameFragmentViewModel
import com.miritra.viewModel.SharedViewModel
import kotlin.math.roundToInt

/**
 * Board touches arrive through onCellTouched once initListeners registers this fragment with the
 * BoardView.
 */
class GamePlayFragment : BaseFragment(), BoardView.OnCellTouchListener {

    /**
     * Set in onCreateView and cleared in onDestroyView. Most uses go through safe calls, so they
     * do nothing while no view exists.
     */
    private var mBinding: FragmentGamePlayBinding? = null

    /**
     * Scoped to the activity. openSnapshot is called after each save of game state and after a
     * completed game is acknowledged.
     */
    private val mSharedViewModel by activityViewModels<SharedViewModel>()
    /**
     * Created on first use. The running flag, the arrow animator and its base offsets live here
     * rather than in the fragment, so a new view finds them again.
     */
    internal val mViewModel by lazy {
        createViewModel<GameFragmentViewModel>()
    }

    /**
     * Kept so onCellTouched can move the header highlights. Built in initRecyclerView and dropped
     * with the view.
     */
    private var mVerticalCellAdapter: GameVerticalListAdapter? = null
    private var mHorizontalCellAdapter: GameHorizontalListAdapter? = null
    private var mClueAdapter: ClueListAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The fragment is the lifecycle owner so that LiveData bound in the layout updates the
        // views.
        mBinding = FragmentGamePlayBinding.inflate(inflater, container, false)
        mBinding?.lifecycleOwner = this
        mBinding?.viewModel = mViewModel

        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val puzzlePackID = arguments?.getString("puzzlePackBundle")
        val puzzleID = arguments?.getString("puzzleIdBundle")
        mViewModel.isLast = arguments?.getBoolean("isLastPuzzle") ?: false
        // If either id is missing or matches nothing, the result is null. The title is then left
        // unset, and setData receives null.
        val puzzleItemModel =
            DataManager.getPuzzlePackList().find { it.puzzlePackID == puzzlePackID }?.puzzles?.find {
                it.puzzleID == puzzleID
            }
        puzzleItemModel?.let {
            mBinding?.title = it.title
        }
        // setData must run before initRecyclerView, which reads mHorizontalItems and
        // mVerticalItems with !! and sizes cells from them.
        mViewModel.setData(puzzleItemModel)
        initToolbar()
        initListeners()
        // initRecyclerView sets listItemSizeWidth, which showArrow later multiplies by cell
        // indexes.
        initRecyclerView()
        initViewModel()
    }


    override fun onResume() {
        super.onResume()
        startChronometer()
        // The info dialog opens only on the first start for this view model, not after returning
        // from the background. It comes after the clock starts, so that it pauses it.
        if (mViewModel.mIsFirstTime) {
            showInfoDialog()
            mViewModel.mIsFirstTime = false
        }
    }

    private fun initViewModel() {
        // Each check result shows a fading message, even when the count is zero.
        mViewModel.errorCountLiveData.observe(viewLifecycleOwner) {
            showValidate(it)
        }
        // A check costs the same 30-second penalty as a hint.
        mViewModel.onCheckClickLiveData.observe(viewLifecycleOwner) {
            updateOffset()
        }
        // The bias places the professor container along the vertical axis of the root
        // ConstraintSet. It is applied only in portrait, so in landscape the container keeps its
        // layout position and visibility.
        mViewModel.hintPosition.observe(viewLifecycleOwner) { hintBias ->
            if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                val cs = ConstraintSet()
                cs.clone(mBinding?.root)
                cs.setVerticalBias(R.id.professor_container, hintBias)
                cs.applyTo(mBinding?.root)
                mBinding?.professorContainer?.visibility = View.VISIBLE
            }
        }
        // A first value of -1 hides the arrow. Any other pair is a cell position to point at.
        mViewModel.showArrowLiveData.observe(viewLifecycleOwner) { data ->
            if (data.first == -1) pauseAnimation()
            else showArrow(data)
        }
    }

    /**
     * Places the arrow one cell before the target and rotates it toward the target. first scales
     * translationX and second scales translationY. With a cell width of 100: (0,0) gives -90°,
     * x=0, y=100, vertical bob. (3,0) gives 0°, x=200, y=0, horizontal bob. (2,4) gives 90°,
     * x=200, y=300, vertical bob. The placed position is stored as the base that animateA
     * oscillates around.
     */
    private fun showArrow(data: Pair<Int, Int>) {
        // Pausing the old animator first keeps its end callback from starting another leg at the
        // old position.
        mViewModel.animationA?.pause()
        if (data.second == 0 && data.first == 0) {
            mBinding?.arrowImgA?.rotation = -90f
            mBinding?.arrowImgA?.translationX = (data.first * mViewModel.listItemSizeWidth).toFloat()
            mBinding?.arrowImgA?.translationY =
                ((data.second + 1) * mViewModel.listItemSizeWidth).toFloat()
            mViewModel.translationAX = mBinding?.arrowImgA?.translationX ?: 0f
            mViewModel.translationAY = mBinding?.arrowImgA?.translationY ?: 0f
            animateA(AnimateDirectionEnum.VERTICAL)
        } else if (data.second == 0) {
            mBinding?.arrowImgA?.rotation = 0f
            mBinding?.arrowImgA?.translationX =
                ((data.first - 1) * mViewModel.listItemSizeWidth).toFloat()
            mBinding?.arrowImgA?.translationY = (data.second * mViewModel.listItemSizeWidth).toFloat()
            mViewModel.translationAX = mBinding?.arrowImgA?.translationX ?: 0f
            mViewModel.translationAY = mBinding?.arrowImgA?.translationY ?: 0f
            animateA(AnimateDirectionEnum.HORIZONTAL)
        } else {
            mBinding?.arrowImgA?.rotation = 90.0f
            mBinding?.arrowImgA?.translationX = (data.first * mViewModel.listItemSizeWidth).toFloat()
            mBinding?.arrowImgA?.translationY =
                ((data.second - 1) * mViewModel.listItemSizeWidth).toFloat()
            mViewModel.translationAX = mBinding?.arrowImgA?.translationX ?: 0f
            mViewModel.translationAY = mBinding?.arrowImgA?.translationY ?: 0f
            animateA(AnimateDirectionEnum.VERTICAL)
        }
    }

    override fun onDestroyView() {
        // These references belong to the destroyed view and are dropped so they do not outlive it.
        // The hint arrow's self-restarting animation is stopped with them.
        pauseAnimation()
        mClueAdapter = null
        mHorizontalCellAdapter = null
        mVerticalCellAdapter = null
        mViewModel.mClueList = null
        mBinding = null
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only the running flag is saved here. The elapsed time is kept in the game content
        // through pauseOffset.
        outState.putBoolean("isRunning", mViewModel.mIsRunning)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // With no saved state, the flag becomes false, so the next startChronometer call starts
        // the clock.
        mViewModel.mIsRunning = savedInstanceState?.getBoolean("isRunning") ?: false
        // Only a view recreated from saved state with an unfinished game restarts the clock here.
        // startChronometer acts only if the restored flag is false.
        if (savedInstanceState != null && !(mViewModel.mGameContent?.gameState == GameStateEnum.COMPLETED.state))
            startChronometer()
    }

    override fun onPause() {
        // A completed game was already saved and frozen by the completion observer, so nothing is
        // saved again here.
        if (!(mViewModel.mGameContent?.gameState == GameStateEnum.COMPLETED.state)) {
            pauseChronometer()
            mViewModel.saveGameState()
            mSharedViewModel.openSnapshot()
        }
        super.onPause()
    }

    /**
     * A completed game gets a base set so the display shows the frozen pauseOffset without
     * ticking. Otherwise, if stopped, base = now − pauseOffset. For example, pauseOffset 65,000 ms
     * makes the clock resume at 01:05. Both branches need mGameContent to be non-null.
     */
    internal fun startChronometer() {
        if (mViewModel.mGameContent?.gameState == GameStateEnum.COMPLETED.state) {
            mBinding?.toolbarContainer?.chronometer?.apply {
                base = SystemClock.elapsedRealtime() - mViewModel.mGameContent!!.pauseOffset
            }
        } else if (!mViewModel.mIsRunning) {
            mBinding?.toolbarContainer?.chronometer?.apply {
                base = SystemClock.elapsedRealtime() - mViewModel.mGameContent!!.pauseOffset
            }
            mBinding?.toolbarContainer?.chronometer?.start()
            mViewModel.mIsRunning = true
        }
    }

    private fun pauseChronometer() {
        // The guard stops a second pause from recomputing pauseOffset from a base that no longer
        // ticks.
        if (mViewModel.mIsRunning) {
            mBinding?.toolbarContainer?.chronometer?.stop()
            // The offset becomes the time currently shown. For example, base 10,000 and now 75,000
            // store 65,000 ms.
            mViewModel.mGameContent!!.pauseOffset =
                SystemClock.elapsedRealtime() - mBinding!!.toolbarContainer.chronometer.base
            mViewModel.mIsRunning = false
        }
    }

    /**
     * The running flag is untouched. A clock that is already running simply continues from the new
     * base, and a stopped one is started by the next startChronometer.
     */
    internal fun resetChronometer() {
        mBinding?.toolbarContainer?.chronometer?.base = SystemClock.elapsedRealtime()
        mViewModel.mGameContent!!.pauseOffset = 0L
    }


    /**
     * Runs one 500 ms leg of the arrow's 7 px bob. It moves from the current position to a point 7
     * px one side of the stored base. The flag flips at each start, so legs alternate sides. With
     * translationAX 200 on the horizontal axis, the legs go 200→193, 193→207, 207→193, and so on.
     * Each end builds a new animator, so the bob repeats until pauseAnimation clears it.
     */
    private fun animateA(direction: AnimateDirectionEnum) {
        val destination = when (direction) {
            AnimateDirectionEnum.HORIZONTAL -> {
                if (mViewModel.inversionAnimationA) mViewModel.translationAX + 7f else mViewModel.translationAX - 7f
            }
            else -> {
                if (mViewModel.inversionAnimationA) mViewModel.translationAY - 7f else mViewModel.translationAY + 7f
            }
        }
        mViewModel.animationA = ObjectAnimator.ofFloat(
            mBinding?.arrowImgA,
            if (direction == AnimateDirectionEnum.HORIZONTAL) "translationX" else "translationY",
            destination
        )
        mViewModel.animationA?.duration = 500
        mViewModel.animationA?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                mViewModel.inversionAnimationA = !mViewModel.inversionAnimationA
                mBinding?.arrowImgA?.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {
                animateA(direction)
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        mViewModel.animationA?.start()
    }

    /**
     * Does nothing for a finished game. Otherwise the clock stops while the advert dialog is open.
     */
    private fun showAdvertDialog() {
        if (mViewModel.mGameContent?.gameState == GameStateEnum.COMPLETED.state) {
            return
        }
        pauseChronometer()
        val advertDialogFragment = AdvertDialogFragment.newInstance()
        advertDialogFragment.setListener(object : AdvertDialogFragment.AdvertDialogListener {
            // A rewarded advert yields a hint and also adds the 30-second penalty.
            override fun onRewarded() {
                mViewModel.generateHintBasedOnNextMove()
                updateOffset()
                advertDialogFragment.dismissAllowingStateLoss()
            }

            // Any close of the dialog restarts the clock from the stored offset.
            override fun dismiss() {
                startChronometer()
            }
        })
        // This check comes after the clock is paused, so the clock stays stopped if the activity
        // is finishing.
        if (requireActivity().isFinishing) return
        advertDialogFragment.show(childFragmentManager, "AdvertDialogFragment")
    }

    // Adds a 30 second penalty to the elapsed game time
    private fun updateOffset() {
        // Pausing first makes pauseOffset hold the current time before the penalty is added.
        // Starting again sets base back by the larger offset. For example, 65,000 becomes 95,000,
        // and the display jumps from 01:05 to 01:35.
        pauseChronometer()
        mViewModel.mGameContent!!.pauseOffset = mViewModel.mGameContent!!.pauseOffset + 30000
        startChronometer()
    }

    /**
     * Stops the clock while the info dialog shows. Its dismiss callback starts it again.
     */
    private fun showInfoDialog() {
        pauseChronometer()
        val fragment =
            PuzzleInfoFragment.newInstance(bundleOf("creditBundle" to if (arguments?.getBoolean(
                    "isFromDailyChallenge"
                ) == true
            ) mViewModel.mGameContent?.puzzle?.credit
            else null))
        fragment.setDismissListener(object : PuzzleInfoFragment.DismissListener {
            override fun onDismiss() {
                startChronometer()
            }
        })
        fragment.show(childFragmentManager, "PuzzleInfoFragment")
    }

    /**
     * Used instead of the well-done dialog when the arguments mark this as the last puzzle.
     */
    private fun showCompleteDialog() {
        CompleteFragment.newInstance().show(childFragmentManager, "CompleteFragment")
    }

    private fun showWellDoneDialog(currentTime: Long) {
        // The puzzle's professorTime is scaled by 1000 so it is in the same milliseconds as
        // currentTime. A missing value gives 0.
        val professorTime = (mViewModel.mGameContent?.puzzle?.professorTime
            ?: 0) * 1000
        val wellDoneFragment = WellDoneFragment.newInstance(
            bundleOf(
                "currentTime" to currentTime,
                "professor_time" to professorTime,
                "creditBundle" to if (arguments?.getBoolean(
                        "isFromDailyChallenge"
                    ) == true
                ) mViewModel.mGameContent?.puzzle?.credit
                else null
            )
        )
        wellDoneFragment.setListener(object : WellDoneFragment.Listener {
            override fun onComplete() {
                // A lifetime count of completed games is kept in preferences. The extra dialog
                // appears only on the 2nd, 5th and 8th completions.
                val counter = PreferencesManager.getInt("numberOfCompletedGame", 0) + 1
                PreferencesManager.setInt("numberOfCompletedGame", counter)
                if (counter == 2 || counter == 5 || counter == 8)
                    showDialog(counter, requireContext())
                mSharedViewModel.openSnapshot()
            }

        })
        wellDoneFragment.show(childFragmentManager, "WellDoneFragment")
    }

    /**
     * Stops the clock while notes are open. On dismiss, the clue list is reloaded from the view
     * model's list and the clock restarts.
     */
    private fun showNoteDialog() {
        pauseChronometer()
        val fragment = NotesFragment.newInstance()
        fragment.setDismissListener(object : NotesFragment.DismissListener {
            override fun onDismiss() {
                mClueAdapter?.setData(mViewModel.mClueList)
                startChronometer()
            }
        })
        fragment.show(childFragmentManager, "NotesFragment")
    }

    private fun initListeners() {
        // Null cell lists are skipped, so the board keeps its last cells.
        mViewModel.cellsLiveData.observe(viewLifecycleOwner) { newCells ->
            newCells?.let { mBinding?.boardView?.updateCells(it) }
        }
        // Only the last history entry, the final board, is kept. The clock stops, and the finished
        // time is written into pauseOffset so a reopened puzzle shows it.
        mViewModel.gameCompletedLiveData.observe(viewLifecycleOwner) {
            // Read before pauseChronometer stops the clock. The value equals the shown elapsed
            // time, including penalties.
            val currentTime =
                SystemClock.elapsedRealtime() - mBinding!!.toolbarContainer.chronometer.base
            pauseChronometer()
            // last() needs at least one history entry to be present at completion.
            val answers =
                mViewModel.mGameContent?.gameHistory?.last()
            mViewModel.mGameContent?.gameHistory?.clear()
            mViewModel.mGameContent?.pauseOffset = currentTime
            answers?.let { mViewModel.mGameContent?.gameHistory?.add(it) }
            mViewModel.mGameContent?.gameState = GameStateEnum.COMPLETED.state
            mViewModel.saveGameState()
            mSharedViewModel.openSnapshot()
            if (mViewModel.isLast)
                showCompleteDialog()
            else showWellDoneDialog(currentTime)

        }
        // Enables onCellTouched for taps on the board.
        mBinding?.boardView?.registerTouchListener(this)
        mBinding?.btnInfo?.setOnClickListener {
            mBinding?.btnInfo?.preventDoubleClick()
            showInfoDialog()
        }
        mBinding?.btnNotes?.setOnClickListener {
            mBinding?.btnNotes?.preventDoubleClick()
            showNoteDialog()
        }
        // Only the confirmed path restarts the game. The clock then counts from zero again.
        mBinding?.btnReload?.setOnClickListener {
            mBinding?.btnReload?.preventDoubleClick()
            DialogUtils.createConfirmationDialog(
                requireContext(),
                title = resources.getString(R.string.replay_dialog_title),
                description = resources.getString(R.string.replay_dialog_description),
                positiveBtnText = resources.getString(R.string.replay),
                negativeBtnText = resources.getString(R.string.cancel),
                listener = object : DialogUtils.IConfirmationDialogListener {
                    override fun ok() {
                        mViewModel.onReloadClick()
                        resetChronometer()
                        startChronometer()
                    }

                    override fun cancel() {}
                }).show()
        }
    }

    private fun initToolbar() {
        mBinding?.toolbarContainer?.back?.visibility = View.VISIBLE
        mBinding?.toolbarContainer?.back?.setOnClickListener {
            // The view model's timer is cancelled before leaving, so it does not keep running
            // after the screen is popped.
            mViewModel.cancelTimer()
            findNavController().popBackStack()
        }
        mBinding?.toolbarContainer?.hintBtn?.setOnClickListener {
            mBinding?.toolbarContainer?.hintBtn?.preventDoubleClick()
            showAdvertDialog()
        }
    }


    /**
     * Uses pause, not cancel: cancel also fires onAnimationEnd, which would start another leg in
     * animateA. Clearing the reference lets showArrow build a fresh animator.
     */
    private fun pauseAnimation() {
        mViewModel.animationA?.pause()
        mBinding?.arrowImgA?.visibility = View.GONE
        mViewModel.animationA = null
    }

    private fun initRecyclerView() {
        // One cell size serves both header lists and the arrow. This keeps arrow offsets, which
        // are indexes times this size, aligned with the cells.
        mViewModel.listItemSizeWidth = getListItemWidth()
        mBinding?.arrowImgA?.layoutParams?.apply {
            width = mViewModel.listItemSizeWidth
            height = mViewModel.listItemSizeWidth
        }
        mBinding?.recyclerView?.apply {
            // Toggling a clue writes the checked state into the view model's list at that
            // position. Nothing is written while that list is null.
            mClueAdapter = ClueListAdapter(arrayListOf()) { position, isChecked ->
                mViewModel.mClueList?.get(position)?.checked = isChecked
            }
            adapter = mClueAdapter
        }

        mBinding?.horizontalRecyclerView?.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            mHorizontalCellAdapter =
                GameHorizontalListAdapter(
                    mViewModel.listItemSizeWidth,
                    mViewModel.mHorizontalItems!!
                ) {
                    // Taps are ignored once the game is completed. Otherwise the chosen column is
                    // stored and paired with the current row.
                    if (!(mViewModel.mGameContent?.gameState == GameStateEnum.COMPLETED.state)) {
                        mViewModel.checkedColIndex = it
                        mViewModel.updateColLine(mViewModel.checkedRowIndex, it)
                    }
                }
            adapter = mHorizontalCellAdapter
        }

        mBinding?.verticalRecyclerView?.apply {
            mVerticalCellAdapter =
                GameVerticalListAdapter(
                    mViewModel.listItemSizeWidth,
                    mViewModel.mVerticalItems!!
                ) {
                    // Like the column header, but it stores the row and pairs it with the current
                    // column.
                    if (!(mViewModel.mGameContent?.gameState == GameStateEnum.COMPLETED.state)) {
                        mViewModel.checkedRowIndex = it
                        mViewModel.updateRowLine(it, mViewModel.checkedColIndex)
                    }
                }
            adapter = mVerticalCellAdapter
        }
        mBinding?.horizontalRecyclerView?.disableAnimation()
        mBinding?.verticalRecyclerView?.disableAnimation()
        // Fills the clue list last, after all three adapters exist.
        mClueAdapter?.setData(mViewModel.mClueList)
    }

    /**
     * The dimen resource is read as a raw float ratio. The screen side left after removing that
     * share is split evenly among the columns. For example, width 1080 and ratio 0.2 with 9
     * columns gives 864 / 9 = 96 px. Landscape uses the height instead. The metrics come from the
     * system resources and cover the whole display.
     */
    private fun getListItemWidth(): Int {
        val width = Resources.getSystem().displayMetrics.widthPixels
        val height = Resources.getSystem().displayMetrics.heightPixels
        val value = TypedValue()
        resources.getValue(R.dimen.game_list_item_width, value, true)
        val ratio = value.float
        return if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            ((height - (height * ratio)) / mViewModel.mHorizontalItems!!.size).roundToInt()
        } else {
            ((width - (width * ratio)) / mViewModel.mHorizontalItems!!.size).roundToInt()
        }
    }


    private fun showValidate(incorrectCells: Int) {
        if (incorrectCells != 0) {
            val errorCellsString = SpannableString(
                incorrectCells.toString() + " "
                        + resources.getString(R.string.incorrect_cell) + " "
                        + resources.getString(R.string.incorrect_cell_press_error)
            )
            // The span covers the number, the space and the incorrect-cell text, so only that
            // leading part is styled. For example, with 3 errors and an incorrect-cell text of 9
            // characters, spanEnd is 1 + 1 + 9 = 11.
            val spanEnd = incorrectCells.toString().length + 1 +
                    resources.getString(R.string.incorrect_cell).length
            // The span does nothing on click. It only restyles its range: no underline, bold font
            // and the error colour.
            val errorCells = object : ClickableSpan() {
                override fun onClick(widget: View) {}
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    ds.typeface =
                        ResourcesCompat.getFont(
                            requireContext(),
                            R.font.sfuidisplay_bold
                        )
                    ds.color = ContextCompat.getColor(requireContext(), R.color.color_error)
                }
            }
            errorCellsString.setSpan(errorCells, 0, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            mBinding?.errorMsg?.text = errorCellsString
            // A fully transparent highlight keeps the styled range from flashing when pressed
            // under LinkMovementMethod.
            mBinding?.errorMsg?.highlightColor = Color.parseColor("#00000000")
            mBinding?.errorMsg?.movementMethod = LinkMovementMethod.getInstance()
        } else mBinding?.errorMsg?.text = getString(R.string.no_errors)
        animateErrorMsg()
    }

    /**
     * Cancelling first lets a new check restart the message from invisible. It fades in over 800
     * ms, stays about 3.5 s through the start delay, and fades out over 700 ms. It then becomes
     * INVISIBLE, so its layout space stays reserved.
     */
    private fun animateErrorMsg() {
        mBinding?.errorMsg?.animate()?.cancel()
        mBinding?.errorMsg?.alpha = 0f
        mBinding?.errorMsg?.visibility = View.VISIBLE

        mBinding?.errorMsg?.animate()?.alpha(1f)?.setStartDelay(0)
            ?.setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    mBinding?.errorMsg?.animate()?.alpha(0f)?.setStartDelay(3500)
                        ?.setListener(object : Animator.AnimatorListener {
                            override fun onAnimationStart(animation: Animator) {
                            }

                            override fun onAnimationEnd(animation: Animator) {
                                mBinding?.errorMsg?.visibility = View.INVISIBLE
                                mBinding?.errorMsg?.animate()?.cancel()
                            }

                            override fun onAnimationCancel(animation: Animator) {}
                            override fun onAnimationRepeat(animation: Animator) {}
                        })?.duration = 700
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })?.duration = 800
    }

    /**
     * Ignored once completed. Otherwise both header lists highlight the touched row and column so
     * they match the board selection.
     */
    override fun onCellTouched(row: Int, col: Int) {
        if (mViewModel.mGameContent?.gameState == GameStateEnum.COMPLETED.state) return
        mViewModel.updateSelectedCell(row, col)
        mHorizontalCellAdapter?.setCheckedPosition(col)
        mVerticalCellAdapter?.setCheckedPosition(row)
    }
}
