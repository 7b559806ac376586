package com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.metrics

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galvemex.mobileapps.userinterface.databinding.MetricsListitemBinding

/**
 * Shows one metrics_listitem row for each MetricItemViewModel. The list is held as is, not copied:
 * MetricsViewModel changes it and notifies the adapter.
 */
class MetricItemAdapter(private val viewModels: List<MetricItemViewModel>) : RecyclerView.Adapter<MetricItemAdapter.MetricItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        MetricItemViewHolder(MetricsListitemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: MetricItemViewHolder, position: Int) {
        holder.binding.viewModel = viewModels[position]
        holder.binding.executePendingBindings()
    }

    override fun getItemCount() = viewModels.size

    class MetricItemViewHolder(val binding: MetricsListitemBinding) : RecyclerView.ViewHolder(binding.root)
}
