package com.pritanor.android.smartechpush.notification

/** Stand-in for the push SDK's multi-image layout types (absent from the tree): images only, or images with title and message. */
enum class SMTMultipleImagesNotificationTypes(val type: Int) {
    SMT_ICON_TYPE(1),
    SMT_ICON_AND_TEXT_TYPE(2),
}
