/*
 * Connects the desk portal SDK to the live-chat SDK through one lazily created instance that
 * tracks setup flags. `initLiveChat` starts the chat SDK only when an app key and an access key
 * are both present, then hands it the language, the push token, the departments and the signed-in
 * visitor's details. The companion stores the brand keys, and `setChatBrandDetails` runs
 * `initLiveChat` again whenever either key changes. The push handler routes each payload by the
 * group id inside "addInfo" to notice, chat-ended, pickup or message handling, and it does nothing
 * until `initLiveChat` has passed its key check. `isChatAvailableByBusinessHours` separately
 * checks the stored business hours in the configured time zone.
 */
package com.zoho.desk.asap.siq

import android.app.Application
import android.content.ContentValues
import android.content.Context
import android.text.TextUtils
import scope.AppScope
import app.livechat.tasks.CallState
import com.zoho.bm.chat.database.DepartmentSelectionCallback
import com.zoho.desk.asap.api.ZDPortalAPI
import com.zoho.desk.asap.api.ZohoDeskPortalSDK
import com.zoho.desk.asap.api.util.ZohoDeskAPIImpl
import com.zoho.desk.asap.api.util.ZohoDeskPrefUtil
import com.zoho.desk.asap.common.utils.DeskCommonUtil
import com.zoho.livechat.android.NotificationHelper
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.provider.CursorUtility
import com.zoho.livechat.android.provider.MobilistenInitProvider
import com.zoho.livechat.android.provider.ZohoLDContract
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.salesiqembed.ZohoSalesIQ
import config.SalesIQConfig
import department.PushTokenUpdate
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Hashtable
import java.util.TimeZone
import java.util.UUID
import kotlinx.coroutines.launch
import launcher.LauncherManager
import app.media.conversation.MediaSyncManager
import app.chat.actions.MessageUtils
import messagesync.MessageDeleteAction
import messagesync.MessageForwardAction
import app.chat.core.MessageSyncAction
import app.chat.core.ServiceRegistry
import app.notifications.NotificationUtils
import app.helpers.ChatUtils
import clock.TimeProvider
import session.ChatSessionState

/**
 * The constructor is private, so callers reach the single instance through `getInstance`, which is
 * also the instance `setChatBrandDetails` re-initialises.
 */
class ChatUtil private constructor() {

    companion object{
        /**
         * Stays null until `getInstance` first runs. Until then `setChatBrandDetails` stores keys
         * but starts nothing.
         */
        private var instance: ChatUtil? = null
        /**
         * The last access key passed to `setChatBrandDetails`. It is kept so the next call can
         * tell whether the keys changed.
         */
        private var chatAccessKey: String? = null
        /**
         * The last app key passed to `setChatBrandDetails`. It is compared together with the
         * access key, so a change in either one triggers re-initialisation.
         */
        private var chatAppKey: String? = null

        /** The logout's clear-data step that `ChatDataClearer` runs. */
        @JvmStatic
        fun clearChatData(context: Context) {
            ZohoSalesIQ.clearData(context)
            // Keeps the launcher hidden after clearing, which matches the NEVER mode that `init`
            // and `initLiveChat` also apply.
            ZohoSalesIQ.Launcher.setVisibilityMode(ZohoSalesIQ.Launcher.VisibilityMode.NEVER)
        }

        /**
         * Creates the instance on the first call and returns that same object on every later call.
         */
        fun getInstance(): ChatUtil {
            if (instance == null) {
                instance = ChatUtil()
            }
            return instance!!
        }

        /**
         * Swaps in the new keys and re-initialises only when at least one key differs from the
         * stored pair. For example, calling twice with ("a","b") starts chat once. Calling again
         * with ("a",null) counts as a change, but `initLiveChat` then logs that chat is not
         * enabled because the access key is empty.
         */
        fun setChatBrandDetails(context: Context, appKey: String?, accessKey: String?) {
            val previousAppKey = ChatUtil.chatAppKey
            val previousAccessKey = ChatUtil.chatAccessKey
            ChatUtil.chatAppKey = appKey
            ChatUtil.chatAccessKey = accessKey
            if(ChatUtil.chatAppKey != previousAppKey || ChatUtil.chatAccessKey != previousAccessKey){
                // Passes true as the brand-details flag so `LiveChatInitListener` knows this start
                // came from a key change. With no instance yet, the safe call skips this step.
                instance?.initLiveChat(context, ChatUtil.chatAppKey, ChatUtil.chatAccessKey, true)
            }
        }
    }

