package com.galvemex.backend.common

/**
 * Factory to generate service objects that provide endpoints to access specific backend services
 */
interface FacadeFactory {
    /**
     * Each function is named after the service type it returns, giving callers one request object
     * per backend area.
     */
    fun AccountRequest() : AccountRequest
    fun DispatcherRequest() : DispatcherRequest
    fun FittingSessionReportingRequest() : FittingSessionReportingRequest
    fun HealthRequest() : HealthRequest
    fun IdentityAccountRequest() : IdentityAccountRequest
    fun IdentityRequest() : IdentityRequest
    fun LoggingRequest() : LoggingRequest
    fun PasswordRequest() : PasswordRequest
    fun RendezvousRequest() : RendezvousRequest
    fun SubscriptionRequest() : SubscriptionRequest
    fun UserRequest() : UserRequest
}
