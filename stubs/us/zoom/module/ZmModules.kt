package us.zoom.module

/**
 * Stand-in for the meeting SDK's list of modules (not in this tree): a module message names its module by the
 * position here. Only the module a caller names is listed.
 */
enum class ZmModules {
    MODULE_BO
}
