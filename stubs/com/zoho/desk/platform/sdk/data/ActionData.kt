package com.zoho.desk.platform.sdk.data

import com.zoho.desk.platform.binder.core.action.ZPActionNotifierType
import com.zoho.desk.platform.proto.ZPlatformUIProto

/**
 * Stand-in for the screen engine's action data (the engine, a renderer, is not in the tree): an action
 * that a component hands to its screen, with how it reached the screen. The screen's model performs the
 * action (`v2/ui/fragment/ActionPerformer`); `EmptyActionConsumer` reads nothing of it.
 */
class ActionData(val notifierType: ZPActionNotifierType, val action: ZPlatformUIProto.ZPAction)
