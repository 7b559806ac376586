/*
 * Inflates the metrics list item and the error dialog, binds view models to them, and then reads
 * the resulting views by their child position. The metricItem helper builds a MetricItemViewModel
 * for one metric and flushes pending bindings, so the views are current before any assertion. A
 * later change, such as a tap on the layout, needs another executePendingBindings before the views
 * show it.
 */
package com.galvemex.mobileapps.userinterface.databinding

import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import com.galvemex.mobileapps.application.Metric
import com.galvemex.mobileapps.application.MetricData
import com.galvemex.mobileapps.coreutilities.localization.TranslationManager
import com.galvemex.mobileapps.ditutility.Container
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.controls.dialogs.error.ErrorDialogFragment
import com.galvemex.mobileapps.userinterface.common.controls.dialogs.error.ErrorDialogViewModel
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver
import com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.metrics.MetricItemViewModel
import com.galvemex.mobileapps.audiologicalcore.ActionSide
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Layouts inflated through DataBindingUtil, which finds each binding through the merged mapper
 * (androidx.databinding.DataBinderMapperImpl -> the userinterface's DataBinderMapperImpl): a bound
 * view model property reaches its view, one test per binding shape.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DataBindingTest {
    /**
     * Layouts are inflated through this wrapper, so views resolve their attributes against
     * R.style.AppTheme rather than the plain application context.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    /**
     * Returns the binding with its view model so a test can drive the model afterwards; every call
     * builds a metric titled "Packet errors" whose data list holds the given values in order.
     */
    private fun metricItem(vararg values: MetricData): Pair<MetricsListitemBinding, MetricItemViewModel> {
        val binding = DataBindingUtil.inflate<MetricsListitemBinding>(LayoutInflater.from(context), R.layout.metrics_listitem, null, false)
        val viewModel = MetricItemViewModel(TranslationManager(context), Metric("Packet errors", "errors", arrayListOf(*values)))
        binding.viewModel = viewModel
        binding.executePendingBindings()
        return binding to viewModel
    }

    /**
     * The direct children of the root in layout order. The tests read index 0 as the type text and
     * index 2 as the data text, and check only the visibility of index 1.
     */
    private fun children(binding: MetricsListitemBinding) = (binding.root as ViewGroup).let { root -> (0 until root.childCount).map(root::getChildAt) }

    @Test
    fun boundTextsReachTheirViews() {
        val (binding, _) = metricItem(MetricData("", "3 per minute"))
        val (type, _, data) = children(binding)
        assertEquals("Packet errors", (type as TextView).text.toString())
        // One value with an empty side label shows as its text followed by a single newline.
        assertEquals("3 per minute\n", (data as TextView).text.toString())
    }

    @Test
    fun visibilityFollowsTheViewModelThroughTheApplicationsAdapters() {
        val (plain, _) = metricItem(MetricData("", "3"))
        // "visible" keeps the space of a hidden view; "gone" shows the view when given true
        assertEquals(View.INVISIBLE, children(plain)[1].visibility)
        // With a single value the data view starts out gone, not just invisible.
        assertEquals(View.GONE, children(plain)[2].visibility)

        val (detailed, viewModel) = metricItem(MetricData("", "3"), MetricData("left", "5"))
        // Adding a second value, labelled "left", makes child 1 visible.
        assertEquals(View.VISIBLE, children(detailed)[1].visibility)
        // Tapping the layout reveals the data view. The expected text shows the labelled value as
        // "[left]", a newline, then "5" and two newlines.
        viewModel.onLayoutClicked(detailed.root)
        detailed.executePendingBindings()
        val data = children(detailed)[2] as TextView
        assertEquals(View.VISIBLE, data.visibility)
        assertEquals("[left]\n5\n\n", data.text.toString())
    }

    @Test
    fun aBoundClickListenerReachesTheViewModel() {
        // The container maps ErrorDialogViewModel to itself and is handed to the resolver before
        // the dialog is shown.
        ViewModelResolver.initialize(Container().apply { registerType(ErrorDialogViewModel::class.java, ErrorDialogViewModel::class.java) })
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = ErrorDialogFragment.getInstance("The left earbud did not answer", ActionSide.LEFT)
        dialog.show(activity.supportFragmentManager, "error")
        // Idling the main looper runs the transaction that show posted, so requireView has a view
        // to return.
        shadowOf(Looper.getMainLooper()).idle()
        val root = dialog.requireView() as ViewGroup
        // The first child of the dialog's root is a column whose children are all text views: the
        // message first, then the one that is tapped.
        val texts = (root.getChildAt(0) as ViewGroup).let { column -> (0 until column.childCount).map { column.getChildAt(it) as TextView } }
        assertEquals("The left earbud did not answer", texts[0].text.toString())

        // performClick returns true only if a click listener ran, so this proves the bound
        // listener is present. After the looper idles, the dialog is no longer added.
        assertTrue(texts[1].performClick())
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isAdded)
    }
}
