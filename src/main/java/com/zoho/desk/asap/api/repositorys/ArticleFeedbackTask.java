/*
 * Submits feedback on a knowledge-base article. The feedback arrives as a map and the repository
 * converts it to JSON only inside run(), after the base task has run and reported no error. The
 * request then carries the article id, key, JSON body, params and orgId, and its response goes to
 * a FeedbackPostHandler built on this task.
 */
package com.zoho.desk.asap.api.repositorys;

import com.google.gson.JsonObject;
import com.zoho.desk.asap.api.ZDPortalCallback;
import com.zoho.desk.asap.api.ZohoDeskNetworkInterface;

import java.util.HashMap;

public final class ArticleFeedbackTask extends PortalApiTask {

    /**
     * These are raw feedback entries that stay unconverted until run() executes, so the map's
     * contents at that moment are what get sent.
     */
    public final HashMap<String, Object> feedbackMap;

    public final ZDPortalCallback.ArticleFeedbackCallback callback;

    public final String articleId;

    public final String articleKey;

    /**
     * Held as the concrete repository type because run() calls its mapToJson.
     */
    public final KnowledgeBaseRepository kbApiRepository;

    public ArticleFeedbackTask(KnowledgeBaseRepository kbApiRepository, HashMap<String, Object> params,
                               ZDPortalCallback.ArticleFeedbackCallback callback, String articleId,
                               String articleKey,
                               HashMap<String, Object> feedbackMap,
                               ZDPortalCallback.ArticleFeedbackCallback callback1) {

        super(kbApiRepository, params, callback);
        this.articleId = articleId;
        this.articleKey = articleKey;
        this.feedbackMap = feedbackMap;
        this.kbApiRepository = kbApiRepository;
        this.callback = callback1;
    }

    @Override
    public void run() {
        super.run();
        // Returning here skips both the JSON conversion and the request.
        if (error != null) {
            return;
        }
        ZohoDeskNetworkInterface zohoDeskNetworkInterface = DeskBaseAPIRepository.networkInterface;
        // The conversion happens on every run, so each run rebuilds the JSON from the map as it
        // stands then.
        JsonObject obj = kbApiRepository.mapToJson(feedbackMap);
        zohoDeskNetworkInterface.articleFeedback(articleId, articleKey, obj, params, orgId).enqueue(new FeedbackPostHandler(this));
    }
}
