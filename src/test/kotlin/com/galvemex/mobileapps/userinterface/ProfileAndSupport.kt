package com.galvemex.mobileapps.userinterface

import com.galvemex.mobileapps.userinterface.remotecontrol.navigation.NavigationActivity

/** A returning user with paired earbuds opens the main screen's [tab] ("Profile", "Support"). */
fun AppHost.openTab(tab: String): AppHost {
    startWithPairedEarbuds()
    waitFor(NavigationActivity::class.java)
    click(tab)
    return this
}

/** Whether the shown web view's page has the title [title]. */
fun AppHost.showsPage(title: String) = describe().contains("web page \"$title\"")
