package com.zoho.livechat.android.modules.brand.domain.entities

/** Stand-in for the live-chat SDK's brand component (the SDK's core is not in this tree): a part of the brand whose settings are synced. */
enum class BrandComponent {
    Chat,
    Call,
}
