package brand

import app.chat.prefs.getBooleanDefault
import app.livechat.tasks.DepartmentLookup
import com.zoho.livechat.android.modules.common.domain.entities.AppStatus
import com.zoho.livechat.android.modules.commonpreferences.domain.entities.PreferenceKey

/**
 * Stand-in for the live-chat SDK's brand features (the SDK's core is not in this tree): the status
 * that decides a chat's pre-chat form: its department's, else the app-wide one.
 */
object BrandFeatures {
    @JvmStatic
    fun getAppStatus(acknowledgementKey: String?, departmentId: String?, isTriggeredChat: Boolean): AppStatus {
        val online = DepartmentLookup.findDepartmentById(departmentId)?.isOnline ?: getBooleanDefault(PreferenceKey.AppChatStatus, false)
        return if (online) AppStatus.Online else AppStatus.Offline
    }
}
