package com.zoho.desk.platform.sdk.navigation

/** Stand-in for the screen engine's listener of a native action's result (the engine, a renderer, is not in the tree): no member of it is called. */
interface OnFragmentResultListener
