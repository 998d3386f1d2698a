/*
 * Shows a horizontal row of fixed-width text cells with at most one selected, and draws block
 * borders that depend on the total number of items. The adapter owns mCheckedPosition; a tap in a
 * holder calls the lambda built in onBindViewHolder, which moves the selection, rebinds the old
 * and new cells and then tells the listener. setCheckedPosition sets the selection from outside
 * without calling the listener.
 */
package com.miritra.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.miritra.R
import com.miritra.databinding.AdapterGameHorizontalListItemBinding

class GameHorizontalListAdapter(
        private val listItemSize: Int,
        private val mItems:List<String>,
        private val listener:(position:Int)-> Unit)
    : RecyclerView.Adapter<GameHorizontalListAdapter.MyViewHolder>() {

    /**
     * -1 means no cell is selected, so every cell draws its unselected background.
     */
    private var mCheckedPosition:Int = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
                AdapterGameHorizontalListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ,listItemSize
                ,mItems.size
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // The holder calls this with its own position when tapped, so it updates the adapter's
        // selection state.
        holder.bind(mItems[position],mCheckedPosition) {
            val oldPosition = mCheckedPosition
            mCheckedPosition = it
            // Only the previous and the new cell are rebound: tapping 6 while 2 is selected
            // redraws 2 with its plain background and 6 with its selected one.
            notifyItemChanged(oldPosition)
            notifyItemChanged(it)

            // The listener runs after the state has changed, so it sees the new selection.
            listener(mCheckedPosition)
        }
    }

    fun setCheckedPosition(checkedPosition: Int){
        mCheckedPosition = checkedPosition
        // Every cell is rebound because the selection may have moved anywhere.
        notifyDataSetChanged()
    }

    override fun getItemCount() = mItems.size

    class MyViewHolder(val binding: AdapterGameHorizontalListItemBinding,
                       private val itemSize:Int,
                       private val itemCount:Int)
        : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: String,checkedPosition: Int,listener:(position:Int)-> Unit) {
            // Widths are set on every bind, since a recycled view keeps whatever it was last
            // given.
            binding.columnContainer.layoutParams.width = itemSize
            binding.cell.layoutParams.width = itemSize
            binding.cell.text = item.trim()

            // Columns are grouped in blocks of five (15 items) or a 4+1 layout; block edges get bold borders
            binding.columnContainer.background = when {
                // The selected and unselected branches pick borders at the same positions and
                // differ only in using the selected or plain drawable set.
                adapterPosition == checkedPosition -> {
                    // With 15 items, positions 0, 5 and 10 get a left edge and 4 and 9 a right
                    // edge; selecting position 7 gives the plain selected drawable, and 14 has no
                    // edge of its own.
                    if (itemCount == 15){
                        when (adapterPosition) {
                            0 -> ContextCompat.getDrawable(itemView.context, R.drawable.bg_column_selected_left)
                            4 -> ContextCompat.getDrawable(itemView.context, R.drawable.bg_column_selected_right)
                            5 -> ContextCompat.getDrawable(itemView.context, R.drawable.bg_column_selected_left)
                            9 -> ContextCompat.getDrawable(itemView.context, R.drawable.bg_column_selected_right)
                            10 -> ContextCompat.getDrawable(itemView.context, R.drawable.bg_column_selected_left)
                            else -> ContextCompat.getDrawable(itemView.context, R.drawable.bg_column_horizontal_selected)
                        }
                    }else{
                        // With any other count, 0 and 4 get a left edge and 3 a right edge, so
                        // with 5 items the last cell stands alone after a block of four.
                        when (adapterPosition) {
                            0 -> ContextCompat.getDrawable(itemView.context, R.drawable.bg_column_selected_left)
                            3 -> ContextCompat.getDrawable(itemView.context, R.drawable.bg_column_selected_right)
                            4 -> ContextCompat.getDrawable(itemView.context, R.drawable.bg_column_selected_left)
                            else -> ContextCompat.getDrawable(itemView.context, R.drawable.bg_column_horizontal_selected)
                        }
                    }
                }
                else -> {
                    // The unselected case uses the bold drawables at the same edge positions.
                    if (itemCount == 15){
                        when (adapterPosition) {
                            0 -> ContextCompat.getDrawable(itemView.context, R.drawable.bg_column_bold_left)
                            4 -> ContextCompat.getDrawable(itemView.context, R.drawable.bg_column_bold_right)
                            5 -> ContextCompat.getDrawable(itemView.context, R.drawable.bg_column_bold_left)
                            9 -> ContextCompat.getDrawable(itemView.context, R.drawable.bg_column_bold_right)
                            10 -> ContextCompat.getDrawable(itemView.context, R.drawable.bg_column_bold_left)
                            else -> ContextCompat.getDrawable(itemView.context, R.drawable.bg_column_horizontal)
                        }
                    }else{
                        when (adapterPosition) {
                            0 -> ContextCompat.getDrawable(itemView.context, R.drawable.bg_column_bold_left)
                            3 -> ContextCompat.getDrawable(itemView.context, R.drawable.bg_column_bold_right)
                            4 -> ContextCompat.getDrawable(itemView.context, R.drawable.bg_column_bold_left)
                            else -> ContextCompat.getDrawable(itemView.context, R.drawable.bg_column_horizontal)
                        }
                    }
                }
            }
            // adapterPosition is read when the click happens, not when the view is bound, so it
            // reflects the cell's current place in the list.
            binding.columnContainer.setOnClickListener { listener(adapterPosition) }
        }
    }

}
