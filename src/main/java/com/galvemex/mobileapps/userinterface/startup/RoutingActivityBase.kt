package com.galvemex.mobileapps.userinterface.startup

import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.core.splashscreen.SplashScreen
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.galvemex.mobileapps.analytics.ManualScreenName
import com.galvemex.mobileapps.userinterface.common.framework.ActivityBase
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver

/**
 * The entry point for the app. Routing logic to gather start parameters and resolving of the correct start activity to land on
 */
open class RoutingActivityBase : ActivityBase(ManualScreenName.SPLASH_SCREEN) {

    protected lateinit var viewModel: SplashScreenViewModel

    private var routingStarted = false

    /**
     * installSplashScreen must run before super.onCreate so the theme is switched before any
     * content is set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        //  The installSplashScreen sole purpose is to set the correct theme
        val splashScreen: SplashScreen = this.installSplashScreen()
        super.onCreate(savedInstanceState)

        //  Splash screen should be kept in the activity
        splashScreen.setKeepOnScreenCondition { true }
        // Resolved in onCreate so viewModel is set before onStart reads it.
        viewModel = ViewModelResolver.resolve(SplashScreenViewModel::class.java)
    }

    /**
     * Overrides must call super, or the view model never starts routing.
     */
    @CallSuper
    override fun onStart() {
        super.onStart()
        if (!routingStarted) {
            routingStarted = true
            viewModel.start()
        }
    }
}
