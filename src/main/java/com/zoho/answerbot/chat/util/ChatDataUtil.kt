/*
 * Turns a loosely typed map of message fields into the SDK's Message, filling a Chat and an Actor
 * and, for LAYOUT messages, two parallel lists of Layout and ChatLayout entries. buildMessage
 * copies each field only when its key is present, turning nested maps into JSON text or into
 * HashMaps through Gson round trips. Selection state for layout columns is read from a GC_SELECTED
 * entry inside the chat's meta JSON. The clear methods ask ZDChatSDK to clear a bot's data, then
 * delete the bot's folder, cropped images and attachments under filesDir, and wipe the shared
 * preferences file.
 */
package com.zoho.answerbot.chat.util

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zoho.desk.conversation.ZDChatSDK
import com.zoho.desk.conversation.pojo.Actor
import com.zoho.desk.conversation.pojo.Chat
import com.zoho.desk.conversation.pojo.ChatLayout
import com.zoho.desk.conversation.pojo.Layout
import com.zoho.desk.conversation.pojo.Message
import com.zoho.desk.conversation.util.ZDUtil
import com.zoho.gc.gc_base.Logger
import com.zoho.gc.gc_base.ZDChatCallback
import com.zoho.gc.gc_base.ZInternalUtil
import java.io.File
import java.util.Hashtable
import java.util.Locale
import org.json.JSONObject

object  ChatDataUtil {