    /**
     * Set only after `initLiveChat` passes its key check. The push handler ignores every payload
     * while this is false.
     */
    private var isChatInitDone = false

    /**
     * Set by `init()` and only reported by `checkInit()`. It does not gate `initLiveChat`.
     */
    private var isInit: Boolean = false
    /**
     * Guards `registerPushNotificationInterface`, so the handler is added at most once per
     * instance.
     */
    private var isPushNotifRegistered: Boolean = false
    /**
     * Guards `registerInitChatInterface`. It stays false when the API implementation was missing,
     * so a later call can still register.
     */
    private var isInitInterfaceRegistered: Boolean = false
    /**
     * Guards `registerForLogout` in the same way: it is set only after a clear-data contract was
     * actually registered.
     */
    private var isLogoutRegistered: Boolean = false

    @JvmField
    var salesIQInitCallback: SalesIQInitCallback? = null

    fun isChatInitDone(): Boolean {
        return isChatInitDone
    }

    /**
     * Copies the portal's current language into the chat SDK. `initLiveChat` calls it right after
     * starting the SDK.
     */
    fun checkAndSetLanguageToChat() {
        val language = DeskCommonUtil.getInstance().language
        ZohoSalesIQ.Chat.setLanguage(language)
    }

    /**
     * Reports readiness without throwing; when `init()` has not run, it only logs a message and
     * returns false.
     */
    fun checkInit(): Boolean {
        if (!isInit) {
            ZohoDeskPortalSDK.Logger.checkAndLogMessage("Zoho Desk Portal Chat SDK is not yet initDesk.")
        }
        return isInit
    }

    /**
     * Only hides the launcher and marks the instance as initialised. The chat SDK itself is
     * started later by `initLiveChat`.
     */
    fun init() {
        ZohoSalesIQ.Launcher.setVisibilityMode(ZohoSalesIQ.Launcher.VisibilityMode.NEVER)
        isInit = true
    }

    /**
     * The default null keys mean a call without arguments always takes the "not enabled" branch. A
     * real start needs a non-null instance and two non-empty keys.
     */
    fun initLiveChat(context: Context, appKey: String? = null, accessKey: String? = null, chatBrandDetails: Boolean? = null) {
        val zohoDeskPrefUtil = ZohoDeskPrefUtil.getInstance(context)
        val liveChatDomain = System.getProperty("desk_domain")
        // Copies the local-domain marker from the desk domain property into the live-chat domain
        // property. This happens before `ZohoSalesIQ.init` runs.
        if (liveChatDomain != null && liveChatDomain.contains("localzoho")) {
            System.setProperty("livechat_domain", "localzoho")
        }
        if (instance != null && !TextUtils.isEmpty(appKey) && !TextUtils.isEmpty(accessKey)) {
            // Hides the launcher before the SDK starts, so the start itself never shows it.
            ZohoSalesIQ.Launcher.setVisibilityMode(ZohoSalesIQ.Launcher.VisibilityMode.NEVER)
            // Starts the SDK with the application context and an empty custom-parameter table. The
            // listener receives the brand-details flag, this instance and the preference helper.
            ZohoSalesIQ.init(context.applicationContext as Application, appKey, accessKey, SalesIQConfig().apply {
                customParams = Hashtable()
            }, LiveChatInitListener(chatBrandDetails, this, zohoDeskPrefUtil))
            ZohoDeskPortalSDK.Logger.checkAndLogMessage("Live Chat initiated")
            checkAndSetLanguageToChat()
            // Records in preferences that live chat has started. This happens right after the SDK
            // init call, without waiting for its listener.
            zohoDeskPrefUtil.isLiveChatInitiated(true)
            // `TextUtils.isEmpty` is true for both null and "", so the stored push token is resent
            // on the executor only when one exists.
            if(!TextUtils.isEmpty(zohoDeskPrefUtil.getFcmToken())) {
                val pushTokenTask = PushTokenUpdate(zohoDeskPrefUtil.getFcmToken())
                LiveChatUtil.submitTaskToExecutorServiceSafely(pushTokenTask)
            }
            // Set before departments and visitor data are pushed, so push payloads are handled
            // from this point on.
            isChatInitDone = true
            // Requests the department list asynchronously. `DepartmentSelectionCallback` handles
            // the result.
            setDepartmentsToChat(context)

            // Visitor details are sent only for a signed-in user. Anonymous sessions keep whatever
            // the chat SDK already holds.
            if (zohoDeskPrefUtil.isUserSignedIn()) {
                ZohoSalesIQ.Visitor.setName(zohoDeskPrefUtil.getCurrentUserName())
                var mobileNumber = zohoDeskPrefUtil.getCurrentUserPhone()
                // An empty phone counts as missing so the mobile number can replace it. For
                // example, phone "" with mobile "12345" sends "12345", and phone "678" sends
                // "678".
                mobileNumber = if (mobileNumber != null && mobileNumber.isEmpty()) null else mobileNumber
                mobileNumber = mobileNumber ?: zohoDeskPrefUtil.getCurrentUserMobile()
                ZohoSalesIQ.Visitor.setPhone(mobileNumber)
                ZohoSalesIQ.Visitor.setEmail(zohoDeskPrefUtil.getCurrentUserEmailID())
            }
        } else {
            ZohoDeskPortalSDK.Logger.checkAndLogMessage("Live chat is not enabled for this app")
        }
    }

