package com.zoho.desk.platform.binder.core

/**
 * Stand-in for the screen engine's list diff helper (the engine, a renderer, is not in the tree): a list's default one; no built caller reads a member.
 */
open class ZPDiffUtil
