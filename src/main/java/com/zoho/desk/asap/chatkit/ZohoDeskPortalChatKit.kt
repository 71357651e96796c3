package com.zoho.desk.asap.chatkit

import android.app.Activity
import android.content.Context
import android.text.TextUtils

import androidx.datastore.preferences.protobuf.o_2

import com.zoho.answerbot.ZohoDeskAnswerBot
import com.zoho.businesschat.BusinessMessaging
import com.zoho.desk.asap.api.ZohoDeskPortalSDK
import com.zoho.desk.asap.api.util.ZohoDeskAPIImpl
import com.zoho.desk.asap.api.util.ZohoDeskPrefUtil
import com.zoho.desk.asap.chatkit.util.ChatInterfaceImpl
import com.zoho.desk.asap.chatkit.util.ChatKitSettings
import com.zoho.desk.asap.chatkit.util.ClearDataHandler
import com.zoho.desk.asap.chatkit.util.SignInSuccessHandler
import com.zoho.desk.asap.chatkit.util.TokenRequestHook
import com.zoho.desk.asap.chatkit.util.ZDCustomFunctionsBuilder
import com.zoho.desk.asap.chatkit.util.ZDPortalBMConfiguration
import com.zoho.desk.asap.chatkit.util.ZDPortalGCConfiguration
import com.zoho.desk.asap.common.utils.DeskCommonUtil
import com.zoho.gc.ZohoGC
import com.zoho.gc.chat.util.ZDGCMoreActionOption
import com.zoho.gc.gc_base.ZConfigUtil

import java.util.ArrayList
import java.util.EnumSet
import java.util.HashMap

class ZohoDeskPortalChatKit {

