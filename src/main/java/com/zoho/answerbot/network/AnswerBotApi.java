/*
 * Declares three requests: submitting a form to a URL, fetching details by id, and fetching a
 * list. Each takes raw HashMap headers, and query and body maps where used, plus a use-case
 * continuation, and returns an untyped Object.
 */
package com.zoho.answerbot.network;

import com.zoho.answerbot.usecases.FetchResourcesContinuation;
import com.zoho.answerbot.usecases.RequestWithBotIdContinuation;
import com.zoho.answerbot.usecases.SessionInitContinuation;

import java.util.HashMap;

public interface AnswerBotApi {

    Object submitForm(String url, HashMap headers, HashMap queryMap, HashMap body, RequestWithBotIdContinuation requestWithBotIdContinuation);

    Object fetchDetails(String id, HashMap headers, FetchResourcesContinuation continuation);

    Object fetchList(HashMap headers, HashMap queryMap, HashMap body, SessionInitContinuation continuation);
}
