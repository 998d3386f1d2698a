/*
 * Binds the daily-challenge card, which appears on the home screen with no item and in the
 * challenge list with an item. Today's date comes from the device calendar. Either the play button
 * or a check mark appears, depending on the item's game state. A tap navigates either to the daily
 * challenge screen or into gameplay for that puzzle.
 */
package com.miritra.view.viewHolders

import android.view.View

import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView

import com.miritra.R
import com.miritra.databinding.AdapterChallengeListItemBinding
import com.miritra.model.puzzleCollectionsModel.PuzzleItemModel
import com.miritra.shared.enums.GameStateEnum
import com.miritra.shared.extensions.navigateSafe
import com.miritra.shared.utils.FormatterUtil

import java.util.Calendar
import java.util.Locale

class ChallengeViewHolder(val binding: AdapterChallengeListItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    // A null item means the card is shown on the home screen
    fun bind(item: PuzzleItemModel? = null) {
        val isFromHome = item == null
        binding.isFromHome = isFromHome
        val calendar = Calendar.getInstance()
        binding.calendarDay.text = FormatterUtil.monthFormatter.format(calendar.timeInMillis)
        binding.calendarDayNum.text =
            FormatterUtil.dayFormatter.format(calendar.timeInMillis).uppercase(Locale.US)
        item?.let {
            binding.title.text = it.title
        }
        // Only COMPLETED and RESETED_AND_COMPLETED show the check container and hide the play
        // button. Every other state shows the play button.
        if (item?.gameModel?.gameState == GameStateEnum.COMPLETED.state ||
            item?.gameModel?.gameState == GameStateEnum.RESETED_AND_COMPLETED.state
        ) {
            binding.checkButtonContainer.visibility = View.VISIBLE
            binding.playBtn.visibility = View.GONE
        } else {
            binding.checkButtonContainer.visibility = View.GONE
            binding.playBtn.visibility = View.VISIBLE
        }

        binding.item.setOnClickListener {
            if (isFromHome) {
                it.findNavController().navigateSafe(R.id.action_homeFragment_to_dailyChallengeFragment)
            } else {
                // isFromHome is false only when item is non-null, so the safe calls here always
                // give the bound item's pack and puzzle ids.
                val bundle = bundleOf(
                    "puzzlePackBundle" to item?.puzzlePackID,
                    "puzzleIdBundle" to item?.puzzleID,
                    "isFromDailyChallenge" to true
                )
                it.findNavController()
                    .navigateSafe(R.id.action_dailyChallengeFragment_to_gamePlayFragment, bundle)
            }
        }
    }
}
