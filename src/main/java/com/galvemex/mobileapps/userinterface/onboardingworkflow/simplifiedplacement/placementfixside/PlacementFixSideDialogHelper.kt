/*
 * Builds a bottom sheet asking the user to fix placement on one side. Its title is chosen from the
 * given Side, and its check-again button runs an optional callback and then closes the sheet. The
 * dialog is returned without being shown, so the caller must call show.
 */
package com.galvemex.mobileapps.userinterface.onboardingworkflow.simplifiedplacement.placementfixside

import android.graphics.Color
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.galvemex.mobileapps.audiologicalcore.Side
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.utility.ActivityManager

internal class PlacementFixSideDialogHelper {
    companion object {

        fun getDialog(
            activityManager: ActivityManager,
            side: Side,
            checkBtnCallback: (() -> Unit)?
        ): BottomSheetDialog {
            val dialog = BottomSheetDialog((activityManager.currentActivity))
            dialog.setContentView(R.layout.placement_fix_side_dialog)

            // Clears the sheet container's default background so only the inflated layout's own
            // background is drawn.
            dialog.window?.findViewById<ViewGroup>(R.id.design_bottom_sheet)
                ?.setBackgroundColor(Color.TRANSPARENT)

            dialog.findViewById<TextView>(R.id.fix_side_title)?.text =
                when (side) {
                    Side.LEFT ->{
                        activityManager.currentActivity.getString(R.string.placement_fix_left_title)
                    }
                    Side.RIGHT -> {
                        activityManager.currentActivity.getString(R.string.placement_fix_right_title)
                    }
                }

            dialog.findViewById<Button>(R.id.check_again_btn)?.setOnClickListener{
                // A null callback only closes the sheet.
                if(checkBtnCallback!=null) {
                    checkBtnCallback()
                }
                dialog.cancel()
            }
            return dialog
        }
    }
}
