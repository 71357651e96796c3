/*
 * Adapts AnswerBotApi onto the public-path ZDZiaNetworkInterface endpoints, turning each call into
 * one request and returning its raw Response as Any.
 */
package com.zoho.answerbot.network

class ZiaChatNetwork(private val networkInterface: ZDZiaNetworkInterface) : AnswerBotApi {

    override suspend fun submitForm(
        sessionId: String,
        options: HashMap<String, Any?>,
        payLoad: HashMap<String, Any?>,
        headerParams: HashMap<String, Any?>
    ): Any {
        // Writes into the caller's own options map, so the sessionId entry remains there once the
        // call has returned.
        options["sessionId"] = sessionId
        return networkInterface.sendMessage(options,payLoad,headerParams)
    }

    override suspend fun fetchDetails(language: String, headerParams: HashMap<String, Any?>): Any {
        val options = hashMapOf<String, Any?>()
        // Always asks for the labels resource type, with the language as a second query parameter.
        options["type"] = "labels"
        options["language"] = language
        return networkInterface.getResources(options, headerParams)
    }

    override suspend fun fetchList(
        options: HashMap<String, Any?>,
        payLoad: HashMap<String, Any?>,
        headerParams: HashMap<String, Any?>
    ): Any {
    return networkInterface.initiateChat(options, payLoad, headerParams)
    }
}
