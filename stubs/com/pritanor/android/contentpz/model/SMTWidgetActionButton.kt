package com.pritanor.android.contentpz.model

/**
 * Stand-in for the push SDK's widget action-button model (absent from the tree): one entry of
 * `SMTWidgetContent.actionButton`, as `ContentPzResponseParser` reads it. A data holder only.
 */
data class SMTWidgetActionButton(
    val actionName: String,
    val actionDeeplink: String,
    val actionTyp: Int,
    val copyText: String,
    val bgColor: String,
    val textColor: String
)
