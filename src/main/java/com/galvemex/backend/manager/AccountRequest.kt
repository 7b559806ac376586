/*
 * Sends account, consent and health requests to a backend over HTTP and hands each reply back as a
 * ResponseResult. Every operation follows one path: it builds a URL from the normalized baseUrl,
 * turns its input into a JSON body with Gson where a body is sent, and passes the URL, the HTTP
 * verb name, the bearer token, apiKey, the body and the optional logger to BackendRequestHelper.
 * It uses doRequest when a typed reply is parsed and doRequestUnit when none is. Any Exception
 * thrown on that path is caught, printed and turned into a GenericError that holds only the
 * message. Each suspend twin calls its blocking method directly, and the only state shared across
 * calls is baseUrl, apiKey and loggingFacility, all fixed at construction.
 */
package com.galvemex.backend.manager

import com.google.gson.GsonBuilder
import com.galvemex.backend.common.AccountDetailsData
import com.galvemex.backend.common.AccountDetailsRequestData
import com.galvemex.backend.common.ConfirmHealthPreferencesData
import com.galvemex.backend.common.ConsentsData
import com.galvemex.backend.common.ErrorResponse
import com.galvemex.backend.common.GoalsResponse
import com.galvemex.backend.common.HealthAccountData
import com.galvemex.backend.common.HealthNotifications
import com.galvemex.backend.common.HealthPreferences
import com.galvemex.backend.common.HealthProfile
import com.galvemex.backend.common.HealthProfileData
import com.galvemex.backend.common.HearingInstrumentData
import com.galvemex.backend.common.OperationIdData
import com.galvemex.backend.common.ProfileData
import com.galvemex.backend.common.RegisterUserData
import com.galvemex.backend.common.RegisterUserResponseData
import com.galvemex.backend.common.RequestPropertyData
import com.galvemex.backend.common.ResponseResult
import com.galvemex.backend.common.StepCountGoal
import com.galvemex.backend.common.StepCountGoalResponse
import com.galvemex.backend.common.UsageTimeGoal
import com.galvemex.backend.common.UsageTimeGoalResponse
import java.net.URLEncoder
import kotlin.reflect.full.memberProperties

/**
 * Holds no mutable state, since baseUrl, apiKey and loggingFacility are read-only, so calls need
 * no particular order. apiKey goes unchanged with every request beside the bearer token given per
 * call, and loggingFacility may be null and is forwarded as given.
 */
