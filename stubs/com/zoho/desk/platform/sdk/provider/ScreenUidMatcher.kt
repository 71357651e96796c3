package com.zoho.desk.platform.sdk.provider

import com.zoho.desk.platform.proto.ZPlatformUIProto

/** Stand-in for the screen engine's screen matcher (the engine, a renderer, is not in the tree): a screen whose uid is the one asked for. */
class ScreenUidMatcher(private val screenUid: String?) : (ZPlatformUIProto.ZPScreen) -> Boolean {
    override fun invoke(screen: ZPlatformUIProto.ZPScreen) = screen.uid == screenUid
}
