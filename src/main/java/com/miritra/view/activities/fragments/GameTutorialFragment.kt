/*
 * Runs one tutorial puzzle screen. It looks up the puzzle named in its arguments, passes it to
 * GameTutorialFragmentViewModel, and connects a BoardView, two header lists, a clue list and a
 * toolbar chronometer to that view model's LiveData. Board touches and header taps go into the
 * view model, and the view model answers through observers that redraw cells, place the professor
 * hint panel, bob up to three arrows and flash an error count. Elapsed time is kept in
 * mGameContent.pauseOffset: each pause folds the running clock into it and each start rebuilds the
 * chronometer base from it, so the two calls must alternate around dialogs and lifecycle changes.
 * Animators, arrow bases and the running flag live on the view model, while the binding and
 * adapters are dropped in onDestroyView.
 */
package com.miritra.view.activities.fragments

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.os.SystemClock
import android.text.SpannableString
import android.text.Spanned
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
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.miritra.BoardView
import com.miritra.R
import com.miritra.base.view.BaseFragment
import com.miritra.databinding.FragmentGameTutorialBinding
import com.miritra.shared.enums.AnimateDirectionEnum
import com.miritra.shared.enums.GameStateEnum
import com.miritra.shared.extensions.disableAnimation
import com.miritra.shared.extensions.preventDoubleClick
import com.miritra.shared.managers.DataManager
import com.miritra.shared.utils.DialogUtils
import com.miritra.view.activities.dialogFragment.NotesFragment
import com.miritra.view.activities.dialogFragment.TutorialFragment
import com.miritra.view.activities.dialogFragment.WellDoneFragment
import com.miritra.view.adapters.ClueListAdapter
import com.miritra.view.adapters.GameHorizontalListAdapter
import com.miritra.view.adapters.GameVerticalListAdapter
import com.miritra.viewModel.GameTutorialFragmentViewModel
import com.miritra.viewModel.SharedViewModel
import kotlin.math.roundToInt

class GameTutorialFragment : BaseFragment(), BoardView.OnCellTouchListener {

    /**
     * Row header list. onCellTouched moves its checked position to the touched row, and a tap on
     * it sends the row index back to the view model.
     */
    private var mVerticalCellAdapter: GameVerticalListAdapter? = null
    /**
     * Column header list, kept in step with the board's selected column in the same way as the row
     * list.
     */
    private var mHorizontalCellAdapter: GameHorizontalListAdapter? = null
    /**
     * Clue list. Its toggles write straight into mViewModel.mClueList, and it is reloaded from
     * that list after the notes dialog closes.
     */
    private var mClueAdapter: ClueListAdapter? = null
    /**
     * Null between onDestroyView and the next onCreateView, so late callbacks such as animator
     * listeners reach the views through ?. and then do nothing.
     */
    internal var mBinding: FragmentGameTutorialBinding? = null

