package com.galvemex.mobilecore

/**
 * Where the device library writes its log; the app hands one in with MobileCoreController.configure.
 */
interface LogService {
    fun debug(tag: String, message: String)
    fun info(tag: String, message: String)
    fun error(tag: String, message: String)
}

/**
 * The product information the library looks up: the known versions of a product and items per
 * version.
 */
interface InfoAccessPoint {
    fun getProductVersions(optionalProductKey: String?): ArrayList<String>
    fun getInfoItemString(optionalProductKey: String?, optionalProductVersion: String?, optionalItemKey: String?): StringResultOrError
}

data class StringResultOrError(val value: String?, val error: String?)

/**
 * Analytics events of the device library (connect, close, reboot), written to the log.
 */
class AnalyticsLoggerImpl(private val logService: LogService) {
    fun logEvent(name: String, parameters: Map<String, Any>) {
        logService.info("Analytics", "$name ${parameters.entries.sortedBy { it.key }.joinToString { "${it.key}=${it.value}" }}")
    }
}

/**
 * Devices with a known firmware fault can lose an object write that follows a new fitting. Each
 * connect reports whether the device is affected, for its current fitting id; the fix is applied
 * once per fitting id before the next write.
 */
class TransactionalityBugService {
    data class FittingId(val time: Long, val counter: Int)

    private class State(val fittingId: FittingId, val affected: Boolean, var fixApplied: Boolean = false)

    private val states = HashMap<String, State>()

    @Synchronized
    fun updateIsAffected(serialNumber: String, fittingId: FittingId, affected: Boolean) {
        val known = states[serialNumber]
        if (known == null || known.fittingId != fittingId || known.affected != affected) {
            states[serialNumber] = State(fittingId, affected)
        }
    }

    @Synchronized
    fun getIsFixNeeded(serialNumber: String) = states[serialNumber]?.let { it.affected && !it.fixApplied } ?: false

    @Synchronized
    fun setFixIsApplied(serialNumber: String) {
        states[serialNumber]?.fixApplied = true
    }
}
