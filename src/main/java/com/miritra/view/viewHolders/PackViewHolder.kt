/*
 * Binds one puzzle pack row in a list: a new-item badge for recently sorted packs, title,
 * subtitle, a completed/total counter and a finished or open style. bind reads the pack and counts
 * its finished puzzles with getCompletedPuzzlesCount. It uses that one count both for the counter
 * and to pick the style. A tap either hands the unlock code to downloadPackListener or opens the
 * pack screen, with isFromDailyChallenge choosing the navigation action and isFromGraduation
 * choosing the selected position. Every branch sets the same views, so a recycled holder shows
 * only the current pack.
 */
package com.miritra.view.viewHolders

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.miritra.App
import com.miritra.R
import com.miritra.databinding.AdapterPackListItemBinding
import com.miritra.model.puzzleCollectionsModel.PuzzlePackEntity
import com.miritra.shared.enums.GameStateEnum
import com.miritra.shared.enums.PuzzlePackEnum
import com.miritra.shared.extensions.navigateSafe
import com.miritra.shared.utils.FormatterUtil
import java.util.Date

class PackViewHolder(
    val binding: AdapterPackListItemBinding,
    private val downloadPackListener: (unlockCode: String) -> Unit,
    private val isFromGraduation: Boolean? = false,
    private val isFromDailyChallenge: Boolean = false,
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(
        item: PuzzlePackEntity
    ) {
        // If parse yields null, the current time is used instead, so the difference is zero days
        // and the pack counts as new.
        val sortedDate: Date =
            FormatterUtil.yearMonthDayTimeFormatter.parse(item.sortDate) ?: Date()
        val difference = FormatterUtil.getDifference(sortedDate, Date())

        // A new pack shows the new-item badge; an older one sets both views back to the layout's
        // gone, so a recycled holder does not keep the badge.
        if (difference.day < 30)
        {
            binding.titleFeck.visibility = View.INVISIBLE
            binding.newItem.visibility = View.VISIBLE
            binding.titleFeck.text = item.title
        } else {
            binding.titleFeck.visibility = View.GONE
            binding.newItem.visibility = View.GONE
        }
        binding.item.setOnClickListener {
            // A pack with fewer than two puzzles is not opened; its unlockCode goes to
            // downloadPackListener instead, and the counter below is hidden for the same case.
            if (item.puzzles.size < 2){
                downloadPackListener(item.unlockCode)
            }else{
                if (isFromDailyChallenge) {
                    // selectedPosition is read at tap time: PuzzlePackEnum.ELSE.value when
                    // isFromGraduation is set, otherwise the current adapterPosition.
                    it.findNavController().navigateSafe(
                        R.id.action_dailyChallengeFragment_to_packFragment,
                        bundleOf(
                            "puzzlePackBundle" to item.puzzlePackID,
                            "selectedPosition" to if (isFromGraduation!!) PuzzlePackEnum.ELSE.value else adapterPosition
                        )
                    )
                } else {
                    it.findNavController().navigateSafe(
                        R.id.action_homeFragment_to_packFragment,
                        bundleOf(
                            "puzzlePackBundle" to item.puzzlePackID,
                            "selectedPosition" to if (isFromGraduation!!) PuzzlePackEnum.ELSE.value else adapterPosition
                        )
                    )
                }
            }
        }
        binding.title.text = item.title
        binding.description.text = item.subtitle
        // Example: five puzzles with three completed and one skipped give 4, shown as "4/5".
        val completedItems = getCompletedPuzzlesCount(item)
        binding.count.text = "${completedItems}/${item.puzzles.size}"

        binding.count.visibility = if (item.puzzles.size < 2) View.GONE else View.VISIBLE

        // An empty puzzle list gives 0 == 0 and so takes the finished style.
        if (completedItems == item.puzzles.size) {
            binding.item.background = ContextCompat.getDrawable(
                App.applicationContext(),
                R.drawable.completed_pack_bg
            )

            binding.checkButtonContainer.visibility = View.VISIBLE
            binding.playBtn.visibility = View.GONE
        } else {
            binding.item.background = ContextCompat.getDrawable(
                App.applicationContext(),
                R.drawable.open_pack_btn
            )

            binding.checkButtonContainer.visibility = View.INVISIBLE
            binding.playBtn.visibility = View.VISIBLE
        }


    }

    /**
     * Counts puzzles whose gameModel is present and in a completed, reset-and-completed or skipped
     * state; a null gameModel counts as unfinished.
     */
    private fun getCompletedPuzzlesCount(item: PuzzlePackEntity): Int {
        return item.puzzles.count {it.gameModel != null && (it.gameModel!!.gameState == GameStateEnum.COMPLETED.state
                || it.gameModel!!.gameState == GameStateEnum.RESETED_AND_COMPLETED.state
                || it.gameModel!!.gameState == GameStateEnum.SKIPED.state)
        }
    }
}
