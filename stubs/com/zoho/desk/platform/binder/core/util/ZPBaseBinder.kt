package com.zoho.desk.platform.binder.core.util

/**
 * Stand-in for the screen engine's binder marker (the engine, a renderer, is not in the tree): what a
 * data provider hands the engine for a screen; every screen's data bridge is one.
 */
interface ZPBaseBinder
