package us.zoom

import us.zoom.proguard.Logger4

/**
 * Stand-in for the unify hybrid layer's log owner (not in this tree): a part of a hybrid page that
 * logs under its business name, so that each line tells which page it comes from.
 */
interface IUnifyHybridLogOwner {
    fun getUnifyHybridBusinessName(): String

    fun logDebug(tag: String, msg: String) {
        Logger4.d(tag, "[${getUnifyHybridBusinessName()}] $msg")
    }

    fun logInfo(tag: String, msg: String) {
        Logger4.i(tag, "[${getUnifyHybridBusinessName()}] $msg")
    }

    fun logWarn(tag: String, msg: String) {
        Logger4.w(tag, "[${getUnifyHybridBusinessName()}] $msg")
    }

    fun logError(tag: String, msg: String) {
        Logger4.e(tag, "[${getUnifyHybridBusinessName()}] $msg")
    }
}