    /**
     * Keys that are absent leave the Message, Chat and Actor defaults in place; present values go
     * through String.valueOf, so a null value becomes the text "null".
     */
    fun buildMessage(msgTable : Map<String, Any?>, sessionId : String, appId : String):Message{
        var message = Message()

        var chat = Chat()
        var actor = Actor()
        chat.appId = appId
        val gson  = Gson()
         // The same id fills both messageId and localIndex.
         if(msgTable.containsKey("id")){
             chat.messageId = 	java.lang.String.valueOf(msgTable["id"])
             chat.localIndex = 	java.lang.String.valueOf(msgTable["id"])
         }


        if(msgTable.containsKey("displayMessage")){
            chat.message = 	java.lang.String.valueOf(msgTable["displayMessage"])

        }
        // Only Int, Double and Long are accepted, so a String "5" leaves index unset; Gson turns
        // JSON numbers into Double, and a Double is truncated, so 12.7 becomes 12.
        if(msgTable.containsKey("index")){
            if(msgTable["index"] is Int){
                var index : Long = java.lang.String.valueOf(msgTable["index"]).toLong()

                chat.index = 		index
            }else if(msgTable["index"] is Double){
                var index : Long =  (msgTable["index"] as Double).toLong()
                chat.index = 		index
            }else if(msgTable["index"] is Long){
                var index : Long =  msgTable["index"] as Long
                chat.index = 		index
            }
        }
        if(msgTable.containsKey("type")){
            chat.type = 		java.lang.String.valueOf(msgTable["type"])

        }

        if(msgTable.containsKey("createdTime")){
            chat.createdTime = 			java.lang.String.valueOf(msgTable["createdTime"])

        }
        if(msgTable.containsKey("direction")){
            chat.direction =  java.lang.String.valueOf(msgTable["direction"])

        }
        if(msgTable.containsKey("status")){
            chat.status = 					java.lang.String.valueOf(msgTable["status"])
        }

        if(msgTable.containsKey("meta")){
            // A String meta is kept as it is and any other value is serialized, so chat.meta
            // always holds text that the layout code below parses as a JSON array.
            val metaStr = (if(msgTable["meta"] is String) java.lang.String.valueOf(msgTable["meta"]) else gson.toJson(msgTable["meta"]))
            chat.meta = 		metaStr
        }

        if(msgTable.containsKey("actor")){
            // Serializing and reparsing turns whatever object sits under "actor" into a plain
            // HashMap.
            val actorTable : HashMap<String, Any?> = gson.fromJson(gson.toJson(msgTable["actor"]) , HashMap::class.java) as HashMap<String, Any?>

            if(actorTable.containsKey("service")){
                actor.service =  java.lang.String.valueOf(actorTable["service"])
            }
            if(actorTable.containsKey("name")){
                actor.name = java.lang.String.valueOf(actorTable["name"])
            }
            if(actorTable.containsKey("type")){
                actor.type = java.lang.String.valueOf(actorTable["type"])
            }
            if(actorTable.containsKey("id")){
                // Unlike the other actor fields, id is cast rather than stringified, so a
                // non-String id throws ClassCastException here.
                actor.id = 	actorTable["id"] as String
                chat.actorId = actor.id
            }
            if(actorTable.containsKey("photoURL")){
                actor.photoUrl = java.lang.String.valueOf(actorTable["photoURL"])
            }
            // When both spellings are present, photoUrl is applied last and wins over photoURL.
            if(actorTable.containsKey("photoUrl")){
                actor.photoUrl = java.lang.String.valueOf(actorTable["photoUrl"])
            }

            actor.appId = 	chat.appId

        }
        chat.sessionId = sessionId

        // The type-specific payload is stored under the camelCase form of the type name
        val key = chat.type.lowercase(Locale.ROOT).replace("_[a-z]".toRegex()) {it.value.replace("_", "").uppercase(Locale.ROOT)}

        // For example, type "ABC_DEF" is lowercased to "abc_def" and "_d" becomes "D", so the
        // payload is read from "abcDef".
        if(msgTable.containsKey(key)){
            chat.typeObject = gson.toJson(msgTable[key])
        }

        // Each value in the layout map is a list of rows, and each row holds an arrangement and a
        // list of columns; every column yields one Layout and one ChatLayout with the same id, and
        // a missing layout map gives two empty lists.
        if(chat.type == "LAYOUT"){

            val layoutTable  = msgTable["layout"] as Map<String, Any?>?
            val layoutPair = if(layoutTable == null){
                Pair(ArrayList<Layout>(), ArrayList<ChatLayout>())
            }else {

                var layouts : MutableList<Layout> = ArrayList()
                var chatLayouts : MutableList<ChatLayout> = ArrayList()

                // The selected values are parsed again from chat.meta for every entry of the
                // layout map.
                layoutTable.forEach { layoutRow  ->
                    val gson = Gson()
                    val type = object: TypeToken<ArrayList<HashMap<String, Any?>>>() {}.type
                    val layoutRowList =  gson.fromJson<Any>(
                        gson.toJson(layoutTable[layoutRow.key]),
                        type
                    ) as ArrayList<Any?>

                    val selectedArr = ArrayList<String>()

                    // Values previously selected by the user are kept in the GC_SELECTED meta entry
                    var selectedStr = if(chat.meta.length > 0){
                            // A null array counts as size 0 and an entry without a name counts as
                            // "", so the loop stops at the first object named GC_SELECTED or at
                            // the end.
                            val remoteMeta = ZDUtil.safeParseJsonArray(chat.meta)
                            var position = 0;
                            val size = (remoteMeta?.length()?:0);
                            var metaObject: JSONObject? = null;
                            var metaName: String? = null;
                            var found = false;
                            while (position < size) {
                                metaObject = remoteMeta?.optJSONObject(position);
                                metaName = metaObject?.optString("name");
                                if (metaName == null) {
                                    metaName = "";
                                }
                                if (metaName == "GC_SELECTED") {
                                    found = true;
                                    break;
                                }
                                position++;
                            }

                            if (found) {
                                // The raw value string is returned for INPUT columns even when it
                                // cannot be parsed as a list; a parse failure only leaves
                                // selectedArr empty.
                                val metaValue = java.lang.String.valueOf(metaObject?.get("value"));
                                try {
                                    val metaList =  gson.fromJson(metaValue, ArrayList::class.java) as ArrayList<Any>
                                    metaList.forEach { selectedArr.add(it.toString()) }
                                } catch (ex: Exception) {
                                }
                                metaValue
                            } else {
                                ""
                            }

                        }else {
                            ""
                        }


                    // rowIndex starts again at 0 for each entry of the layout map.
                    layoutRowList.forEachIndexed {rowIndex,it->
                        val rowTable = it as HashMap<String, Any?>
                        val arrangement = java.lang.String.valueOf(rowTable["arrangement"])
                        val arrangementArray =  rowTable["columns"] as ArrayList<Any?>

                        // Despite its name, this is the number of columns in the row, used to spot
                        // the last URL column.
                        val rowsSize = arrangementArray.size

                        arrangementArray.forEachIndexed {colIndex,arrangementTable->

                            val columnTable = gson.fromJson<Any>(
                                gson.toJson(arrangementTable),
                                HashMap::class.java
                            ) as HashMap<String, Any?>

                            val layout = Layout()
                            val chatLayout = ChatLayout()
                            layout.arrangement = arrangement

                            // A generated id is used when the service is DESK_ZIA_BOT, when the
                            // app maps to ZIA, or when the column has no id and the service is
                            // empty; otherwise the column id is used. For example, message "m1" at
                            // row 0, column 2 gets "m1_0_2", and a CARD with id "c7" gets "c7_m1".
                            layout.id = if (actor.service != "DESK_ZIA_BOT" && (ZInternalUtil.serviceMap[chat.appId] != ZInternalUtil.ZDServiceType.ZIA && (columnTable.containsKey("id") || actor.service.isNotEmpty()))) (if(java.lang.String.valueOf(columnTable["type"]) == "CARD") "${columnTable["id"]}_${chat.messageId}" else java.lang.String.valueOf(columnTable["id"])) else "${chat.messageId}_${rowIndex}_$colIndex";



                            if(columnTable.containsKey("type")){
                                // In a row of 3 columns, a URL at colIndex 2 becomes "URL_LAST".
                                val type = if(columnTable["type"] == "URL" && colIndex == (rowsSize-1)) "${columnTable["type"]}_LAST" else java.lang.String.valueOf(columnTable["type"])
                                layout.type = type
                            }
                            layout.rowIndex = rowIndex
                            layout.appId = 	chat.appId
                            // The content key comes from the column's own type, not the _LAST
                            // variant, so both URL forms read "url".
                            val key = java.lang.String.valueOf(columnTable["type"]).lowercase(Locale.ROOT)

                            if(columnTable.containsKey(key)){

                                layout.content = Gson().toJson(columnTable[key])

                            }

                            // The ChatLayout shares the Layout's id and links it to its message.
                            chatLayout.id = layout.id
                            chatLayout.messageId = chat.messageId

                            if(layout.type == "INPUT"){
                                chatLayout.value = selectedStr

                            }
                            ZDUtil.safeParseJson(layout.content);
                            // The column counts as selected when the "value" in its content
                            // appears in the GC_SELECTED list; missing content or value gives "".
                            val dataJson =  ZDUtil.safeParseJson(layout.content);
                            val dataValue = (dataJson?.optString("value")?:"");

                            chatLayout.isSelected = selectedArr.contains(dataValue);




                            layouts.add(layout)
                            chatLayouts.add(chatLayout)

                        }

                    }


                }

                Pair(layouts, chatLayouts)
            }
            // Only LAYOUT messages get layouts; other types keep the Message defaults.
            message.layouts = layoutPair.first
            message.chatLayouts = layoutPair.second
        }

        message.actor = actor
        message.chat = chat



        return message;
    }
    /**
     * Only entries directly inside the folder are deleted; File.delete returns false for a
     * non-empty directory, and any exception is swallowed before the log line.
     */
    fun clearCroppedFiles(context: Context) {
        try {
            val croppedFilesFolder = File(context.filesDir.absolutePath, "cropped_folder")
            // listFiles returns null when the folder does not exist or is not a directory.
            if (croppedFilesFolder.listFiles() != null) {
                for (i in croppedFilesFolder.listFiles()) {
                    i.delete()
                }
            }
            croppedFilesFolder.delete()
            Logger.checkAndLogMessage("Cropped Files Cleared")
        } catch (e: Exception) {
        }

    }
    /**
     * The local files and preferences are removed right after ZDChatSDK.clearData returns,
     * whatever the adapter later reports to the caller's callback.
     */
    fun clearBotData(context: Context,botId : String , zdClearDataCallback: ZDChatCallback.ZDClearDataCallback) {
        ZDChatSDK.clearData(
            botId,
            context,
            DataCallbackAdapter(context, botId, zdClearDataCallback)
        )
        try {
            // Each bot's saved files live in a folder named after its botId.
            val saveFileFolder = File(context.filesDir.absolutePath, botId)
            if (saveFileFolder.listFiles() != null) {
                for (i in saveFileFolder.listFiles()) {
                    i.delete()
                }
            }
            saveFileFolder.delete()
            clearCroppedFiles(context)
            clearAttachmentFiles(context)
            Logger.checkAndLogMessage("Local Files Cleared")
        } catch (e: Exception) {
        }
        // clear removes every key in this preferences file, not only the entries for this bot, and
        // apply writes the change in the background.
        val preferences =
            context.getSharedPreferences("ZohoGCPreferences", Context.MODE_PRIVATE)
        val editor = preferences.edit()
        editor.clear()
        editor.apply()
    }
    /**
     * Uses the same pattern as the cropped folder, for the folder named by
     * ZDUtil.attachmentsFolder.
     */
    fun clearAttachmentFiles(context: Context) {
        try {
            val attFileFolder = File(
                context.filesDir.absolutePath,
                ZDUtil.attachmentsFolder
            )
            if (attFileFolder.listFiles() != null) {
                for (i in attFileFolder.listFiles()) {
                    i.delete()
                }
            }
            attFileFolder.delete()
            Logger.checkAndLogMessage("Local Files Cleared")
        } catch (e: Exception) {
        }

    }


}
