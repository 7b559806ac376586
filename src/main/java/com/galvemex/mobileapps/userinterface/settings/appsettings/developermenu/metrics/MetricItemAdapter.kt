package com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.metrics

import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.settings.ViewModelItemAdapter

/**
 * One metrics_listitem row per metric of a side; MetricsViewModel fills the list and notifies.
 */
class MetricItemAdapter(viewModels: List<MetricItemViewModel>) : ViewModelItemAdapter<MetricItemViewModel>(viewModels, R.layout.metrics_listitem)
