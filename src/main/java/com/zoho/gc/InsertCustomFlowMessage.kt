/*
 * Builds and stores one outgoing bot LAYOUT message that lists the configured flows as choices. It
 * reads ZFlowDetails and adds an optional welcome TEXT layout, one BUTTON layout per flow and a
 * closing SUBMIT layout. Each layout is paired with a ChatLayout of the same id under message id
 * "1", and the result is inserted through the chat data store.
 */
package com.zoho.gc

import com.zoho.desk.conversation.pojo.Actor
import com.zoho.desk.conversation.pojo.Chat
import com.zoho.desk.conversation.pojo.ChatLayout
import com.zoho.desk.conversation.pojo.Layout
import com.zoho.desk.conversation.pojo.Message
import com.zoho.gc.gc_base.ZFlowDetails

import org.json.JSONObject

suspend fun ChatListViewModel.insertCustomFlowMessage() {
    val message = Message()

    val chat = Chat()
    chat.sessionId = "CUSTOM_FLOW"
    // processChatAction fetches this message by the fixed id "1", so the two values must stay
    // equal.
    chat.messageId = "1"
    chat.direction = "out"
    chat.type = "LAYOUT"
    chat.appId = "GC_CUSTOM_FLOW"
    chat.typeObject = "{}"

    val layouts = ArrayList<Layout>()
    val chatLayouts = ArrayList<ChatLayout>()
    val flowDetails = ZFlowDetails
    // Flow buttons are numbered from 1, because id "0" is taken by the welcome layout.
    var index = 0

    // Without a welcome message, no layout gets id "0" and the list starts with the first flow
    // button.
    if (flowDetails.welcomeMessage.isNotEmpty()) {
        val welcome = Layout()
        welcome.id = "0"
        welcome.type = "TEXT"
        welcome.arrangement = "list"
        val obj = JSONObject()
        obj.put("action", "REPLY")
        obj.put("text", flowDetails.welcomeMessage)
        obj.put("value", flowDetails.welcomeMessage)

        welcome.content = obj.toString()

        layouts.add(welcome)

        val chatLayout = ChatLayout()
        chatLayout.id = "0"
        chatLayout.messageId = "1"

        chatLayouts.add(chatLayout)
    }

    for (flow in flowDetails.flows) {
        val layout = Layout()
        val chatLayout = ChatLayout()

        // The pre-increment yields "1", "2", ... For example, three flows get ids "1", "2" and
        // "3", whether or not a welcome layout exists.
        val index1 = (++index).toString()

        layout.id = index1
        layout.type = "BUTTON"
        layout.arrangement = "list"
        val obj = JSONObject()
        obj.put("action", "REPLY")
        // The flowId stored here is what a selection action compares against to find the matching
        // button.
        obj.put("flowId", flow.flowId)
        obj.put("text", flow.displayName)
        obj.put("value", flow.displayName)
        obj.put("domain", flow.domain)
        obj.put("orgId", flow.orgId)
        layout.content = obj.toString()

        layouts.add(layout)

        chatLayout.id = index1
        chatLayout.messageId = "1"

        chatLayouts.add(chatLayout)
    }

    val layout = Layout()

    // The fixed id "submit" keeps the submit layout apart from the numeric flow ids.
    layout.id = "submit"
    layout.type = "SUBMIT"
    layout.arrangement = "list"
    val obj = JSONObject()
    obj.put("action", "REPLY")
    obj.put("text", "Submit")
    obj.put("value", "Submit")

    layout.content = obj.toString()

    layouts.add(layout)

    val chatLayout = ChatLayout()
    chatLayout.id = "submit"
    chatLayout.messageId = "1"

    chatLayouts.add(chatLayout)

    message.chat = chat

    val actor = Actor()
    actor.name = ZFlowDetails.botName
    // The actor is typed BOT and named with ZFlowDetails.botName.
    actor.type = "BOT"

    message.actor = actor
    message.layouts = layouts
    message.chatLayouts = chatLayouts

    useCases.chatDataStore.insertMessage(message)
}
