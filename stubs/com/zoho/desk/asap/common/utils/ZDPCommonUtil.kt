package com.zoho.desk.asap.common.utils

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.google.gson.Gson
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.graphics.Typeface
import com.zoho.desk.asap.ZDPortalHome
import com.zoho.desk.asap.api.ZDPortalException
import com.zoho.desk.asap.api.ZohoDeskPortalSDK
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants.ZPUIStateType
import com.zoho.desk.asap.common.R
import com.zoho.desk.platform.binder.core.data.ZPlatformViewData
import java.util.Locale

/**
 * Stand-in for the portal's per-app helpers (missing from the tree): the module that the side menu
 * has selected, the side menu's modules (those that the host's ZDPHomeConfiguration enabled, and
 * business messaging when the portal's configuration names its bot), the
 * app's name, language names, search-match highlighting and the message shown for a failed call.
 */
class ZDPCommonUtil private constructor(private val context: Context) {
    var currentSelectedModule: String? = null

    fun getAppLabel(context: Context): String = context.applicationInfo.loadLabel(context.packageManager).toString()

    /** The language's own name for a locale such as "en" or "fr-FR". */
    fun getLanguageFromLocale(locale: String?): String {
        val loc = Locale.forLanguageTag(locale ?: return "")
        return loc.getDisplayLanguage(loc)
    }

    /** Module id to (label, icon), in the order the menu shows them, for the enabled modules. */
    fun getMapForSideMenu(): MutableMap<String, Pair<String, Int>> {
        val config = ZDPortalHome.getConfiguration()
        val items = LinkedHashMap<String, Pair<String, Int>>()
        fun add(enabled: Boolean, id: String, label: Int, icon: Int) {
            if (enabled) items[id] = Pair(context.getString(label), icon)
        }
        add(config?.kbEnabled ?: true, ZDPCommonConstants.KB_ID, R.string.DeskPortal_Dashboard_helpcenter_title, R.drawable.zdp_ic_file)
        add(config?.communityEnabled ?: true, ZDPCommonConstants.COMMUNITY_ID, R.string.DeskPortal_Dashboard_community_title, R.drawable.zdp_ic_folder)
        add(config?.myTicketsEnabled ?: true, ZDPCommonConstants.TICKETS_ID, R.string.DeskPortal_Dashboard_myticket_title, R.drawable.zdp_ic_file)
        add(config?.myTicketsEnabled ?: true, ZDPCommonConstants.SUBMIT_TICKET_ID, R.string.DeskPortal_Dashboard_addticket_title, R.drawable.zdp_ic_file)
        add(config?.liveChatEnabled ?: false, ZDPCommonConstants.LIVE_CHAT_ID, R.string.DeskPortal_Dashboard_livechat_title, R.drawable.zdp_ic_file)
        add(config?.chatBotEnabled ?: false, ZDPCommonConstants.GC_ID, R.string.DeskPortal_Dashboard_chatbot_title, R.drawable.zdp_ic_file)
        add(config?.answerBotEnabled ?: false, "answerBot", R.string.DeskPortal_Dashboard_answerbot_title, R.drawable.zdp_ic_file)
        add(isZBMAvailable(), "zbm", R.string.DeskPortal_Dashboard_bm_title, R.drawable.zdp_ic_file)
        return items
    }

    /** Whether the host enabled the help center (unset configuration: yes). */
    fun isKBAvailable(): Boolean = ZDPortalHome.getConfiguration()?.kbEnabled ?: true

    /** Whether the portal's bot configuration names a business-messaging bot. */
    fun isZBMAvailable(): Boolean = !com.zoho.desk.asap.api.util.ZohoDeskPrefUtil.getInstance(context).getzBMBotId().isNullOrEmpty()

    fun isCommunityAvailable(): Boolean = ZDPortalHome.getConfiguration()?.communityEnabled ?: true

    /** My tickets and submit a ticket, as the side menu offers them (unset configuration: yes). */
    fun isMyTicketsAvailable(): Boolean = ZDPortalHome.getConfiguration()?.myTicketsEnabled ?: true

