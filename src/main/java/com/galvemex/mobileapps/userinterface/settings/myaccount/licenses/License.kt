/*
 * Defines the two documents the licenses screens can show. Each pairs a title string resource with
 * a raw content resource, and is Parcelable so it can be passed in a fragment's arguments Bundle.
 */
package com.galvemex.mobileapps.userinterface.settings.myaccount.licenses

import android.os.Parcel
import android.os.Parcelable
import com.galvemex.mobileapps.userinterface.R

enum class License constructor(val title: Int, val contentResId: Int) : Parcelable {
    LICENSE(R.string.license_title, R.raw.licenses_agreement),
    PRIVACY_POLICY(R.string.privacy_title, R.raw.privacy_policy);

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The constant's name is the whole parcel payload, so createFromParcel reads back exactly one
     * string.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    class Creator : Parcelable.Creator<License> {
        override fun createFromParcel(parcel: Parcel): License {
            // valueOf throws IllegalArgumentException if the string names no constant.
            return valueOf(parcel.readString())
        }

        override fun newArray(size: Int): Array<License?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<License> = Creator()
    }

}
