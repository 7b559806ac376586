package com.galvemex.backend.common

/**
 * Request related to user on BE
 */
interface UserRequest {

    /**
     * Creates a new user with the provided user data.
     *
     * @param bearerToken Authorization token used for the request.
     * @param userData The data of the user to be created.
     * @return ResponseResult<UserData> containing the newly created user's data, or an error.
     */
    fun createUser(bearerToken: String, userData: UserData): ResponseResult<UserData>

    /**
     * Suspending counterpart of createUser with the same arguments and result.
     */
    suspend fun createUserSusp(bearerToken: String, userData: UserData): ResponseResult<UserData>

    /**
     * Deletes the current user.
     *
     * @param bearerToken Authorization token of the user requesting the deletion.
     * @return ResponseResult<Unit> indicating success or failure of the deletion operation.
     */
    fun deleteCurrentUser(bearerToken: String): ResponseResult<Unit>

    /**
     * Suspending counterpart of deleteCurrentUser.
     */
    suspend fun deleteCurrentUserSusp(bearerToken: String): ResponseResult<Unit>

    /**
     * Retrieves the current user's data.
     *
     * @param bearerToken Authorization token of the user whose data is being requested.
     * @return ResponseResult<UserData> containing the current user's data, or an error.
     */
    fun getCurrentUser(bearerToken: String): ResponseResult<UserData>

    /**
     * Suspending counterpart of getCurrentUser.
     */
    suspend fun getCurrentUserSusp(bearerToken: String): ResponseResult<UserData>

    /**
     * Onboards a new user.
     *
     * @param bearerToken The bearer token for authorization.
     * @param onboardNewUserData The data required to onboard a new user.
     * @return ResponseResult<Unit> indicating success or failure.
     */
    fun onboardNewUser(bearerToken: String, onboardNewUserData: OnboardNewUserData): ResponseResult<Unit>

    /**
     * Suspending counterpart of onboardNewUser.
     */
    suspend fun onboardNewUserSusp(bearerToken: String, onboardNewUserData: OnboardNewUserData): ResponseResult<Unit>

    /**
     * Updates the data of the current user.
     *
     * @param bearerToken Authorization token of the user whose data is being updated.
     * @param userData The new data of the user.
     * @return ResponseResult<UserData> containing the current user's data, or an error.
     */
    fun updateCurrentUser(bearerToken: String, userData: UserData): ResponseResult<UserData>

    /**
     * Takes raw key/value pairs instead of a full UserData. Values are typed Any, not Any?, so a
     * null value cannot be passed.
     */
    fun updateCurrentUser(bearerToken: String, params: Map<String, Any>): ResponseResult<UserData>

    /**
     * Suspending counterpart of the UserData overload of updateCurrentUser.
     */
    suspend fun updateCurrentUserSusp(bearerToken: String, userData: UserData): ResponseResult<UserData>

    /**
     * Suspending counterpart of the map overload; values cannot be null here either.
     */
    suspend fun updateCurrentUserSusp(bearerToken: String, params: Map<String, Any>): ResponseResult<UserData>
}
