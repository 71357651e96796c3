package calls

import app.chat.prefs.getBooleanDefault
import com.zoho.livechat.android.R
import com.zoho.livechat.android.modules.commonpreferences.domain.entities.PreferenceKey
import com.zoho.livechat.android.provider.MobilistenInitProvider

/**
 * Stand-in for the live-chat SDK's call-title helper (its audio-call module is not in this tree): a
 * call row's title where no name is known, and whether the operator's name may be shown (with the
 * operator's image, as the calls' setting tells).
 */
object CallTitleResolver {
    @JvmStatic
    fun getDefaultTitle(): String = MobilistenInitProvider.Companion.getApplication()?.getString(R.string.siq_call_default_title) ?: "Call"

    @JvmStatic
    fun shouldShowOperatorName(): Boolean = getBooleanDefault(PreferenceKey.CallsOperatorImageVisibility, true)
}
