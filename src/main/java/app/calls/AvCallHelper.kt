/*
 * Registers an AV call controller and configures it from the host app's state. init stores the
 * controller in ConfigHolder and CallManager and creates it with a logger, theme, merge-audio
 * flag, two font paths and a banner type. It then passes the chat-enabled flag and a language to
 * CallManager. The create call reaches the controller through CallManager.avCall, so the
 * assignment must come first.
 */
package app.calls

import android.app.Application
import android.content.pm.PackageManager
import android.util.Log
import androidx.core.content.ContextCompat
import avcall.AvCallController
import app.livechat.tasks.CallState
import livechat.di.CallManager
import livechat.di.ServiceLocator
import com.zoho.livechat.android.provider.MobilistenInitProvider
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.zsiqcore.av.model.enumTypes.BannerType
import com.zoho.zsiqcore.av.model.enumTypes.ZSIQAVTheme
import fonts.FontConfig

class AvCallHelper (val application: Application, val zsiqFontConfig: FontConfig?) {

        fun init(controller: AvCallController) {
            ConfigHolder.instance=controller
            // Logs the previous controller, before it is replaced.
            Log.d("ZSIQAVCallHelper", "init: "+CallManager.avCall)
            CallManager.avCall=controller
            Log.d("ZSIQAVCallHelper", "create: " +CallManager.avCall)
            CallManager.avCall?.create(
                                loggerProvider = ServiceLocator(),
                                themeType=  ZSIQAVTheme.MOBILISTEN,
                                enableMergeAudioCall= CallState.enableMergeAudioCall,
                                regularFontPath = (zsiqFontConfig?.fonts?.get(1)?:"roboto_regular.ttf").also {
                                    // Uses entry 1 of the font config, or else the bundled Roboto
                                    // regular file. An empty path makes require throw
                                    // IllegalArgumentException.
                                    require(it.isNotEmpty()) { "Font path cannot be empty for RobotRegular." }
                                },
                                mediumFontPath =(zsiqFontConfig?.fonts?.get(2)?:"roboto_medium.ttf").also {
                                    require(it.isNotEmpty()) { "Font path cannot be empty for RobotoMedium." }
                                },
                                bannerType =  if(ContextCompat.checkSelfPermission(application, "android.permission.POST_NOTIFICATIONS")==PackageManager.PERMISSION_GRANTED){
                                    // Uses the picture-in-picture banner only when notification
                                    // permission is granted, and a status-bar banner otherwise.
                                    BannerType.PIP_MODE
                                } else{
                                    BannerType.STATUS_BAR
                                }
            )

            CallManager.setEnabled(LiveChatUtil.isChatEnabled(), null)
            var languageCode: String?=null
            // The language is set only when the init provider has an application. It is the chat
            // language, or else the system locale's language, and nothing is set if both are null.
            MobilistenInitProvider.Companion.getApplication()?.let { app ->
                (LiveChatUtil.getLanguageOrNull() ?: LiveChatUtil.getDefaultSystemLocale()?.language).let { languageCode = it }
                languageCode?.let { lang -> CallManager.setLanguage(app, lang) }
            }
        }


}
