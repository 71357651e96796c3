package com.zoho.livechat.android.modules.triggers.data.remote.entities

/**
 * Stand-in for the live-chat SDK's answer to a trigger's form answer (`putLiveVisitorTriggers`) of
 * `app/trigger/TriggerService` (the SDK's core is not in this tree); no caller in the tree reads a field.
 */
class TriggerAcknowledgementResponse
