package us.zoom.proguard

/**
 * Stand-in for the team chat's contact selection service (in no file; written from its callers): the account's
 * contact options. Whether contacts carry a billing client code is the engine's account setting: without the engine
 * it is off.
 */
class SelectContactsService {
    fun enableClientCode(): Boolean = false
}
