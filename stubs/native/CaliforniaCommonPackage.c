/* Stand-in for the native library libCaliforniaCommonPackage.so that the app loads at start
 * (System.loadLibrary in userinterface.Application). The services it used to hold are written
 * in Kotlin under com.galvemex.mobileapps.application.impl; this library is empty on purpose. */
