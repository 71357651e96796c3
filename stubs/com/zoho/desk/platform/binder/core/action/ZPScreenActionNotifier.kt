package com.zoho.desk.platform.binder.core.action

/**
 * Stand-in for the screen engine's screen action notice (the engine, a renderer, is not in the tree): handed to a screen binder; no built caller reads a member.
 */
interface ZPScreenActionNotifier
