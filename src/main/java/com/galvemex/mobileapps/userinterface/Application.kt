/*
 * Starts up the app's dependency container and supplies the static binding adapters that layout
 * expressions call. onCreate loads a native library, bootstraps the container held in the
 * companion object, hands it to ViewModelResolver and then resolves UserConsent. Crashlytics
 * collection is switched on when opt-out is off, and an observer follows later consent changes.
 * Because the container lives in the companion object, registerCurrentActivity writes into the
 * same instance that onCreate filled. Each adapter takes a resource ID or flag from a binding
 * expression and passes it to the matching view setter, resolving IDs through the view's own
 * context.
 */
package com.galvemex.mobileapps.userinterface

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.BindingAdapter
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.galvemex.mobileapps.applicationstaterepository.UserConsent
import com.galvemex.mobileapps.applicationstaterepository.UserConsentObserver
import com.galvemex.mobileapps.bootstrapper.impl.ContainerBootstrapper
import com.galvemex.mobileapps.ditutility.Container
import com.galvemex.mobileapps.userinterface.common.utility.ActivityWrapper
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver
import com.galvemex.mobileapps.userinterface.util.IconButton

class Application : android.app.Application() {
    companion object {
        /**
         * One instance for the whole process: onCreate bootstraps it and registerCurrentActivity
         * adds to it through the static entry point.
         */
        private val container = Container()

        @JvmStatic
        fun registerCurrentActivity(activity: AppCompatActivity) {
            // The activity is wrapped before registration, so components resolve it by the
            // ActivityWrapper type rather than by activity class.
            container.registerSingletonInstance(ActivityWrapper(activity), ActivityWrapper::class.java)
        }

        @JvmStatic
        @BindingAdapter("textColorId")
        fun setTextColor(textView: TextView, @ColorRes colorId: Int) {
            // colorId is a color resource ID, not a color value; Context.getColor resolves it
            // against the context's theme.
            textView.setTextColor(textView.context.getColor(colorId))
        }

        @JvmStatic
        @BindingAdapter("imageSrc")
        fun setImageSrc(imageView: ImageView, @DrawableRes drawableId: Int) {
            imageView.setImageResource(drawableId)
        }

        @JvmStatic
        @BindingAdapter("imageColorTintId")
        fun setImageColorTint(imageView: ImageView, @ColorRes colorId: Int) {
            // setColorFilter with a plain color tints the image using SRC_ATOP blending.
            imageView.setColorFilter(imageView.context.getColor(colorId))
        }

        @JvmStatic
        @BindingAdapter("visible")
        fun setVisibility(view: View, visible: Boolean) {
            // False gives INVISIBLE, so the view keeps its layout space; the gone adapter below
            // removes it instead.
            view.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        }

        @JvmStatic
        @BindingAdapter("gone")
        fun setGone(view: View, visible: Boolean) {
            // False gives GONE, so the view takes no space and neighbouring views close the gap.
            view.visibility = if (visible) View.VISIBLE else View.GONE
        }

        @JvmStatic
        @BindingAdapter("textFromResId")
        fun setTextFromResId(textView: TextView, @StringRes resId: Int) {
            textView.text = textView.context.getString(resId)
        }


        @JvmStatic
        @BindingAdapter("setDrawableRight")
        fun setDrawableRight(button: Button, resource: Int) {
            // Sets only the right drawable and clears the other three; AppCompatResources also
            // loads vector drawables on older API levels.
            button.setCompoundDrawablesWithIntrinsicBounds(null, null, AppCompatResources.getDrawable(button.context, resource), null)
        }

        @JvmStatic
        @BindingAdapter("setIconResForIconButton")
        fun setIconResForIconButton(button: IconButton, @DrawableRes iconRes: Int) {
            button.setIcon(iconRes)
        }

        @JvmStatic
        @BindingAdapter("setBackground")
        fun setBackground(view: View, resource: Int) {
            view.setBackgroundResource(resource)
        }

        @JvmStatic
        @BindingAdapter("setElevation")
        fun setElevation(view: View, resource: Int) {
            // resource is a dimension resource ID; getDimension returns it in pixels for the
            // current screen density.
            view.elevation = view.context.resources.getDimension(resource)
        }

        @JvmStatic
        @BindingAdapter("setTint")
        fun setTint(view: ImageButton, @ColorRes resource: Int) {
            view.imageTintList = ColorStateList.valueOf(view.context.getColor(resource))
        }

        @JvmStatic
        @BindingAdapter("setFloatingActionButtonTintMode")
        fun setFloatingActionButtonTintMode(view: FloatingActionButton, tint: PorterDuff.Mode) {
            view.imageTintMode = tint
        }

        @JvmStatic
        @BindingAdapter("android:background")
        fun setBackground(view: Button, @DrawableRes backgroundRes: Int) {
            view.setBackgroundResource(backgroundRes)
        }
    }

    /**
     * Assigned in onCreate from the container; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var userConsent: UserConsent

    override fun onCreate() {
        super.onCreate()

        // Loaded ahead of all container setup; a missing library throws UnsatisfiedLinkError and
        // stops startup.
        System.loadLibrary("CaliforniaCommonPackage")

        // The same container fills both of the bootstrapper's first two parameters; the
        // configurator gets the application context and this Application.
        ContainerBootstrapper().bootstrap(container, container, AppProjectConfigurator(applicationContext, this))

        // Must follow bootstrap so the resolver works against a filled container.
        ViewModelResolver.initialize(container)

        userConsent = container.resolve(UserConsent::class.java)
        // Startup only turns collection on; with opt-out enabled nothing is called here, leaving
        // Crashlytics at its existing setting.
        if (!userConsent.isOptOutEnabled) {
            enableCrashlytics()
        }
        // Registered after the startup check, so only later opt-out changes reach the observer.
        userConsent.registerObserver(userConsentObserver)
    }

    override fun onTerminate() {
        super.onTerminate()
        userConsent.unregisterObserver(userConsentObserver)
    }

    private fun enableCrashlytics() {
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
    }

    /**
     * Though declared after onCreate, this initializer runs at construction, so the observer
     * exists before onCreate registers it.
     */
    private val userConsentObserver: UserConsentObserver = object : UserConsentObserver {
        override fun onOptOutEnabledChanged(optOutEnabled: Boolean) {
            // Mirrors consent: opt-out off turns collection on, opt-out on turns it off.
            if (!optOutEnabled) {
                enableCrashlytics()
            } else {
                FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(false)
            }
        }
    }
}