class AccountRequest(baseUrl: String, val apiKey: String, val loggingFacility: LoggingFacility? = null) :
    com.galvemex.backend.common.AccountRequest {

    /**
     * Normalized once here so that every method can append its path directly, as in
     * "${baseUrl}accounts". The paths carry no leading slash, so each joined URL depends entirely
     * on what format returns.
     */
    val baseUrl = BackendRequestHelper.format(baseUrl)

    /**
     * POSTs the whole RegisterUserData object, serialized field by field by Gson, to the accounts
     * collection and parses the reply into RegisterUserResponseData.
     */
    override fun registerUser(
        bearerToken: String,
        registerUserData: RegisterUserData
    ): ResponseResult<RegisterUserResponseData> {
        return try {
            // doRequest receives the target class so it can parse the reply. Which ResponseResult
            // subtype a success or an HTTP error status becomes is decided inside the helper, not
            // in this class.
            BackendRequestHelper.doRequest(
                "${baseUrl}accounts",
                RequestType.POST.name,
                bearerToken,
                apiKey,
                GsonBuilder().setPrettyPrinting().create().toJson(registerUserData),
                RegisterUserResponseData::class.java,
                loggingFacility = loggingFacility
            )
        } catch (e: Exception) {
            // Any Exception from building the JSON, the network call or parsing lands here, so a
            // caller gets a ResponseResult instead of a thrown Exception; the same catch block
            // ends every method below.
            e.printStackTrace()
            // The message falls back to an empty string when the exception has none, so
            // ErrorResponse always receives a non-null message. The exception type and its cause
            // are not carried over.
            ResponseResult.GenericError(
                responseError = ErrorResponse(message = e.message ?: "")
            )
        }
    }

    /**
     * Runs the blocking call inside the caller's coroutine without switching dispatcher, so the
     * thread of whatever dispatcher the caller uses is held for the whole request. The other Susp
     * methods delegate in the same way.
     */
    override suspend fun registerUserSusp(
        bearerToken: String,
        registerUserData: RegisterUserData
    ): ResponseResult<RegisterUserResponseData> = registerUser(bearerToken, registerUserData)

    /**
     * Completes activation by PUTting the login hash to a path that ends in the activation code.
     * The reply body is not parsed, so a success carries Unit.
     */
    override fun activateUser(bearerToken: String, activationCode: String, loginHash: String): ResponseResult<Unit> {
        return try {
            // Gson writes this map as a one-field object whose key keeps its capitalised spelling
            // exactly, e.g. {"LoginHash": "<hash>"}. Pretty printing only adds whitespace and does
            // not change the meaning.
            val requestBody = mapOf("LoginHash" to loginHash)

            // doRequestUnit takes the same arguments as doRequest except the response class,
            // because no reply body is mapped.
            BackendRequestHelper.doRequestUnit(
                "${baseUrl}accounts/activation/${activationCode}",
                RequestType.PUT.name,
                bearerToken,
                apiKey,
                GsonBuilder().setPrettyPrinting().create().toJson(requestBody),
                loggingFacility = loggingFacility
            )
        } catch (e: Exception) {
            e.printStackTrace()
            ResponseResult.GenericError(
                responseError = ErrorResponse(message = e.message ?: "")
            )
        }
    }

    override suspend fun activateUserSusp(
        bearerToken: String,
        activationCode: String,
        loginHash: String
    ): ResponseResult<Unit> = activateUser(bearerToken, activationCode, loginHash)

    /**
     * Deletes the account at accounts/{userId}, the same URL that getUserAccountDetails reads with
     * GET and updateUserAccount patches. The operation hash travels in the DELETE body rather than
     * in the query string.
     */
    override fun deleteProfile(bearerToken: String, operationHash: String, userId: String): ResponseResult<Unit> {
        return try {
            val data = mapOf("OperationHash" to operationHash)
            BackendRequestHelper.doRequestUnit(
                "${baseUrl}accounts/${userId}",
                RequestType.DELETE.name,
                bearerToken,
                apiKey,
                GsonBuilder().setPrettyPrinting().create().toJson(data),
                loggingFacility = loggingFacility
            )
        } catch (e: Exception) {
            e.printStackTrace()
            ResponseResult.GenericError(
                responseError = ErrorResponse(message = e.message ?: "")
            )
        }
    }

    override suspend fun deleteProfileSusp(
        bearerToken: String,
        password: String,
        userId: String
    ): ResponseResult<Unit> = deleteProfile(bearerToken, password, userId)

    /**
     * Asks for the activation email again. The URL is fixed, and the account is identified only by
     * the login hash in the body, which has the same shape as in activateUser.
     */
    override fun triggerActivationEmail(bearerToken: String, loginHash: String): ResponseResult<Unit> {
        return try {
            val requestBody = mapOf("LoginHash" to loginHash)
            BackendRequestHelper.doRequestUnit(
                "${baseUrl}accounts/activation/email",
                RequestType.PUT.name,
                bearerToken,
                apiKey,
                GsonBuilder().setPrettyPrinting().create().toJson(requestBody),
                loggingFacility = loggingFacility
            )
        } catch (e: Exception) {
            e.printStackTrace()
            ResponseResult.GenericError(
                responseError = ErrorResponse(message = e.message ?: "")
            )
        }
    }

    override suspend fun triggerActivationEmailSusp(
        bearerToken: String,
        loginHash: String
    ): ResponseResult<Unit> = triggerActivationEmail(bearerToken, loginHash)

    override fun getUserAccountDetails(
        bearerToken: String,
        userId: String
    ): ResponseResult<AccountDetailsData> {
        return try {
            // GET with a null body, whose reply is parsed into AccountDetailsData.
            BackendRequestHelper.doRequest(
                "${baseUrl}accounts/${userId}",
                RequestType.GET.name,
                bearerToken,
                apiKey,
                null,
                AccountDetailsData::class.java,
                loggingFacility = loggingFacility
            )
        } catch (e: Exception) {
            e.printStackTrace()
            ResponseResult.GenericError(
                responseError = ErrorResponse(message = e.message ?: "")
            )
        }
    }

    override suspend fun getUserAccountDetailsSusp(
        bearerToken: String,
        userId: String
    ): ResponseResult<AccountDetailsData> = getUserAccountDetails(bearerToken, userId)

    override fun updateUserAccount(
        bearerToken: String,
        userId: String,
        accountDetailsRequestData: AccountDetailsRequestData
    ): ResponseResult<Unit> {
        return try {
            // Builds a patch list instead of sending the object. Each non-null property of the
            // request data becomes one entry, so a null field is simply absent and this method
            // cannot send an explicit null.
            val params = arrayListOf<RequestPropertyData>()
            // Properties are read by reflection under their Kotlin names, so renaming a property
            // in AccountDetailsRequestData changes the path that is sent. Each value goes through
            // toString, so a nested object is sent as its toString text and not as JSON. Example:
            // two non-null properties give a two-entry list, and all-null data gives an empty list
            // serialized as [].
            AccountDetailsRequestData::class.memberProperties.forEach { prop ->
                prop.get(accountDetailsRequestData)?.let { value ->
                    params.add(RequestPropertyData(value.toString(), prop.name, "replace"))
                }
            }
            // PATCHes the same accounts/{userId} URL that the GET and the DELETE use. The body is
            // a JSON array with one object per non-null field, each carrying the literal operation
            // "replace".
            BackendRequestHelper.doRequestUnit(
                "${baseUrl}accounts/${userId}",
                RequestType.PATCH.name,
                bearerToken,
                apiKey,
                GsonBuilder().setPrettyPrinting().create().toJson(params),
                loggingFacility = loggingFacility
            )
        } catch (e: Exception) {
            e.printStackTrace()
            ResponseResult.GenericError(
                responseError = ErrorResponse(message = e.message ?: "")
            )
        }
    }

    override suspend fun updateUserAccountSusp(
        bearerToken: String,
        userId: String,
        accountDetailsRequestData: AccountDetailsRequestData
    ): ResponseResult<Unit> = updateUserAccount(bearerToken, userId, accountDetailsRequestData)

    override fun pairHearingInstruments(
        bearerToken: String,
        userId: String,
        hearingInstrumentDataArray: Array<HearingInstrumentData>
    ): ResponseResult<Unit> {
        return try {
            // Wraps the array under one key, and Gson writes it as a JSON array of
            // HearingInstrumentData objects. An empty array therefore sends an empty list rather
            // than leaving the key out.
            val params = mapOf("HearingInstrumentsToPair" to hearingInstrumentDataArray)
            BackendRequestHelper.doRequestUnit(
                "${baseUrl}accounts/${userId}/hearing-instruments",
                RequestType.PUT.name,
                bearerToken,
                apiKey,
                GsonBuilder().setPrettyPrinting().create().toJson(params),
                loggingFacility = loggingFacility
            )
        } catch (e: Exception) {
            e.printStackTrace()
            ResponseResult.GenericError(
                responseError = ErrorResponse(message = e.message ?: "")
            )
        }
    }

    override suspend fun pairHearingInstrumentsSusp(
        bearerToken: String,
        userId: String,
        hearingInstrumentDataArray: Array<HearingInstrumentData>
    ): ResponseResult<Unit> = pairHearingInstruments(bearerToken, userId, hearingInstrumentDataArray)

    // Consent Code
    override fun getUserConsents(
        bearerToken: String,
        userId: String
    ): ResponseResult<ConsentsData> {
        return try {
            // Reads the consent sub-resource and parses it into ConsentsData, the same type that
            // updateUserConsents takes.
            BackendRequestHelper.doRequest(
                "${baseUrl}accounts/${userId}/consent",
                RequestType.GET.name,
                bearerToken,
                apiKey,
                null,
                ConsentsData::class.java,
                loggingFacility = loggingFacility
            )
        } catch (e: Exception) {
            e.printStackTrace()
            ResponseResult.GenericError(
                responseError = ErrorResponse(message = e.message ?: "")
            )
        }
    }

    override suspend fun getUserConsentsSusp(bearerToken: String, userId: String): ResponseResult<ConsentsData> =
        getUserConsents(bearerToken, userId)

    override fun updateUserConsents(
        bearerToken: String,
        userId: String,
        consentsData: ConsentsData
    ): ResponseResult<Unit> {
        return try {
            // Builds the patch list the same way as updateUserAccount, walking ConsentsData's
            // properties. A value read by getUserConsents can be sent back, and only its non-null
            // fields produce entries.
            val params = arrayListOf<RequestPropertyData>()
            ConsentsData::class.memberProperties.forEach { prop ->
                prop.get(consentsData)?.let { value ->
                    params.add(RequestPropertyData(value.toString(), prop.name, "replace"))
                }
            }
            BackendRequestHelper.doRequestUnit(
                "${baseUrl}accounts/${userId}/consent",
                RequestType.PATCH.name,
                bearerToken,
                apiKey,
                GsonBuilder().setPrettyPrinting().create().toJson(params),
                loggingFacility = loggingFacility
            )
        } catch (e: Exception) {
            e.printStackTrace()
            ResponseResult.GenericError(
                responseError = ErrorResponse(message = e.message ?: "")
            )
        }
    }

    override suspend fun updateUserConsentsSusp(
        bearerToken: String,
        userId: String,
        consentsData: ConsentsData
    ): ResponseResult<Unit> = updateUserConsents(bearerToken, userId, consentsData)

    // health
    override fun createHealthDataAccount(
        bearerToken: String,
        userId: String,
        healthAccountData: HealthAccountData
    ): ResponseResult<Unit> {
        return try {
            // PUTs the full HealthAccountData as the body to the health sub-resource, and no reply
            // body is parsed.
            BackendRequestHelper.doRequestUnit(
                "${baseUrl}accounts/$userId/health",
                RequestType.PUT.name,
                bearerToken,
                apiKey,
                GsonBuilder().setPrettyPrinting().create().toJson(healthAccountData),
                loggingFacility = loggingFacility
            )
        } catch (e: Exception) {
            e.printStackTrace()
            ResponseResult.GenericError(
                responseError = ErrorResponse(message = e.message ?: "")
            )
        }
    }

    override suspend fun createHealthDataAccountSusp(
        bearerToken: String,
        userId: String,
        healthAccountData: HealthAccountData
    ): ResponseResult<Unit> = createHealthDataAccount(bearerToken, userId, healthAccountData)

    override fun createHealthProfile(
        bearerToken: String,
        userId: String,
        healthProfile: HealthProfile
    ): ResponseResult<HealthProfileData> {
        return try {
            // POST here, GET in getProfileData and DELETE in deleteHealthProfileDataAccount all
            // share the health/profile path. The POST reply is parsed as HealthProfileData, while
            // the GET reply is parsed as ProfileData.
            BackendRequestHelper.doRequest(
                "${baseUrl}accounts/$userId/health/profile",
                RequestType.POST.name,
                bearerToken,
                apiKey,
                GsonBuilder().setPrettyPrinting().create().toJson(healthProfile),
                HealthProfileData::class.java,
                loggingFacility = loggingFacility
            )
        } catch (e: Exception) {
            e.printStackTrace()
            ResponseResult.GenericError(
                responseError = ErrorResponse(message = e.message ?: "")
            )
        }
    }

    override suspend fun createHealthProfileSusp(
        bearerToken: String,
        userId: String,
        healthProfile: HealthProfile
    ): ResponseResult<HealthProfileData> = createHealthProfile(bearerToken, userId, healthProfile)

    override fun getProfileData(
        bearerToken: String,
        userId: String
    ): ResponseResult<ProfileData> {
        return try {
            BackendRequestHelper.doRequest(
                "${baseUrl}accounts/$userId/health/profile",
                RequestType.GET.name,
                bearerToken,
                apiKey,
                null,
                ProfileData::class.java,
                loggingFacility = loggingFacility
            )
        } catch (e: Exception) {
            e.printStackTrace()
            ResponseResult.GenericError(
                responseError = ErrorResponse(message = e.message ?: "")
            )
        }
    }

    override suspend fun getProfileDataSusp(
        bearerToken: String,
        userId: String
    ): ResponseResult<ProfileData> = getProfileData(bearerToken, userId)

    override fun deleteHealthDataAccount(bearerToken: String, userId: String): ResponseResult<OperationIdData> {
        return try {
            // Unlike the other deletes, this one sends no body and expects a reply, which is
            // parsed into OperationIdData.
            BackendRequestHelper.doRequest(
                "${baseUrl}accounts/$userId/health",
                RequestType.DELETE.name,
                bearerToken,
                apiKey,
                null,
                OperationIdData::class.java,
                loggingFacility = loggingFacility
            )
        } catch (e: Exception) {
            e.printStackTrace()
            ResponseResult.GenericError(
                responseError = ErrorResponse(message = e.message ?: "")
            )
        }
    }

    override suspend fun deleteHealthDataAccountSusp(
        bearerToken: String,
        userId: String
    ): ResponseResult<OperationIdData> = deleteHealthDataAccount(bearerToken, userId)

    override fun deleteHealthProfileDataAccount(
        bearerToken: String,
        userId: String,
        requestedOn: String
    ): ResponseResult<Unit> {
        return try {
            // This DELETE carries a JSON body holding the caller's RequestedOn string, passed
            // through without any format check here.
            BackendRequestHelper.doRequestUnit(
                "${baseUrl}accounts/$userId/health/profile",
                RequestType.DELETE.name,
                bearerToken,
                apiKey,
                GsonBuilder().setPrettyPrinting().create().toJson(mapOf("RequestedOn" to requestedOn)),
                loggingFacility = loggingFacility
            )
        } catch (e: Exception) {
            e.printStackTrace()
            ResponseResult.GenericError(
                responseError = ErrorResponse(message = e.message ?: "")
            )
        }
    }

    override suspend fun deleteHealthProfileDataAccountSusp(
        bearerToken: String,
        userId: String,
        requestedOn: String
    ): ResponseResult<Unit> = deleteHealthProfileDataAccount(bearerToken, userId, requestedOn)

    override fun patchHealthPreferences(
        bearerToken: String,
        userId: String,
        healthPreferences: HealthPreferences
    ): ResponseResult<HealthPreferences> {
        return try {
            // One flat list collects the top-level preference fields and the nested notification
            // fields, each as a replace entry.
            val params = arrayListOf<RequestPropertyData>()
            // Read before the conversion because MHealthPreferences has no notifications field;
            // the nested values are added separately below under a path prefix.
            val healthNotifications = healthPreferences.healthNotifications
            // The conversion is called within BackendRequestHelper's scope and yields the flat
            // MHealthPreferences whose properties are walked next.
            val mHealthPreferences = with(BackendRequestHelper) { healthPreferences.toMHealthPreferences() }
            // Top-level fields become plain paths equal to the property name, and null values are
            // skipped.
            MHealthPreferences::class.memberProperties.forEach { prop ->
                prop.get(mHealthPreferences)?.let { value ->
                    params.add(RequestPropertyData(value.toString(), prop.name, "replace"))
                }
            }
            // Nested fields get the path HealthNotifications/<name>; e.g. a property named x
            // holding true yields the entry ("true", "HealthNotifications/x", "replace"). When
            // healthNotifications is null, the let skips every property, so no nested entries are
            // sent.
            HealthNotifications::class.memberProperties.forEach { prop ->
                healthNotifications?.let { hn ->
                    prop.get(hn)?.let { value ->
                        params.add(
                            RequestPropertyData(
                                value.toString(),
                                "HealthNotifications/${prop.name}",
                                "replace"
                            )
                        )
                    }
                }
            }

            // Unlike the other patch requests, this one parses a reply, as HealthPreferences, the
            // same type that getHealthPreferences returns.
            BackendRequestHelper.doRequest(
                "${baseUrl}accounts/$userId/health/preferences",
                RequestType.PATCH.name,
                bearerToken,
                apiKey,
                GsonBuilder().setPrettyPrinting().create().toJson(params),
                HealthPreferences::class.java,
                loggingFacility = loggingFacility
            )
        } catch (e: Exception) {
            e.printStackTrace()
            ResponseResult.GenericError(
                responseError = ErrorResponse(message = e.message ?: "")
            )
        }
    }

    override suspend fun patchHealthPreferencesSusp(
        bearerToken: String,
        userId: String,
        healthPreferences: HealthPreferences
    ): ResponseResult<HealthPreferences> = patchHealthPreferences(bearerToken, userId, healthPreferences)

    override fun getHealthPreferences(bearerToken: String, userId: String): ResponseResult<HealthPreferences> {
        return try {
            BackendRequestHelper.doRequest(
                "${baseUrl}accounts/$userId/health/preferences",
                RequestType.GET.name,
                bearerToken,
                apiKey,
                null,
                HealthPreferences::class.java,
                loggingFacility = loggingFacility
            )
        } catch (e: Exception) {
            e.printStackTrace()
            ResponseResult.GenericError(
                responseError = ErrorResponse(message = e.message ?: "")
            )
        }
    }

    override suspend fun getHealthPreferencesSusp(bearerToken: String, userId: String): ResponseResult<HealthPreferences> =
        getHealthPreferences(bearerToken, userId)

    override fun confirmHealthPreferences(
        bearerToken: String,
        userId: String,
        confirmHealthPreferencesData: ConfirmHealthPreferencesData
    ): ResponseResult<Unit> {
        return try {
            // POSTs the confirmation object as it is to health/confirmation, and only success or
            // failure is reported back.
            BackendRequestHelper.doRequestUnit(
                "${baseUrl}accounts/$userId/health/confirmation",
                RequestType.POST.name,
                bearerToken,
                apiKey,
                GsonBuilder().setPrettyPrinting().create().toJson(confirmHealthPreferencesData),
                loggingFacility = loggingFacility
            )
        } catch (e: Exception) {
            e.printStackTrace()
            ResponseResult.GenericError(
                responseError = ErrorResponse(message = e.message ?: "")
            )
        }
    }

    override suspend fun confirmHealthPreferencesSusp(
        bearerToken: String,
        userId: String,
        confirmHealthPreferencesData: ConfirmHealthPreferencesData
    ): ResponseResult<Unit> = confirmHealthPreferences(bearerToken, userId, confirmHealthPreferencesData)

    override fun sendHealthGoals(
        bearerToken: String,
        userId: String,
        stepCountGoal: StepCountGoal?,
        usageTimeGoal: UsageTimeGoal?
    ): ResponseResult<GoalsResponse> {
        return try {
            // Only goals that are present go into the body. Passing one null sends an object with
            // a single key, and passing both null sends {}. These keys are written in lower camel
            // case, unlike the capitalised keys that the other bodies in this class use.
            val data: Map<String, Any> = mutableMapOf<String, Any>().also {
                if (stepCountGoal != null) it["stepCountGoal"] = stepCountGoal
                if (usageTimeGoal != null) it["usageTimeGoal"] = usageTimeGoal
            }
            // The explicit return inside try yields the same value that the try expression would,
            // and the catch below still applies to it.
            return BackendRequestHelper.doRequest(
                "${baseUrl}accounts/$userId/health/goals",
                RequestType.PUT.name,
                bearerToken,
                apiKey,
                GsonBuilder().setPrettyPrinting().create().toJson(data),
                GoalsResponse::class.java,
                loggingFacility = loggingFacility
            )
        } catch (e: Exception) {
            e.printStackTrace()
            ResponseResult.GenericError(
                responseError = ErrorResponse(message = e.message ?: "")
            )
        }
    }

    override suspend fun sendHealthGoalsSusp(
        bearerToken: String,
        userId: String,
        stepCountGoal: StepCountGoal?,
        usageTimeGoal: UsageTimeGoal?
    ): ResponseResult<GoalsResponse> = sendHealthGoals(bearerToken, userId, stepCountGoal, usageTimeGoal)

    override fun getHealthGoalStepCount(bearerToken: String, userId: String): ResponseResult<StepCountGoalResponse> {
        return try {
            // Step count and usage time goals are read from separate singular goal/... paths,
            // while sendHealthGoals writes both goals through the plural goals path.
            BackendRequestHelper.doRequest(
                "${baseUrl}accounts/$userId/health/goal/stepcount",
                RequestType.GET.name,
                bearerToken,
                apiKey,
                null,
                StepCountGoalResponse::class.java,
                loggingFacility = loggingFacility
            )
        } catch (e: Exception) {
            e.printStackTrace()
            ResponseResult.GenericError(
                responseError = ErrorResponse(message = e.message ?: "")
            )
        }
    }

    override suspend fun getHealthGoalStepCountSusp(
        bearerToken: String,
        userId: String
    ): ResponseResult<StepCountGoalResponse> = getHealthGoalStepCount(bearerToken, userId)

    override fun getHealthGoalUsageTime(bearerToken: String, userId: String): ResponseResult<UsageTimeGoalResponse> {
        return try {
            BackendRequestHelper.doRequest(
                "${baseUrl}accounts/$userId/health/goal/usagetime",
                RequestType.GET.name,
                bearerToken,
                apiKey,
                null,
                UsageTimeGoalResponse::class.java,
                loggingFacility = loggingFacility
            )
        } catch (e: Exception) {
            e.printStackTrace()
            ResponseResult.GenericError(
                responseError = ErrorResponse(message = e.message ?: "")
            )
        }
    }

    override suspend fun getHealthGoalUsageTimeSusp(
        bearerToken: String,
        userId: String
    ): ResponseResult<UsageTimeGoalResponse> = getHealthGoalUsageTime(bearerToken, userId)

    override fun deleteHealthGoalStepCount(
        bearerToken: String,
        userId: String,
        createdOn: String?
    ): ResponseResult<Unit> {
        return try {
            // When createdOn is given, it is form-encoded into a query parameter, so spaces become
            // + and a literal + becomes %2B; for example "a b+c" yields ?createdOn=a+b%2Bc. When
            // createdOn is null, the URL has no query string at all.
            val url = "${baseUrl}accounts/$userId/health/goal/stepcount${
                createdOn?.let { "?createdOn=${URLEncoder.encode(it, "UTF-8")}" } ?: ""
            }"
            // No body is sent, so the goal to remove is selected only through the path and the
            // optional query.
            BackendRequestHelper.doRequestUnit(
                url,
                RequestType.DELETE.name,
                bearerToken,
                apiKey,
                null,
                loggingFacility = loggingFacility
            )
        } catch (e: Exception) {
            e.printStackTrace()
            ResponseResult.GenericError(
                responseError = ErrorResponse(message = e.message ?: "")
            )
        }
    }

    override suspend fun deleteHealthGoalStepCountSusp(
        bearerToken: String,
        userId: String,
        createdOn: String?
    ): ResponseResult<Unit> = deleteHealthGoalStepCount(bearerToken, userId, createdOn)

    override fun deleteHealthGoalUsageTime(
        bearerToken: String,
        userId: String,
        createdOn: String?
    ): ResponseResult<Unit> {
        return try {
            // Builds the URL the same way as deleteHealthGoalStepCount and differs only in the
            // usagetime segment.
            val url = "${baseUrl}accounts/$userId/health/goal/usagetime${
                createdOn?.let { "?createdOn=${URLEncoder.encode(it, "UTF-8")}" } ?: ""
            }"
            return BackendRequestHelper.doRequestUnit(
                url,
                RequestType.DELETE.name,
                bearerToken,
                apiKey,
                null,
                loggingFacility = loggingFacility
            )
        } catch (e: Exception) {
            e.printStackTrace()
            ResponseResult.GenericError(
                responseError = ErrorResponse(message = e.message ?: "")
            )
        }
    }

    override suspend fun deleteHealthGoalUsageTimeSusp(
        bearerToken: String,
        userId: String,
        createdOn: String?
    ): ResponseResult<Unit> = deleteHealthGoalUsageTime(bearerToken, userId, createdOn)

    /**
     * A flat copy of the preference fields in which every field is nullable, walked by reflection
     * in patchHealthPreferences. Each property defaults to null, so an unset value produces no
     * patch entry. Each property name becomes a patch path, so renaming one changes what is sent.
     */
    data class MHealthPreferences(
        val healthDataTracking: Boolean? = null,
        val weightMeasurementSystem: String? = null,
        val heightMeasurementSystem: String? = null,
        val firstDayOfWeek: String? = null,
        val units: String? = null
    )
}
