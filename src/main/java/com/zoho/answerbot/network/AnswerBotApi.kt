/*
 * Defines three suspend backend calls (sending a message within a session, loading language labels
 * and starting a session), each returning an untyped result that callers must cast.
 */
package com.zoho.answerbot.network

interface AnswerBotApi {
    suspend fun submitForm(sessionId: String, options:HashMap<String,Any?>,payLoad:HashMap<String,Any?>, headerParams:HashMap<String,Any?>) : Any
    suspend fun fetchDetails(language: String, headerParams:HashMap<String,Any?>) : Any
    suspend fun fetchList(options:HashMap<String,Any?>,payLoad:HashMap<String,Any?>, headerParams:HashMap<String,Any?>): Any

}
