/*
 * Concrete adapter for the open program list that uses all of the base adapter's behaviour
 * unchanged.
 */
package com.galvemex.mobileapps.userinterface.remotecontrol.volumecontrol.programselection.view.open

class ProgramListOpenItemAdapter(
    viewModels: MutableList<ProgramListOpenItemViewModel>
) : ProgramListOpenItemAdapterBase(viewModels)
