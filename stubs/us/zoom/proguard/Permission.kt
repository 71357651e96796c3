package us.zoom.proguard

/**
 * Stand-in for the SDK's permission checker type (not in this tree): what a hybrid page's logic
 * hands its JS bridge to check system permissions with. No caller reads a member of it: only a type.
 */
open class Permission
