/*
 * Lists puzzle clues as numbered, checkable rows and strikes through the text of checked ones. A
 * toggle is written straight into the bound ClueItemModel and then reported to the listener with
 * the row position and new state, and setData swaps the whole backing list in place and redraws
 * every row.
 */
package com.miritra.view.adapters

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.miritra.databinding.AdapterClueListItemBinding
import com.miritra.model.puzzleModel.ClueItemModel

/**
 * mItems is cleared and refilled by setData, so the list passed in here is changed as well.
 */
class ClueListAdapter(private val mItems:ArrayList<ClueItemModel>,private val listener:(position:Int, checked:Boolean)-> Unit) :
        RecyclerView.Adapter<ClueListAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
                AdapterClueListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ,this.listener
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = mItems[position]
        holder.bind(item)
    }

    override fun getItemCount() = mItems.size

    fun setData(items:List<ClueItemModel>?){
        mItems.clear()
        // A null argument leaves the list empty rather than failing.
        items?.let { mItems.addAll(it) }
        notifyDataSetChanged()
    }

    class MyViewHolder(val binding: AdapterClueListItemBinding, val listener:(position:Int, checked:Boolean)-> Unit)
        : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ClueItemModel) {
            // Numbers start at 1, so the row at position 0 reads "1. " followed by the clue.
            binding.questionTxt.text = "${adapterPosition + 1}. ${item.clue}"
            // The old listener is removed first so that restoring isChecked on a recycled row does
            // not fire it and write this state into the previous item.
            binding.questionTxt.setOnCheckedChangeListener(null)
            binding.questionTxt.isChecked = item.checked
            updateState(item.checked)

            binding.questionTxt.setOnCheckedChangeListener { _, isChecked ->
                item.checked = isChecked
                listener(adapterPosition,item.checked)
                updateState(isChecked)
            }
        }

        private fun updateState(isChecked: Boolean) {
            if (isChecked)
                // OR sets and AND with the inverse clears only the strike-through bit, keeping
                // every other paint flag.
                binding.questionTxt.paintFlags = binding.questionTxt.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            else
                binding.questionTxt.paintFlags = binding.questionTxt.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        }
    }
}
