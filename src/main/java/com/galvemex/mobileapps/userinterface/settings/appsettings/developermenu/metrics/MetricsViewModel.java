/*
 * Drives the metrics developer screen. A spinner lists the query kinds, and the query button asks
 * MetricsService for that kind of metric for the left and right sides at once. Each side keeps its
 * own RecyclerView, adapter and backing list in SideCollections. Results arrive through a per-side
 * MetricReceiver, which wraps each Metric in a MetricItemViewModel and appends it on the main
 * thread. initializeViews must be called with the fragment's binding before start, and start then
 * builds the spinner and recycler views; the header clicks toggle each side's visibility through
 * bindable flags.
 */
package com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.metrics;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvemex.mobileapps.application.Metric;
import com.galvemex.mobileapps.application.MetricsService;
import com.galvemex.mobileapps.audiologicalcore.Side;
import com.galvemex.mobileapps.audiologicalcore.SideCollection;
import com.galvemex.mobileapps.platformabstraction.PlatformLogger;
import com.galvemex.mobileapps.userinterface.BR;
import com.galvemex.mobileapps.userinterface.common.framework.ViewModelBase;
import com.galvemex.mobileapps.userinterface.common.utility.ActivityManager;
import com.galvemex.mobileapps.userinterface.common.utility.ThreadHelper;
import com.galvemex.mobileapps.userinterface.databinding.MetricsFragmentBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Launches a query to retrieve metrics and displays the result mapped onto the MetricsFragmentBinding,
 * binding Metric outputs to a MetricItemViewModel.
 *
 * @see Metric
 * @see MetricsFragmentBinding
 * @see MetricItemViewModel
 * @see MetricItemAdapter
 */
public final class MetricsViewModel extends ViewModelBase {
	public enum QueryType {
		Read,
		Write,
		Connection,
		Notification;
	}

	/**
	 * Remembers the side it was created for, so each asynchronous result lands in that side's list
	 * and adapter.
	 */
	public class MetricReceiver extends com.galvemex.mobileapps.application.MetricReceiver {
		private Side side;

		public MetricReceiver (final Side side) {
			this.side = side;
		}

		@Override
		public void receive (ArrayList<Metric> result) {
			// Results are applied on the main thread because RecyclerView adapter changes and
			// notifyDataSetChanged must run there.
			ThreadHelper.postOnMainThread(new Runnable() {
				@Override
				public void run () {
					for (Metric metric : result) {
						MetricItemViewModel metricItemViewModel = itemViewModelFactory.createMetricItemViewModel(metric);
						// Appends rather than replaces; the lists are emptied by
						// onQueryButtonClicked before the queries are issued.
						itemViewModelsSideCollection.getSideItem(side).add(metricItemViewModel);
					}
					itemAdapterSideCollection.getSideItem(side).notifyDataSetChanged();
				}
			});
		}
	}

	private SideCollection<ViewGroup> layoutSideCollection = new SideCollection<>();
	private SideCollection<RecyclerView> recyclerViewSideCollection = new SideCollection<>();
	private SideCollection<MetricItemAdapter> itemAdapterSideCollection = new SideCollection<>();
	private SideCollection<List<MetricItemViewModel>> itemViewModelsSideCollection = new SideCollection<>();
	private Spinner queryTypeSpinner;
	private ArrayAdapter<String> queryTypeSpinnerAdapter;
	private List<String> queryTypeList;
	/**
	 * One long-lived receiver per side, reused by every query.
	 */
	private MetricReceiver leftMetricReceiver = new MetricReceiver(Side.LEFT);
	private MetricReceiver rightMetricReceiver = new MetricReceiver(Side.RIGHT);
	private boolean isLeftVisible = true;
	private boolean isRightVisible = true;

	// Dependencies
	private MetricsService metricsService;
	private MetricItemViewModelFactory itemViewModelFactory;
	private ActivityManager activityManager;
	private PlatformLogger platformLogger;

	/**
	 * Set only by initializeViews; start checks it to enforce that call order.
	 */
	private boolean areViewsInitialized;

	public MetricsViewModel (final MetricsService metricsService, final MetricItemViewModelFactory itemViewModelFactory, final ActivityManager activityManager, final PlatformLogger platformLogger) {
		this.metricsService = metricsService;
		this.itemViewModelFactory = itemViewModelFactory;
		this.activityManager = activityManager;
		this.platformLogger = platformLogger;
	}

	@Override
	public void start () {
		super.start();

		// Must come first, because the spinner and recycler setup below use the views captured by
		// initializeViews.
		ensureViewsAreInitialized();
		registerObservers();

		initializeQueryTypeSpinner();
		initializeRecyclerViews();
	}

	@Override
	public void stop () {
		super.stop();
		unregisterObservers();
	}

	@Bindable
	public boolean getIsLeftVisible () {
		return isLeftVisible;
	}

	@Bindable
	public boolean getIsRightVisible () {
		return isRightVisible;
	}

