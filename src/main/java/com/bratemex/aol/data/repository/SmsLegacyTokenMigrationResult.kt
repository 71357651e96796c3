/*
 * Outcomes of one migration attempt. Only LogoutRequired carries data: a nullable reason from the
 * server or a fixed message.
 */
package com.bratemex.aol.data.repository

sealed class SmsLegacyTokenMigrationResult {
    object Skipped : SmsLegacyTokenMigrationResult()
    object Success : SmsLegacyTokenMigrationResult()
    object RetryLater : SmsLegacyTokenMigrationResult()
    data class LogoutRequired(val reason: String?) : SmsLegacyTokenMigrationResult()
}
