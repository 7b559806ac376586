/*
 * Carries the page state for LicenseFragment as a navigation argument, writing it under the
 * license_page_state key into a Bundle or a SavedStateHandle and reading it back. The write and
 * read paths mirror each other: each checks whether PageState is Parcelable or Serializable and
 * uses the matching put or set, and each read falls back to LICENCES when the key is absent.
 */
package com.galvemex.mobileapps.userinterface.onboardingworkflow.privacy

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.galvemex.mobileapps.userinterface.onboardingworkflow.privacy.LicenseFragment.PageState

import java.io.Serializable

/**
 * License Fragment Args
 */
data class LicenseFragmentArgs(
        val licensePageState: PageState = PageState.LICENCES
) : NavArgs {
    /**
     * Builds the arguments bundle under the same key that LicenseFragment reads directly in
     * onCreateView.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // A Kotlin enum extends java.lang.Enum, which implements Serializable, so PageState takes
        // the second branch; if neither check held, the bundle would be returned without the key.
        if (Parcelable::class.java.isAssignableFrom(PageState::class.java)) {
            result.putParcelable("license_page_state", this.licensePageState as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PageState::class.java)) {
            result.putSerializable("license_page_state", this.licensePageState as Serializable)
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(PageState::class.java)) {
            result.set("license_page_state", this.licensePageState as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PageState::class.java)) {
            result.set("license_page_state", this.licensePageState as Serializable)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LicenseFragmentArgs {
            // Sets the class loader before reading so that the stored value can be turned back
            // into a PageState.
            bundle.classLoader = LicenseFragmentArgs::class.java.classLoader
            // Example: an empty bundle gives LICENCES, a bundle holding PRIVACY_POLICES gives that
            // value, and a present key with a null value throws IllegalArgumentException.
            val __licensePageState : PageState = when {
                bundle.containsKey("license_page_state") -> {
                    if (!Parcelable::class.java.isAssignableFrom(PageState::class.java) &&
                            !Serializable::class.java.isAssignableFrom(PageState::class.java)) {
                        throw UnsupportedOperationException(PageState::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                    }
                    bundle.get("license_page_state") as PageState?
                            ?: throw IllegalArgumentException("Argument \"license_page_state\" is marked as non-null but was passed a null value.")
                }
                else -> PageState.LICENCES
            }
            return LicenseFragmentArgs(__licensePageState)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LicenseFragmentArgs {
            val __licensePageState : PageState = when {
                // Uses the same rules as fromBundle: a missing key gives LICENCES and a null
                // stored value throws IllegalArgumentException.
                savedStateHandle.contains("license_page_state") -> {
                    if (!Parcelable::class.java.isAssignableFrom(PageState::class.java) &&
                            !Serializable::class.java.isAssignableFrom(PageState::class.java)) {
                        throw UnsupportedOperationException(PageState::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                    }
                    savedStateHandle.get<PageState?>("license_page_state")
                            ?: throw IllegalArgumentException("Argument \"license_page_state\" is marked as non-null but was passed a null value")
                }
                else -> PageState.LICENCES
            }
            return LicenseFragmentArgs(__licensePageState)
        }
    }
}
