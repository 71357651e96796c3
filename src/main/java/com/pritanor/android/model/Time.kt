/*
 * Holds a from and to string pair, with no format checked.
 */
package com.pritanor.android.model

data class Time(val from: String, val to: String)
