/*
 * A community task that posts a new topic. run lets the base task run first and stops if an error
 * is set. Otherwise it sends the JSON body with params and orgId through the shared network
 * interface, and TopicAddedHandler receives the response.
 */
package com.zoho.desk.asap.api.repositorys;

import com.google.gson.JsonObject;
import com.zoho.desk.asap.api.ZDPortalCallback;

import java.util.HashMap;

public final class AddTopicRequest extends PortalApiTask {

    public final JsonObject body;
    public final ZDPortalCallback.CommunityAddTopicCallback callback4;

    public AddTopicRequest(CommunityApiRepository repository, HashMap<String, String> params, ZDPortalCallback.CommunityAddTopicCallback callback, JsonObject body, ZDPortalCallback.CommunityAddTopicCallback callback4) {
        super(repository, params, callback);
        this.body = body;
        this.callback4 = callback4;
    }

    @Override
    public void run() {
        super.run();
        // DeskBaseAPIRepository sets error before calling run when config loading fails or an
        // authenticated call has no user; in that case no request is made.
        if (error != null) {
            return;
        }

        DeskBaseAPIRepository.networkInterface
                .addNewTopic(body, params, orgId)
                .enqueue(new TopicAddedHandler(this));

    }
}
