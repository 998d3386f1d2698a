/*
 * Binds the subscription row: a tap calls accessAllPackListener, and the description fills a
 * string resource with the price.
 */
package com.miritra.view.viewHolders

import androidx.recyclerview.widget.RecyclerView
import com.miritra.R
import com.miritra.databinding.AdapterPackSubscriptionListItemBinding
import com.miritra.model.puzzleCollectionsModel.PuzzlePackEntity

class SubscriptionViewHolder(
    private val binding: AdapterPackSubscriptionListItemBinding,
    private val accessAllPackListener: () -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(
        item: PuzzlePackEntity

    ) {
        binding.item.setOnClickListener {
                accessAllPackListener()
        }

        // Takes the formatted price of the first pricing phase of the first offer; any missing
        // step yields null, which is shown as "-".
        val monthSubscriptionPrice =
            item.skuDetails?.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()?.formattedPrice

        binding.description.text = itemView.context.resources.getString(R.string.for_just_4_49_month, monthSubscriptionPrice ?: "-")
    }
}
