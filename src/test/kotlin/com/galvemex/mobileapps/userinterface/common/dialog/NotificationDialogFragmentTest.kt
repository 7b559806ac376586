/*
 * Shows a minimal NotificationDialogFragment subclass in a bare AppCompatActivity. The test checks
 * that a second dialog under the same tag, or one whose setCanExecute check returns false, adds no
 * fragment. It also checks that the dialog's view model is started while the dialog shows and is
 * stopped and cleared on dismissal.
 */
package com.galvemex.mobileapps.userinterface.common.dialog

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.galvemex.mobileapps.userinterface.common.framework.ViewModelBase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NotificationDialogFragmentTest {

    /**
     * isCleared records the onCleared call, so the test can see that dismissing the dialog cleared
     * its view model.
     */
    class CountingViewModel : ViewModelBase() {
        var isCleared = false
        override fun onCleared() { isCleared = true }
    }

    class NoticeDialog : NotificationDialogFragment<CountingViewModel>() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            // The view model is assigned here, so it exists only once the dialog's view has been
            // created.
            viewModel = CountingViewModel()
            return TextView(requireContext())
        }
    }

    @Test
    fun aShownDialogRunsItsViewModelAndIsNotShownTwiceUnderItsName() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().start().resume().get()
        val manager = activity.supportFragmentManager
        val dialog = NoticeDialog()

        dialog.show(manager, "NoticeDialog")
        // show() commits asynchronously; idling the main looper runs the transaction so the first
        // dialog is attached before the next show.
        shadowOf(Looper.getMainLooper()).idle()
        NoticeDialog().show(manager, "NoticeDialog")
        NoticeDialog().apply { setCanExecute { false } }.show(manager, "Other")
        shadowOf(Looper.getMainLooper()).idle()

        // One fragment in total: the same-tag show and the show blocked by setCanExecute both
        // added nothing.
        assertEquals(1, manager.fragments.size)
        val viewModel = dialog.viewModel
        assertTrue(viewModel.isStarted)
        dialog.dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(viewModel.isStarted)
        assertTrue(viewModel.isCleared)
    }
}
