package com.zoho.desk.platform.sdk

/** Stand-in for the screen engine's callback of a native action (the engine, a renderer, is not in the tree): no member of it is called. */
interface ActionCallback