    /**
     * Returns false only for a holiday date, a "Holiday" marker, or a current time outside today's
     * range. A missing preference, time zone, time entry or well-formed time all give true.
     */
    fun isChatAvailableByBusinessHours(context: Context): Boolean {
        val businessHoursPreference = ZohoDeskPrefUtil.getInstance(context).getBusinessHoursPreference()
        if(businessHoursPreference != null) {
            val timeDetails = businessHoursPreference.getTimeDetails()
            var timeZone = businessHoursPreference.getTimeZone()
            if (!TextUtils.isEmpty(timeZone)) {
                // Time zone ids found in the missing-zone map are replaced by "GMT" plus the
                // mapped offset. For example, an entry mapped to "+05:30" becomes "GMT+05:30".
                // Other ids pass straight to `TimeZone.getTimeZone`.
                timeZone = if (DeskCommonUtil.getTimeDiffForMissingTZ().containsKey(timeZone)) "GMT" + DeskCommonUtil.getTimeDiffForMissingTZ()[timeZone] else timeZone
                val timeZoneObj = TimeZone.getTimeZone(timeZone)
                val yearlyHolidaysList = businessHoursPreference.getYearlyHolidaysList()
                if (yearlyHolidaysList != null) {
                    // Builds today's midnight in the business time zone, which is the only instant
                    // a holiday date can match.
                    val c = GregorianCalendar(timeZoneObj)
                    c[Calendar.HOUR_OF_DAY] = 0
                    c[Calendar.MINUTE] = 0
                    c[Calendar.SECOND] = 0
                    c[Calendar.MILLISECOND] = 0
                    val timeMillis = c.timeInMillis
                    // Holidays are parsed as yyyy-MM-dd in the same zone, so a holiday string for
                    // today's date parses to exactly the midnight computed above.
                    val format: DateFormat = SimpleDateFormat("yyyy-MM-dd")
                    format.timeZone = timeZoneObj
                    try {
                        for (i in 0 until businessHoursPreference.getYearlyHolidaysList().size()) {
                            val date = format.parse(businessHoursPreference.getYearlyHolidaysList().get(i).asString)
                            if (date != null && date.time == timeMillis) {
                                return false
                            }
                        }
                    } catch (e: ParseException) {
                    }
                }
                // A fresh calendar holds the current time in the business zone. The one above was
                // reset to midnight.
                val c = GregorianCalendar(timeZoneObj)
                val currentHour = c[Calendar.HOUR_OF_DAY]
                val currentMinutes = c[Calendar.MINUTE]
                val currentDay = c[Calendar.DAY_OF_WEEK]
                var sTime: String? = null
                var eTime: String? = null
                // Picks today's start and end strings. When `timeDetails` is null, both stay null,
                // and the next check treats the day as open.
                when (currentDay) {
                    Calendar.SUNDAY -> {
                        sTime = timeDetails?.getSundayStart()
                        eTime = timeDetails?.getSundayEnd()
                    }
                    Calendar.MONDAY -> {
                        sTime = timeDetails?.getMondayStart()
                        eTime = timeDetails?.getMondayEnd()
                    }
                    Calendar.TUESDAY -> {
                        sTime = timeDetails?.getTuesdayStart()
                        eTime = timeDetails?.getTuesdayEnd()
                    }
                    Calendar.WEDNESDAY -> {
                        sTime = timeDetails?.getWednesdayStart()
                        eTime = timeDetails?.getWednesdayEnd()
                    }
                    Calendar.THURSDAY -> {
                        sTime = timeDetails?.getThursdayStart()
                        eTime = timeDetails?.getThursdayEnd()
                    }
                    Calendar.FRIDAY -> {
                        sTime = timeDetails?.getFridayStart()
                        eTime = timeDetails?.getFridayEnd()
                    }
                    Calendar.SATURDAY -> {
                        sTime = timeDetails?.getSaturdayStart()
                        eTime = timeDetails?.getSaturdayEnd()
                    }
                }
                // A day without a start or end entry counts as open.
                if (TextUtils.isEmpty(sTime) || TextUtils.isEmpty(eTime)) {
                    return true
                }
                // The "Holiday" marker in either field closes chat for the whole day.
                if ("Holiday" == sTime || "Holiday" == eTime) {
                    return false
                }
                // Times are stored as "hour;minute;AM|PM"
                val startParts = sTime!!.split(";").toTypedArray()
                val endParts = eTime!!.split(";").toTypedArray()
                // Requires at least three parts and digit-only hour and minute parts. Anything
                // else falls through to `return true`.
                if (startParts.size > 2 && endParts.size > 2 && TextUtils.isDigitsOnly(startParts[0])
                        && TextUtils.isDigitsOnly(startParts[1]) && TextUtils.isDigitsOnly(endParts[0])
                        && TextUtils.isDigitsOnly(endParts[1])) {
                    // Converts 12-hour time to 24-hour time. For example, "12;00;AM" gives 0,
                    // "12;30;PM" gives 12, and "5;15;PM" gives 17.
                    val startHour = startParts[0].toInt() % 12 + if ("PM" == startParts[2]) 12 else 0
                    val startMinutes = startParts[1].toInt()
                    val endHour = endParts[0].toInt() % 12 + if ("PM" == endParts[2]) 12 else 0
                    val endMinutes = endParts[1].toInt()
                    // When start and end fall in the same hour, the minutes must lie strictly
                    // between them. With 9:10 to 9:50, 9:10 returns false and 9:30 returns true.
                    if (startHour == endHour && currentHour == startHour) {
                        return currentMinutes > startMinutes && currentMinutes < endMinutes
                    }
                    // In the start hour, only minutes after the start minute count, so exactly
                    // 9:00 for a 9:00 start returns false.
                    if (currentHour == startHour) {
                        return currentMinutes > startMinutes
                    }
                    // In the end hour, only minutes before the end minute count.
                    if (currentHour == endHour) {
                        return currentMinutes < endMinutes
                    }
                    // Otherwise the hour must lie strictly between the two hours. For 9:00 to
                    // 17:00, 13:xx is open and 8:xx is closed.
                    return currentHour > startHour && currentHour < endHour
                }
                return true
            }
        }
        return true
    }


