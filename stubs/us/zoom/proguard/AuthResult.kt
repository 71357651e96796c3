package us.zoom.proguard

/** Stand-in for a third-party sign-in's result (the sign-in services are not in this build): the error text it carries. */
data class AuthResult(val errorMessage: String?)
