/*
 * Shows puzzle packs as three kinds of rows, chosen for each position from the pack's isSubScribe
 * and isPaid flags. The three kinds are a subscription offer row, an unpaid pack row that reports
 * a ProductDetails for purchase, and a pack row that reports a string to downloadPackListener.
 * getItemViewType decides the kind, onCreateViewHolder builds the matching holder, and
 * onBindViewHolder casts the holder back and binds the pack at that position. setData replaces the
 * whole list and rebinds every row.
 */
package com.miritra.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.ProductDetails
import com.miritra.databinding.AdapterGraduationListItemBinding
import com.miritra.databinding.AdapterPackListItemBinding
import com.miritra.databinding.AdapterPackSubscriptionListItemBinding
import com.miritra.model.puzzleCollectionsModel.PuzzlePackEntity
import com.miritra.view.viewHolders.GraduationPackViewHolder
import com.miritra.view.viewHolders.PackViewHolder
import com.miritra.view.viewHolders.SubscriptionViewHolder

class GraduationListAdapter(
    private val mItems: ArrayList<PuzzlePackEntity>,
    private val listener: (ProductDetails) -> Unit,
    private val accessAllPackListener: () -> Unit,
    private val downloadPackListener: (String) -> Unit,
    private val isFromDailyChallenge: Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These are view-type ids shared by getItemViewType, onCreateViewHolder and onBindViewHolder.
     */
    companion object {
        const val view_type_subscription = 0
        const val view_type_pack_unpaid = 1
        const val view_type_pack_paid = 2
    }

    /**
     * mItems is the same ArrayList the caller passed in, so clearing and refilling it also changes
     * the caller's list.
     */
    fun setData(items: List<PuzzlePackEntity>) {
        mItems.clear()
        mItems.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var holder: RecyclerView.ViewHolder
        when (viewType) {
            view_type_subscription -> {
                holder = SubscriptionViewHolder(
                    AdapterPackSubscriptionListItemBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    ), accessAllPackListener
                )
            }
            view_type_pack_unpaid -> {
                holder = GraduationPackViewHolder(
                    AdapterGraduationListItemBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    ), listener
                )
            }
            else -> {
                // Any view type other than 0 or 1 gets a PackViewHolder. It also receives the
                // isFromDailyChallenge flag from the constructor.
                holder = PackViewHolder(
                    AdapterPackListItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ), downloadPackListener, true, isFromDailyChallenge
                )
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type is worked out again for the position, so the cast matches the holder that
        // onCreateViewHolder built for that same type.
        when (getItemViewType(position)) {
            view_type_subscription -> {
                val itemHolder =
                    holder as SubscriptionViewHolder
                // The subscription row still binds the real pack at position 0; it does not add an
                // extra row.
                val item = mItems[position]
                itemHolder.bind(item)
            }
            view_type_pack_unpaid -> {
                val itemHolder =
                    holder as GraduationPackViewHolder
                val item = mItems[position]
                itemHolder.bind(item)
            }
            else -> {
                val itemHolder =
                    holder as PackViewHolder
                val item = mItems[position]
                itemHolder.bind(item)
            }
        }
    }

    override fun getItemCount(): Int {
        return mItems.size
    }

    override fun getItemViewType(position: Int): Int {
        // Position 0 without isSubScribe becomes the subscription row, even if that pack is
        // unpaid. At any other position, a pack with neither flag set gets the unpaid row.
        // Anything with isSubScribe set gets the paid row, whatever isPaid is.
        return if (position == 0 && !mItems[position].isSubScribe) view_type_subscription else if (!mItems[position].isSubScribe && !mItems[position].isPaid) view_type_pack_unpaid else view_type_pack_paid
    }
}
