/*
 * Binds a purchasable graduation pack row. It shows a new badge for packs with a recent sort date,
 * sets the title, subtitle and price from the billing ProductDetails, and on a tap passes those
 * details to the purchase listener.
 */
package com.miritra.view.viewHolders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.android.billingclient.api.ProductDetails
import com.miritra.databinding.AdapterGraduationListItemBinding
import com.miritra.model.puzzleCollectionsModel.PuzzlePackEntity
import com.miritra.shared.extensions.preventDoubleClick
import com.miritra.shared.utils.FormatterUtil

import java.util.Date

class GraduationPackViewHolder(
    val binding: AdapterGraduationListItemBinding,
    private val listener: (productDetails: ProductDetails) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: PuzzlePackEntity) {
        // If parsing gives null, the current time stands in, so the comparison is between now and
        // now.
        val date = FormatterUtil.yearMonthDayTimeFormatter.parse(item.sortDate)
        // Packs added within the last 30 days are marked as new
        if (FormatterUtil.getDifference(
                date ?: Date(), Date()
            ).day < 30
        ) {
            // titleFeck is hidden with INVISIBLE rather than GONE, so its space in the layout
            // stays reserved while the new badge shows.
            binding.titleFeck.visibility = View.INVISIBLE
            binding.newSuggation.visibility = View.VISIBLE
        } else {
            // Older packs get the layout's visibility back, so a recycled holder drops the badge.
            binding.titleFeck.visibility = View.VISIBLE
            binding.newSuggation.visibility = View.GONE
        }
        binding.item.setOnClickListener {
            binding.item.preventDoubleClick()
            // A pack with no product details ignores the tap, and its price shows a dash.
            val skuDetails = item.skuDetails
            if (skuDetails != null) {
                listener.invoke(skuDetails)
            }
        }
        binding.title.text = item.title
        binding.titleFeck.text = item.title
        binding.description.text = item.subtitle
        binding.price.text = item.skuDetails?.oneTimePurchaseOfferDetails?.formattedPrice ?: "-"
    }
}
