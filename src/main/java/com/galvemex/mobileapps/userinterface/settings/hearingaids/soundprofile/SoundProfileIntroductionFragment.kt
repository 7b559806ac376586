/*
 * Inflates the sound profile introduction layout, resolves its view model, gives it the link
 * TextView and then binds it to the layout, returning the binding's root as the fragment's view.
 */
package com.galvemex.mobileapps.userinterface.settings.hearingaids.soundprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.framework.FragmentBase
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver
import com.galvemex.mobileapps.userinterface.databinding.SoundProfileIntroductionFragmentBinding

class SoundProfileIntroductionFragment : FragmentBase<SoundProfileIntroductionViewModel>()
{
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View
    {
        val binding = DataBindingUtil.inflate<SoundProfileIntroductionFragmentBinding>(
            inflater,
            R.layout.sound_profile_introduction_fragment,
            container,
            false)

        viewModel = ViewModelResolver.resolve(SoundProfileIntroductionViewModel::class.java)
        // This must happen before the view model starts, because start throws unless
        // initializeViews received a non-null view.
        viewModel.initializeViews(binding.whatIsSoundProfileLink)

        binding.viewModel = viewModel

        return binding.root
    }
}
