/*
 * Permission request that holds permission names and a result callback. Equality and hashing are
 * written by hand because arrays would otherwise compare by identity.
 */
package com.zoho.desk.platform.sdk.util

internal class AppPermissionRequest(val permissions: Array<String>, val permissionsResult: Function1<*, *>): AppPermission() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if(other?.javaClass != AppPermissionRequest::class.java) return false
        (other as AppPermissionRequest)
        // Order matters: the same names in another order make two requests unequal.
        if (!permissions.contentEquals(other.permissions)) return false
        // Callbacks count as equal only when their own equals says so.
        if (permissionsResult != other.permissionsResult) return false

        return true
    }

    override fun hashCode(): Int {
        var result = permissions.contentHashCode()
        // The hash mixes in exactly the fields that equals compares, so equal requests always hash
        // alike.
        result = 31 * result + permissionsResult.hashCode()
        return result
    }

    override fun toString(): String {
        return "Request(permissions=${permissions.contentToString()}, permissionsResult=$permissionsResult)"
    }
}
