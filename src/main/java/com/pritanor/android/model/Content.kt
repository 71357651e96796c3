/*
 * Describes one content item tied to an audience id, with an optional widget payload.
 */
package com.pritanor.android.model

import com.pritanor.android.contentpz.model.SMTWidgetContent

/**
 * Only payloadAsJson can change after construction; the other fields are fixed.
 */
data class Content(
    val audienceId: Int,
    val contentId: String,
    val priority: Int,
    val layoutType: String,
    val variant: String,
    val attrIds: List<*>?,
    val pzEnabled: Boolean,
    val payload: SMTWidgetContent?,
    var payloadAsJson: String
)
