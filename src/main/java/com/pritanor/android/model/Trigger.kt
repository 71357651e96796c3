/*
 * Pairs a widget id with its name; neither field has a default.
 */
package com.pritanor.android.model

data class Trigger(val widgetId: Int,
                   val widgetName: String)
