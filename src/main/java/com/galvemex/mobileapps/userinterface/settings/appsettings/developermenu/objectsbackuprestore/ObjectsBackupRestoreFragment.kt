/*
 * Inflates the data-bound backup-restore layout, resolves its view model and binds the two,
 * leaving Bluetooth permission handling to the generic base class it extends.
 */
package com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.objectsbackuprestore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.framework.permission.BluetoothPermissionFragmentBase
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver
import com.galvemex.mobileapps.userinterface.databinding.ObjectsBackupRestoreFragmentBinding

/**
 * Fragment showing the objects backup-restore screen.
 */
class ObjectsBackupRestoreFragment : BluetoothPermissionFragmentBase<ObjectsBackupRestoreViewModel>()
{
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        // attachToRoot is false because the fragment framework adds the returned root view to the
        // container itself.
        val binding: ObjectsBackupRestoreFragmentBinding = DataBindingUtil.inflate(inflater, R.layout.objects_backup_restore_fragment, container, false)

        // The view model is stored in the inherited viewModel field before binding, so the base
        // class and the layout work with the same instance.
        this.viewModel = ViewModelResolver.resolve<ObjectsBackupRestoreViewModel>(ObjectsBackupRestoreViewModel::class.java)
        binding.viewModel = this.viewModel

        return binding.root
    }
}
