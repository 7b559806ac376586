/*
 * RecyclerView adapter with one row per item view model. Each row inflates the list item layout,
 * and its holder binds that layout through DataBindingUtil. Binding a position hands that
 * position's view model to the row's binding. The list is stored as passed, so callers that change
 * it must notify the adapter.
 */
package com.galvemex.mobileapps.userinterface.remotecontrol.volumecontrol.programselection.view.open

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.databinding.VolumecontrolProgramlistopenListitemBinding

abstract class ProgramListOpenItemAdapterBase(
    private val viewModels: MutableList<ProgramListOpenItemViewModel>
) : RecyclerView.Adapter<ProgramListOpenItemAdapterBase.ProgramItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProgramItemViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(
                        R.layout.volumecontrol_programlistopen_listitem,
                        parent,
                        false
                )

        return ProgramItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: ProgramItemViewHolder, position: Int) {
        // DataBindingUtil.bind returns null when the view is not a data-bound layout, and such
        // rows are left without a view model.
        if (holder.binding != null) {
            holder.binding.viewModel = viewModels[position]
        }
    }

    override fun getItemCount(): Int {
        return viewModels.size
    }

    class ProgramItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The binding is created once per holder and reused each time the holder is rebound.
         */
        val binding: VolumecontrolProgramlistopenListitemBinding? = DataBindingUtil.bind(itemView)
    }
}
