package com.zoho.livechat.android.modules.common.ui.entities

/** Stand-in for the live-chat SDK's error base (the SDK's core is not in this tree): an error code and its message's string id. */
abstract class SalesIQError(val code: Int, val message: Int)
