/*
 * Pairs one User row with one TokenTable row in a single value.
 */
package com.zoho.accounts.externalportal.database

data class UserWithToken(
    val user: User,
    val tokenTable: TokenTable
)
