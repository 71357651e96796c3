/*
 * Pairs a two-argument binder-building function with an initially empty, unsynchronised map of
 * binders.
 */
package com.zoho.desk.platform.sdk.util

import java.util.HashMap

internal class BinderRegistry(val prepareBinder: Function2<Any?, Any?, Any>) {
    val binders = HashMap<Any, Any>()
}
