package com.zoho.desk.platform.binder.core.action

/**
 * Stand-in for the screen engine's action handler (the engine, a renderer, is not in the tree): handed to a binder's `doPerform`; no built caller reads a member.
 */
interface ZPActionHandler
