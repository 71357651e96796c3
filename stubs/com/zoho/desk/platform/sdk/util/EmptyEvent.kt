package com.zoho.desk.platform.sdk.util

/**
 * Stand-in for the screen engine's empty event (the engine, a renderer, is not in the tree): the one
 * value its event flows emit when there is nothing to carry (`emitEmpty`).
 */
object EmptyEvent
