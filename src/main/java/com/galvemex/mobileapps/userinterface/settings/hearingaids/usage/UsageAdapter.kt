/*
 * Binds a fixed list of usage entries to rows that each show a name, a progress bar and a
 * formatted value. A row with a null value shows a spinner in place of the number until a new list
 * with values is bound.
 */
package com.galvemex.mobileapps.userinterface.settings.hearingaids.usage

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.controls.SpinnerControl
import com.galvemex.mobileapps.userinterface.databinding.UsageItemBinding

/**
 * The list is never changed here, so new values need a new adapter or a fresh bind.
 */
internal class UsageAdapter(private val usageItems: List<Usage>, private val valueRepresentationPattern: String) :
    RecyclerView.Adapter<UsageAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.usage_item, parent, false)

        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return usageItems.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val usage = usageItems[position]

        holder.usageName.text = usage.name
        // The value is truncated, not rounded, for both the bar and the text: 42.7 shows as 42 on
        // the bar and in the label.
        usage.value?.let { value ->
            holder.usageBar.progress = value.toInt()
            holder.usageValue.visibility = View.VISIBLE
            // The pattern gets an Int argument, so it must use an integer placeholder such as %d,
            // or String.format throws.
            val usageText = "${String.format(valueRepresentationPattern, value.toInt())}"
            holder.usageValue.text = usageText
            holder.loadingSpinner.visibility = View.INVISIBLE
        } ?: run {
            // No value yet: show the spinner until the data arrives
            holder.usageBar.progress = 0
            holder.loadingSpinner.visibility = View.VISIBLE
            holder.usageValue.visibility = View.INVISIBLE
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The non-null assertion throws if the inflated item layout is not a data-binding layout.
         */
        private val binding = DataBindingUtil.bind<UsageItemBinding>(itemView)!!

        val usageName: TextView = binding.usageItemName
        val usageBar: ProgressBar = binding.usageItemBar
        val usageValue: TextView = binding.usageItemValue
        val loadingSpinner: SpinnerControl = binding.usageDataLoadingSpinner
    }
}
