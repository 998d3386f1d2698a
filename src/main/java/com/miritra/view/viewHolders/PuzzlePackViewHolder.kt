/*
 * Binds one puzzle row inside a pack screen and routes its tap to a tutorial or to gameplay. bind
 * sorts the puzzle's game state into finished (completed, reset-and-completed or skipped), locked,
 * or playable. Each branch sets the background, the check, lock and play indicators, the enabled
 * state and the alpha, so a recycled row keeps nothing from before. itemsSize is fixed at
 * construction and is compared with the adapter position to tell gameplay whether this is the last
 * puzzle.
 */
package com.miritra.view.viewHolders

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.miritra.R
import com.miritra.databinding.AdapterPackTitleListItemBinding
import com.miritra.model.puzzleCollectionsModel.PuzzleItemModel
import com.miritra.shared.enums.GameStateEnum
import com.miritra.shared.extensions.navigateSafe

class PuzzlePackViewHolder(
    val binding: AdapterPackTitleListItemBinding,
    private val itemsSize: Int,
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: PuzzleItemModel) {

        // A missing gameModel gives null, which matches no state and falls through to the playable
        // branch.
        val puzzleState =  item.gameModel?.gameState

        val isPuzzleCompleted =
            puzzleState == GameStateEnum.COMPLETED.state || puzzleState == GameStateEnum.RESETED_AND_COMPLETED.state
        val isPuzzleSkipped =
            puzzleState == GameStateEnum.SKIPED.state

        // Skipped puzzles get the same finished look as completed ones.
        if (isPuzzleCompleted || isPuzzleSkipped) {
            //Check if is completed or has been skipped
            binding.item.background =
                ContextCompat.getDrawable(itemView.context, R.drawable.completed_pack_bg)
            binding.checkButtonContainer.visibility = View.VISIBLE
            binding.lockButton.visibility = View.GONE
            binding.playBtn.visibility = View.GONE

            binding.item.isEnabled = true
            binding.item.alpha = 1f
        } else if (puzzleState == GameStateEnum.LOCKED.state ){
            //Check if is locked
            binding.item.background =
                ContextCompat.getDrawable(itemView.context, R.drawable.open_pack_btn)
            binding.checkButtonContainer.visibility = View.GONE
            binding.lockButton.visibility = View.VISIBLE
            binding.playBtn.visibility = View.GONE

            // Locked rows are disabled and dimmed to 30% opacity; a disabled view does not pass
            // taps to its click listener.
            binding.item.isEnabled = false
            binding.item.alpha = 0.3f

        }else{
            binding.item.background =
                ContextCompat.getDrawable(itemView.context, R.drawable.open_pack_btn)
            binding.checkButtonContainer.visibility = View.GONE
            binding.lockButton.visibility = View.GONE
            binding.playBtn.visibility = View.VISIBLE

            binding.item.isEnabled = true
            binding.item.alpha = 1f
        }

        binding.item.setOnClickListener {
            // Only the first row with isTutorial equal to "1" opens the tutorial; a tutorial flag
            // on any other row goes to gameplay.
            if (adapterPosition == 0 && item.isTutorial == "1") {
                it.findNavController()
                    .navigateSafe(
                        R.id.action_packFragment_to_gameTutorialFragment,
                        bundleOf(
                            "puzzlePackBundle" to item.puzzlePackID,
                            "puzzleIdBundle" to item.puzzleID
                        )
                    )
            } else {
                it.findNavController().navigateSafe(
                    R.id.action_packFragment_to_gamePlayFragment,
                    bundleOf(
                        "puzzlePackBundle" to item.puzzlePackID,
                        "puzzleIdBundle" to item.puzzleID,
                        "isLastPuzzle" to (adapterPosition == (itemsSize - 1))
                    )
                )
            }
        }
        binding.title.text = item.title
    }
}
