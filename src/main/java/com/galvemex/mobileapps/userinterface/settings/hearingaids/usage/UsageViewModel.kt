package com.galvemex.mobileapps.userinterface.settings.hearingaids.usage

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galvemex.mobileapps.application.ConnectionService
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.controls.SpinnerControl
import com.galvemex.mobileapps.userinterface.common.utility.ActivityManager
import com.galvemex.mobileapps.userinterface.settings.SharedSettingsViewModel

/**
 * Every start() requires initializeViews to have already been called with all three views
 * non-null; otherwise start() throws.
 */
internal class UsageViewModel(
    private val usageRepository: UsageRepository,
    private val context: Context,
    activityManager: ActivityManager,
    connectionService: ConnectionService
) : SharedSettingsViewModel(
    activityManager,
    connectionService,
    R.id.usage_noconectionfragment
) {
    // UI elements
    private lateinit var wearTimeLoadingSpinner: SpinnerControl
    private lateinit var wearTimeValueTextView: TextView

    // Adapter to display generic data as usage stat tiles.
    private val usageStats = mutableListOf<Usage>()
    private var usageDisplayAdapter: UsageAdapter? = null

    private var areViewsInitialized = false
    private var usageStatsObserver: Observer<UsageStatistics>? = null

    /**
     * The view check runs before observing so the observer never touches an unset lateinit view.
     */
    override fun start() {
        super.start()
        ensureViewsAreInitialized()
        observeUsageStats()
    }

    override fun stop() {
        super.stop()
        unregisterUsageStatsObserver()
    }

    fun initializeViews(
        wearTimeValueText: TextView?,
        wearTimeLoadingSpinner: SpinnerControl?,
        usageContainer: RecyclerView?
    ) {
        // Each view is stored as soon as it is available; the check stops at the first missing one.
        areViewsInitialized =
            wearTimeValueText?.let { wearTimeValueTextView = it } != null &&
            wearTimeLoadingSpinner?.let { this.wearTimeLoadingSpinner = it } != null &&
            usageContainer?.let {
                // The tile list and adapter are only built when the container is present, after
                // both other views were stored.
                generateUsageStatsList()
                // Initialize "usage" list adapter with placeholder stat tiles.
                usageDisplayAdapter =
                    UsageAdapter(usageStats, context.getString(R.string.usage_stat_value_visual_representation))
                val recyclerView = it
                recyclerView.adapter = usageDisplayAdapter
                recyclerView.layoutManager = LinearLayoutManager(context)
            } != null
    }

    private fun ensureViewsAreInitialized() {
        if (!areViewsInitialized)
            throw RuntimeException("initializeViews must be called before the viewModel is started")
    }

    private fun unregisterUsageStatsObserver() {
        usageRepository.unsubscribeFromData()
        usageStatsObserver?.let { usageRepository.usageStatistics.removeObserver(it) }
        usageStatsObserver = null
    }

    private fun observeUsageStats() {
        val usageStatisticsLiveData = usageRepository.usageStatistics
        // A null field leaves its tile or wear time as it last was; only non-null statistics
        // update the UI. stop() removes the observer again.
        val observer = Observer<UsageStatistics> {
            // Respond to changes in each available type of Hearing Aid data.
            it.highBackgroundNoiseUse?.let { useStat ->
                changeDisplayedUsageData(
                    UsageStat.HIGH_BACKGROUND_NOISE,
                    useStat
                )
            }
            it.lowBackgroundNoiseUse?.let { useStat -> changeDisplayedUsageData(UsageStat.LOW_BACKGROUND_NOISE, useStat) }
            it.otherSituationsUse?.let { useStat -> changeDisplayedUsageData(UsageStat.OTHER_SITUATIONS, useStat) }
            // Wearing time statistic has to be set separately from the rest of the data.
            it.wearingTime?.let { useStat -> displayWearingTime(useStat) }
        }
        usageStatsObserver = observer
        usageStatisticsLiveData.observeForever(observer)
        usageRepository.subscribeToData()
    }

    // Initializes the list of items in the usage adapter.
    private fun generateUsageStatsList() {
        // List position equals the enum ordinal, so reordering UsageStat entries reorders the
        // tiles and changes which index each update addresses.
        for (item in UsageStat.values()) {
            usageStats.add(
                item.ordinal,
                Usage(context.getString(item.nameRes), null)
            )
        }
    }

    // Update the label and data value for a stat tile
    private fun changeDisplayedUsageData(key: UsageStat, value: Double) {
        // The whole item is replaced and only that one position is redrawn.
        usageStats[key.ordinal] = Usage(context.getString(key.nameRes), value)
        usageDisplayAdapter?.notifyItemChanged(key.ordinal)
    }

    private fun displayWearingTime(useStat: Double) {
        wearTimeLoadingSpinner.visibility = View.INVISIBLE
        // toInt() truncates, so 5.9 shows as "5".
        wearTimeValueTextView.text = useStat.toInt().toString()
        wearTimeValueTextView.visibility = View.VISIBLE
    }

    // Keys to identify the position and text label of each usage stat.
    private enum class UsageStat(val nameRes: Int) {
        LOW_BACKGROUND_NOISE(R.string.usage_conversation_low_background_noise),
        HIGH_BACKGROUND_NOISE(R.string.usage_conversation_high_background_noise),
        OTHER_SITUATIONS(R.string.usage_conversation_other)
    }
}
