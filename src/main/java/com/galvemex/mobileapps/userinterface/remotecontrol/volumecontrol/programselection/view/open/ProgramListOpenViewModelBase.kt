/*
 * Shows the program list in a RecyclerView that animates open when the view model starts, and
 * collapses it before popping the fragment back stack when closed. initializeViews must run before
 * start, or start throws. Program and dynamic-program change notifications, and the initial lists
 * read at start, go to two overridable hooks that do nothing here. Subclasses fill the shared item
 * list, and dataChanged refreshes the adapter that displays it.
 */
package com.galvemex.mobileapps.userinterface.remotecontrol.volumecontrol.programselection.view.open

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galvemex.mobileapps.application.DynamicProgram
import com.galvemex.mobileapps.application.ProgramLegacy
import com.galvemex.mobileapps.userinterface.common.framework.ActivityBase
import com.galvemex.mobileapps.userinterface.common.framework.permission.BluetoothPermissionViewModelBase
import com.galvemex.mobileapps.userinterface.common.managers.ProgramManager
import com.galvemex.mobileapps.userinterface.common.programhelpers.ProgramViewModelFactory
import com.galvemex.mobileapps.userinterface.common.utility.ActivityManager
import com.galvemex.mobileapps.userinterface.databinding.VolumecontrolProgramlistopenFragmentBinding

/**
 * Base view model for the open program list.
 */
