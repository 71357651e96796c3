/*
 * Maps one account entry of a JSON document onto Kotlin properties for Gson, binding each property
 * to its key through @field:SerializedName. Some keys hold plain Int values and the rest hold
 * nested objects defined by their own classes.
 */
package com.bratemex.aol.model.main_json

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin also emits a no-argument constructor that Gson can
 * use, leaving absent keys null. The key package is mapped to jsonMemberPackage because package is
 * a Kotlin keyword.
 */
data class AccountItem(

    @field:SerializedName("gender")
    val gender: Gender? = null,

    @field:SerializedName("transaction_history")
    val transactionHistory: Int? = null,

    @field:SerializedName("payment_option")
    val paymentOption: Int? = null,

    @field:SerializedName("cancle_subscription")
    val cancleSubscription: Int? = null,

    @field:SerializedName("mobile")
    val mobile: Mobile? = null,

    @field:SerializedName("main_section")
    val mainSection: MainSection? = null,

    @field:SerializedName("confirm_password")
    val confirmPassword: ConfirmPassword? = null,

    @field:SerializedName("next_billing_option")
    val nextBillingOption: Int? = null,

    @field:SerializedName("notification")
    val notification: Notification? = null,

    @field:SerializedName("password")
    val password: Password? = null,

    @field:SerializedName("delete_account")
    val deleteAccount: Int? = null,

    @field:SerializedName("dob")
    val dob: Dob? = null,

    @field:SerializedName("name")
    val name: Name? = null,

    @field:SerializedName("state")
    val state: State? = null,

    @field:SerializedName("email")
    val email: Email? = null,

    @field:SerializedName("profile_image")
    val profileImage: ProfileImage? = null,

    @field:SerializedName("account_id")
    val accountId: AccountId? = null,

    @field:SerializedName("package")
    val jsonMemberPackage: JsonMemberPackage? = null,

    @field:SerializedName("package_history")
    val packageHistory: PackageHistory? = null
)
