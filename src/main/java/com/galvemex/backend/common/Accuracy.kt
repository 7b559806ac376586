/*
 * Defines exact (0) and approximate (1) accuracy, which Gson writes as those digits.
 */
package com.galvemex.backend.common

import com.google.gson.annotations.SerializedName

enum class Accuracy(val value: Int){
    @SerializedName("0")
    Exact(0),
    @SerializedName("1")
    Approximate(1)
}
