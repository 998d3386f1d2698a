/*
 * Shows a column of text cells of fixed height in which one cell can be marked as selected. A tap
 * on a cell makes it the selected one, rebinds the old and new rows and passes the position to the
 * listener. setCheckedPosition sets the selection from outside and rebinds every row. When a row
 * is bound, its position, the selected position and the total item count decide its background:
 * bold top and bottom borders are drawn where groups of rows begin and end, in a selected or an
 * unselected style.
 */
package com.miritra.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.miritra.R
import com.miritra.databinding.AdapterGameVerticalListItemBinding

class GameVerticalListAdapter(
    private val listItemSize: Int,
    private val mItems: List<String>,
    private val listener: (position: Int) -> Unit,
) : RecyclerView.Adapter<GameVerticalListAdapter.MyViewHolder>() {

    /**
     * -1 means nothing is selected, because a bound row never has a negative position, so every
     * cell draws an unselected background until a tap or setCheckedPosition.
     */
    private var mCheckedPosition = -1

    /**
     * Each holder keeps the item count it was created with, and bind compares that count with 15
     * to pick the grouping.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder =
        MyViewHolder(
            AdapterGameVerticalListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), listItemSize, mItems.size
        )

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val data = mItems[position]
        holder.bind(
            item = data,
            checkedPosition = mCheckedPosition
        ) {
            // The old position is read before it is overwritten so both rows can be rebound. For
            // example, with 2 selected, a tap on 5 rebinds row 2 without the highlight and row 5
            // with it.
            val previousCheckedPosition = mCheckedPosition
            mCheckedPosition = it
            notifyItemChanged(previousCheckedPosition)
            notifyItemChanged(mCheckedPosition)
            listener(it)
        }
    }

    fun setCheckedPosition(checkedPosition: Int) {
        mCheckedPosition = checkedPosition
        // Every row is rebound, so any row that was highlighted before loses the highlight.
        notifyDataSetChanged()
    }


    override fun getItemCount(): Int {
        return mItems.size
    }

    class MyViewHolder(
        val binding: AdapterGameVerticalListItemBinding,
        private val itemSize: Int,
        private val itemCount: Int
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            item: String,
            checkedPosition: Int,
            listener: (position: Int) -> Unit,
        ) {

            // The height comes from the constructor, which gives every cell the same height
            // whatever the layout says.
            binding.cell.layoutParams.height = itemSize
            binding.cell.text = item.trim()

            // Top/bottom borders mark the group boundaries within the column
            binding.cell.background = if (adapterPosition == checkedPosition) {
                // With 15 items, the rows form groups of five: 0, 5 and 10 get a top border, and 4
                // and 9 get a bottom border. For example, if row 5 is selected it gets
                // bg_column_selected_top.
                if (itemCount == 15) {
                    when (adapterPosition) {
                        0, 5, 10 -> {
                            ContextCompat.getDrawable(itemView.context, R.drawable.bg_column_selected_top)
                        }
                        4, 9 -> {
                            ContextCompat.getDrawable(itemView.context, R.drawable.bg_column_selected_bottom)
                        }
                        else -> {
                            ContextCompat.getDrawable(itemView.context, R.drawable.bg_column_selected)
                        }
                    }
                } else {
                    // With any other count, rows 0 and 4 get a top border and row 3 gets a bottom
                    // border.
                    when (adapterPosition) {
                        0, 4 -> {
                            ContextCompat.getDrawable(itemView.context, R.drawable.bg_column_selected_top)
                        }
                        3 -> {
                            ContextCompat.getDrawable(itemView.context, R.drawable.bg_column_selected_bottom)
                        }
                        else -> {
                            ContextCompat.getDrawable(itemView.context, R.drawable.bg_column_selected)
                        }

                    }
                }
            }else {
                // Unselected rows use the same position map with the bold border drawables, and
                // the plain bg_column everywhere else.
                if (itemCount == 15) {
                    when (adapterPosition) {
                        0, 5, 10 -> {
                            ContextCompat.getDrawable(itemView.context, R.drawable.bg_column_bold_top)
                        }
                        4, 9 -> {
                            ContextCompat.getDrawable(itemView.context, R.drawable.bg_column_bold_bottom)
                        }
                        else -> {
                            ContextCompat.getDrawable(itemView.context, R.drawable.bg_column)
                        }
                    }
                } else {
                    when (adapterPosition) {
                        0, 4 -> {
                            ContextCompat.getDrawable(itemView.context, R.drawable.bg_column_bold_top)
                        }
                        3 -> {
                            ContextCompat.getDrawable(itemView.context, R.drawable.bg_column_bold_bottom)
                        }
                        else -> {
                            ContextCompat.getDrawable(itemView.context, R.drawable.bg_column)
                        }
                    }
                }
            }

            // The position is read when the click happens, not when the row is bound, so a row
            // that has moved reports where it is now.
            binding.cell.setOnClickListener {
                listener(adapterPosition)
            }
        }
    }
}