	/**
	 * Queries the metrics of the selected QueryType for both sides after the query button has been clicked
	 */
	public void onQueryButtonClicked (final View view) {
		QueryType queryType;

		try {
			// Maps the position to a QueryType by ordinal, which matches because the spinner
			// entries are built in QueryType.values() order. With no selection (INVALID_POSITION,
			// -1) the lookup throws and the click is ignored.
			queryType = getMatchingQueryTypeForPosition(queryTypeSpinner.getSelectedItemPosition());
		} catch (IndexOutOfBoundsException e) {
			return;
		}

		// Empties both sides before issuing new queries so results of different query types are
		// not shown together.
		clearPreviousMetrics();

		switch (queryType) {
			case Read:
				// The left and right queries run independently, and each side is filled by its own
				// receiver as its result arrives.
				metricsService.getReadMetricsAsync(Side.LEFT, leftMetricReceiver);
				metricsService.getReadMetricsAsync(Side.RIGHT, rightMetricReceiver);
				break;
			case Write:
				metricsService.getWriteMetricsAsync(Side.LEFT, leftMetricReceiver);
				metricsService.getWriteMetricsAsync(Side.RIGHT, rightMetricReceiver);
				break;
			case Connection:
				metricsService.getConnectionMetricsAsync(Side.LEFT, leftMetricReceiver);
				metricsService.getConnectionMetricsAsync(Side.RIGHT, rightMetricReceiver);
				break;
			case Notification:
				metricsService.getNotificationMetricsAsync(Side.LEFT, leftMetricReceiver);
				metricsService.getNotificationMetricsAsync(Side.RIGHT, rightMetricReceiver);
				break;
			default:
				break;
		}
	}

	public void onLeftHeaderClicked (final View view) {
		isLeftVisible = !isLeftVisible;
		notifyPropertyChanged(BR.isLeftVisible);
	}

	public void onRightHeaderClicked (final View view) {
		isRightVisible = !isRightVisible;
		notifyPropertyChanged(BR.isRightVisible);
	}

	/**
	 * Captures the spinner, both side layouts and both recycler views from the binding, then
	 * records that this happened for the check in start.
	 */
	public void initializeViews (final MetricsFragmentBinding metricsFragmentBinding) {
		queryTypeSpinner = metricsFragmentBinding.metricsQuerySpinner;

		layoutSideCollection.setSideItem(Side.LEFT, metricsFragmentBinding.metricsLeftLayout);
		layoutSideCollection.setSideItem(Side.RIGHT, metricsFragmentBinding.metricsRightLayout);

		recyclerViewSideCollection.setSideItem(Side.LEFT, metricsFragmentBinding.metricsLeftRecyclerview);
		recyclerViewSideCollection.setSideItem(Side.RIGHT, metricsFragmentBinding.metricsRightRecyclerview);

		areViewsInitialized = true;
	}

	private void ensureViewsAreInitialized () {
		if (!areViewsInitialized) {
			throw new RuntimeException("initializeViews must be called before the viewModel is started");
		}
	}

	private void initializeQueryTypeSpinner () {
		queryTypeList = new ArrayList<>();

		for (QueryType query : QueryType.values()) {
			queryTypeList.add(toProperCaseString(query));
		}

		// Uses the current activity as context, and the entries are the proper-case enum names
		// built above.
		queryTypeSpinnerAdapter = new ArrayAdapter<>(activityManager.getCurrentActivity(), android.R.layout.simple_spinner_dropdown_item, queryTypeList);
		queryTypeSpinner.setAdapter(queryTypeSpinnerAdapter);
	}

	public String toProperCaseString (final QueryType query) {
		// Upper-cases the first character and lower-cases the rest with Locale.ROOT, so the result
		// does not depend on the device language; Notification gives "N" + "otification" =
		// "Notification".
		return query.toString().substring(0, 1).toUpperCase(Locale.ROOT) + query.toString().substring(1).toLowerCase(Locale.ROOT);
	}

	public QueryType getMatchingQueryTypeForPosition (final int position) {
		// Linear search over values; a position below zero or at or above the four types matches
		// nothing and throws IndexOutOfBoundsException.
		for (QueryType query : QueryType.values()) {
			if (query.ordinal() == position) {
				return query;
			}
		}

		throw new IndexOutOfBoundsException();
	}

	/**
	 * Runs on every start, so each start installs fresh empty lists and adapters and drops earlier
	 * results.
	 */
	private void initializeRecyclerViews () {
		AppCompatActivity currentActivity = activityManager.getCurrentActivity();

		for (Side side : Side.values()) {
			RecyclerView recyclerView = recyclerViewSideCollection.getSideItem(side);
			recyclerView.setLayoutManager(new LinearLayoutManager(currentActivity));

			// The same list instance is stored in itemViewModelsSideCollection and given to the
			// adapter, so a receiver adding to it and calling notifyDataSetChanged updates the
			// display.
			ArrayList<MetricItemViewModel> metricsCollection = new ArrayList<>();
			itemViewModelsSideCollection.setSideItem(side, metricsCollection);
			itemAdapterSideCollection.setSideItem(side, new MetricItemAdapter(metricsCollection));
			recyclerView.setAdapter(itemAdapterSideCollection.getSideItem(side));
		}
	}

	private void clearPreviousMetrics () {
		for (Side side : Side.values()) {
			itemViewModelsSideCollection.getSideItem(side).clear();
			// Notified immediately so old rows disappear even if a query returns nothing.
			itemAdapterSideCollection.getSideItem(side).notifyDataSetChanged();
		}
	}

	private void registerObservers () {

	}

	private void unregisterObservers () {

	}
}