    /**
     * Created on first use through BaseFragment.createViewModel. Besides the puzzle data, it owns
     * the chronometer's running flag, the arrow animators and their base translations.
     */
    internal val mViewModel: GameTutorialFragmentViewModel by lazy {
        createViewModel<GameTutorialFragmentViewModel>()
    }
    /**
     * Activity-scoped, so the same instance is shared with other fragments of the activity. This
     * screen only calls openSnapshot on it: when leaving an unfinished game and when the well-done
     * dialog completes.
     */
    private val mSharedViewModel by activityViewModels<SharedViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The lifecycleOwner lets the layout's data bindings observe LiveData on the view model
        // bound here.
        mBinding = FragmentGameTutorialBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = this@GameTutorialFragment
            viewModel = mViewModel
        }

        return mBinding!!.root
    }

    override fun onResume() {
        super.onResume()
        // The clock starts before the first-time check. showTutorialDialog then pauses it, storing
        // the little time that has passed into pauseOffset.
        startChronometer()
        // The tutorial dialog appears once per view model, not on every resume. The chronometer is
        // paused while it is shown and restarted when it is dismissed.
        if (mViewModel.mIsFirstTime) {
            showTutorialDialog()
            mViewModel.mIsFirstTime = false
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only the running flag goes into the bundle; elapsed time is already held in
        // mGameContent.pauseOffset.
        outState.putBoolean("isRunning", mViewModel.mIsRunning)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Runs only when state is being restored. A finished game keeps its frozen clock. An
        // unfinished one restarts the clock, which does nothing if mIsRunning came back true, and
        // rebuilds the current hint.
        if (savedInstanceState != null) {
            mViewModel.mIsRunning = savedInstanceState.getBoolean("isRunning")
            if (mViewModel.mGameContent?.gameState != GameStateEnum.COMPLETED.state) {
                startChronometer()
                mViewModel.generateHintBasedOnNextMove()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both ids come from the navigation arguments. If either lookup misses, data is null, the
        // title stays unset and setData receives null.
        val puzzlePackId = arguments?.getString("puzzlePackBundle")
        val puzzleId = arguments?.getString("puzzleIdBundle")
        val data = DataManager.getPuzzlePackList().firstOrNull { it.puzzlePackID == puzzlePackId }
            ?.puzzles?.firstOrNull { puzzleModel ->
                puzzleModel.puzzleID == puzzleId
            }
        data?.let {
            mBinding?.title = it.title
        }
        mViewModel.setData(data)
        // With a single snapshot in the history and the game not completed, the clock starts from
        // zero instead of any stored offset; a completed game keeps its final time.
        if (mViewModel.mGameContent?.gameHistory?.size == 1) {
            if (mViewModel.mGameContent?.gameState != GameStateEnum.COMPLETED.state) {
                mViewModel.mGameContent!!.pauseOffset = 0L
            }
        }
        // The order matters. initRecyclerView needs mHorizontalItems from setData to size the
        // cells, and the hint value posted last is delivered to the observer registered in
        // initViewModels.
        initToolbar()
        initListeners()
        initRecyclerView()
        initViewModels()
        mViewModel.showHintLiveData.postValue(true)
    }

    /**
     * The adapters and binding are dropped so nothing keeps the destroyed view tree alive; the
     * view model and its animators stay.
     */
    override fun onDestroyView() {
        mClueAdapter = null
        mHorizontalCellAdapter = null
        mVerticalCellAdapter = null
        mBinding = null
        super.onDestroyView()
    }

    /**
     * Adds a 30-second penalty. The pause folds the live time into pauseOffset, the addition
     * raises it, and the start rebuilds the base from it. Example: 45 s elapsed gives 45000, then
     * 75000, and the clock reads 1:15.
     */
    private fun updateOffset() {
        pauseChronometer()
        mViewModel.mGameContent!!.pauseOffset = mViewModel.mGameContent!!.pauseOffset + 30 * 1000
        startChronometer()
    }

    private fun initViewModels() {
        // The emitted value is the number of wrong cells, where 0 means none.
        mViewModel.errorCountLiveData.observe(viewLifecycleOwner) {
            showValidate(incorrectCells = it)
        }
        // Each check event costs time through updateOffset; the emitted value itself is not used.
        mViewModel.onCheckClickLiveData.observe(viewLifecycleOwner) {
            updateOffset()
        }
        // The emitted float becomes the vertical bias of the professor panel, running from 0 at
        // the top of its constraints to 1 at the bottom. In landscape the layout keeps its own
        // position and the panel is only shown.
        mViewModel.hintPosition.observe(viewLifecycleOwner) {
            if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                val set = ConstraintSet()

                val root = mBinding?.root

                // Cloning from the root copies its current constraints, so applying the set back
                // changes only the bias.
                set.clone(root)
                set.setVerticalBias(R.id.professor_container, it)
                set.applyTo(root)
            }
            mBinding?.professorContainer?.isVisible = true
        }
        mViewModel.showHintLiveData.observe(viewLifecycleOwner) {
            // Turning hints on restarts the hint sequence from index 0 rather than resuming where
            // it stopped.
            if (it) {
                mViewModel.mCurrentTutorialHintIndex = 0
                mViewModel.generateHintBasedOnNextMove()
            } else {
                mViewModel.cancelFlashingTimer()
                // Reposting mCells makes the cellsLiveData observer redraw the board from the view
                // model's current cells.
                mViewModel.cellsLiveData.postValue(mViewModel.mCells)
                pauseAnimation()
                mBinding?.professorContainer?.isVisible = false
            }
        }

        // Each pair places arrows A, B and C in list order; first scales translationX and second
        // scales translationY, both in units of listItemSizeWidth. A first value of -1 in the
        // first pair means no arrows, and pairs past the third are ignored.
        mViewModel.showArrowLiveData.observe(viewLifecycleOwner) {
            if (it[0].first == -1) {
                pauseAnimation()
                return@observe
            }

            for (i in it.indices) {
                when (i) {
                    0 -> {
                        // Each arrow's running animation is paused before it is replaced, so no
                        // old loop keeps chaining.
                        mViewModel.animationA?.pause()

                        // At (0,0) the arrow sits one cell below and bobs vertically. With second
                        // equal to 0 it sits one cell to the left and bobs horizontally. Otherwise
                        // it sits one cell above and bobs vertically. Example with width 100:
                        // (3,0) gives x 200, y 0, rotation 0; (2,4) gives x 200, y 300, rotation
                        // 90.
                        when {
                            (it[i].second == 0) && (it[i].first == 0) -> {
                                mBinding?.arrowImgA?.rotation = -90f
                                mBinding?.arrowImgA?.translationX =
                                    (it[i].first * mViewModel.listItemSizeWidth).toFloat()
                                mBinding?.arrowImgA?.translationY =
                                    ((it[i].second + 1) * mViewModel.listItemSizeWidth).toFloat()
                                // The base translation is stored so animateA computes its ±7 px
                                // targets from it rather than from the moving view.
                                mViewModel.translationAX = mBinding?.arrowImgA?.translationX!!
                                mViewModel.translationAY = mBinding?.arrowImgA?.translationY!!

                                animateA(AnimateDirectionEnum.VERTICAL)
                            }
                            it[i].second == 0 -> {
                                mBinding?.arrowImgA?.rotation = 0f
                                mBinding?.arrowImgA?.translationX =
                                    ((it[i].first - 1) * mViewModel.listItemSizeWidth).toFloat()
                                mBinding?.arrowImgA?.translationY =
                                    (it[i].second * mViewModel.listItemSizeWidth).toFloat()
                                mViewModel.translationAX = mBinding?.arrowImgA?.translationX!!
                                mViewModel.translationAY = mBinding?.arrowImgA?.translationY!!

                                animateA(AnimateDirectionEnum.HORIZONTAL)
                            }
                            else -> {
                                mBinding?.arrowImgA?.rotation = 90f
                                mBinding?.arrowImgA?.translationX =
                                    (it[i].first * mViewModel.listItemSizeWidth).toFloat()
                                mBinding?.arrowImgA?.translationY =
                                    ((it[i].second - 1) * mViewModel.listItemSizeWidth).toFloat()
                                mViewModel.translationAX = mBinding?.arrowImgA?.translationX!!
                                mViewModel.translationAY = mBinding?.arrowImgA?.translationY!!

                                animateA(AnimateDirectionEnum.VERTICAL)
                            }
                        }
                    }
                    // Arrow B, and below it arrow C, use the same three placement cases as arrow
                    // A, storing their bases in translationB* and translationC*.
                    1 -> {
                        mViewModel.animationB?.pause()
                        when {
                            (it[i].second == 0) && (it[i].first == 0) -> {
                                mBinding?.arrowImgB?.rotation = -90f
                                mBinding?.arrowImgB?.translationX =
                                    (it[i].first * mViewModel.listItemSizeWidth).toFloat()
                                mBinding?.arrowImgB?.translationY =
                                    ((it[i].second + 1) * mViewModel.listItemSizeWidth).toFloat()
                                mViewModel.translationBX = mBinding?.arrowImgB?.translationX!!
                                mViewModel.translationBY = mBinding?.arrowImgB?.translationY!!

                                animateB(AnimateDirectionEnum.VERTICAL)
                            }
                            it[i].second == 0 -> {
                                mBinding?.arrowImgB?.rotation = 0f
                                mBinding?.arrowImgB?.translationX =
                                    ((it[i].first - 1) * mViewModel.listItemSizeWidth).toFloat()
                                mBinding?.arrowImgB?.translationY =
                                    (it[i].second * mViewModel.listItemSizeWidth).toFloat()
                                mViewModel.translationBX = mBinding?.arrowImgB?.translationX!!
                                mViewModel.translationBY = mBinding?.arrowImgB?.translationY!!

                                animateB(AnimateDirectionEnum.HORIZONTAL)
                            }
                            else -> {
                                mBinding?.arrowImgB?.rotation = 90f
                                mBinding?.arrowImgB?.translationX =
                                    (it[i].first * mViewModel.listItemSizeWidth).toFloat()
                                mBinding?.arrowImgB?.translationY =
                                    ((it[i].second - 1) * mViewModel.listItemSizeWidth).toFloat()
                                mViewModel.translationBX = mBinding?.arrowImgB?.translationX!!
                                mViewModel.translationBY = mBinding?.arrowImgB?.translationY!!

                                animateB(AnimateDirectionEnum.VERTICAL)
                            }
                        }
                    }
                    2 -> {
                        mViewModel.animationC?.pause()
                        when {
                            (it[i].second == 0) && (it[i].first == 0) -> {
                                mBinding?.arrowImgC?.rotation = -90f
                                mBinding?.arrowImgC?.translationX =
                                    (it[i].first * mViewModel.listItemSizeWidth).toFloat()
                                mBinding?.arrowImgC?.translationY =
                                    ((it[i].second + 1) * mViewModel.listItemSizeWidth).toFloat()
                                mViewModel.translationCX = mBinding?.arrowImgC?.translationX!!
                                mViewModel.translationCY = mBinding?.arrowImgC?.translationY!!

                                animateC(AnimateDirectionEnum.VERTICAL)
                            }
                            it[i].second == 0 -> {
                                mBinding?.arrowImgC?.rotation = 0f
                                mBinding?.arrowImgC?.translationX =
                                    ((it[i].first - 1) * mViewModel.listItemSizeWidth).toFloat()
                                mBinding?.arrowImgC?.translationY =
                                    (it[i].second * mViewModel.listItemSizeWidth).toFloat()
                                mViewModel.translationCX = mBinding?.arrowImgC?.translationX!!
                                mViewModel.translationCY = mBinding?.arrowImgC?.translationY!!

                                animateC(AnimateDirectionEnum.HORIZONTAL)
                            }
                            else -> {
                                mBinding?.arrowImgC?.rotation = 90f
                                mBinding?.arrowImgC?.translationX =
                                    (it[i].first * mViewModel.listItemSizeWidth).toFloat()
                                mBinding?.arrowImgC?.translationY =
                                    ((it[i].second - 1) * mViewModel.listItemSizeWidth).toFloat()
                                mViewModel.translationCX = mBinding?.arrowImgC?.translationX!!
                                mViewModel.translationCY = mBinding?.arrowImgC?.translationY!!

                                animateC(AnimateDirectionEnum.VERTICAL)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Leaving an unfinished game stops the arrows and folds the live time into pauseOffset before
     * saving, so the saved state carries the current time. A completed game was already saved when
     * it finished.
     */
    override fun onPause() {
        if (mViewModel.mGameContent?.gameState != GameStateEnum.COMPLETED.state) {
            pauseAnimation()
            pauseChronometer()
            mViewModel.saveGameState()

            mSharedViewModel.openSnapshot()
        }
        super.onPause()
    }

    override fun onDestroy() {
        // The flashing timer is cancelled here as well as on back, so it is stopped whenever the
        // fragment is destroyed.
        mViewModel.cancelFlashingTimer()
        super.onDestroy()
    }

    /**
     * Skip inside the help dialog goes to onSkipPressed, which marks the game skipped and leaves
     * the screen instead of resuming the clock.
     */
    private fun showTutorialDialog() {
        pauseChronometer()
        val fragment = TutorialFragment.newInstance().apply {
            setDismissListener(object : TutorialFragment.DismissListener {
                override fun onSkipClickListener() {
                    onSkipPressed()
                }

                override fun onDismiss() {
                    startChronometer()
                }
            })
        }
        fragment.show(childFragmentManager, "TutorialFragment")
    }

    /**
     * Marks the tutorial as skipped and saves before popping, so the stored state records the
     * skip. The clock is not paused here; onPause does that as the screen leaves.
     */
    private fun onSkipPressed() {
        mViewModel.mGameContent?.gameState = GameStateEnum.SKIPED.state
        mViewModel.saveGameState()
        findNavController().popBackStack()
    }

    /**
     * On dismiss the clue list is reloaded so it shows mViewModel.mClueList as it stands after the
     * dialog. The clock is paused while the dialog is open.
     */
    private fun showNoteDialog() {
        pauseChronometer()
        val fragment = NotesFragment.newInstance().apply {
            setDismissListener(object : NotesFragment.DismissListener {
                override fun onDismiss() {
                    mClueAdapter?.setData(mViewModel.mClueList)
                    startChronometer()
                }

            })
        }
        fragment.show(childFragmentManager, "NotesFragment")
    }

    private fun initListeners() {
        mViewModel.cellsLiveData.observe(viewLifecycleOwner) { list ->
            mBinding?.boardView?.updateCells(list)
        }

        mViewModel.gameCompletedLiveData.observe(viewLifecycleOwner) {
            // Elapsed time is read before anything stops the clock: now minus base equals the time
            // on display.
            val segmentTime = SystemClock.elapsedRealtime() - mBinding?.toolbarContainer?.chronometer?.base!!
            // The clock stops at the finish, so no later pause moves the final time.
            pauseChronometer()
            // The history is cut to its final snapshot, and pauseOffset is set to the measured
            // time so that startChronometer later shows it frozen.
            val lastSnapshot = mViewModel.mGameContent?.gameHistory?.last()

            mViewModel.mGameContent?.gameHistory?.clear()

            mViewModel.mGameContent?.pauseOffset = segmentTime
            if (lastSnapshot != null) {
                mViewModel.mGameContent?.gameHistory?.add(lastSnapshot)
            }
            mViewModel.mGameContent?.gameState = GameStateEnum.COMPLETED.state
            mViewModel.saveGameState()
            // The dialog receives the same measured time that was saved.
            showWellDoneDialog(segmentTime)
        }

        // Board touches arrive in onCellTouched.
        mBinding?.boardView?.registerTouchListener(listener = this)

        mBinding?.btnTutorialSkip?.setOnClickListener {
            preventDoubleClick(it)
            onSkipPressed()
        }

        mBinding?.btnInfo?.setOnClickListener {
            preventDoubleClick(it)
            showTutorialDialog()
        }

        mBinding?.btnNotes?.setOnClickListener {
            preventDoubleClick(it)
            showNoteDialog()
        }

        // The professor panel's next button steps the view model's hint sequence.
        mBinding?.layoutProfessorContainer?.nextBtn?.setOnClickListener {
            mViewModel.nextButtonClickListener()
        }

        // Replay needs confirmation. The chosen action is handled by ConfirmationListener, which
        // receives this fragment.
        mBinding?.btnReload?.setOnClickListener {
            preventDoubleClick(it)
            DialogUtils.createConfirmationDialog(
                requireContext(),
                resources.getString(R.string.replay_dialog_title),
                resources.getString(R.string.replay_dialog_description),
                resources.getString(R.string.replay),
                resources.getString(R.string.cancel),
                ConfirmationListener(this@GameTutorialFragment)
            ).show()
        }
    }

    private fun initToolbar() {
        mBinding?.toolbarContainer?.back?.isVisible = true
        mBinding?.toolbarContainer?.back?.setOnClickListener {
            // Back stops the hint flashing before leaving; onPause then saves the game.
            mViewModel.cancelFlashingTimer()
            findNavController().popBackStack()
        }

        mBinding?.toolbarContainer?.hintBtn?.setOnClickListener {
            // Hints cannot be toggled once the puzzle is completed. Otherwise the current value is
            // flipped and the showHintLiveData observer does the work.
            if (mViewModel.mGameContent?.gameState == GameStateEnum.COMPLETED.state) return@setOnClickListener

            mViewModel.showHintLiveData.postValue(!mViewModel.showHintLiveData.value!!)
        }
    }

    /**
     * Rebuilds the chronometer base so the display reads pauseOffset at this moment. A completed
     * game only gets the base set, which freezes the display at the final time. An unfinished one
     * also starts ticking, unless mIsRunning shows it already is; this keeps repeated calls from
     * rewinding the base. Example: pauseOffset 95000 sets the base to now minus 95000, shown as
     * 1:35.
     */
    internal fun startChronometer() {
        if (mViewModel.mGameContent?.gameState == GameStateEnum.COMPLETED.state) {
            mBinding?.toolbarContainer?.chronometer?.base = SystemClock.elapsedRealtime() - mViewModel.mGameContent!!.pauseOffset
        } else if (!mViewModel.mIsRunning) {
            mBinding?.toolbarContainer?.chronometer?.base = SystemClock.elapsedRealtime() - mViewModel.mGameContent!!.pauseOffset
            mBinding?.toolbarContainer?.chronometer?.start()
            mViewModel.mIsRunning = true
        }
    }

    /**
     * The inverse of startChronometer: it stops the display and stores now minus base, the time
     * shown, into pauseOffset. A second call while stopped does nothing, so the stored offset is
     * not overwritten.
     */
    private fun pauseChronometer() {
        if (mViewModel.mIsRunning) {
            mBinding?.toolbarContainer?.chronometer?.stop()
            mViewModel.mGameContent!!.pauseOffset = SystemClock.elapsedRealtime() - mBinding?.toolbarContainer?.chronometer?.base!!
            mViewModel.mIsRunning = false
        }
    }

    /**
     * Zeroes both the displayed base and the stored offset. It neither starts nor stops ticking
     * and leaves mIsRunning as it is.
     */
    internal fun resetChronometer() {
        mBinding?.toolbarContainer?.chronometer?.base = SystemClock.elapsedRealtime()
        mViewModel.mGameContent!!.pauseOffset = 0
    }

    /**
     * Bobs arrow A by 7 px around its stored base. Each run animates from where the view is to one
     * side of the base; onAnimationStart flips inversionAnimationA, and onAnimationEnd calls this
     * method again, so runs alternate sides every 500 ms. Pausing the animator keeps
     * onAnimationEnd from firing and ends the loop. Example: horizontal base 200 with the flag
     * false gives 193, then 207, then 193.
     */
    private fun animateA(type: AnimateDirectionEnum) {
        val value = when (type) {
            AnimateDirectionEnum.HORIZONTAL -> {
                if (mViewModel.inversionAnimationA) {
                    mViewModel.translationAX + 7f
                } else {
                    mViewModel.translationAX - 7f
                }
            }
            else -> {
                if (mViewModel.inversionAnimationA) {
                    mViewModel.translationAY - 7f
                } else {
                    mViewModel.translationAY + 7f
                }
            }
        }
        // ofFloat with a single value animates from the property's current value, so the first run
        // starts at the base set by the arrow observer.
        mViewModel.animationA = ObjectAnimator.ofFloat(
            mBinding?.arrowImgA,
            if (type == AnimateDirectionEnum.HORIZONTAL) "translationX" else "translationY",
            value
        )
        mViewModel.animationA?.apply {
            duration = 500
            addListener(object: Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    animateA(type)
                }

                override fun onAnimationStart(animation: Animator) {
                    mViewModel.inversionAnimationA = !mViewModel.inversionAnimationA
                    mBinding?.arrowImgA?.isVisible = true
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            })
            start()
        }
    }

    /**
     * The same loop as animateA, for arrow B. The side is read from inversionAnimationA, which
     * this method never flips, and the signs are the reverse of animateA's, so B's target changes
     * only when animateA flips that flag.
     */
    private fun animateB(type: AnimateDirectionEnum) {
        val value = when (type) {
            AnimateDirectionEnum.HORIZONTAL -> {
                if (!mViewModel.inversionAnimationA) {
                    mViewModel.translationBX + 7f
                } else {
                    mViewModel.translationBX - 7f
                }
            }
            else -> {
                if (!mViewModel.inversionAnimationA) {
                    mViewModel.translationBY - 7f
                } else {
                    mViewModel.translationBY + 7f
                }
            }
        }
        mViewModel.animationB = ObjectAnimator.ofFloat(
            mBinding?.arrowImgB,
            if (type == AnimateDirectionEnum.HORIZONTAL) "translationX" else "translationY",
            value
        )
        mViewModel.animationB?.apply {
            duration = 500
            addListener(object: Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    animateB(type)
                }

                override fun onAnimationStart(animation: Animator) {
                    mBinding?.arrowImgB?.isVisible = true
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            })
            start()
        }
    }

    /**
     * The same as animateB, for arrow C, also keyed on inversionAnimationA.
     */
    private fun animateC(type: AnimateDirectionEnum) {
        val value = when (type) {
            AnimateDirectionEnum.HORIZONTAL -> {
                if (!mViewModel.inversionAnimationA) {
                    mViewModel.translationCX + 7f
                } else {
                    mViewModel.translationCX - 7f
                }
            }
            else -> {
                if (!mViewModel.inversionAnimationA) {
                    mViewModel.translationCY - 7f
                } else {
                    mViewModel.translationCY + 7f
                }
            }
        }
        mViewModel.animationC = ObjectAnimator.ofFloat(
            mBinding?.arrowImgC,
            if (type == AnimateDirectionEnum.HORIZONTAL) "translationX" else "translationY",
            value
        )
        mViewModel.animationC?.apply {
            duration = 500
            addListener(object: Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    animateC(type)
                }

                override fun onAnimationStart(animation: Animator) {
                    mBinding?.arrowImgC?.isVisible = true
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            })
            start()
        }
    }

    /**
     * Cell size in px. It takes the display dimension across the board (width in portrait, height
     * in landscape), subtracts the fraction game_list_item_width of it, and divides by the number
     * of column headers. Example: 1080 px wide with fraction 0.2 and 6 columns gives (1080 − 216)
     * / 6 = 144.
     */
    private fun getListItemWidth(): Int {
        val displayWidth = Resources.getSystem().displayMetrics.widthPixels
        val displayHeight = Resources.getSystem().displayMetrics.heightPixels

        val value = TypedValue()
        // With resolveRefs true, references are followed; the dimen is then read as a plain float
        // fraction.
        resources.getValue(R.dimen.game_list_item_width, value, true)
        val multiplier = value.float

        return if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            ((displayHeight - (multiplier * displayHeight)) / mViewModel.mHorizontalItems!!.size).roundToInt()
        } else {
            ((displayWidth - (multiplier * displayWidth)) / mViewModel.mHorizontalItems!!.size).roundToInt()
        }
    }

    private fun initRecyclerView() {
        // The arrows are sized to exactly one cell, so their translations, which are whole cells,
        // line up with the board.
        mViewModel.listItemSizeWidth = getListItemWidth()

        mBinding?.arrowImgA?.layoutParams?.width = mViewModel.listItemSizeWidth
        mBinding?.arrowImgA?.layoutParams?.height = mViewModel.listItemSizeWidth

        mBinding?.arrowImgB?.layoutParams?.width = mViewModel.listItemSizeWidth
        mBinding?.arrowImgB?.layoutParams?.height = mViewModel.listItemSizeWidth

        mBinding?.arrowImgC?.layoutParams?.width = mViewModel.listItemSizeWidth
        mBinding?.arrowImgC?.layoutParams?.height = mViewModel.listItemSizeWidth

        mBinding?.recyclerView?.apply {
            // Toggling a clue writes its checked state into the view model's clue list by
            // position.
            mClueAdapter = ClueListAdapter(ArrayList()) { position, isChecked ->
                mViewModel.mClueList?.get(position)?.checked = isChecked
            }
            adapter = mClueAdapter
        }

        mBinding?.horizontalRecyclerView?.apply {
            layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false
            )
            mHorizontalCellAdapter = GameHorizontalListAdapter(
                listItemSize = mViewModel.listItemSizeWidth,
                mItems = mViewModel.mHorizontalItems!!,
                listener = { position ->
                    if (mViewModel.mGameContent?.gameState != GameStateEnum.COMPLETED.state) {
                        // A column tap records the column and redraws the line against the
                        // currently checked row; it is ignored once the game is completed.
                        mViewModel.checkedColIndex = position
                        mViewModel.updateColLine(
                            row = mViewModel.checkedRowIndex,
                            col = position
                        )
                    }
                }
            )
            adapter = mHorizontalCellAdapter
        }
        mBinding?.verticalRecyclerView?.apply {
            mVerticalCellAdapter = GameVerticalListAdapter(
                listItemSize = mViewModel.listItemSizeWidth,
                mItems = mViewModel.mVerticalItems!!,
                listener = { position ->
                    if (mViewModel.mGameContent?.gameState != GameStateEnum.COMPLETED.state) {
                        // A row tap records the row and redraws the line against the currently
                        // checked column, with the same completion guard.
                        mViewModel.checkedRowIndex = position
                        mViewModel.updateRowLine(
                            row = position,
                            col = mViewModel.checkedColIndex
                        )
                    }
                }
            )
            adapter = mVerticalCellAdapter
        }

        mBinding?.horizontalRecyclerView?.disableAnimation()
        mBinding?.verticalRecyclerView?.disableAnimation()

        // The clue adapter starts with an empty list and is filled here once the view model has
        // its data.
        mClueAdapter?.setData(mViewModel.mClueList)
    }

    private fun showWellDoneDialog(currentTime: Long) {
        val professorTime = mViewModel.mGameContent?.puzzleTutorial?.professorTime
        // professorTime is converted with toInt and scaled to milliseconds to match currentTime,
        // falling back to 0 when missing; for example, 90 becomes 90000.
        val professorTimeInMillis = professorTime?.toInt()?.times(1000) ?: 0
        val fragment = WellDoneFragment.newInstance(
            bundleOf(
                "currentTime" to currentTime,
                "professor_time" to professorTimeInMillis,
            )
        ).apply {
            setListener(object : WellDoneFragment.Listener {
                override fun onComplete() {
                    // Completing the dialog opens the snapshot on the shared view model, the same
                    // call onPause makes.
                    mSharedViewModel.openSnapshot()
                }
            })
        }
        fragment.show(childFragmentManager, "WellDoneFragment")
    }

    /**
     * Shows the result of a check. With errors, the count and its label are drawn bold in the
     * error colour, followed by the rest of the message; with none, the no-errors string is shown.
     * In either case the message then fades in and out.
     */
    private fun showValidate(incorrectCells: Int) {
        if (incorrectCells != 0) {
            val text = SpannableString("$incorrectCells ${resources.getString(R.string.incorrect_cell)} ${resources.getString(R.string.incorrect_cell_press_error)}")
            // The span covers the count and the "incorrect cell" label
            val clickIndex = incorrectCells.toString().length + 1 + resources.getString(R.string.incorrect_cell).length
            // Example: 12 errors give 2 + 1 + the label length, so the span ends right after the
            // label and leaves the following space and sentence plain.
            text.setSpan(
                object : ClickableSpan() {
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false
                        ds.typeface = ResourcesCompat.getFont(requireContext(), R.font.sfuidisplay_bold)
                        ds.color = ContextCompat.getColor(requireContext(), R.color.color_error)
                    }

                    override fun onClick(widget: View) {

                    }

                },
                0,
                clickIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            mBinding?.errorMsg?.text = text
            // A fully transparent highlight keeps a tap on the span from showing a selection
            // colour.
            mBinding?.errorMsg?.highlightColor = Color.parseColor("#00000000")
            mBinding?.errorMsg?.movementMethod = LinkMovementMethod.getInstance()
        } else {
            mBinding?.errorMsg?.text = getString(R.string.no_errors)
        }

        animateErrorMsg()
    }

    /**
     * Cancels any fade in progress, then fades the message in over 800 ms. When that ends, it
     * waits 3500 ms, fades out over 700 ms and sets the view to GONE. A new call partway through
     * restarts from alpha 0.
     */
    private fun animateErrorMsg() {
        mBinding?.errorMsg?.animate()?.cancel()
        mBinding?.errorMsg?.alpha = 0f
        mBinding?.errorMsg?.visibility = View.VISIBLE

        mBinding?.errorMsg?.animate()
            ?.alpha(1f)
            ?.setStartDelay(0)
            ?.setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    // Setting a new listener here replaces the fade-in listener on the same view
                    // animator, so this end handler does not run again after the fade-out.
                    mBinding?.errorMsg?.animate()
                        ?.alpha(0f)
                        ?.setStartDelay(3500)
                        ?.setListener(object : Animator.AnimatorListener {
                            override fun onAnimationStart(animation: Animator) {}
                            override fun onAnimationCancel(animation: Animator) {}
                            override fun onAnimationRepeat(animation: Animator) {}

                            override fun onAnimationEnd(animation: Animator) {
                                mBinding?.errorMsg?.visibility = View.GONE
                            }
                        })
                        ?.setDuration(700)
                }
            })
            ?.duration = 800
    }

    /**
     * Pausing keeps each animator from reaching onAnimationEnd, which would chain another run. The
     * references are then dropped and the arrows hidden, so the next arrow update creates fresh
     * animators.
     */
    private fun pauseAnimation() {
        mViewModel.animationA?.pause()
        mViewModel.animationB?.pause()
        mViewModel.animationC?.pause()
        mBinding?.arrowImgA?.isVisible = false
        mBinding?.arrowImgB?.isVisible = false
        mBinding?.arrowImgC?.isVisible = false
        mViewModel.animationA = null
        mViewModel.animationB = null
        mViewModel.animationC = null
    }

    /**
     * Ignored after completion. Otherwise the view model selects the cell and both header lists
     * mark the touched column and row.
     */
    override fun onCellTouched(row: Int, col: Int) {
        if (mViewModel.mGameContent?.gameState == GameStateEnum.COMPLETED.state) return

        mViewModel.updateSelectedCell(row, col)
        mHorizontalCellAdapter?.setCheckedPosition(col)
        mVerticalCellAdapter?.setCheckedPosition(row)
    }
}
