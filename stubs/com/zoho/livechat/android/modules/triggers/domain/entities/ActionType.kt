package com.zoho.livechat.android.modules.triggers.domain.entities

/** Stand-in for the live-chat SDK's trigger action (the SDK's core is not in this tree): what the visitor did. */
enum class ActionType {
    AccessedAnyPageOnApp, Clicked, Edit, FocusChange, InputText, LandedOnApp, LongPress, PerformedCustomAction, Tap
}
