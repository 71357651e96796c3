/*
 * A file-private action set that matches MessageAction without Retry and Read.
 */
package com.zoho.livechat.android.modules.messages.ui.ktx

private enum class Action {
    Reply,
    Edit,
    Copy,
    Delete;
}
