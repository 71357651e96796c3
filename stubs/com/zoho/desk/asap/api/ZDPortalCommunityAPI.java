package com.zoho.desk.asap.api;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zoho.desk.asap.api.repositorys.AddCommunityCommentReplyTask;
import com.zoho.desk.asap.api.repositorys.AddCommunityCommentRequest;
import com.zoho.desk.asap.api.repositorys.AddTopicRequest;
import com.zoho.desk.asap.api.repositorys.AttachmentDeleteRequest;
import com.zoho.desk.asap.api.repositorys.UploadCommunityAttachmentRequest;
import com.zoho.desk.asap.api.repositorys.CategoryFollowTask;
import com.zoho.desk.asap.api.repositorys.CategoryFollowersTask;
import com.zoho.desk.asap.api.repositorys.CommentDeleteRequest;
import com.zoho.desk.asap.api.repositorys.CommunityApiRepository;
import com.zoho.desk.asap.api.repositorys.CommunityCategoryRequest;
import com.zoho.desk.asap.api.repositorys.CommunityPreferencesRequest;
import com.zoho.desk.asap.api.repositorys.CommunityTopicDetailsTask2;
import com.zoho.desk.asap.api.repositorys.CommunityTopicsByUserTask;
import com.zoho.desk.asap.api.repositorys.DeleteCommunityTopicTask;
import com.zoho.desk.asap.api.repositorys.DraftListRequest;
import com.zoho.desk.asap.api.repositorys.EditCommentTask;
import com.zoho.desk.asap.api.repositorys.EditCommunityCommentRequest;
import com.zoho.desk.asap.api.repositorys.FollowTopicTask;
import com.zoho.desk.asap.api.repositorys.MostDiscussedTopicsRequest;
import com.zoho.desk.asap.api.repositorys.MostPopularTopicsTask;
import com.zoho.desk.asap.api.repositorys.MoveTopicRequest;
import com.zoho.desk.asap.api.repositorys.RelatedArticlesRequest;
import com.zoho.desk.asap.api.repositorys.TopContributorsRequest;
import com.zoho.desk.asap.api.repositorys.TopicParticipantsTask;
import com.zoho.desk.asap.api.repositorys.UnrepliedTopicsRequest;
import com.zoho.desk.asap.api.repositorys.UpdateTopicTask;
import com.zoho.desk.asap.api.repositorys.VoteTopicTask;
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

    private static JsonObject json(HashMap<String, Object> body) {
        return new Gson().toJsonTree(body).getAsJsonObject();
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

    public static void uploadAttachment(ZDPortalCallback.UploadAttachmentCallback callback, java.io.File file, HashMap<String, String> params) {
        if (ZohoDeskAPIImpl.checkInit()) {
            repository().sendAPI(new UploadCommunityAttachmentRequest(repository(), map(params), callback, file, callback));
        }
    }

    public static void deleteAttachment(ZDPortalCallback.AttachmentDeleteCallback callback, String attachmentId, HashMap<String, String> params) {
        if (ZohoDeskAPIImpl.checkInit()) {
            repository().sendAPI(new AttachmentDeleteRequest(repository(), map(params), callback, attachmentId, callback));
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

    public static void getCommunityPreference(ZDPortalCallback.CommunityPreferenceCallback callback, HashMap<String, String> params) {
        if (ZohoDeskAPIImpl.checkInit()) {
            repository().sendAPI(new CommunityPreferencesRequest(repository(), map(params), callback, callback));
        }
    }

    public static void getMostDiscussedTopics(ZDPortalCallback.CommunityTopicsCallback callback, HashMap<String, String> params) {
        if (ZohoDeskAPIImpl.checkInit()) {
            repository().sendAPI(new MostDiscussedTopicsRequest(repository(), map(params), callback, callback));
        }
    }

    public static void getMostPopularTopics(ZDPortalCallback.CommunityTopicsCallback callback, HashMap<String, String> params) {
        if (ZohoDeskAPIImpl.checkInit()) {
            repository().sendAPI(new MostPopularTopicsTask(repository(), map(params), callback, callback));
        }
    }

    public static void getUnrepliedTopics(ZDPortalCallback.CommunityTopicsCallback callback, HashMap<String, String> params) {
        if (ZohoDeskAPIImpl.checkInit()) {
            repository().sendAPI(new UnrepliedTopicsRequest(repository(), map(params), callback, callback));
        }
    }

    public static void getTopicsByUser(ZDPortalCallback.CommunityTopicsCallback callback, String userId, HashMap<String, String> params) {
        if (ZohoDeskAPIImpl.checkInit()) {
            repository().sendAPI(new CommunityTopicsByUserTask(repository(), map(params), callback, userId, callback));
        }
    }

    public static void getTopicParticipants(ZDPortalCallback.UsersCallback callback, String topicId, HashMap<String, String> params) {
        if (ZohoDeskAPIImpl.checkInit()) {
            repository().sendAPI(new TopicParticipantsTask(repository(), map(params), callback, topicId, callback));
        }
    }

    public static void moveTopic(ZDPortalCallback.CommunityMoveTopicCallback callback, String topicId, String categoryId, HashMap<String, String> params) {
        if (ZohoDeskAPIImpl.checkInit()) {
            repository().sendAPI(new MoveTopicRequest(repository(), map(params), callback, categoryId, topicId, callback));
        }
    }

    public static void deleteTopic(ZDPortalCallback.CommunityDeleteTopicCallback callback, String topicId, HashMap<String, String> params) {
        if (ZohoDeskAPIImpl.checkInit()) {
            repository().sendAPI(new DeleteCommunityTopicTask(repository(), map(params), callback, topicId, callback));
        }
    }

    public static void voteTopic(ZDPortalCallback.CommunityVoteTopicCallback callback, String topicId, HashMap<String, String> params) {
        if (ZohoDeskAPIImpl.checkInit()) {
            repository().sendAPI(new VoteTopicTask(repository(), map(params), callback, topicId, callback));
        }
    }

    public static void followTopic(ZDPortalCallback.CommunityFollowCallback callback, String topicId, HashMap<String, String> params) {
        if (ZohoDeskAPIImpl.checkInit()) {
            repository().sendAPI(new FollowTopicTask(repository(), map(params), callback, true, topicId, callback));
        }
    }

    public static void unFollowTopic(ZDPortalCallback.CommunityFollowCallback callback, String topicId, HashMap<String, String> params) {
        if (ZohoDeskAPIImpl.checkInit()) {
            repository().sendAPI(new FollowTopicTask(repository(), map(params), callback, false, topicId, callback));
        }
    }

    public static void getTopicDraftsList(ZDPortalCallback.CommunityTopicsCallback callback, HashMap<String, String> params) {
        if (ZohoDeskAPIImpl.checkInit()) {
            repository().sendAPI(new DraftListRequest(repository(), map(params), callback, callback));
        }
    }

    public static void getRelatedArticlesWithTopic(String topicId, ZDPortalCallback.ArticlesCallback callback, HashMap<String, String> params) {
        if (ZohoDeskAPIImpl.checkInit()) {
            repository().sendAPI(new RelatedArticlesRequest(repository(), map(params), callback, topicId, callback));
        }
    }

    public static void deleteTopicComment(ZDPortalCallback.CommentDeleteCallback callback, String topicId, String commentId, HashMap<String, String> params) {
        if (ZohoDeskAPIImpl.checkInit()) {
            repository().sendAPI(new CommentDeleteRequest(repository(), map(params), callback, callback, null, commentId, topicId));
        }
    }

    public static void deleteTopicCommentReply(ZDPortalCallback.CommentDeleteCallback callback, String topicId, String commentId, String replyId, HashMap<String, String> params) {
        if (ZohoDeskAPIImpl.checkInit()) {
            repository().sendAPI(new CommentDeleteRequest(repository(), map(params), callback, callback, replyId, commentId, topicId));
        }
    }

    public static void getTopicByPermaLink(ZDPortalCallback.CommunityTopicDetailsCallback callback, HashMap<String, String> params) {
        if (ZohoDeskAPIImpl.checkInit()) {
            repository().sendAPI(new CommunityTopicDetailsTask2(repository(), map(params), callback, callback));
        }
    }

    public static void getTopContributors(ZDPortalCallback.UsersCallback callback, HashMap<String, String> params) {
        if (ZohoDeskAPIImpl.checkInit()) {
            repository().sendAPI(new TopContributorsRequest(repository(), map(params), callback, callback));
        }
    }

    public static void getCommunityCategory(ZDPortalCallback.CommunityCategoryCallback callback, String categoryId, HashMap<String, String> params) {
        if (ZohoDeskAPIImpl.checkInit()) {
            repository().sendAPI(new CommunityCategoryRequest(repository(), map(params), callback, categoryId, callback));
        }
    }

    public static void updateTopic(ZDPortalCallback.CommunityUpdateTopicCallback callback, String topicId, HashMap<String, Object> body, HashMap<String, String> params) {
        if (ZohoDeskAPIImpl.checkInit()) {
            repository().sendAPI(new UpdateTopicTask(repository(), map(params), callback, topicId, json(body), callback));
        }
    }

    public static void addNewTopic(ZDPortalCallback.CommunityAddTopicCallback callback, HashMap<String, Object> body, HashMap<String, String> params) {
        if (ZohoDeskAPIImpl.checkInit()) {
            repository().sendAPI(new AddTopicRequest(repository(), map(params), callback, json(body), callback));
        }
    }

    public static void editTopicCommentReply(ZDPortalCallback.CommunityUpdateCommentCallback callback, HashMap<String, Object> body, String topicId, String commentId, String replyId, HashMap<String, String> params) {
        if (ZohoDeskAPIImpl.checkInit()) {
            repository().sendAPI(new EditCommunityCommentRequest(repository(), map(params), callback, json(body), topicId, commentId, replyId, callback));
        }
    }

    public static void editTopicComment(ZDPortalCallback.CommunityUpdateCommentCallback callback, HashMap<String, Object> body, String topicId, String commentId, HashMap<String, String> params) {
        if (ZohoDeskAPIImpl.checkInit()) {
            repository().sendAPI(new EditCommentTask(repository(), map(params), callback, json(body), commentId, topicId, callback));
        }
    }

    public static void addTopicCommentReply(ZDPortalCallback.CommunityAddCommentCallback callback, HashMap<String, Object> body, String topicId, String commentId, HashMap<String, String> params) {
        if (ZohoDeskAPIImpl.checkInit()) {
            repository().sendAPI(new AddCommunityCommentReplyTask(repository(), map(params), callback, json(body), commentId, topicId, callback));
        }
    }

    public static void addTopicComment(ZDPortalCallback.CommunityAddCommentCallback callback, HashMap<String, Object> body, String topicId, HashMap<String, String> params) {
        if (ZohoDeskAPIImpl.checkInit()) {
            repository().sendAPI(new AddCommunityCommentRequest(repository(), map(params), callback, json(body), topicId, callback));
        }
    }

    public static void getCategoryFollowers(String categoryId, ZDPortalCallback.UsersCallback callback, HashMap<String, String> params) {
        if (ZohoDeskAPIImpl.checkInit()) {
            repository().sendAPI(new CategoryFollowersTask(repository(), map(params), callback, categoryId, callback));
        }
    }

    public static void followCategory(ZDPortalCallback.CommunityFollowCallback callback, String categoryId, HashMap<String, String> params) {
        if (ZohoDeskAPIImpl.checkInit()) {
            repository().sendAPI(new CategoryFollowTask(repository(), map(params), callback, true, categoryId, callback));
        }
    }

    public static void unFollowCategory(ZDPortalCallback.CommunityFollowCallback callback, String categoryId, HashMap<String, String> params) {
        if (ZohoDeskAPIImpl.checkInit()) {
            repository().sendAPI(new CategoryFollowTask(repository(), map(params), callback, false, categoryId, callback));
        }
    }
}
