package com.galvemex.backend.manager

/**
 * Implementation of the [com.galvemex.backend.common.FacadeFactory] interface to create requests interfaces to access the REST
 * API of the cloud backend.
 *
 * @param authenticationUrl base endpoint for the API.
 * @param backendFacadeUrl base endpoint for the API.
 * @param identityAccountUrl base endpoint for the API.
 * @param rendezvousUrl base endpoint for the API.
 * @param healthUrl base endpoint for the health API.
 * @param dispatcherUrl base endpoint for the dispatcher API.
 * @param fittingSessionReportingUrl base endpoint for the fitting session reporting API.
 * @param clientId credentials clientId.
 * @param clientSecret credentials clientSecret.
 * @param clientIdM2M credentials of the machine-to-machine clientId.
 * @param clientSecretM2M credentials of the machine-to-machine clientSecret.
 * @param apiKey The api key to use.
 * @param loggingFacility which can be used by the caller to log received messages and occurred errors.
 */
class FacadeFactory(
    val authenticationUrl: String,
    val backendFacadeUrl: String,
    val identityAccountUrl: String,
    val rendezvousUrl: String,
    val healthUrl: String,
    val dispatcherUrl: String,
    val fittingSessionReportingUrl: String,
    val clientId: String,
    val clientSecret: String,
    val clientIdM2M: String,
    val clientSecretM2M: String,
    val apiKey: String,
    val loggingFacility: LoggingFacility? = null
) : com.galvemex.backend.common.FacadeFactory {

    /**
     * Each factory method builds a new request object on every call, and nothing is cached.
     * Identity is the only request that gets the authentication URL and both credential pairs, and
     * it gets no API key.
     */
    override fun IdentityRequest(): IdentityRequest {
        return IdentityRequest(authenticationUrl, clientId, clientSecret, clientIdM2M, clientSecretM2M, loggingFacility)
    }

    /**
     * Logging, subscription, user, account and password requests all share backendFacadeUrl and
     * apiKey, so changing that URL moves all five endpoints together.
     */
    override fun LoggingRequest(): com.galvemex.backend.common.LoggingRequest {
        return LoggingRequest(backendFacadeUrl, apiKey, loggingFacility)
    }

    override fun SubscriptionRequest(): com.galvemex.backend.common.SubscriptionRequest {
        return SubscriptionRequest(backendFacadeUrl, apiKey, loggingFacility)
    }

    override fun UserRequest(): com.galvemex.backend.common.UserRequest {
        return UserRequest(backendFacadeUrl, apiKey, loggingFacility)
    }

    override fun AccountRequest(): com.galvemex.backend.common.AccountRequest {
        return AccountRequest(backendFacadeUrl, apiKey, loggingFacility)
    }

    override fun IdentityAccountRequest(): com.galvemex.backend.common.IdentityAccountRequest {
        // Built without the API key, unlike every other request except identity.
        return IdentityAccountRequest(identityAccountUrl, loggingFacility)
    }

    override fun PasswordRequest(): com.galvemex.backend.common.PasswordRequest {
        return PasswordRequest(backendFacadeUrl, apiKey, loggingFacility)
    }

    override fun RendezvousRequest(): com.galvemex.backend.common.RendezvousRequest {
        return RendezvousRequest(rendezvousUrl, apiKey, loggingFacility)
    }

    override fun HealthRequest(): com.galvemex.backend.common.HealthRequest {
        // loggingFacility is passed through as is, so when it is left at the null default, every
        // request receives null.
        return HealthRequest(healthUrl, apiKey, loggingFacility)
    }

    override fun DispatcherRequest(): com.galvemex.backend.common.DispatcherRequest {
        return DispatcherRequest(dispatcherUrl, apiKey, loggingFacility)
    }

    override fun FittingSessionReportingRequest(): com.galvemex.backend.common.FittingSessionReportingRequest {
        return FittingSessionReportingRequest(fittingSessionReportingUrl, apiKey, loggingFacility)
    }
}
