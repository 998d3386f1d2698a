/*
 * Binds the header of a pack that is locked behind a goal, styling it as either an invite-a-friend
 * card or a review-the-app card according to the item's requiredGoal. Tapping the card background
 * passes the matching GoalTypeEnum to the listener supplied by the adapter, which leaves acting on
 * the goal to the caller.
 */
package com.miritra.view.viewHolders

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.miritra.R
import com.miritra.databinding.AdapterItemPackHeaderBinding
import com.miritra.model.puzzleCollectionsModel.PuzzleItemModel
import com.miritra.shared.enums.GoalTypeEnum

class PackHeaderViewHolder(
    val binding: AdapterItemPackHeaderBinding,
    private val listener: (GoalTypeEnum) -> Unit
) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: PuzzleItemModel? = null) {
        val res = itemView.context.resources
        // The goal is matched without regard to case. When item is null or the goal matches
        // neither value, nothing is set, so the views and click listener stay as the layout or a
        // previous binding left them.
        when {
            item?.requiredGoal.equals(GoalTypeEnum.INVITED_FRIEND.value, true) -> {
                binding.additionalBackground.background =
                    ContextCompat.getDrawable(itemView.context, R.drawable.fb_invite_bg)
                binding.additionalButton.text = res.getString(R.string.invite)
                binding.additionalButton.background = ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.dark_blue_btn
                )
                binding.additionalImg.setImageDrawable(
                    ContextCompat.getDrawable(itemView.context, R.drawable.ic_fb)
                )
                binding.additionalTitle.text = res.getString(R.string.invite_a_friend_to_unlock)
                // Only the background is given a click listener here. additionalButton gets text
                // and a background but no listener of its own.
                binding.additionalBackground.setOnClickListener {
                    listener.invoke(GoalTypeEnum.INVITED_FRIEND)
                }
            }

            item?.requiredGoal.equals(GoalTypeEnum.RATED_APPLICATION.value, true) -> {
                binding.additionalBackground.background =
                    ContextCompat.getDrawable(itemView.context, R.drawable.review_bg)
                binding.additionalButton.text = res.getString(R.string.review)
                binding.additionalButton.background =
                    ContextCompat.getDrawable(itemView.context, R.drawable.green_btn)
                binding.additionalImg.setImageDrawable(
                    ContextCompat.getDrawable(itemView.context, R.drawable.ic_google_play_icon)
                )
                binding.additionalTitle.text = res.getString(R.string.review_our_app_to_unlock)
                binding.additionalBackground.setOnClickListener {
                    listener.invoke(GoalTypeEnum.RATED_APPLICATION)
                }
            }
        }
    }

}
