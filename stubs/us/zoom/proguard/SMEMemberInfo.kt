package us.zoom.proguard

/**
 * Stand-in for the phone engine's member of an SME department (the engine is not here): a type the phone
 * service's listeners are handed a list of; no caller reads a member of it.
 */
class SMEMemberInfo
