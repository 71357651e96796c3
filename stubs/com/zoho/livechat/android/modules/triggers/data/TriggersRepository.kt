package com.zoho.livechat.android.modules.triggers.data

import android.app.Application

/**
 * Stand-in for the live-chat SDK's triggers repository (the SDK's core is not in this tree; the
 * server stand-in serves no triggers): the shared instance that `TriggersRepositoryProvider` makes.
 */
class TriggersRepository(val application: Application) {
    companion object {
        @Volatile
        var instance: TriggersRepository? = null
        val lock = Any()
    }
}
