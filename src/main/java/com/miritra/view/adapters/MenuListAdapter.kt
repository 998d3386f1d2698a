/*
 * Shows settings menu entries through a ListAdapter, which compares each submitted list with the
 * previous one using DIFF_CALLBACK and updates only the rows that changed. A tap on an entry
 * passes that entry's id to the listener.
 */
package com.miritra.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.miritra.databinding.AdapterMenuListItemBinding
import com.miritra.shared.enums.SettingsMenuEnum

class MenuListAdapter(val listener: (Int) -> Unit) :
    ListAdapter<SettingsMenuEnum, MenuListAdapter.MyViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SettingsMenuEnum>() {
            override fun areItemsTheSame(oldItem: SettingsMenuEnum, newItem: SettingsMenuEnum): Boolean {
                // Two rows count as the same entry when their ids are equal, so the row can be
                // updated in place instead of removed and inserted again.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: SettingsMenuEnum, newItem: SettingsMenuEnum): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            AdapterMenuListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        getItem(position)?.let {
            holder.bind(it, listener)
        }
    }

    class MyViewHolder(val binding: AdapterMenuListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: SettingsMenuEnum, listener: (id: Int) -> Unit) {
            // The click listener is set again on every bind, so a recycled view always reports the
            // id of the entry it shows now.
            binding.root.setOnClickListener {
                listener(item.id)
            }
            binding.title.text = item.text(itemView.context)
        }
    }
}
