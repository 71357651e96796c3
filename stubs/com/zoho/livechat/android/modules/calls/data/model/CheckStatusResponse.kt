package com.zoho.livechat.android.modules.calls.data.model

/**
 * Stand-in for the live-chat SDK's answer to a call's status check (the SDK's call module is not in
 * this tree): `livechat/media/api/MediaService.getMediaStatus` returns it; no caller reads a field.
 */
class CheckStatusResponse
