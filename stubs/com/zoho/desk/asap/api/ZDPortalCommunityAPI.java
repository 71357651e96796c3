package com.zoho.desk.asap.api;

import com.zoho.desk.asap.api.repositorys.CommunityApiRepository;
import com.zoho.desk.asap.api.repositorys.CommunityCategoriesRequest;
import com.zoho.desk.asap.api.repositorys.CommunityTopicDetailsTask;
import com.zoho.desk.asap.api.repositorys.CommunityTopicsTask;
import com.zoho.desk.asap.api.repositorys.SearchTopicsRequest;
import com.zoho.desk.asap.api.repositorys.TopicAttachmentDownloadRequest;
import com.zoho.desk.asap.api.repositorys.TopicAttachmentDownloadRequest2;
import com.zoho.desk.asap.api.repositorys.TopicCommentsRequest;
import com.zoho.desk.asap.api.util.ZohoDeskAPIImpl;

import java.util.HashMap;

/**
 * Stand-in for the support-desk SDK's public community API (not in the tree): each call builds
 * the tree's own task for it on the community repository and sends it (the community is public,
 * so the plain send). params are extra query parameters of the call; null means none.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ZDPortalCommunityAPI {
    private ZDPortalCommunityAPI() {
    }

    private static CommunityApiRepository repository() {
        return ZohoDeskAPIImpl.getInstance().communityAPIRepository;
    }

    private static HashMap map(HashMap params) {
        return params == null ? new HashMap() : params;
    }

    public static void getCommunityCategories(ZDPortalCallback.CommunityCategoriesCallback callback, HashMap<String, String> params) {
        if (ZohoDeskAPIImpl.checkInit()) {
            repository().sendAPI(new CommunityCategoriesRequest(repository(), map(params), callback, callback));
        }
    }

    public static void getTopics(ZDPortalCallback.CommunityTopicsCallback callback, HashMap<String, String> params) {
        if (ZohoDeskAPIImpl.checkInit()) {
            repository().sendAPI(new CommunityTopicsTask(repository(), map(params), callback, callback));
        }
    }

    public static void searchTopics(ZDPortalCallback.CommunityTopicsCallback callback, HashMap<String, String> params) {
        if (ZohoDeskAPIImpl.checkInit()) {
            repository().sendAPI(new SearchTopicsRequest(repository(), map(params), callback, callback));
        }
    }

    public static void getTopicDetails(ZDPortalCallback.CommunityTopicDetailsCallback callback, String topicId, HashMap<String, String> params) {
        if (ZohoDeskAPIImpl.checkInit()) {
            repository().sendAPI(new CommunityTopicDetailsTask(repository(), map(params), callback, topicId, callback));
        }
    }

    public static void getTopicComments(ZDPortalCallback.CommunityTopicCommentsCallback callback, String topicId, HashMap<String, String> params) {
        if (ZohoDeskAPIImpl.checkInit()) {
            repository().sendAPI(new TopicCommentsRequest(repository(), map(params), callback, topicId, callback));
        }
    }

    public static void downloadTopicAttachment(ZDPortalCallback.DownloadAttachmentCallback callback, String topicId, String attachmentId, HashMap<String, String> params) {
        if (ZohoDeskAPIImpl.checkInit()) {
            repository().sendAPI(new TopicAttachmentDownloadRequest2(repository(), map(params), callback, topicId, attachmentId, callback));
        }
    }

    public static void downloadTopicCommentAttachment(ZDPortalCallback.DownloadAttachmentCallback callback, String topicId, String commentId, String attachmentId, HashMap<String, String> params) {
        if (ZohoDeskAPIImpl.checkInit()) {
            repository().sendAPI(new TopicAttachmentDownloadRequest(repository(), map(params), callback, topicId, commentId, attachmentId, callback));
        }
    }
}
