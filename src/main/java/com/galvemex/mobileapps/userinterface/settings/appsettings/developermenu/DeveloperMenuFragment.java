/*
 * Builds the developer menu screen by inflating its data-bound layout, resolving a
 * DeveloperMenuViewModel and attaching it to the binding so the layout's expressions read from it,
 * on top of BluetoothPermissionFragmentBase, which supplies the viewModel field.
 */
package com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.common.framework.permission.BluetoothPermissionFragmentBase;
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver;
import com.galvemex.mobileapps.userinterface.databinding.DevelopermenuFragmentBinding;

public class DeveloperMenuFragment extends BluetoothPermissionFragmentBase<DeveloperMenuViewModel> {
    @Override
    public View onCreateView (final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself; attaching here would add it twice.
        DevelopermenuFragmentBinding developermenuFragmentBinding = DataBindingUtil.inflate(inflater, R.layout.developermenu_fragment, container, false);

        // The view model comes from ViewModelResolver rather than being constructed here, and is
        // stored in the inherited field before being handed to the binding.
        viewModel = ViewModelResolver.resolve(DeveloperMenuViewModel.class);
        developermenuFragmentBinding.setViewModel(viewModel);

        return developermenuFragmentBinding.getRoot();
    }
}
