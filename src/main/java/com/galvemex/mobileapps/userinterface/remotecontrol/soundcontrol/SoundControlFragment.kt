/*
 * Shows one tab per ProgramViewsData entry over a ViewPager2 whose pages come from the same
 * entries in the same order, so a tab index, a page position and an enum ordinal all name the same
 * program. Tab clicks only ask the view model to change program, and the tab and page move when
 * the view model calls back through a ProgramViewStateObserver. The same observer also turns tab
 * clicks on or off and recolors the tabs. The view references are cleared in onDestroyView and the
 * observer in onDestroy, so callbacks arriving between those two calls find null views and do
 * nothing.
 */
package com.galvemex.mobileapps.userinterface.remotecontrol.soundcontrol

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.dialog.MissingBluetoothPermissionDialog
import com.galvemex.mobileapps.userinterface.common.framework.behavior.ExitAppDialogBehavior
import com.galvemex.mobileapps.userinterface.common.framework.permission.BluetoothPermissionFragmentBase
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver
import com.galvemex.mobileapps.userinterface.databinding.SoundControlFragmentBinding

class SoundControlFragment : BluetoothPermissionFragmentBase<SoundControlViewModel>() {

    /**
     * Cleared in onDestroyView; every use goes through a safe call so a callback arriving without
     * a view is ignored.
     */
    private var binding: SoundControlFragmentBinding? = null
    private var tabLayout: ProgramPickerTabLayout? = null
    private var viewPager: ViewPager2? = null
    /**
     * Read by selectTabProgram: false while the view is being built, so a restored selection jumps
     * to its page, and true from onResume on, so later changes animate.
     */
    private var enableViewPagerSmoothScroll: Boolean = false

    /**
     * Gives each program its own page; item count is the list size and each page is a new fragment
     * from the entry's fragment factory.
     */
    class SoundControlPagerAdapter(fragment: Fragment, private val pagerList: List<ProgramViewsData>) : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int = pagerList.size
        override fun createFragment(position: Int): Fragment = pagerList[position].fragment.newInstance()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let {
            // Throws a ClassCastException if the host activity is not an AppCompatActivity.
            ExitAppDialogBehavior(it as AppCompatActivity)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.sound_control_fragment, container, false)
        viewModel = ViewModelResolver.resolve(SoundControlViewModel::class.java)
        binding?.viewModel = viewModel

        viewPager = binding?.soundControlPager
        val programViewsList = ProgramViewsData.values().toList()
        val adapter = SoundControlPagerAdapter(this, programViewsList)
        viewPager?.adapter = adapter
        // Pages are changed only through the tabs, not by swiping.
        viewPager?.isUserInputEnabled = false

        tabLayout = binding?.soundControlTabs
        viewPager?.let { pager ->
            tabLayout?.let {
                // Labels each tab with the program name at the same position, which relies on the
                // adapter list being ProgramViewsData.values() in order.
                TabLayoutMediator(it, pager) { tab, position ->
                    tab.text = getString(ProgramViewsData.values()[position].programName)
                }.attach()

                ProgramViewsData.values().forEachIndexed { index, programViewsData ->
                    val tab = tabLayout?.getTabAt(index)
                    // Routes the click to the view model, which decides whether the program
                    // changes and reports back through onProgramStateChange.
                    tab?.view?.setOnClickListener {
                        viewModel.changeProgram(programViewsData)
                    }
                }

                // Page changes are not animated until the fragment is resumed.
                enableViewPagerSmoothScroll = false
            }
        }

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Assigned before super.onViewCreated, so the observer is in place before the base class's
        // onViewCreated runs.
        viewModel.programViewStateObserver = object: ProgramViewStateObserver {
            override fun onProgramStateChange(program: ProgramViewsData?) {
                // A null program leaves the current tab and page as they are.
                program?.let { selectTabProgram(it) }
            }

            override fun onConnectionChange(programTabColor: ProgramTabColor) {
                changeTabColor(programTabColor)
            }

            override fun onTabChangeAllowed(isAllowed: Boolean) {
                allowProgramSelection(isAllowed)
            }

            override fun onTabTextColorChange(programTabColor: ProgramTabColor) {
                changeTextColor(programTabColor)
            }
        }

        super.onViewCreated(view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        enableViewPagerSmoothScroll = true
    }

    override fun showMissingBluetoothPermissionDialog() {
        val missingBluetoothPermissionDialog = MissingBluetoothPermissionDialog()
        missingBluetoothPermissionDialog.showMissingBluetoothPermissionDialog(requireContext(), activity)
    }

    private fun selectTabProgram(program: ProgramViewsData) {
        // Uses the ordinal as the tab index; for example, the entry with ordinal 2 selects the
        // third tab and then the third page.
        tabLayout?.getTabAt(program.ordinal)?.select()
        // Falls back to page 0 only when tabLayout is null.
        viewPager?.setCurrentItem(tabLayout?.selectedTabPosition ?: 0, enableViewPagerSmoothScroll)
    }

    private fun allowProgramSelection(isAllowed: Boolean) {
        tabLayout?.allowTabClicks(isAllowed)
    }

    private fun changeTextColor(programTabColor: ProgramTabColor) {
        // Changes only the text colors; changeTabColor also updates the indicator and underline.
        tabLayout?.setTabTextColors(requireActivity().getColor(programTabColor.tabNormaColorResId),
            requireActivity().getColor(programTabColor.tabSelectedColorResId))
    }

    /**
     * Uses the selected color for both the selected tab's text and the indicator, and the
     * underlining color for the strip under the tabs.
     */
    private fun changeTabColor(programTabColor: ProgramTabColor) {
        tabLayout?.let { tabLayout ->
            tabLayout.setTabTextColors(requireActivity().getColor(programTabColor.tabNormaColorResId), requireActivity().getColor(programTabColor.tabSelectedColorResId))
            tabLayout.setSelectedTabIndicatorColor(requireActivity().getColor(programTabColor.tabSelectedColorResId))
            binding?.programSelectorUnderlining?.setBackgroundColor(requireActivity().getColor(programTabColor.tabUnderliningColorResId))
        }
    }

    override fun onDestroy() {
        // viewModel is only assigned in onCreateView, so it may never have been set if no view was
        // created.
        if (isViewModelInitialized()) {
            viewModel.programViewStateObserver = null
        }
        super.onDestroy()
    }

    override fun onDestroyView() {
        viewPager = null
        tabLayout = null
        binding = null
        super.onDestroyView()
    }
}
