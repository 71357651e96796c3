/*
 * Enumerates the three possible outcomes of a revocation check: good, revoked or unknown.
 */
package us.zoom.android.network.config

enum class RevocationCheckResult {
    GOOD,
    REVOKED,
    UNKNOWN
}
