/*
 * Shows a fixed challenge row at position 0, followed by one row for each puzzle pack. Because of
 * that extra row, the item count is the pack count plus one, and each pack position is shifted
 * down by one when the pack is read. setData replaces the whole list in place, which also changes
 * the caller's ArrayList, and rebinds every row.
 */
package com.miritra.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.miritra.databinding.AdapterChallengeListItemBinding
import com.miritra.databinding.AdapterPackListItemBinding
import com.miritra.model.puzzleCollectionsModel.PuzzlePackEntity
import com.miritra.view.viewHolders.ChallengeViewHolder
import com.miritra.view.viewHolders.PackViewHolder

class PackListAdapter(
    private val mItems: ArrayList<PuzzlePackEntity>,
    private val downloadPackListener: (String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val view_type_challenge = 0
        const val view_type_pack = 1
    }

    fun setData(items: List<PuzzlePackEntity>) {
        mItems.clear()
        mItems.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var holder: RecyclerView.ViewHolder
        // Type 0 builds the challenge holder, and every other type builds a PackViewHolder that
        // uses downloadPackListener.
        if (viewType == view_type_challenge) {
            holder = ChallengeViewHolder(
                AdapterChallengeListItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        } else {
            holder = PackViewHolder(
                AdapterPackListItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ), downloadPackListener
            )
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            view_type_challenge -> {
                val itemHolder = holder as ChallengeViewHolder
                // The challenge row takes no data from mItems.
                itemHolder.bind()
            }
            else -> {
                // Position 0 is the challenge row, so packs are shifted by one
                val itemHolder = holder as PackViewHolder
                val item = mItems[position - 1]
                itemHolder.bind(item)
            }
        }

    }

    override fun getItemCount(): Int {
        // The +1 is for the challenge row, so an empty pack list still shows one row.
        return mItems.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        // Only position 0 is the challenge row. For example, position 3 is a pack row that binds
        // mItems[2].
        return if (position == 0) view_type_challenge else view_type_pack
    }
}
