/*
 * Builds the single block of text for the about screen from string resources. One placement
 * template is filled with the app name, version, manufacture date, company, address lines,
 * labelled identifiers and two derived codes. The text is computed once, when the model is
 * constructed, and is exposed as a bindable property.
 */
package com.galvemex.mobileapps.userinterface.settings.appsettings.about

import android.content.Context

import androidx.databinding.Bindable

import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.framework.ViewModelBase

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

class AboutViewModel(private val context: Context) : ViewModelBase() {

    /**
     * The argument order must match the placeholders of about_string_placement. The helper calls
     * run during construction, which works because context is already set as a constructor
     * property.
     */
    @get:Bindable
    val aboutText = context.getString(
        R.string.about_string_placement,
        context.getString(R.string.about_app_name),
        getVersionText(),
        context.getString(R.string.about_manufacture_date),
        context.getString(R.string.about_company),
        context.getString(R.string.about_address1),
        context.getString(R.string.about_address2),
        context.getString(R.string.about_gtin_placeholder, context.getString(R.string.about_gtin)),
        context.getString(R.string.about_red_placeholder, context.getString(R.string.about_ref)),
        generateGtin(),
        generatedRef(),
        context.getString(R.string.about_icp_license),
        context.getString(R.string.about_icp_number)
    )

    private fun getVersionText(): String {
        return "${context.getString(R.string.about_version)}: 1.3.0"
    }

    /**
     * Uses the same literal version string as getVersionText, so the two must be changed together.
     */
    private fun generateGtin() = context.getString(
        R.string.about_generated_gtin,
        context.getString(R.string.about_gtin),
        "1.3.0"
    )

    private fun generatedRef(): String {
        // Stays empty when the resource is not an ISO date that LocalDate.parse accepts, and the
        // reference is then built without a date part.
        var manufacturingDate = ""
        try {
            val outputFormatter = DateTimeFormatter.ofPattern("yyMMdd", Locale.US)
            val date = LocalDate.parse(context.getString(R.string.about_manufacture_date))
            manufacturingDate = outputFormatter.format(date)
        } catch (ex: Exception) {
            // Date parsing failed
        }
        val basicUdi = context.getString(R.string.about_ref).replace("-", "")
        return context.getString(R.string.about_generated_ref, manufacturingDate, basicUdi)
    }
}
