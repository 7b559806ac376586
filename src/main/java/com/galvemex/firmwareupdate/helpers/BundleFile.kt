/*
 * Holds a file name together with the Uri its content is read from.
 */
package com.galvemex.firmwareupdate.helpers

import android.net.Uri

data class BundleFile(val name: String, val path: Uri)
