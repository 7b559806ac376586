package com.galvemex.mobilecore

/**
 * What a client needs of a connection. Options that change the link itself (encryption, a
 * connection object, an exclusive link) need a new connection when widened; the mode is changed on
 * the open link.
 */
data class OpenOptions(
    var connectionMode: ConnectionMode?,
    val totalTimeout: Int,
    val perConnectTimeout: Int,
    val forceEncryption: Boolean,
    val connectionObject: ConnectionObject?,
    val exclusiveConnection: Boolean,
    var exclusiveClient: Boolean,
    var autoReconnect: Boolean
) {
    enum class ConnectionMode { Background, Standard, HighThroughput }

    enum class ConfidentialityLevel { NotConfidential, DeviceIdentifiableInformation, PersonallyIdentifiableInformation, HealthData, CryptoSecretOrIp }

    enum class IntegrityLevel { NothingCritical, NonPersistentDenialOfService, PersistentDenialOfService, CorruptionOfCamParameters, BreachOfMedicalSafety, SubversionOfSecurityMechanisms }

    /**
     * A secured session; the levels say what the client may touch over it.
     */
    data class ConnectionObject(
        val clientId: Int,
        val serverLockTimeOut: Int,
        val atomicAccessTimeOut: Int,
        val confidentialityLevel: ConfidentialityLevel,
        val integrityLevel: IntegrityLevel
    ) {
        fun includes(other: ConnectionObject) =
            confidentialityLevel >= other.confidentialityLevel && integrityLevel >= other.integrityLevel
    }

    /**
     * True when a link opened with these options serves the other options as well.
     */
    fun includes(other: OpenOptions): Boolean =
        (forceEncryption || !other.forceEncryption) &&
            (other.connectionObject == null || connectionObject?.includes(other.connectionObject) == true) &&
            (exclusiveConnection || !other.exclusiveConnection)

    /**
     * Options that serve both: the stronger of each link requirement, the faster mode, the longer
     * timeouts.
     */
    fun union(other: OpenOptions) = OpenOptions(
        listOfNotNull(connectionMode, other.connectionMode).maxOrNull(),
        maxOf(totalTimeout, other.totalTimeout),
        maxOf(perConnectTimeout, other.perConnectTimeout),
        forceEncryption || other.forceEncryption,
        if (connectionObject == null || other.connectionObject?.includes(connectionObject) == true) other.connectionObject else connectionObject,
        exclusiveConnection || other.exclusiveConnection,
        exclusiveClient || other.exclusiveClient,
        autoReconnect || other.autoReconnect
    )
}