    /**
     * Registers the clear-data contract at most once. If the API implementation is not available
     * yet, the flag stays false and a later call retries.
     */
    fun registerForLogout() {
        if (!isLogoutRegistered && ZohoDeskAPIImpl.getInstance() != null) {
            ZohoDeskAPIImpl.getInstance().registerClearDataContract(ChatDataClearer())
            isLogoutRegistered = true;
        }
    }

    /**
     * Installs both chat interfaces together: one on the API implementation, bound to this
     * instance, and one on the common utility. The flag is set only after both are in place.
     */
    fun registerInitChatInterface() {
        if (!isInitInterfaceRegistered && ZohoDeskAPIImpl.getInstance() != null) {
            ZohoDeskAPIImpl.getInstance().setChatInterface(ChatInterfaceImpl(this))
            DeskCommonUtil.getInstance().chatInterface = StartChatInterfaceImpl()
            isInitInterfaceRegistered = true
        }
    }

    /**
     * The handler receives a context, a payload map and an integer token. Registration happens
     * once, and the flag is set afterwards.
     */
    fun registerPushNotificationInterface() {
        if (!isPushNotifRegistered) {
            DeskCommonUtil.getInstance().addPushNotificationInterface { cntx, payload, token ->
                if (!isChatInitDone)
                    return@addPushNotificationInterface

                // Stores the token under "ic_launcher" only when session preferences exist, so a
                // missing store skips the write without failing.
                if (ChatSessionState.getPreferences() != null) {
                    val editor = ChatSessionState.getPreferences().edit()
                    editor.putInt("ic_launcher", token)
                    editor.apply()
                }
                // A null context falls back to the application held by the init provider.
                val context: Context = if (cntx != null) cntx.applicationContext else MobilistenInitProvider.Companion.getApplication()
                if (payload != null) {
                    try {
                        // An empty payload is ignored before anything is logged.
                        if (payload.isEmpty())
                            return@addPushNotificationInterface

                        LiveChatUtil.log("Firebase notification | data : " + ChatUtils.dataToString(payload))
                        // A payload without "addInfo" can at most show a plain message, and only
                        // when "msg" is present.
                        if (!payload.containsKey("addInfo")) {
                            if (payload.containsKey("msg")) {
                                val message = LiveChatUtil.unescapeHtml(payload["msg"] as String?)
                                NotificationHelper.showPlainMessage(context, message)
                            }
                            return@addPushNotificationInterface
                        }
                        // "addInfo" is parsed into the table of extras that every path below
                        // reads.
                        val extras = ChatUtils.parseTable(payload["addInfo"] as String?) as Hashtable<Any, Any?>?
                        if (!payload.containsKey("msg")) {
                            if (payload.containsKey("rfid") && LiveChatUtil.getInteger((ChatUtils.parseTable(payload["rfid"] as String?) as Hashtable<Any, Any?>)["mtype"]) == 114) {
                                ServiceRegistry.getInstance()
                            }
                            return@addPushNotificationInterface
                        }
                        try {
                            // When "addInfo" could not be parsed, `extras!!` throws, and the inner
                            // catch logs the error.
                            val groupid = LiveChatUtil.getString(extras!!["groupid"])
                            // Call pushes go to the media sync handler and skip every chat path.
                            if (groupid.equals("siq_call", ignoreCase = true)) {
                                MediaSyncManager.syncer.getInstance().handle(payload, false)
                                return@addPushNotificationInterface
                            }
                            var chid = LiveChatUtil.getString(extras["chid"])
                            val msg = LiveChatUtil.getString(payload["msg"])
                            val title = LiveChatUtil.getString(extras["title"])
                            var exs: Hashtable<Any, Any?>? = null
                            // With no chid in the extras, the chid is recovered from the "rfid"
                            // table, which is kept in `exs` for reuse later.
                            if (chid.isEmpty()) {
                                exs = ChatUtils.parseTable(payload["rfid"] as String?) as Hashtable<Any, Any?>?
                                if (exs != null) chid = LiveChatUtil.getChatid(LiveChatUtil.getString(exs["chid"]))
                            }
                            val badge = LiveChatUtil.getInteger(payload["badge"])
                            val showChat = LiveChatUtil.getChat(chid)
                            val currentChid = if (showChat != null) showChat.chid else "temp_chid"
                            // True only when a stored chat is found and its chid equals the pushed
                            // chid. An unknown chid compares against "temp_chid" and gives false.
                            val showInAppNotifications = chid != null && chid == currentChid
                            // Notice pushes are first saved to the notification table, so they are
                            // recorded whether or not an image is shown.
                            if (groupid.equals("siq_vh", ignoreCase = true) || groupid.equals("siq_customer", ignoreCase = true)) {
                                val timeuuid = extras["timeuuid"] as String?
                                val targetLink = extras["targetlink"] as String?
                                val imgpath = extras["imgpath"] as String?
                                CursorUtility.insertPushNotification(context.contentResolver, null, null, null, ZohoLDContract.NOTTYPE.SIQ, groupid, timeuuid, payload["msg"] as String?, targetLink, imgpath, TimeProvider.currentTimeMillis())
                                // A non-blank image path shows a picture notification and returns,
                                // so the plain notice below is not shown as well.
                                if (imgpath != null && imgpath.trim { it <= ' ' }.length > 0) {
                                    val notificationTitle = extras["title"] as String?
                                    val notificationMessage = payload["msg"] as String?
                                    val isCustomer = groupid.equals("siq_customer", ignoreCase = true)
                                    val imageNotificationTask = NotificationHelper.NoticePictureTask()
                                    imageNotificationTask.imageUrl = imgpath
                                    imageNotificationTask.context = context
                                    imageNotificationTask.id = timeuuid
                                    imageNotificationTask.title = notificationTitle
                                    imageNotificationTask.message = notificationMessage
                                    imageNotificationTask.targetLink = targetLink
                                    imageNotificationTask.isCustomer = isCustomer
                                    imageNotificationTask.payload = payload
                                    imageNotificationTask.execute()
                                    return@addPushNotificationInterface
                                }
                                NotificationHelper.showNotice(context, timeuuid, extras["title"] as String?, payload["msg"] as String?, targetLink, null, payload)
                            } else if (groupid.equals("siq_endchat", ignoreCase = true)) {
                                // Chat-ended pushes act only on chats stored locally.
                                if (!showInAppNotifications) {
                                    return@addPushNotificationInterface
                                }
                                NotificationHelper.showChatEnded(context, title, msg, chid, payload)
                                // When a timer is present, its start and end are written to the
                                // conversation row and to preferences. The handler then returns
                                // without closing the chat.
                                if (extras.containsKey("timer")) {
                                    val starttimer = LiveChatUtil.getLong(extras["starttime"])
                                    val endtimer = LiveChatUtil.getInteger(extras["timer"])
                                    MobilistenInitProvider.Companion.getApplication().contentResolver.update(ZohoLDContract.Conversations.CONTENT_URI, ContentValues().apply {
                                        put("TIMER_START_TIME", starttimer)
                                        put("TIMER_END_TIME", endtimer)
                                    }, "CHATID=?", arrayOf(chid))
                                    val editor = ChatSessionState.getPreferences().edit()
                                    editor.putLong("endtimerstart", starttimer)
                                    editor.putInt("endtimertime", endtimer)
                                    editor.apply()
                                    return@addPushNotificationInterface
                                }
                                // The chat is closed only when its status is not already 4, the
                                // value set here, so a repeated push does not close it again.
                                if (showChat != null && showChat.status != 4) {
                                    CallState.endCall(chid)
                                    MessageUtils.sendChatEndEvent(chid)
                                    LiveChatUtil.removeCurrentChatPKID()
                                    showChat.status = 4
                                    showChat.showContinueChat = true
                                    showChat.unreadCount = 0
                                    CursorUtility.syncConversation(showChat)
                                    LiveChatUtil.updateBadgeListener(NotificationUtils.getUnreadCount(), false)
                                    MessageUtils.logChatEvent(context, showChat, TimeProvider.currentTimeMillis(), 0L, 2)
                                    LiveChatUtil.triggerChatListener("CHAT_CLOSE", showChat)
                                }
                            } else if (groupid.equals("siq_pickupchat", ignoreCase = true)) {
                                // A pickup notice is skipped for the chat that is currently open.
                                if (showInAppNotifications && chid != ChatSessionState.getInstance().currentChatId) {
                                    NotificationHelper.showChatPickedUp(context, title, msg, chid)
                                }
                            } else if (!extras.containsKey("groupid") && chid != null && chid.isNotEmpty() && chid != ChatSessionState.getInstance().currentChatId) {
                                var chat = LiveChatUtil.getChat(chid)
                                if (exs == null) {
                                    exs = ChatUtils.parseTable(payload["rfid"] as String?) as Hashtable<Any, Any?>?
                                }
                                if (chat != null) {
                                    // An existing chat has its timer values reset to 0.
                                    chat.timerStartTime = 0
                                    chat.timerEndTime = 0
                                } else {
                                    // Only a proactive message creates a new local chat. Any other
                                    // message for an unknown chid leaves `chat` null.
                                    if ("proactive" == extras.get("module")) {
                                        chat = SalesIQChat(UUID.randomUUID().toString(), chid, null, TimeProvider.currentTimeMillis(), 7, SalesIQChat.Type.Chat)
                                        chat.attenderid = extras.get("sender") as String?
                                        chat.attenderName = extras.get("dname") as String?
                                        chat.lastmsgtime = if (extras.containsKey("t")) LiveChatUtil.getLong(extras.get("t")) else TimeProvider.currentTimeMillis()
                                        chat.rchatid = if (exs != null) exs["chid"] as String? else null
                                        CursorUtility.syncConversation(chat)
                                    }
                                }
                                // Without an "rfid" table, mtype is -1, which counts as a normal
                                // message.
                                val mtype: Int = if (exs != null) LiveChatUtil.getInteger(exs["mtype"]) else -1
                                val ofile = if (exs != null) exs["ofi"] as String? else null
                                // Forwards (64) and deletes (63) run their own actions. Other
                                // messages are synced only when there is no "ofi" value. Each
                                // action runs in a coroutine on `AppScope`.
                                if (mtype == 64) {
                                    val serviceRegistry = ServiceRegistry.getInstance()
                                    AppScope.scope.launch { MessageForwardAction(extras as Hashtable<String, Any>, serviceRegistry).execute(this) }
                                } else {
                                    if (mtype == 63) {
                                        val serviceRegistry = ServiceRegistry.getInstance()
                                        AppScope.scope.launch { MessageDeleteAction(extras as Hashtable<String, Any>, serviceRegistry).execute(this) }
                                    } else {
                                        if (ofile == null) {
                                            val serviceRegistry = ServiceRegistry.getInstance()
                                            AppScope.scope.launch { MessageSyncAction(extras as Hashtable<String, Any>, serviceRegistry).execute(this) }
                                        }
                                    }
                                }
                                if (chid != ChatSessionState.getInstance().currentChatId) {
                                    if (chat != null) {
                                        // The badge is set to the current unread count plus one,
                                        // whether or not a local chat exists.
                                        chat.unreadCount = chat.unreadCount + 1
                                    }
                                    LiveChatUtil.updateBadgeListener(NotificationUtils.getUnreadCount() + 1)
                                    if (chat != null) {
                                        CursorUtility.syncConversation(chat)
                                    }
                                    LauncherManager.refreshLauncher(false)
                                }
                                val msgUid = extras.get("msguid") as String?
                                val timeuuid = msgUid?.replace("%", "_")
                                // `extras.get("t").toString().toLong()` throws when "t" is
                                // missing. The inner catch logs the error, and no notification is
                                // shown.
                                CursorUtility.insertPushNotification(context.contentResolver, chid, extras.get("sender") as String?, extras.get("dname") as String?, ZohoLDContract.NOTTYPE.WMS, null, timeuuid, extras.get("rmsg") as String?, null, null, extras.get("t").toString().toLong(), mtype == 64, mtype == 63)
                                val notificationManager = NotificationHelper.getNotificationManager()
                                NotificationHelper.notificationManager = notificationManager
                                // Cancels any notification with id 1480 and a null tag before the
                                // new message is shown.
                                notificationManager.cancel(null, 1480)
                                // The notification is shown when in-app notifications are allowed
                                // now, or when they are switched off in the session state.
                                if (LiveChatUtil.canShowInAppNotification() || !ChatSessionState.isInAppNotificationsEnabled) {
                                    // A deleted message shows the localized "deleted" text instead
                                    // of "rmsg". The final flag is false for both forwards and
                                    // deletes.
                                    NotificationHelper.showChatMessage(context, chid, if (chat != null) chat.convID else "", extras.get("dname") as String?, if (mtype == 63) context.getString(com.zoho.livechat.android.R.string.mobilisten_this_message_has_been_deleted) else extras.get("rmsg") as String?, payload, extras.get("t").toString().toLong(), false, mtype != 63 && mtype != 64)
                                }
                            }
                        } catch (e: Exception) {
                            // Failures while routing an already-parsed payload are logged and do
                            // not propagate.
                            LiveChatUtil.log(e)
                        }
                    } catch (e: Exception) {
                        // The outer catch logs failures from the earlier steps, such as logging
                        // the payload or parsing "addInfo".
                        LiveChatUtil.log(e)
                    }
                }
            }
            isPushNotifRegistered = true
        }
    }

    private fun setDepartmentsToChat(context: Context) {
        // Requests departments through the portal API. `DepartmentSelectionCallback` receives the
        // result with this context, and the second argument is null.
        ZDPortalAPI.getDepartments(DepartmentSelectionCallback(context), null)
    }

}
