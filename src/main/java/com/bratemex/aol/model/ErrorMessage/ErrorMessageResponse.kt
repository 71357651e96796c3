/*
 * Carries an error message, with a generic default when none is given.
 */
package com.bratemex.aol.model.ErrorMessage

data class ErrorMessageResponse(
    val message: String? = "Something went wrong"
)
