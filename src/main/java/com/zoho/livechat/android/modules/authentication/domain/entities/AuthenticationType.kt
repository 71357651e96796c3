/*
 * Three kinds of authentication: Initialisation, Renewal and ApiCallValidation.
 */
package com.zoho.livechat.android.modules.authentication.domain.entities

internal enum class AuthenticationType {
    Initialisation, Renewal, ApiCallValidation
}
