/*
 * Forwards mention-message calls to the mention module of the shared message SDK. It loads the
 * first or next page of mentions, registers or unregisters the UI sink, and observes or unobserves
 * UI callbacks. Every mention-module call passes the constant 1 as its first argument. getInstance
 * returns the object itself, so Java callers can reach it through a static method.
 */
package us.zoom.zmsg.ptapp.mgr

import com.belrozo.videobox.ptapp.IMProtos
import us.zoom.component.sdk.messagesdk.ZmMessageSDKMgr
import us.zoom.proguard.MentionMessageCallback

object ZmMentionMessageMgr {
      const val TAG = "ZmMentionMessageMgr"

      fun loadMentionMessages(isLoadFirstPage: Boolean): IMProtos.MentionMsgRequest? {
            // Returns whatever request the module produces, which may be null.
            return ZmMessageSDKMgr.getMessageSdk().getModules().getMentionModule().loadMentionMessages(1, isLoadFirstPage)
      }
      fun registerMentionMessageUISink() {
            ZmMessageSDKMgr.getMessageSdk().getModules().getMentionModule().registerUISink(1)
      }

      fun unregisterMentionMessageUISink() {
            ZmMessageSDKMgr.getMessageSdk().getModules().getMentionModule().unregisterUISink(1)
      }
      fun registerMentionMessageUICallback(callback: MentionMessageCallback) {
            ZmMessageSDKMgr.getUICallbacks().getMentionCallbacks().observe(callback)
      }

      fun unregisterMentionMessageUICallback(callback: MentionMessageCallback) {
            ZmMessageSDKMgr.getUICallbacks().getMentionCallbacks().unobserve(callback)
      }
      @JvmStatic
      fun getInstance(): ZmMentionMessageMgr {
            return this
      }
}
