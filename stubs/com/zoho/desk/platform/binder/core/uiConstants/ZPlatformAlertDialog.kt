package com.zoho.desk.platform.binder.core.uiConstants

/**
 * Stand-in for the screen engine's alert-dialog view keys (the engine, a renderer, is not in the
 * tree): the views of an alert screen and the actions of its two buttons.
 */
enum class ZPlatformAlertDialog(val key: String) {
    TITLE("zpAlertTitle"),
    MESSAGE("zpAlertMessage"),
    POSITIVE_BUTTON("zpAlertPositiveButton"),
    NEGATIVE_BUTTON("zpAlertNegativeButton")
}
