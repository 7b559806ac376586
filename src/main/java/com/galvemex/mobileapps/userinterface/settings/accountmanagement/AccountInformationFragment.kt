package com.galvemex.mobileapps.userinterface.settings.accountmanagement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.framework.FragmentBase
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver
import com.galvemex.mobileapps.userinterface.databinding.AccountInformationFragmentBinding

/**
 * The account information page of the Profile tab: manage or delete the account, log out, legal
 * texts. The user data is fetched each time the page is shown.
 */
class AccountInformationFragment : FragmentBase<AccountInformationViewModel>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<AccountInformationFragmentBinding>(inflater, R.layout.account_information_fragment, container, false)
        viewModel = ViewModelResolver.resolve(AccountInformationViewModel::class.java)
        binding.viewModel = viewModel
        viewModel.fetchUserInfo(lifecycleScope)
        return binding.root
    }
}
