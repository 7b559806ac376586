/*
 * Shows the text of one License. It reads the License from the arguments under LICENSE_KEY,
 * inflates the layout, and resolves a ProfileLicenseViewModel with that License as an extra
 * argument. Callers must put a License parcelable under this key before the fragment creates its
 * view.
 */
package com.galvemex.mobileapps.userinterface.settings.myaccount.licenses

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver
import com.galvemex.mobileapps.userinterface.databinding.ProfileLicenseFragmentBinding
import com.galvemex.mobileapps.userinterface.onboardingworkflow.OnboardingFragmentBase

class ProfileLicenseFragment : OnboardingFragmentBase<ProfileLicenseViewModel>() {

    private lateinit var license: License

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // requireArguments throws IllegalStateException when there is no Bundle at all, and a
        // missing or null entry throws IllegalArgumentException.
        this.license = requireArguments().getParcelable(LICENSE_KEY)
            ?: throw IllegalArgumentException("License argument is needed")

        val binding = DataBindingUtil.inflate<ProfileLicenseFragmentBinding>(
            inflater,
            R.layout.profile_license_fragment,
            container,
            false
        )

        // The License is forwarded here, so the same view model class serves both LICENSE and
        // PRIVACY_POLICY.
        viewModel = ViewModelResolver.resolve(ProfileLicenseViewModel::class.java, license)
        binding.viewModel = viewModel

        return binding.root
    }

    companion object {
        /**
         * Callers and this fragment must use the same key when building and reading the arguments.
         */
        const val LICENSE_KEY = "license"
    }
}
