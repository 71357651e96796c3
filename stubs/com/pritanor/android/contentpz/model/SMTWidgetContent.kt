package com.pritanor.android.contentpz.model

import org.json.JSONObject

/**
 * Stand-in for the push SDK's widget content model (absent from the tree): the content of a
 * personalised widget as `ContentPzResponseParser.parseWidgetContent` reads it from the rule's
 * `payload`, and `model/Content` holds it. A data holder only.
 */
data class SMTWidgetContent(
    val title: String,
    val message: String,
    val mediaUrl: String,
    val deeplinkUrl: String,
    val bgColor: String,
    val bgGradientColors: List<String>,
    val actionButton: List<SMTWidgetActionButton?>,
    val additionalJson: JSONObject?,
    val customKeyValues: HashMap<String, Any>
)
