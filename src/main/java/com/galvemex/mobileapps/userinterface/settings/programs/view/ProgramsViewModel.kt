/*
 * Drives the programs settings list. The fragment must call initializeViews before start, and
 * start checks this. It then builds one ProgramsItemViewModel per supported program through the
 * factory and attaches the adapter and a LinearLayoutManager to the RecyclerView. The adapter is
 * given the same mutable list that updateProgramDescriptors clears and refills, so
 * notifyDataSetChanged makes the view show the new items. While observers are registered, every
 * programs-changed callback rebuilds the list.
 */
package com.galvemex.mobileapps.userinterface.settings.programs.view

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galvemex.mobileapps.application.ConnectionService
import com.galvemex.mobileapps.application.ProgramLegacy
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.managers.ProgramManager
import com.galvemex.mobileapps.userinterface.common.programhelpers.ProgramViewModelFactory
import com.galvemex.mobileapps.userinterface.common.utility.ActivityManager
import com.galvemex.mobileapps.userinterface.databinding.ProgramsFragmentBinding
import com.galvemex.mobileapps.userinterface.settings.SharedSettingsViewModel

class ProgramsViewModel constructor(private val activityManager: ActivityManager,
                                    private val factory: ProgramViewModelFactory,
                                    private val connectionService: ConnectionService,
                                    private val programManager: ProgramManager
) : SharedSettingsViewModel(activityManager, connectionService, R.id.programs_noconnectionfragment) {

    private var areViewsInitialized: Boolean = false
    private var recyclerView: RecyclerView? = null
    private val programItemViewModels: MutableList<ProgramsItemViewModel> = ArrayList()
    /**
     * The adapter keeps a reference to programItemViewModels, so this list instance is never
     * replaced, only cleared and refilled.
     */
    private val programItemAdapter: ProgramsItemAdapter = ProgramsItemAdapter(this.programItemViewModels)
    private val programsChangedObserver: ProgramsChangedObserver = ProgramsChangedObserver()

    override fun start() {
        super.start()

        // This check comes first because showPrograms dereferences recyclerView with !!.
        ensureViewsAreInitialized()
        initializeProgramDescriptors()
        showPrograms()
    }

    fun initializeViews(binding: ProgramsFragmentBinding) {
        recyclerView = binding.volumecontrolProgrameditlistPrograms
        areViewsInitialized = true
    }

    private fun ensureViewsAreInitialized() {
        if (!areViewsInitialized) {
            throw RuntimeException("initializeViews must be called before the viewModel is started")
        }
    }

    override fun registerObservers() {
        super.registerObservers()
        // The same observer instance is registered here and unregistered below, so the unregister
        // call can match it.
        programManager.registerProgramsChangedObserver(programsChangedObserver)
    }

    override fun unregisterObservers() {
        super.unregisterObservers()
        programManager.unregisterProgramsChangedObserver(programsChangedObserver)
    }

    private fun showPrograms() {
        // recyclerView is non-null here once the check in start has passed.
        recyclerView!!.adapter = programItemAdapter

        val activity = activityManager.currentActivity
        recyclerView!!.layoutManager = LinearLayoutManager(activity)
    }

    private fun initializeProgramDescriptors() {
        updateProgramDescriptors(programManager.supportedPrograms)
    }

    private fun updateProgramDescriptors(programs: List<ProgramLegacy>?) {
        // A null list leaves the current items and the display unchanged.
        if (programs == null) return

        programItemViewModels.clear()

        // Only the size of programs is used here. Each item reads its program from
        // programManager.supportedPrograms by index, so three programs produce items for indices
        // 0, 1 and 2 of that list.
        for (i in programs.indices) {
            val programsItemViewModel = factory.createProgramsItemViewModel(programManager, i)
            programItemViewModels.add(programsItemViewModel)
        }

        // This redraws every row, since the whole list was replaced.
        programItemAdapter.notifyDataSetChanged()
    }

    /**
     * The class is inner so the callback can reach updateProgramDescriptors on this view model.
     */
    inner class ProgramsChangedObserver : ProgramManager.ProgramsChangedObserver {
        override fun onProgramsChanged(programs: List<ProgramLegacy>) {
            updateProgramDescriptors(programs)
        }
    }
}
