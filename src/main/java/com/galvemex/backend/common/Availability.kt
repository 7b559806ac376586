/*
 * Defines three availability states; each SerializedName matches its value string, so Gson reads
 * and writes JSON using that same text.
 */
package com.galvemex.backend.common

import com.google.gson.annotations.SerializedName

/**
* Indicator for parameter availability
* Values: NotAvailable,Available,Scheduled
*/

enum class Availability (val value: kotlin.String) {

    @SerializedName("NotAvailable") NOTAVAILABLE("NotAvailable"),
    @SerializedName("Available") AVAILABLE("Available"),
    @SerializedName("Scheduled") SCHEDULED("Scheduled") ;

}
