/*
 * Presents one Metric as a list row with its translated type, its tag and a colored block of
 * measurement text that switches between collapsed and expanded forms. Whether a row can expand is
 * worked out once at construction: it can if any MetricData carries non-empty details. Clicking
 * the row flips isExpanded and notifies the binding, so getMetricData is read again and rebuilt
 * for the new state.
 */
package com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.metrics;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.databinding.Bindable;

import com.galvemex.mobileapps.application.Metric;
import com.galvemex.mobileapps.application.MetricData;
import com.galvemex.mobileapps.coreutilities.localization.TranslationManager;
import com.galvemex.mobileapps.userinterface.BR;
import com.galvemex.mobileapps.userinterface.common.framework.ViewModelBase;

/**
 * Contains data bindable information that will be bound to a Metric item.
 *
 * @see Metric
 */
public final class MetricItemViewModel extends ViewModelBase {
	private Metric metric;
	private TranslationManager translationManager;
	/**
	 * Rows start collapsed, so the first render shows only the first measurement.
	 */
	private boolean isExpanded = false;
	/**
	 * Computed once in the constructor and never recomputed, so later changes to the metric's
	 * values do not update it.
	 */
	private boolean hasDetailedInfo;

	public MetricItemViewModel (final TranslationManager translationManager, final Metric metric) {
		this.translationManager = translationManager;
		this.metric = metric;

		initializeHasDetailedInfo();
	}

	@Bindable
	public String getMetricType () {
		return translationManager.translate(metric.getType());
	}

	public String getMetricTag () {
		return metric.getTag();
	}

	/**
	 * Returns the measurement of metric. If not expanded then returns the first data measurement,
	 * otherwise, it returns formatted metric data of all values that have details.
	 *
	 * @return Formatted string containing metric measurements.
	 */
	@Bindable
	public Spanned getMetricData () {
		SpannableStringBuilder stringBuilder = new SpannableStringBuilder();

		if (!isExpanded) {
			// The collapsed form uses only the first MetricData, so the metric is expected to hold
			// at least one value.
			String measurement = metric.getValues().get(0).getMeasurement();

			stringBuilder.append(measurement);
			// The span runs from length minus the measurement length to length, which is exactly
			// the text just appended; appending "12 ms" to an empty builder colors 0 to 5.
			stringBuilder.setSpan(new ForegroundColorSpan(Color.BLACK), stringBuilder.length() - measurement.length(), stringBuilder.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

			stringBuilder.append("\n");
		} else {
			for (MetricData metricData : metric.getValues()) {
				// When expanded, values without details are left out entirely, measurement
				// included.
				if (metricData.getDetails().isEmpty()) {
					continue;
				}

				// Each value produces a gray bracketed details line, then a black measurement
				// line, then a blank line that separates it from the next entry.
				String details = "[" + metricData.getDetails() + "]";
				stringBuilder.append(details);
				stringBuilder.setSpan(new ForegroundColorSpan(Color.GRAY), stringBuilder.length() - details.length(), stringBuilder.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
				stringBuilder.append('\n');

				String measurement = metricData.getMeasurement();
				stringBuilder.append(measurement);
				stringBuilder.setSpan(new ForegroundColorSpan(Color.BLACK), stringBuilder.length() - measurement.length(), stringBuilder.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

				stringBuilder.append("\n\n");
			}
		}

		return stringBuilder;
	}

	@Bindable
	public boolean getHasDetailedInfo () {
		return hasDetailedInfo;
	}

	@Bindable
	public boolean getIsExpanded () {
		return isExpanded;
	}

	/**
	 * Rows without details ignore clicks, so only expandable rows toggle.
	 */
	public void onLayoutClicked (final View view) {
		if (!hasDetailedInfo) {
			return;
		}

		isExpanded = !isExpanded;
		// Both properties are notified because the text content and the expanded flag are bound
		// separately.
		notifyPropertyChanged(BR.metricData);
		notifyPropertyChanged(BR.isExpanded);
	}

	/**
	 * Stops at the first value with non-empty details; an empty values list leaves the flag false.
	 */
	private void initializeHasDetailedInfo () {
		for (MetricData metricData : metric.getValues()) {
			if (!metricData.getDetails().isEmpty()) {
				hasDetailedInfo = true;
				return;
			}
		}

		hasDetailedInfo = false;
	}
}
