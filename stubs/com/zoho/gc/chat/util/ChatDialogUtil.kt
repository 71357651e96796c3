// Stands in for the guided conversation's missing chat-data helper (written from its callers, on
// the pattern of the answer bot's ChatDataUtil): clearing a flow's stored chat, and the folders and
// downloaded files kept for it. A message table becomes a Message through ChatDataUtil.buildMessage.
package com.zoho.gc.chat.util

import android.content.Context
import com.zoho.desk.conversation.ZDChatSDK
import com.zoho.desk.conversation.util.ZDUtil
import com.zoho.gc.gc_base.Logger
import com.zoho.gc.gc_base.ZDChatCallback
import okhttp3.ResponseBody
import java.io.File

object ChatDialogUtil {

    /**
     * Deletes the flow's messages, session and files; the callback hears when the rows are gone.
     */
    @JvmStatic
    fun clearChatData(context: Context, appId: String, callback: ZDChatCallback.ZDClearDataCallback) =
        clearStoredChat(context, appId, ClearAppDataCallback(context, appId, callback))

    /**
     * Deletes a bot's stored chat through [storeCallback] (the clear callback of the bot's own
     * session store, which drops its rows and session) and the bot's files.
     */
    @JvmStatic
    fun clearStoredChat(context: Context, appId: String, storeCallback: ZDChatCallback.ZDClearDataCallback) {
        ZDChatSDK.clearData(appId, context, storeCallback)
        val root = context.filesDir.absolutePath
        deleteFolder(File(root, appId))
        clearCache(root)
        clearDownloads(root)
        Logger.checkAndLogMessage("Local Files Cleared")
    }

    /** The cropped images kept under root. */
    @JvmStatic
    fun clearCache(root: String) = deleteFolder(File(root, "cropped_folder"))

    /** The attachments downloaded under root. */
    @JvmStatic
    fun clearDownloads(root: String) = deleteFolder(File(root, ZDUtil.attachmentsFolder))

    /**
     * Writes a downloaded body to the flow's folder and returns the file's path.
     */
    @JvmStatic
    fun saveFile(context: Context, appId: String, fileName: String, body: ResponseBody): String {
        val folder = File(context.filesDir, appId)
        folder.mkdirs()
        val file = File(folder, fileName)
        body.byteStream().use { input -> file.outputStream().use { input.copyTo(it) } }
        return file.absolutePath
    }

    private fun deleteFolder(folder: File) {
        try {
            folder.listFiles()?.forEach { it.delete() }
            folder.delete()
        } catch (e: Exception) {
        }
    }
}
