package com.zoho.desk.platform.sdk.data

/**
 * Stand-in for the screen engine's action data (the engine, a renderer, is not in the tree): an action
 * that a component hands to its screen. Its one built user, `v2/ui/fragment/EmptyActionConsumer`, reads
 * nothing of it.
 */
class ActionData