open class ProgramListOpenViewModelBase(
    protected val activityManager: ActivityManager,
    protected val factory: ProgramViewModelFactory,
    protected val programManager: ProgramManager
) : BluetoothPermissionViewModelBase() {

    private var recyclerView: RecyclerView? = null
    private var container: RelativeLayout? = null
    /**
     * Set only by initializeViews; start checks it so the !! dereferences of recyclerView and
     * container later in start cannot hit null.
     */
    private var areViewsInitialized = false

    protected val programListOpenItemViewModels: MutableList<ProgramListOpenItemViewModel> =
        mutableListOf()

    /**
     * The adapter holds this same mutable list, so subclasses change the list in place and then
     * call dataChanged.
     */
    protected val programListOpenItemAdapter = ProgramListOpenItemAdapter(programListOpenItemViewModels)
    /**
     * Kept as fields so that unregisterObservers removes the same instances that registerObservers
     * added.
     */
    private val programsChangedObserver = ProgramsChangedObserver()
    private val dynamicProgramsChangedObserver = DynamicProgramsChangedObserver()

    /**
     * The order matters: the views are checked first, the item list is filled from the current
     * programs, and then the adapter is attached and the list expands.
     */
    override fun start() {
        super.start()
        ensureViewsAreInitialized()
        initializeProgramDescriptors()
        showPrograms()
    }

    //region Public Fun
    fun onCloseProgramListClicked(view: View?) {
        // Closing goes through collapse, whose end listener pops the back stack.
        collapse(recyclerView)
    }

    fun initializeViews(binding: VolumecontrolProgramlistopenFragmentBinding) {
        recyclerView = binding.volumecontrolProgramlistPrograms
        container = binding.volumecontrolContainer
        areViewsInitialized = true
    }

    fun setActiveProgram(program: ProgramLegacy?) {
        programManager.setActiveProgram(program)
    }

    fun setActiveProgram(dynamicProgram: DynamicProgram?) {
        programManager.setActiveProgram(dynamicProgram)
    }

    val canExecuteSetActiveProgram: Boolean
        get() = programManager.canExecuteSetActiveProgram
    //endregion

    private fun ensureViewsAreInitialized() {
        if (!areViewsInitialized)
            throw RuntimeException("initializeViews must be called before the viewModel is started")
    }

    override fun registerObservers() {
        programManager.registerProgramsChangedObserver(programsChangedObserver)
        programManager.registerDynamicProgramsChangedObserver(dynamicProgramsChangedObserver)
    }

    override fun unregisterObservers() {
        programManager.unregisterProgramsChangedObserver(programsChangedObserver)
        programManager.unregisterDynamicProgramsChangedObserver(dynamicProgramsChangedObserver)
    }

    //region Private Fun
    fun dataChanged() {
        // Needs showPrograms to have attached the adapter first, because both !! throw while
        // either is null.
        recyclerView!!.adapter!!.notifyDataSetChanged()
    }

    private fun showPrograms() {
        recyclerView!!.adapter = programListOpenItemAdapter
        // The layout manager takes the activity that is current at start as its context.
        recyclerView!!.layoutManager =
            LinearLayoutManager(activityManager.currentActivity)
        expand(recyclerView)
    }

    private fun initializeProgramDescriptors() {
        updateProgramDescriptors(programManager.availablePrograms)
        updateDynamicProgramDescriptors(programManager.dynamicPrograms)
    }

    private fun showPreviousFragment() {
        val activity = activityManager.currentActivity as ActivityBase
        activity.supportFragmentManager.popBackStack()
    }

    private fun expand(view: View?) {
        // Measuring with UNSPECIFIED gives the full height the list wants, with no parent limit.
        view!!.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val measuredHeight = view.measuredHeight

        // The view starts 1 px tall and grows from there.
        view.layoutParams.height = 1

        view.visibility = View.VISIBLE

        val animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                // For example, a measured height of 600 gives 300 at interpolatedTime 0.5. The
                // last frame switches to WRAP_CONTENT so the list can still resize after the
                // animation.
                view.layoutParams.height =
                    if (interpolatedTime == 1f) RecyclerView.LayoutParams.WRAP_CONTENT else (measuredHeight * interpolatedTime).toInt()
                view.requestLayout()
            }

            override fun willChangeBounds(): Boolean {
                return true
            }
        }

        // Expansion speed of 1dp/ms
        animation.duration = (measuredHeight / view.context.resources.displayMetrics.density).toLong()
        // With measuredHeight 600 px and density 2.0, the duration is 600 / 2 = 300 ms.
        view.startAnimation(animation)

        // The container fades to full opacity over 250 ms while the list grows.
        container!!.animate().alpha(1f).setDuration(ANIMATION_TIME.toLong())
    }

    fun collapse(view: View?) {
        // Collapse starts from the height the view has now, so it is meant for a list already laid
        // out by expand.
        val measuredHeight = view!!.measuredHeight

        val animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, transformation: Transformation) {
                // The final frame hides the view with GONE and leaves its last height value
                // unchanged.
                if (interpolatedTime == 1f) {
                    view.visibility = View.GONE
                } else {
                    view.layoutParams.height =
                        measuredHeight - (measuredHeight * interpolatedTime).toInt()
                    view.requestLayout()
                }
            }

            override fun willChangeBounds(): Boolean {
                return true
            }
        }

        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {
                // The fragment is popped only after the animation ends, so the collapse is visible
                // first.
                showPreviousFragment()
            }

            override fun onAnimationRepeat(animation: Animation) {

            }
        })

        // Collapse speed of 1dp/ms
        animation.duration = (measuredHeight / view.context.resources.displayMetrics.density).toLong()
        view.startAnimation(animation)
    }
    //endregion

    protected open fun updateProgramDescriptors(programs: List<ProgramLegacy>?) {}
    protected open fun updateDynamicProgramDescriptors(dynamicPrograms: List<DynamicProgram>?) {}


    inner class ProgramsChangedObserver : ProgramManager.ProgramsChangedObserver {
        override fun onProgramsChanged(programs: List<ProgramLegacy>) {
            updateProgramDescriptors(programs)
        }
    }

    inner class DynamicProgramsChangedObserver : ProgramManager.DynamicProgramsChangedObserver {
        override fun onDynamicProgramsChanged(dynamicPrograms: List<DynamicProgram>?) {
            updateDynamicProgramDescriptors(dynamicPrograms)
        }
    }

    companion object {
        /**
         * Duration in milliseconds of the container fade.
         */
        private const val ANIMATION_TIME = 250
    }
}
