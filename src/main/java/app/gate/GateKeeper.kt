/*
 * Holds a named boolean flag as an immutable value with data-class equality.
 */
package app.gate

data class GateKeeper(val name: String, val value: Boolean)
