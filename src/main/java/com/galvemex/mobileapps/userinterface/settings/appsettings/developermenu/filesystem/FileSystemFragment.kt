/*
 * Hosts the developer file system page on top of BluetoothPermissionFragmentBase. onCreateView
 * inflates the data-bound layout, resolves a FileSystemViewModel and attaches it so the page binds
 * to it.
 */
package com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.filesystem

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.framework.permission.BluetoothPermissionFragmentBase
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver
import com.galvemex.mobileapps.userinterface.databinding.FilesystemFragmentBinding

internal class FileSystemFragment : BluetoothPermissionFragmentBase<FileSystemViewModel>()
{
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) : View?
    {
        val binding = DataBindingUtil.inflate<FilesystemFragmentBinding>(inflater, R.layout.filesystem_fragment, container, false)
        // Must be resolved before the next line hands it to the binding.
        viewModel = ViewModelResolver.resolve()
        binding.viewModel = viewModel
        return binding.root
    }
}
