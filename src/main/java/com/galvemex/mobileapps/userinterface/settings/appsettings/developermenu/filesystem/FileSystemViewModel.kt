/*
 * Lets a developer read and write the shared client data of the left and right devices. A read is
 * requested from FileSystemAccessService, and its result arrives later through the registered
 * observer. The observer posts updateSharedClientData to the main thread, which fills an editable
 * hex text and a spaced 0x list for each side. A write parses each side's editable text back into
 * bytes and sends only the sides that parse.
 */
package com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.filesystem

import android.view.View
import androidx.databinding.Bindable
import com.galvemex.mobileapps.application.FileSystemAccessService
import com.galvemex.mobileapps.audiologicalcore.Side
import com.galvemex.mobileapps.userinterface.BR
import com.galvemex.mobileapps.userinterface.common.framework.permission.BluetoothPermissionViewModelBase
import com.galvemex.mobileapps.userinterface.common.utility.ThreadHelper

internal class FileSystemViewModel constructor(private val fileSystemAccessService: FileSystemAccessService):
    BluetoothPermissionViewModelBase()
{
    @get:Bindable
    var leftSharedClientData = ""
        /**
         * Only updateSharedClientData sets this; views can read it but not change it.
         */
        private set(value)
        {
            field = value
            notifyPropertyChanged(BR.leftSharedClientData)
        }

    @get:Bindable
    var rightSharedClientData = ""
        private set(value)
        {
            field = value
            notifyPropertyChanged(BR.rightSharedClientData)
        }

    /**
     * Has a public setter, unlike the display fields, and onWriteSharedClientDataClicked parses
     * its current value.
     */
    @Bindable
    var leftSharedClientDataText = ""
        set(value)
        {
            field = value
            notifyPropertyChanged(BR.leftSharedClientDataText)
        }

    @Bindable
    var rightSharedClientDataText = ""
        set(value)
        {
            field = value
            notifyPropertyChanged(BR.rightSharedClientDataText)
        }

    //region ButtonHandlers

    fun onReadSharedClientDataClicked(view: View)
    {
        // Returns nothing; new data reaches the page only through onStateChanged.
        fileSystemAccessService.readSharedClientDataAsync()
    }

    fun onWriteSharedClientDataClicked(view: View)
    {
        // Example: "0aff" becomes the bytes 0x0a and 0xff. "0af", "zz" or the not-available text
        // give null, so that side is skipped while the other is still written.
        var bytes = leftSharedClientDataText.toBytes()
        if (bytes != null)
        {
            fileSystemAccessService.writeSharedClientDataAsync(Side.LEFT, bytes)
        }
        bytes = rightSharedClientDataText.toBytes()
        if (bytes != null)
        {
            fileSystemAccessService.writeSharedClientDataAsync(Side.RIGHT, bytes)
        }
    }

    //endregion

    //region LifecycleHandlers

    override fun registerObservers()
    {
        fileSystemAccessService.registerObserverAsync(fileSystemAccessServiceObserver)
    }

    override fun unregisterObservers()
    {
        fileSystemAccessService.unregisterObserverAsync(fileSystemAccessServiceObserver)
    }

    private fun updateSharedClientData(leftSharedClientData: ByteArray?, rightSharedClientData: ByteArray?)
    {
        // A null array shows as the not-available text, which toBytes rejects, so a side that
        // could not be read is not written back.
        leftSharedClientDataText = leftSharedClientData.toString()
        this.leftSharedClientData = leftSharedClientData.toHexValues()
        rightSharedClientDataText = rightSharedClientData.toString()
        this.rightSharedClientData = rightSharedClientData.toHexValues()
    }

    inner class FileSystemAccessServiceObserver : com.galvemex.mobileapps.application.FileSystemAccessServiceObserver()
    {
        override fun onStateChanged(leftSharedClientData: ByteArray?, rightSharedClientData: ByteArray?)
        {
            // Posted so that property changes and their binding notifications run on the main
            // thread, whatever thread the service calls back on.
            ThreadHelper.postOnMainThread {
                updateSharedClientData(leftSharedClientData, rightSharedClientData)
            }
        }
    }

    private val fileSystemAccessServiceObserver = FileSystemAccessServiceObserver()

    //endregion

    //region Helpers

    private val notAvailableString = "<Not available>"

    private fun ByteArray?.toString(): String
    {
        if (this == null)
        {
            return notAvailableString
        }

        // %02x on a Byte prints its unsigned value, so -1 becomes "ff", which toBytes turns back
        // into -1 through Integer.valueOf and toByte.
        return joinToString(separator = "") { String.format("%02x", it) }
    }

    private fun ByteArray?.toHexValues(): String
    {
        if (this == null)
        {
            return ""
        }

        return joinToString(separator = " ") { String.format("0x%02x", it) }
    }

    // Parses pairs of hex digits; returns null for empty, odd-length or invalid input
    private fun String.toBytes(): ByteArray?
    {
        if (isEmpty() || this == notAvailableString)
        {
            return null
        }

        if (length % 2 != 0)
        {
            return null
        }

        val result = mutableListOf<Byte>()
        for (i in 0 until length step 2)
        {
            val hexValue = substring(i, i + 2)
            try
            {
                // Each pair parses to 0..255, and toByte wraps the upper half, so "80" gives -128.
                result.add(Integer.valueOf(hexValue, 16).toByte())
            }
            catch (ex: NumberFormatException)
            {
                return null
            }
        }

        return result.toByteArray()
    }

    //endregion
}
