package com.zoho.livechat.android.modules.brand.data.remote.entities

/**
 * Stand-in for the live-chat SDK's answer to a presence request (the SDK's core is not in this
 * tree): `brand/api/VisitorBrandApi.getPresence` returns it; no caller in the tree reads a field.
 */
class BrandStatus
