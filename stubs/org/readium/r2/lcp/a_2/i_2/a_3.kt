// Stand-in for the Readium LCP library's license-parsing error (not served by the registry; its
// obfuscated name is the one the license model throws): H is the error for a license document
// that lacks a required field.
package org.readium.r2.lcp.a_2.i_2

object a_3 {

    @JvmField
    val H = IllegalArgumentException("The license document is malformed: a required field is missing")
}
