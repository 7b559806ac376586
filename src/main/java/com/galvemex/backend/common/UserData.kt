/*
 * Carries one user's profile as an immutable value, which UserRequest takes to create or update a
 * user and returns from its create, get and update calls.
 */
package com.galvemex.backend.common

/**
 * Only firstName, lastName, email, username and status lack defaults; nullable strings default to
 * an empty string, not null, so an omitted value differs from an explicit null, and enums default
 * to Title.MS, Gender.FEMALE, NOT_SET, UNDEFINED and OTHERS.
 */
data class UserData(
    val firstName: String,
    val lastName: String,
    val email: String,
    val username: String,
    val password: String? = "",
    val title: Title? = Title.MS,
    val street1: String? = "",
    val street2: String? = "",
    val city: String? = "",
    val zipCode: String? = "",
    val state: String? = "",
    val country: String = "",
    val language: String? = "",
    val mobileNumber: String? = "",
    val dateOfBirth: String? = "",
    val distributionChannel: String? = "",
    val allowMarketInsight: Boolean = false,
    val allowNews: Boolean = false,
    val hcpId: String? = "",
    val privacyNoticeAcceptedInEmbeddedFlow: Boolean? = false,
    val gender: Gender? = Gender.FEMALE,
    val validUntil: String? = "",
    val status: Status,
    val userImprovementProgramStatus: ImprovementProgramStatus = ImprovementProgramStatus.NOT_SET,
    val userImprovementProgramId: String? = "",
    val userProfileId: String = "",
    val consumerSegment: ConsumerSegment? = ConsumerSegment.UNDEFINED,
    val sourceIdentityType: IdentityType? = IdentityType.OTHERS
)
