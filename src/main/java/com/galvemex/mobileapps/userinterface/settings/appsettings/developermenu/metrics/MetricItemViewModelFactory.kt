package com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.metrics

import com.galvemex.mobileapps.application.Metric
import com.galvemex.mobileapps.coreutilities.localization.TranslationManager

/**
 * Factory used to instantiate MetricItemViewModel, one for each received Metric.
 */
class MetricItemViewModelFactory(private val translationManager: TranslationManager) {

    fun createMetricItemViewModel(metric: Metric): MetricItemViewModel = MetricItemViewModel(translationManager, metric)
}
