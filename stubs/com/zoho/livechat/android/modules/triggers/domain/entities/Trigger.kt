package com.zoho.livechat.android.modules.triggers.domain.entities

import app.parcel.TriggerAction

/**
 * Stand-in for the live-chat SDK's trigger (the SDK's core is not in this tree): a trigger cached
 * for a visitor's action, with its name, what it does and its parameters.
 */
class Trigger(val name: String?, val action: TriggerAction?, val params: Map<String, Any?>?)
