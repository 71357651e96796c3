package com.zoho.livechat.android.modules.calls.domain.entities

/** Stand-in for the live-chat SDK's call-screen action (its audio-call module is not in this tree): the outgoing or call screen shown or cleared. */
enum class MediaAction { AudioOutgoingUIShown, AudioOutgoingUICleared, AudioUICleared }
