/*
 * Declares the account, consent, health-data and hearing-instrument operations a backend client
 * offers, and each one takes a bearer token string as its first argument. Every operation comes in
 * two forms: a blocking one and a suspend one whose name ends in Susp. The two forms take the same
 * arguments and return the same result type, so callers choose whether to block a thread or
 * suspend a coroutine. Every result is wrapped in ResponseResult, with Unit where the call returns
 * no body. After the three registration and activation calls, every operation is keyed by a user
 * id string.
 */
package com.galvemex.backend.common

interface AccountRequest {
    /**
     * Takes no user id, unlike most operations here, and returns a RegisterUserResponseData on
     * success.
     */
    fun registerUser(bearerToken: String, registerUserData: RegisterUserData): ResponseResult<RegisterUserResponseData>

    suspend fun registerUserSusp(bearerToken: String, registerUserData: RegisterUserData): ResponseResult<RegisterUserResponseData>

    /**
     * Identifies the account by loginHash together with the activation code rather than by user
     * id, and the result carries no body.
     */
    fun activateUser(bearerToken: String, activationCode: String, loginHash: String): ResponseResult<Unit>

    suspend fun activateUserSusp(bearerToken: String, activationCode: String, loginHash: String): ResponseResult<Unit>

    /**
     * Keyed by loginHash in the same way as activateUser, with no user id.
     */
    fun triggerActivationEmail(bearerToken: String, loginHash: String): ResponseResult<Unit>

    suspend fun triggerActivationEmailSusp(bearerToken: String, loginHash: String): ResponseResult<Unit>

    /**
     * The blocking form takes an operationHash in second place, while the suspend form takes a
     * password there, so moving a caller between the forms changes what it must pass.
     */
    fun deleteProfile(bearerToken: String, operationHash: String, userId: String): ResponseResult<Unit>

    suspend fun deleteProfileSusp(bearerToken: String, password: String, userId: String): ResponseResult<Unit>

    fun getProfileData(bearerToken: String, userId: String): ResponseResult<ProfileData>

    suspend fun getProfileDataSusp(bearerToken: String, userId: String): ResponseResult<ProfileData>

    fun updateUserAccount(bearerToken: String, userId: String, accountDetailsRequestData: AccountDetailsRequestData): ResponseResult<Unit>

    suspend fun updateUserAccountSusp(bearerToken: String, userId: String, accountDetailsRequestData: AccountDetailsRequestData): ResponseResult<Unit>

    fun getUserAccountDetails(bearerToken: String, userId: String): ResponseResult<AccountDetailsData>

    suspend fun getUserAccountDetailsSusp(bearerToken: String, userId: String): ResponseResult<AccountDetailsData>

    fun getUserConsents(bearerToken: String, userId: String): ResponseResult<ConsentsData>

    suspend fun getUserConsentsSusp(bearerToken: String, userId: String): ResponseResult<ConsentsData>

    fun updateUserConsents(bearerToken: String, userId: String, consentsData: ConsentsData): ResponseResult<Unit>

    suspend fun updateUserConsentsSusp(bearerToken: String, userId: String, consentsData: ConsentsData): ResponseResult<Unit>

    fun createHealthDataAccount(bearerToken: String, userId: String, healthAccountData: HealthAccountData): ResponseResult<Unit>

    suspend fun createHealthDataAccountSusp(bearerToken: String, userId: String, healthAccountData: HealthAccountData): ResponseResult<Unit>

    /**
     * Returns an OperationIdData, whereas the other delete operations here return Unit.
     */
    fun deleteHealthDataAccount(bearerToken: String, userId: String): ResponseResult<OperationIdData>

    suspend fun deleteHealthDataAccountSusp(bearerToken: String, userId: String): ResponseResult<OperationIdData>

    fun createHealthProfile(bearerToken: String, userId: String, healthProfile: HealthProfile): ResponseResult<HealthProfileData>

    suspend fun createHealthProfileSusp(bearerToken: String, userId: String, healthProfile: HealthProfile): ResponseResult<HealthProfileData>

    fun confirmHealthPreferences(bearerToken: String, userId: String, confirmHealthPreferencesData: ConfirmHealthPreferencesData): ResponseResult<Unit>

    suspend fun confirmHealthPreferencesSusp(bearerToken: String, userId: String, confirmHealthPreferencesData: ConfirmHealthPreferencesData): ResponseResult<Unit>

    fun getHealthPreferences(bearerToken: String, userId: String): ResponseResult<HealthPreferences>

    suspend fun getHealthPreferencesSusp(bearerToken: String, userId: String): ResponseResult<HealthPreferences>

    /**
     * Returns the HealthPreferences produced by the patch, not just a success marker.
     */
    fun patchHealthPreferences(bearerToken: String, userId: String, healthPreferences: HealthPreferences): ResponseResult<HealthPreferences>

    suspend fun patchHealthPreferencesSusp(bearerToken: String, userId: String, healthPreferences: HealthPreferences): ResponseResult<HealthPreferences>

    fun getHealthGoalStepCount(bearerToken: String, userId: String): ResponseResult<StepCountGoalResponse>

    suspend fun getHealthGoalStepCountSusp(bearerToken: String, userId: String): ResponseResult<StepCountGoalResponse>

    /**
     * createdOn defaults to null, so callers may leave it out. Kotlin overrides inherit this
     * default and cannot redeclare it.
     */
    fun deleteHealthGoalStepCount(bearerToken:String, userId:String, createdOn: String? = null): ResponseResult<Unit>

    suspend fun deleteHealthGoalStepCountSusp(bearerToken:String, userId:String, createdOn: String? = null): ResponseResult<Unit>

    fun getHealthGoalUsageTime(bearerToken: String, userId: String): ResponseResult<UsageTimeGoalResponse>

    suspend fun getHealthGoalUsageTimeSusp(bearerToken: String, userId: String): ResponseResult<UsageTimeGoalResponse>

    fun deleteHealthGoalUsageTime(bearerToken:String, userId:String, createdOn: String? = null): ResponseResult<Unit>

    suspend fun deleteHealthGoalUsageTimeSusp(bearerToken:String, userId:String, createdOn: String? = null): ResponseResult<Unit>

    /**
     * Both goals default to null, so a caller can pass just one of them by name.
     */
    fun sendHealthGoals(bearerToken:String, userId:String, stepCountGoal: StepCountGoal? = null, usageTimeGoal: UsageTimeGoal? = null): ResponseResult<GoalsResponse>

    suspend fun sendHealthGoalsSusp(bearerToken:String, userId:String, stepCountGoal: StepCountGoal? = null, usageTimeGoal: UsageTimeGoal? = null): ResponseResult<GoalsResponse>

    fun pairHearingInstruments(bearerToken: String, userId: String, hearingInstrumentDataArray: Array<@JvmSuppressWildcards HearingInstrumentData>): ResponseResult<Unit>

    suspend fun pairHearingInstrumentsSusp(bearerToken: String, userId: String, hearingInstrumentDataArray: Array<HearingInstrumentData>): ResponseResult<Unit>

    /**
     * Unlike createdOn on the goal deletions, requestedOn here is a required non-null string.
     */
    fun deleteHealthProfileDataAccount(bearerToken:String, userId:String, requestedOn: String): ResponseResult<Unit>

    suspend fun deleteHealthProfileDataAccountSusp(bearerToken:String, userId:String, requestedOn: String): ResponseResult<Unit>
}
