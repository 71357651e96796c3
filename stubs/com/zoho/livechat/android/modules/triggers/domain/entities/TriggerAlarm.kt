package com.zoho.livechat.android.modules.triggers.domain.entities

/**
 * Stand-in for the live-chat SDK's alarm of a delayed trigger (the SDK's core is not in this
 * tree); no caller in the tree reads a member.
 */
class TriggerAlarm
