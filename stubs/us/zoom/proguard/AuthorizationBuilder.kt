package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's authorization builder (not in this tree): handed to the caller's
 * block in NetworkManager.authorization, which returns the interceptor to use.
 */
class AuthorizationBuilder
