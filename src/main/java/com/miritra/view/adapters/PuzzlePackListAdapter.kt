/*
 * Shows a puzzle pack's list of header rows and item rows, where each item carries its own view
 * type. submitList replaces the contents of the ArrayList passed in at construction and redraws
 * every row. getItemViewType reads each item's viewType, and onBindViewHolder casts the holder by
 * that same type. Header holders get the goal listener, so a tap can report which unlock goal was
 * chosen.
 */
package com.miritra.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.miritra.databinding.AdapterItemPackHeaderBinding
import com.miritra.databinding.AdapterPackTitleListItemBinding
import com.miritra.model.puzzleCollectionsModel.PuzzleItemModel
import com.miritra.shared.enums.GoalTypeEnum
import com.miritra.view.viewHolders.PackHeaderViewHolder
import com.miritra.view.viewHolders.PuzzlePackViewHolder

class PuzzlePackListAdapter(
    private val mItems: ArrayList<PuzzleItemModel>,
    private val listener: (GoalTypeEnum) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val binding: AdapterPackTitleListItemBinding = if (viewType == view_type_header) {
            return PackHeaderViewHolder(
                AdapterItemPackHeaderBinding.inflate(
                    LayoutInflater.from(parent.context), parent,
                    false
                ), listener
            )
        } else {
            AdapterPackTitleListItemBinding.inflate(
                LayoutInflater.from(parent.context), parent,
                false
            )
        }
        // Each item holder receives the list size as it is at the moment the holder is created.
        return PuzzlePackViewHolder(binding, mItems.size)

    }

    fun submitList(list: List<PuzzleItemModel>) {
        // The list is the caller's own ArrayList, so clearing and refilling it here also changes
        // it for the caller. notifyDataSetChanged then rebinds every row because no diff is
        // computed.
        mItems.clear()
        mItems.addAll(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if ((getItemViewType(position) == view_type_header)) {
            val vh = holder as PackHeaderViewHolder
            vh.bind(mItems[position])
        } else {
            val vh = holder as PuzzlePackViewHolder
            vh.bind(mItems[position])
        }
    }

    override fun getItemViewType(position: Int): Int {
        // A null viewType falls back to an item row, while an item whose viewType is 0 becomes a
        // header.
        return mItems[position].viewType ?: view_type_item
    }

    override fun getItemCount(): Int = mItems.size

    companion object {
        const val view_type_header = 0
        const val view_type_item = 1
    }
}