    companion object {

        @JvmField
        var instance: ZohoDeskPortalChatKit? = null
        @JvmField
        var isInited = false

        @JvmStatic
        fun getInstance(): ZohoDeskPortalChatKit {
            // The instance is created on the first call and returned on every later one. Because
            // the field is public, code that assigns it directly changes what this method returns.
            if (instance == null) {
                instance = ZohoDeskPortalChatKit()
            }
            return instance as ZohoDeskPortalChatKit
        }

        /**
         * Initializes the chat kit and registers the data clearing and authentication contracts
         *
         * @param context Provide valid android application context
         */
        @JvmStatic
        fun init(context: Context) {
            // This is set before any other step and nothing in this class resets it. Every set,
            // update and show method below needs it to be true.
            isInited = true
            // The flag makes the clear-data contract register only once, however many times init
            // runs. Once the flag is set, later calls skip this block even when the instance
            // exists.
            if(ZohoDeskAPIImpl.getInstance() != null && !ChatKitSettings.isBotEnabled){
                ZohoDeskAPIImpl.getInstance().registerClearDataContract(ClearDataHandler(context))
                ChatKitSettings.isBotEnabled = true
            }

            // Unlike the clear-data contract, the authentication contract is registered again on
            // every init call, each time with a new handler built from the given context.
            ZohoDeskAPIImpl.getInstance().registerAuthenticationContract(SignInSuccessHandler(context))
            BusinessMessaging.enableLog(ZohoDeskPortalSDK.Logger.isLogsEnabled())
            val referer = ZohoDeskAPIImpl.getRefererHeader()
            ZConfigUtil.setReferer(referer)
            // The chat interface is assigned only on the first init call. Later calls keep that
            // same ChatInterfaceImpl.
            if(!ChatKitSettings.isChatEnabled){
                DeskCommonUtil.getInstance().gcInterface = ChatInterfaceImpl();
                ChatKitSettings.isChatEnabled = true
            }
        }

        /**
         * Sets whether the end chat confirmation popup is hidden.
         *
         * @param hideEndChatPopupWindow true - to hide the popup,
         * false - to show the popup
         */
        @JvmStatic
        fun hideEndChatPopupWindow(hideEndChatPopupWindow: Boolean?) {
            // A null value counts as false: the popup is shown.
            ZConfigUtil.hideEndChatPopupWindow = hideEndChatPopupWindow == true
        }

        /**
         * Clears guided conversation data and the stored guided conversation language
         *
         * @param context use valid android application context to clear data
         */
        @JvmStatic
        fun clearGC(context: Context) {
            // Data is cleared only when the API instance exists and a widget id is stored. With no
            // widget id, nothing is passed to ZohoGC.
            if(ZohoDeskAPIImpl.getInstance() != null && !TextUtils.isEmpty(ZohoDeskPrefUtil.getInstance(context).getGCWidgetId())){
                ZohoGC.clearData(context, ZohoDeskPrefUtil.getInstance(context).getGCWidgetId(), ChatKitSettings.defaults);
            }
            // The stored language is cleared even when the widget-id check above skipped clearing
            // the data.
            ZohoDeskPrefUtil.getInstance(context).clearGCLanguage()
        }

        /**
         * Clears answer bot data
         *
         * @param context use valid android application context to clear data
         */
        @JvmStatic
        fun clearAnswerBot(context: Context) {
            // With no stored answer bot id, or no API instance, this call does nothing.
            if(ZohoDeskAPIImpl.getInstance() != null && !TextUtils.isEmpty(ZohoDeskPrefUtil.getInstance(context).getAnswerBotBotId())){
                ZohoDeskAnswerBot.clearData(context, ZohoDeskPrefUtil.getInstance(context).getAnswerBotBotId(), ChatKitSettings.defaults)
            }
        }

        /**
         * initializes the Portal specific guided conversation configurations
         *
         * @param config Portal specific configuration object
         */
        @JvmStatic
        fun setGCConfiguration(config: ZDPortalGCConfiguration) {
            ChatKitSettings.gcConfiguration = config
        }

        /**
         * Sets whether the language mismatch popup of guided conversation is hidden
         *
         * @param isOverride true - to hide the popup
         */
        @JvmStatic
        fun syncGCLanguage(isOverride: Boolean?) {
            ZohoGC.hideLanguageMismatchPopupWindow(isOverride == true)
        }

        /**
         * Sets the custom functions used by the chat kit
         *
         * @param functions custom functions builder
         */
        @JvmStatic
        fun overrideFunctions(functions: ZDCustomFunctionsBuilder) {
            ChatKitSettings.customFunctions = functions
        }

        /**
         * Sets guided conversation session variables, given as key - value pairs
         *
         * @param context         Provide valid android application context
         * @param sessionVariable An array of HashMaps containing key -value pairs,
         * HashMap should contain String type key and Object type value
         */
        @JvmStatic
        fun setGCSessionVariable(context: Context?, sessionVariable: ArrayList<HashMap<String?, Any?>?>?) {
            // Both init and a stored widget id are needed. Otherwise the variables are dropped and
            // only a log message is written.
            if(isInited && !TextUtils.isEmpty(ZohoDeskPrefUtil.getInstance(context).getGCWidgetId())){
                ZohoGC.setSessionVariables(ZohoDeskPrefUtil.getInstance(context).getGCWidgetId(), sessionVariable as ArrayList<HashMap<String, Any>>)
            }else{
                ZohoDeskPortalSDK.Logger.checkAndLogMessage("Guided conversation has to be Initiated")
            }
        }

        /**
         * Updates guided conversation session variables, given as key - value pairs
         *
         * @param context         Provide valid android application context
         * @param sessionVariable An array of HashMaps containing key -value pairs,
         * HashMap should contain String type key and Object type value
         */
        @JvmStatic
        fun updateGCSessionVariable(context: Context?, sessionVariable: ArrayList<HashMap<String?, Any?>?>?) {
            // Unlike the set call, this one also passes the org id and domain stored for guided
            // conversation.
            if(isInited && !TextUtils.isEmpty(ZohoDeskPrefUtil.getInstance(context).getGCWidgetId())){
                ZohoGC.updateSessionVariables(context!!,ZohoDeskPrefUtil.getInstance(context).getGCOrgId(),ZohoDeskPrefUtil.getInstance(context).getGCWidgetId(), ZohoDeskPrefUtil.getInstance(context).getGCDomain(), sessionVariable as ArrayList<HashMap<String, Any>>)
            }else{
                ZohoDeskPortalSDK.Logger.checkAndLogMessage("Guided conversation has to be Initiated")
            }
        }

        /**
         * Sets the navigation bar text color.
         *
         * @param color    Color integer value
         * @param isSecondaryColor true - to change secondary color,
         * false - to change primary color
         */
        @JvmStatic
        fun setNavBarTextColor(color: Int?, isSecondaryColor: Boolean?) {
            // The parameters are nullable for callers, but both are unwrapped with !!. A null
            // color or a null flag throws NullPointerException before any color changes.
            val colorValue: Int = color!!
            if (isSecondaryColor!!) {
                ChatKitSettings.secondaryColor = colorValue
            } else {
                ChatKitSettings.primaryColor = colorValue;
            }

        }

        /**
         * Shows the answer bot if it has been initiated.
         *
         * @param activity Activity from which the answer bot is shown
         */
        @JvmStatic
        fun showAnswerBot(activity: Activity) {
            o_2.b()
            if(isInited && !TextUtils.isEmpty(ZohoDeskPrefUtil.getInstance(activity.applicationContext).getAnswerBotBotId())){
                val answerBotBotId = ZohoDeskPrefUtil.getInstance(activity.applicationContext).getAnswerBotBotId()
                // String concatenation turns the stored org id into text for the show call.
                val orgId = "" + ZohoDeskPrefUtil.getInstance(activity.applicationContext).getOrgId()
                val domain = ZohoDeskAPIImpl.getDomainFromResponse(activity.applicationContext)
                // The agent counts as transferred only when live chat was started and the transfer
                // came from ZIA.
                val isAgentTransferred = ZohoDeskPrefUtil.getInstance(activity.applicationContext).isLiveChatInitiated()
                        && ZohoDeskPrefUtil.getInstance(activity.applicationContext).isAgentTransferFromZIA()
                o_2.registerBotHooks(activity.applicationContext, answerBotBotId, isAgentTransferred)
                ZohoDeskAnswerBot.show(activity, orgId, answerBotBotId, domain)
            }else{
                ZohoDeskPortalSDK.Logger.checkAndLogMessage("Answer Bot has to be Initiated")
            }
        }

        /**
         * Shows business messaging if it has been initiated.
         *
         * @param activity Activity from which business messaging is shown
         */
        @JvmStatic
        fun showBM(activity: Activity) {
            o_2.b()
            if(isInited && !TextUtils.isEmpty(ZohoDeskPrefUtil.getInstance(activity.applicationContext).getzBMBotId())){
                val bmConfiguration = ChatKitSettings.bmConfiguration
                if (bmConfiguration != null) {
                    // When no configuration is set, the more-option visibility is left as an
                    // earlier call set it.
                    BusinessMessaging.setMoreOptionVisibility(!bmConfiguration.disableMoreOption)
                }
                val botId: String = ZohoDeskPrefUtil.getInstance(activity.applicationContext).getzBMBotId()
                val orgId = "" + ZohoDeskPrefUtil.getInstance(activity.applicationContext).getOrgId()
                val imDomain = ZohoDeskPrefUtil.getInstance(activity.applicationContext).getIMDomain()
                val applicationContext: Context = activity.applicationContext
                // The token hook is registered under this bot id before the messenger is shown. It
                // receives the application context, not the activity.
                ZConfigUtil.setTokenHook(botId, TokenRequestHook(applicationContext))
                val liveChatInitiated = ZohoDeskPrefUtil.getInstance(activity.applicationContext).isLiveChatInitiated()
                o_2.registerBotHooks(activity.applicationContext, botId, liveChatInitiated)
                BusinessMessaging.show(activity, orgId, botId, imDomain)
            }else{
                ZohoDeskPortalSDK.Logger.checkAndLogMessage("Business messenger has to be Initiated")
            }
        }

        /**
         * Shows the guided conversation flow if it has been initiated.
         *
         * @param activity Activity from which the guided conversation is shown
         */
        @JvmStatic
        fun showGC(activity: Activity) {
            o_2.b()
            val gcConfiguration = ChatKitSettings.gcConfiguration
            // This runs before the init check, so the picker setting changes even when the flow is
            // not shown. The picker is hidden unless a configuration exists and enables it.
            ZConfigUtil.hideLanguageSelectionOption = gcConfiguration == null || !gcConfiguration.enableLanguagePicker
            // The flow opens only when init has run and a widget id is stored. Otherwise the call
            // only logs a message.
            if(isInited && !TextUtils.isEmpty(ZohoDeskPrefUtil.getInstance(activity.applicationContext).getGCWidgetId())){
                val configuration = ChatKitSettings.gcConfiguration
                // With no configuration, the visibility calls are skipped and the settings from an
                // earlier call stay in place.
                if (configuration != null) {
                    ZohoGC.setMoreOptionVisibility(!configuration.disableMoreOption)
                    // This set holds the options to hide. If no disable flag is true it stays
                    // empty, which hides none of the more-action options.
                    val hiddenOptions = EnumSet.noneOf(ZDGCMoreActionOption::class.java)
                    if (configuration.disableExportChat) {
                        hiddenOptions.add(ZDGCMoreActionOption.EXPORT_CHAT)
                    }
                    if (configuration.disableReloadChat) {
                        hiddenOptions.add(ZDGCMoreActionOption.RELOAD_CHAT)
                    }
                    if (configuration.disableEndChat) {
                        hiddenOptions.add(ZDGCMoreActionOption.END_CHAT)
                    }
                    ZohoGC.setMoreActionOptionsVisibility(hiddenOptions)
                }
                val gcWidgetId = ZohoDeskPrefUtil.getInstance(activity.applicationContext).getGCWidgetId()
                val gcOrgId = ZohoDeskPrefUtil.getInstance(activity.applicationContext).getGCOrgId()
                val gcDomain = ZohoDeskPrefUtil.getInstance(activity.applicationContext).getGCDomain()
                // The agent counts as transferred only when live chat was started and the transfer
                // came from guided conversation.
                val isAgentTransferred = ZohoDeskPrefUtil.getInstance(activity.applicationContext).isLiveChatInitiated()
                        && ZohoDeskPrefUtil.getInstance(activity.applicationContext).isAgentTransferFromGC()
                o_2.registerBotHooks(activity.applicationContext, gcWidgetId, isAgentTransferred)
                val locales = ZohoDeskPrefUtil.getInstance(activity.applicationContext).getLocales()
                val language: String = DeskCommonUtil.getInstance().language
                // Falls back to the default language file when no locale matches the current language
                var i18nFileName = "en_us"
                // The locale match ignores case, so a language of "EN_US" matches a locale of
                // "en_us". The first match wins, and "en_us" stays as the file name when nothing
                // matches.
                for (locale in locales) {
                    if (language.equals(locale.locale, ignoreCase = true)) {
                        i18nFileName = locale.i18nFileName
                        break
                    }
                }
                ZohoGC.showFlow(activity, gcOrgId, gcWidgetId, gcDomain, i18nFileName)
            }else{
                ZohoDeskPortalSDK.Logger.checkAndLogMessage("Guided conversation has to be Initiated")
            }
        }

        /**
         * set Conversation variable for business messaging.
         *
         * @param context   Provide valid android application context
         * @param variables An array of HashMaps containing key -value pairs, HashMap should contain String type key and Object type value
         */
        @JvmStatic
        fun setBMSessionVariable(context: Context?, variables: ArrayList<HashMap<String?, Any?>?>?) {
            // Without init or a stored bot id, the variables are dropped and only a message is
            // logged.
            if(isInited && !TextUtils.isEmpty(ZohoDeskPrefUtil.getInstance(context).getzBMBotId())){
                BusinessMessaging.setSessionVariables(ZohoDeskPrefUtil.getInstance(context).getzBMBotId(), variables as ArrayList<HashMap<String, Any>>)
            }else{
                ZohoDeskPortalSDK.Logger.checkAndLogMessage("Business messenger has to be Initiated")
            }
        }

        /**
         * Disable the default agent transfer option.
         *
         * @param disable true - to hide the agent transfer option
         */
        @JvmStatic
        fun disableBMAgentTransfer(disable: Boolean?) {
            // The value is inverted: true hides the agent transfer option and false shows it. A
            // null value throws NullPointerException.
            BusinessMessaging.setAgentTransferOptionVisibility(!disable!!)
        }

        /**
         * Apply configurations for business messaging
         *
         * @param config Portal specific configuration object
         */
        @JvmStatic
        fun setBMConfiguration(config: ZDPortalBMConfiguration) {
            ChatKitSettings.bmConfiguration = config
        }

        /**
         * Set lead information
         *
         * @param context Provide valid android application context
         * @param name Lead's name
         * @param email Lead's Email
         * @param phoneNumber Lead's phone number
         */
        @JvmStatic
        fun setBMContactInfo(context: Context?, name: String?, email: String?, phoneNumber: String?) {
            // This passes an empty property map, so callers without extra properties take the same
            // path as the full overload.
            setBMContactInfo(context, name, email, phoneNumber, HashMap())
        }


        /**
         * Set lead information
         *
         * @param context Provide valid android application context
         * @param name Lead's name
         * @param email Lead's Email
         * @param phoneNumber Lead's phone number
         * @param optionalPropertyMap additional lead properties
         */
        @JvmStatic
        fun setBMContactInfo(context: Context?, name: String?, email: String?, phoneNumber: String?, optionalPropertyMap: HashMap<String, String>?) {
            // Without init or a stored bot id, the contact info is not sent on and only a message
            // is logged.
            if(isInited && !TextUtils.isEmpty(ZohoDeskPrefUtil.getInstance(context).getzBMBotId())){
                BusinessMessaging.setContactInfo(ZohoDeskPrefUtil.getInstance(context).getzBMBotId(), name!!, email!!, phoneNumber!!, optionalPropertyMap!!)
            }else{
                ZohoDeskPortalSDK.Logger.checkAndLogMessage("Business messenger has to be Initiated")
            }
        }

        /**
         * update Conversation variable for business messaging.
         *
         * @param context   Provide valid android application context
         * @param variables An array of HashMaps containing key -value pairs,
         * HashMap should contain String type key and Object type value
         */
        @JvmStatic
        fun updateBMSessionVariable(context: Context?, variables: ArrayList<HashMap<String?, Any?>?>?) {
            if(isInited && !TextUtils.isEmpty(ZohoDeskPrefUtil.getInstance(context).getzBMBotId())){
                // Appending "" keeps the org id as text, the same way showBM builds it.
                BusinessMessaging.updateSessionVariables(context!!, ZohoDeskPrefUtil.getInstance(context).orgId.toString() + "",
                        ZohoDeskPrefUtil.getInstance(context).getzBMBotId(), ZohoDeskPrefUtil.getInstance(context).getIMDomain(), variables as ArrayList<HashMap<String, Any>>)
            }else{
                ZohoDeskPortalSDK.Logger.checkAndLogMessage("Business messenger has to be Initiated")
            }
        }


        /**
         * Clears business messaging data.
         *
         * @param context use valid android application context to clear data
         */
        @JvmStatic
        fun clearBM(context: Context) {
            // The stored bot id decides which messaging data is cleared. With no bot id, nothing
            // is cleared.
            if(ZohoDeskAPIImpl.getInstance() != null && !TextUtils.isEmpty(ZohoDeskPrefUtil.getInstance(context).getzBMBotId())){
                BusinessMessaging.clearData(context, ZohoDeskPrefUtil.getInstance(context).getzBMBotId(), ChatKitSettings.defaults);
            }
        }
    }
}
