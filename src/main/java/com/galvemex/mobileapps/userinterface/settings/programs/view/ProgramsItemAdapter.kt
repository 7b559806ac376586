package com.galvemex.mobileapps.userinterface.settings.programs.view

import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.settings.ViewModelItemAdapter

/**
 * One programs_programlist_listitem row per supported program; ProgramsViewModel fills the list.
 */
class ProgramsItemAdapter(viewModels: List<ProgramsItemViewModel>) : ViewModelItemAdapter<ProgramsItemViewModel>(viewModels, R.layout.programs_programlist_listitem)
