/*
 * Public names of chat UI parts; setChatVisibility maps each one to exactly one ChatComponent.
 */
package com.zoho.desk.asap.siq

enum class Component {
    OPERATOR_IMAGE, RATING, FEEDBACK, SCREENSHOT, DORVENO_FORM, VISITOR_NAME,
    EMAIL_TRANSCRIPT, FILE_SHARE, END, END_WHEN_BOT_CONNECTED, END_WHEN_OPERATOR_CONNECTED,
    END_WHEN_IN_QUEUE, REOPEN, QUEUE_POSITION, TAKE_PHOTO, GALLERY, RECORD_VIDEO
}
