/*
 * Maps each AppStatus to a fixed lowercase string. The when has no else branch, so adding a new
 * status fails to compile until it is mapped here.
 */
package app.status

import com.zoho.livechat.android.modules.common.domain.entities.AppStatus

fun AppStatus.toApiValue(): String {
    return when (this) {
        AppStatus.Online -> "online"
        AppStatus.Offline -> "offline"
        AppStatus.CallOnline -> "call_online"
        AppStatus.CallOffline -> "call_offline"
    }
}
