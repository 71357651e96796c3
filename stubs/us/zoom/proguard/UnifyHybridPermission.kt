package us.zoom.proguard

/**
 * Stand-in for the unify web view's hybrid permission (not in this tree): what a hybrid page may
 * do, handed to the file picker with its request. No caller reads a member of it: only a type.
 */
open class UnifyHybridPermission
