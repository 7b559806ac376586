/*
 * Inflates the earbuds serial number screen through data binding and attaches an
 * EarbudsSerialNumbersViewModel from ViewModelResolver to it. The view model is stored in the
 * inherited viewModel property before the binding receives it, so the base class and the layout
 * work with the same instance, and the binding's root becomes the fragment's view.
 */
package com.galvemex.mobileapps.userinterface.settings.hearingaids.serialnumber

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.framework.permission.BluetoothPermissionFragmentBase
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver
import com.galvemex.mobileapps.userinterface.databinding.EarbudsserialnumbersFragmentBinding

class EarbudsSerialNumbersFragment : BluetoothPermissionFragmentBase<EarbudsSerialNumbersViewModel>()
{
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View
    {
        // With attachToRoot false, the fragment framework adds the returned root to the container.
        val binding: EarbudsserialnumbersFragmentBinding =
            DataBindingUtil.inflate<EarbudsserialnumbersFragmentBinding>(
                inflater,
                R.layout.earbudsserialnumbers_fragment,
                container,
                false
            )

        viewModel = ViewModelResolver.resolve<EarbudsSerialNumbersViewModel>(
            EarbudsSerialNumbersViewModel::class.java
        )
        binding.viewModel = viewModel

        return binding.root
    }
}
