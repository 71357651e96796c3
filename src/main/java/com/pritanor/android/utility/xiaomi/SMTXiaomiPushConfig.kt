/*
 * Holds Xiaomi push settings; push is off and enableXiaomiPushFor is empty by default.
 */
package com.pritanor.android.utility.xiaomi

class SMTXiaomiPushConfig {

    var isXiaomiPushEnabled = false

    var tokenSendInterval = 4

    var tokenRefreshInterval = 7

    var enableXiaomiPushFor = ArrayList<Int>()
}