    fun isAddTicketAvailable(): Boolean = isMyTicketsAvailable()

    /** The chat bot and the answer bot, as the side menu offers them (unset configuration: no). */
    fun isGCAvailable(): Boolean = ZDPortalHome.getConfiguration()?.chatBotEnabled ?: false

    fun isAnswerBotAvailable(): Boolean = ZDPortalHome.getConfiguration()?.answerBotEnabled ?: false

    /** Whether the live chat's business hours allow a chat now (no chat module: no). */
    fun isChatAllowedByBusinessHours(context: Context): Boolean =
        DeskCommonUtil.getInstance().chatInterface?.isChatAllowedInBusinessHours(context) ?: false

    fun checkAndStartChat(activity: Activity) {
        val chat = DeskCommonUtil.getInstance().chatInterface ?: return
        if (chat.isChatAllowedInBusinessHours(activity)) chat.startChat(activity)
    }

    /** The text with each occurrence of the search words set in bold. */
    fun bindSearchResult(viewData: ZPlatformViewData, search: String?, text: String?) {
        val spannable = SpannableString(text ?: "")
        search?.trim()?.split(Regex("\\s+"))?.filter { it.isNotEmpty() }?.forEach { word ->
            var from = spannable.indexOf(word, 0, true)
            while (from >= 0) {
                spannable.setSpan(StyleSpan(Typeface.BOLD), from, from + word.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                from = spannable.indexOf(word, from + word.length, true)
            }
        }
        viewData.setData(spannable)
    }

    /** A community member's row: photo (or initials) and name. */
    fun bindParticipantsListItem(user: com.zoho.desk.asap.api.response.ASAPUser?, items: ArrayList<ZPlatformViewData>) {
        items.forEach {
            when (it.key) {
                "zpContributorImage" -> it.setImageData(DeskCommonUtil.getInstance().getPlaceHolderText(user?.name), null, user?.photoURL, null)
                "zpContributorName" -> it.setData(user?.name)
            }
        }
    }

    /** Reports an attachment's download (or opening, when a preview) for the module it belongs to. */
    fun triggerAttachmentEvent(isDownload: Boolean, attachType: Int, isPreview: Boolean = false) {
        ZohoDeskPortalSDK.Logger.checkAndLogMessage("attachment " + (if (isPreview) "opened" else if (isDownload) "downloaded" else "uploaded") + " of type " + attachType)
    }

    /** The UI state a failed call shows: no connection (101) as a network error, else a data error. */
    fun getErrorState(exception: ZDPortalException?): ZPUIStateType =
        if (exception?.errorCode == 101) ZPUIStateType.networkError else ZPUIStateType.dataError

    /** The message to show for a failed call: the server's own, else a generic one; null for none. */
    fun checkAndGetErrorMsg(exception: ZDPortalException?, fallbackRes: Int): String? =
        exception?.errorMsg?.takeIf { it.isNotEmpty() } ?: if (fallbackRes > 0) context.getString(fallbackRes) else null

    /** The no-connection message for a call that failed for want of a network (101); null for any other failure. */
    fun checkForNetworkErrorMessage(exception: ZDPortalException?): String? =
        if (exception?.errorCode == 101) context.getString(R.string.DeskPortal_errormsg_no_network_connection_toast) else null

    /** The pick-list sheet's arguments: its choices (id to label) as "menuData", the chosen one, the title. */
    fun getBundleForPickList(options: LinkedHashMap<String, String>, title: String, selected: String): Bundle =
        Bundle().apply {
            putString("menuData", Gson().toJson(options.map { ZDPActionField(it.key, 0, it.value) }))
            putString("selectedValues", selected)
            putString("screenTitle", title)
        }

    /** The views that are set, to be redrawn together. */
    fun updateViews(vararg views: ZPlatformViewData?): ArrayList<ZPlatformViewData> = ArrayList(views.filterNotNull())

    companion object {
        private var instance: ZDPCommonUtil? = null

        @JvmStatic
        fun getInstance(context: Context?): ZDPCommonUtil =
            instance ?: ZDPCommonUtil(context!!.applicationContext).also { instance = it }
    }
}
