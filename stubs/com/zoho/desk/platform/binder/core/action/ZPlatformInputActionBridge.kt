package com.zoho.desk.platform.binder.core.action

/** Stand-in for the screen engine's input bridge (the engine is not in the tree): what the user types, checks, focuses or pages, handed to the binder. */
interface ZPlatformInputActionBridge {
    fun onTextChange(recordId: String, fieldName: String, text: String?)

    fun onCheckedChange(recordId: String, fieldName: String, isChecked: Boolean)

    fun onFocusChange(recordId: String, fieldName: String, hasFocus: Boolean)

    fun onTextSubmit(recordId: String, fieldName: String, text: String?)

    fun onWebContentLoaded(recordId: String, fieldName: String)

    fun onPageSelected(recordId: String, fieldName: String, position: Int)
}
