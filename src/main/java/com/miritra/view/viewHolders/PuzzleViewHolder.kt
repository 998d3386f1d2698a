/*
 * Binds a daily challenge puzzle into the pack list row layout. The row shows the finished style
 * for completed, reset-and-completed or skipped puzzles and the play style otherwise. It is always
 * enabled at full opacity, hides the counter, and shows the puzzle's date in the description. A
 * tap opens gameplay with isFromDailyChallenge set to true.
 */
package com.miritra.view.viewHolders

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.miritra.R
import com.miritra.databinding.AdapterPackListItemBinding
import com.miritra.model.puzzleCollectionsModel.PuzzleItemModel
import com.miritra.shared.enums.GameStateEnum
import com.miritra.shared.extensions.navigateSafe
import com.miritra.shared.utils.FormatterUtil

class PuzzleViewHolder(
    val binding: AdapterPackListItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: PuzzleItemModel) {

        // Inside apply, gameModel, puzzlePackID, puzzleID, title and dateByTimeInMilles are read
        // as the item's own properties.
        item.apply {

            val puzzleState =  gameModel?.gameState

            val isPuzzleCompleted =
                puzzleState == GameStateEnum.COMPLETED.state || puzzleState == GameStateEnum.RESETED_AND_COMPLETED.state

            val isPuzzleSkipped = puzzleState == GameStateEnum.SKIPED.state

            if (isPuzzleCompleted || isPuzzleSkipped) {
                //Check if is completed or has been skipped
                binding.item.background =
                    ContextCompat.getDrawable(itemView.context, R.drawable.completed_pack_bg)
                binding.checkButtonContainer.visibility = View.VISIBLE
                binding.playBtn.visibility = View.GONE
            } else{
                //Not completed yet
                binding.item.background =
                    ContextCompat.getDrawable(itemView.context, R.drawable.open_pack_btn)
                binding.checkButtonContainer.visibility = View.GONE
                binding.playBtn.visibility = View.VISIBLE
            }

            // Enabled and alpha are set on every bind whatever the state, so no row is left
            // disabled or dimmed.
            binding.item.isEnabled = true
            binding.item.alpha = 1f

            binding.item.setOnClickListener {

                it.findNavController().navigateSafe(
                    R.id.action_dailyChallengeFragment_to_gamePlayFragment,
                    bundleOf(
                        "puzzlePackBundle" to puzzlePackID,
                        "puzzleIdBundle" to puzzleID,
                        "isFromDailyChallenge" to true
                    )
                )
            }

            binding.title.text = title

            // The description slot holds dateByTimeInMilles formatted with
            // FormatterUtil.weekDayMonthFormatter rather than a subtitle.
            binding.description.text =
                FormatterUtil.weekDayMonthFormatter.format(dateByTimeInMilles)

            binding.count.visibility = View.GONE
        }
    }

}
