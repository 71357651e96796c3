/*
 * Carries an optional email address and feedback text together.
 */
package com.bratemex.aol.model.feedback

data class FeedbackRequest(
    val email: String?,
    val feedback: String?
)
