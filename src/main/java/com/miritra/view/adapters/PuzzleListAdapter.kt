/*
 * Feeds a RecyclerView of puzzle items, diffed through PuzzleItemModel.DIFF_CALLBACK, and shows
 * the first item as a daily-challenge card when its release date is today and every other item as
 * a pack row. getItemViewType picks the type, onCreateViewHolder inflates the matching binding and
 * holder, and onBindViewHolder works out the type again by position so it can cast the holder
 * before binding.
 */
package com.miritra.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.miritra.databinding.AdapterChallengeListItemBinding
import com.miritra.databinding.AdapterPackListItemBinding
import com.miritra.model.puzzleCollectionsModel.PuzzleItemModel
import com.miritra.shared.utils.FormatterUtil
import com.miritra.view.viewHolders.ChallengeViewHolder
import com.miritra.view.viewHolders.PuzzleViewHolder

import java.util.Calendar

class PuzzleListAdapter : ListAdapter<PuzzleItemModel, RecyclerView.ViewHolder>(
    PuzzleItemModel.DIFF_CALLBACK
) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        // The challenge branch returns straight out of the function, so this binding value only
        // ever comes from the pack branch.
        val binding: AdapterPackListItemBinding = if (viewType == view_type_challenge) {
            return ChallengeViewHolder(
                AdapterChallengeListItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            AdapterPackListItemBinding.inflate(
                LayoutInflater.from(parent.context), parent,
                false
            )
        }
        return PuzzleViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast depends on the type computed here matching the type the holder was created
        // with.
        if ((getItemViewType(position) == view_type_challenge)) {
            val vh = holder as ChallengeViewHolder
            vh.bind(getItem(position))
        } else {
            val vh = holder as PuzzleViewHolder
            vh.bind(getItem(position))
        }
    }

    // Only the first item can be the daily challenge, and only when it was released today
    override fun getItemViewType(position: Int): Int {
        // This is plain string equality, so releaseDate must be stored in the same day-month-year
        // format that the formatter produces for the current time.
        val isDateMatch = if (position == 0) getItem(0).releaseDate == FormatterUtil.dayMonthYearNumberFormatter.format(
            Calendar.getInstance().timeInMillis
        ) else false
        return if (isDateMatch) view_type_challenge else view_type_pack
    }

    companion object {
        const val view_type_challenge = 0
        const val view_type_pack = 1
    }
}
