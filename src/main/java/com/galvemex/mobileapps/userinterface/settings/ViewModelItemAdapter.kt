package com.galvemex.mobileapps.userinterface.settings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.galvemex.mobileapps.userinterface.BR

/**
 * Shows one row of the data-binding layout itemLayoutId for each view model, bound as its
 * viewModel variable. The list is held as is, not copied: whoever changes it notifies the adapter.
 * A null list shows no rows.
 */
open class ViewModelItemAdapter<TViewModel>(
    private val viewModels: List<TViewModel>?,
    @LayoutRes private val itemLayoutId: Int
) : RecyclerView.Adapter<ViewModelItemAdapter.ItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), itemLayoutId, parent, false))

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.binding.setVariable(BR.viewModel, viewModels?.get(position))
        holder.binding.executePendingBindings()
    }

    override fun getItemCount() = viewModels?.size ?: 0

    class ItemViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}
