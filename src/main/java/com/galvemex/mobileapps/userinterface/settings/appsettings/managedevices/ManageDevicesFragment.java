/*
 * Creates the manage devices screen by inflating its data-bound layout and resolving a
 * ManageDevicesViewModel through ViewModelResolver. The view model is attached to the binding, and
 * the binding is then passed to the view model so it can reach the inflated views.
 */
package com.galvemex.mobileapps.userinterface.settings.appsettings.managedevices;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.common.framework.permission.BluetoothPermissionFragmentBase;
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver;
import com.galvemex.mobileapps.userinterface.databinding.ManagedevicesFragmentBinding;

public final class ManageDevicesFragment extends BluetoothPermissionFragmentBase<ManageDevicesViewModel> {
	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		ManagedevicesFragmentBinding managedevicesFragmentBinding = DataBindingUtil.inflate(inflater, R.layout.managedevices_fragment, container, false);

		// The inherited viewModel field must be assigned before the two calls below, because both
		// use it.
		viewModel = ViewModelResolver.resolve(ManageDevicesViewModel.class);
		managedevicesFragmentBinding.setViewModel(viewModel);
		// Runs during view creation, after the binding has its model, so the view model holds the
		// views before the fragment returns its root.
		viewModel.initializeViews(managedevicesFragmentBinding);

		return managedevicesFragmentBinding.getRoot();
	}
}
