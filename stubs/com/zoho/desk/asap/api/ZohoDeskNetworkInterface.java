/*
 * Declares, as a Retrofit interface, every request the desk client can make; each method only
 * builds a Call, and nothing reaches the network until a caller runs execute or enqueue on it. The
 * paths carry no leading slash, so Retrofit resolves each one against the base URL of the Retrofit
 * instance that creates this interface. A null @Query or @Header value is left out of the request,
 * while a null @QueryMap, or a null key or value inside one, makes Retrofit throw when it builds
 * the request. JsonObject bodies need a JSON converter registered on that Retrofit instance. The
 * guest-ticket, compose-ticket, captcha and widgets-list calls take no Authorization argument, so
 * they never carry a user token.
 */
package com.zoho.desk.asap.api;

import com.google.gson.JsonObject;
import com.zoho.desk.asap.api.response.*;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Stand-in for the support-desk SDK's Retrofit interface to the desk server (not in the tree): the
 * calls that DeskBaseAPIRepository's tasks make, each under its own path below "portal/api/"
 * (served on this machine by stubs/desk/DeskServerStandIn). Ids go as query parameters, bodies as
 * JSON; the signed-in user comes as the header Authorization ("Zoho-oauthtoken <token>").
 */
public interface ZohoDeskNetworkInterface {

    @POST("addCommunityComment")
    Call<CommunityTopicComment> addCommunityComment(@Body JsonObject commentBody, @Query("topicId") String topicId, @QueryMap Map<String, Object> params, @Header("Authorization") String authorization);

    @POST("addCommunityCommentReply")
    Call<CommunityTopicComment> addCommunityCommentReply(@Body JsonObject jsonObject, @Query("commentId") String commentId, @Query("topicId") String topicId, @QueryMap Map<String, Object> params, @Header("Authorization") String authorization);

    @POST("addGuestTicket")
    Call<Ticket> addGuestTicket(@Body JsonObject ticketData, @QueryMap Map<String, Object> params);

    @POST("addNewTopic")
    Call<CommunityTopic> addNewTopic(@Body JsonObject body, @QueryMap Map<String, Object> params, @Header("Authorization") String authorization);

    @POST("addTicketComment")
    Call<TicketComment> addTicketComment(@Body JsonObject ticketObject, @Query("threadId") String threadId, @QueryMap Map<String, Object> params, @Header("Authorization") String authorization, @Query("flag") boolean flag);

    @POST("articleFeedback")
    Call<ResponseBody> articleFeedback(@Query("articleId") String articleId, @Query("articleKey") String articleKey, @Body JsonObject obj, @QueryMap Map<String, Object> params, @Header("Authorization") String authorization);

    @GET("articlesSearchByTag")
    Call<KBArticlesList> articlesSearchByTag(@QueryMap Map<String, Object> params, @Header("Authorization") String authorization);

    @POST("composeTicket")
    Call<Ticket> composeTicket(@Body JsonObject ticketJson, @QueryMap Map<String, Object> params);

    @POST("createContact")
    Call<ASAPContact> createContact(@Body JsonObject contactObject, @QueryMap Map<String, Object> params, @Header("Authorization") String authorization);

    @POST("createTicket")
    Call<Ticket> createTicket(@Body JsonObject ticketData, @QueryMap Map<String, Object> params, @Header("Authorization") String authorization);

    @GET("deleteAttachment")
    Call<ResponseBody> deleteAttachment(@Query("attachmentId") String attachmentId, @QueryMap Map<String, Object> params, @Header("Authorization") String authorization);

    @GET("deleteCommunityAttachment")
    Call<ResponseBody> deleteCommunityAttachment(@Query("attachmentId") String attachmentId, @QueryMap Map<String, Object> params, @Header("Authorization") String authorization);

    @GET("deleteTicketComment")
    Call<ResponseBody> deleteTicketComment(@Query("topicId") String topicId, @Query("commentId") String commentId, @QueryMap Map<String, Object> params, @Header("Authorization") String authorization);

    @GET("deleteTopic")
    Call<ResponseBody> deleteTopic(@Query("topicId") String topicId, @QueryMap Map<String, Object> params, @Header("Authorization") String authorization);

    @GET("deleteTopicComment")
    Call<ResponseBody> deleteTopicComment(@Query("commentId") String commentId, @Query("topicId") String topicId, @QueryMap Map<String, Object> params, @Header("Authorization") String authorization);

    @GET("deleteTopicCommentReply")
    Call<ResponseBody> deleteTopicCommentReply(@Query("commentId") String commentId, @Query("topicId") String topicId, @Query("replyId") String replyId, @QueryMap Map<String, Object> params, @Header("Authorization") String authorization);

    @GET("dislikeArticle")
    Call<ResponseBody> dislikeArticle(@Query("articleId") String articleId, @Query("voteId") String voteId, @QueryMap Map<String, Object> params, @Header("Authorization") String authorization);

    @GET("downloadArticleAttachment")
    Call<ResponseBody> downloadArticleAttachment(@Query("articleId") String articleId, @Query("attachmentId") String attachmentId, @Query("fileType") String fileType, @QueryMap Map<String, Object> params, @Header("Authorization") String authorization);

    @GET("downloadTicketAttachment")
    Call<ResponseBody> downloadTicketAttachment(@Query("ticketId") String ticketId, @Query("attachmentId") String attachmentId, @QueryMap Map<String, Object> params, @Header("Authorization") String authorization);

    @GET("downloadTicketCommentAttachment")
    Call<ResponseBody> downloadTicketCommentAttachment(@Query("ticketId") String ticketId, @Query("commentId") String commentId, @Query("attachmentId") String attachmentId, @QueryMap Map<String, Object> params, @Header("Authorization") String authorization);

    @GET("downloadTicketThreadAttachment")
    Call<ResponseBody> downloadTicketThreadAttachment(@Query("ticketId") String ticketId, @Query("threadId") String threadId, @Query("attachmentId") String attachmentId, @QueryMap Map<String, Object> params, @Header("Authorization") String authorization);

    @GET("downloadTopicAttachment")
    Call<ResponseBody> downloadTopicAttachment(@Query("topicId") String topicId, @Query("attachmentId") String attachmentId, @QueryMap Map<String, Object> params, @Header("Authorization") String authorization);

    @GET("downloadTopicCommentAttachment")
    Call<ResponseBody> downloadTopicCommentAttachment(@Query("topicId") String topicId, @Query("commentId") String commentId, @Query("id") String id, @QueryMap Map<String, Object> params, @Header("Authorization") String authorization);

    @POST("editCommunityComment")
    Call<CommunityTopicComment> editCommunityComment(@Body JsonObject commentBody, @Query("commentId") String commentId, @Query("topicId") String topicId, @QueryMap Map<String, Object> params, @Header("Authorization") String authorization);

    @POST("editCommunityCommentReply")
    Call<CommunityTopicComment> editCommunityCommentReply(@Body JsonObject commentBody, @Query("topicId") String topicId, @Query("commentId") String commentId, @Query("replyId") String replyId, @QueryMap Map<String, Object> params, @Header("Authorization") String authorization);

    @GET("followCategory")
    Call<ResponseBody> followCategory(@Query("categoryId") String categoryId, @QueryMap Map<String, Object> params, @Header("Authorization") String authorization);

    @GET("followTopic")
    Call<ResponseBody> followTopic(@Query("topicId") String topicId, @QueryMap Map<String, Object> params, @Header("Authorization") String authorization);

    @GET("followUser")
    Call<ResponseBody> followUser(@Query("userId") String userId, @QueryMap Map<String, Object> params, @Header("Authorization") String authorization);

    @GET("generateAudioCaptcha")
    Call<ASAPAudioCaptcha> generateAudioCaptcha(@QueryMap Map<String, Object> params);

    @GET("generateImageCaptcha")
    Call<ASAPImageCaptcha> generateImageCaptcha(@QueryMap Map<String, Object> params);

    @GET("getAccounts")
    Call<ASAPAccounts> getAccounts(@QueryMap Map<String, Object> params, @Header("Authorization") String authorization);

    @GET("getArticleAttachments")
    Call<ASAPAttachmentsList> getArticleAttachments(@Query("articleId") String articleId, @Query("portalLanguage") String portalLanguage, @QueryMap Map<String, Object> params, @Header("Authorization") String authorization);

    @GET("getArticleComments")
    Call<ArticleCommentsList> getArticleComments(@Query("articleId") String articleId, @Query("parentId") String parentId, @QueryMap Map<String, Object> params, @Header("Authorization") String authorization);

    @GET("getArticleDetails")
    Call<KBArticle> getArticleDetails(@Query("articleId") String articleId, @Query("language") String language, @QueryMap Map<String, Object> params, @Header("Authorization") String authorization);

    @GET("getArticleDetailsWithPermalink")
    Call<KBArticle> getArticleDetailsWithPermalink(@QueryMap Map<String, Object> params, @Header("Authorization") String authorization);

    @GET("getCategoryFollowers")
    Call<ASAPUsersList> getCategoryFollowers(@Query("categoryId") String categoryId, @QueryMap Map<String, Object> params, @Header("Authorization") String authorization);

    @GET("getCommunityCategoriesList")
    Call<CommunityCategoriesList> getCommunityCategoriesList(@QueryMap Map<String, Object> params, @Header("Authorization") String authorization);

    @GET("getCommunityCategoryWithPermalink")
    Call<CommunityCategory> getCommunityCategoryWithPermalink(@QueryMap Map<String, Object> params, @Header("Authorization") String authorization);

    @GET("getCommunityPreferences")
    Call<CommunityPreference> getCommunityPreferences(@QueryMap Map<String, Object> params, @Header("Authorization") String authorization);

    @GET("getContactByEmail")
    Call<ASAPContact> getContactByEmail(@Query("email") String email, @QueryMap Map<String, Object> params, @Header("Authorization") String authorization);

    @GET("getContactsByIds")
    Call<ASAPContacts> getContactsByIds(@QueryMap Map<String, Object> params, @Header("Authorization") String authorization);

    @GET("getDepartments")
    Call<DepartmentsList> getDepartments(@QueryMap Map<String, Object> params, @Header("Authorization") String authorization);

    @GET("getDraftList")
    Call<DeskTopicsList> getDraftList(@QueryMap Map<String, Object> params, @Header("Authorization") String authorization);

    @GET("getHCPref")
    Call<ZDPHCPreferences> getHCPref(@Query("hcId") String hcId, @QueryMap Map<String, Object> params, @Header("Authorization") String authorization);

    @GET("getInsId")
    Call<HashMap<String, String>> getInsId(@QueryMap Map<String, Object> params, @Header("Authorization") String authorization);

    @GET("getKBArticles")
    Call<KBArticlesList> getKBArticles(@QueryMap Map<String, Object> params, @Header("Authorization") String authorization);

    @GET("getKBCategoriesTree")
    Call<KBCategory> getKBCategoriesTree(@Query("categoryId") String categoryId, @QueryMap Map<String, Object> params, @Header("Authorization") String authorization);

    @GET("getKBCategoryWithPermalink")
    Call<KBCategory> getKBCategoryWithPermalink(@QueryMap Map<String, Object> params, @Header("Authorization") String authorization);

    @GET("getKRootCategories")
    Call<KBCategoriesList> getKRootCategories(@QueryMap Map<String, Object> params, @Header("Authorization") String authorization);

    @GET("getLayoutRules")
    Call<LayoutRulesList> getLayoutRules(@QueryMap Map<String, Object> params, @Header("Authorization") String authorization);

    @GET("getLayouts")
    Call<Layouts> getLayouts(@QueryMap Map<String, Object> params, @Header("Authorization") String authorization);

    @GET("getMostDiscussedTopics")
    Call<DeskTopicsList> getMostDiscussedTopics(@QueryMap Map<String, Object> params, @Header("Authorization") String authorization);

    @GET("getMostPopularTopics")
    Call<DeskTopicsList> getMostPopularTopics(@QueryMap Map<String, Object> params, @Header("Authorization") String authorization);

    @GET("getMyFollowedForums")
    Call<CommunityCategoriesList> getMyFollowedForums(@QueryMap Map<String, Object> params, @Header("Authorization") String authorization);

    @GET("getPrevNextArticles")
    Call<KBPrevNextArticlesList> getPrevNextArticles(@Query("articleId") String articleId, @Query("categoryId") String categoryId, @QueryMap Map<String, Object> params, @Header("Authorization") String authorization);

    @GET("getProducts")
    Call<ProductsList> getProducts(@QueryMap Map<String, Object> params, @Header("Authorization") String authorization);

    @GET("getProfileDetails")
    Call<DeskUserProfile> getProfileDetails(@QueryMap Map<String, Object> params, @Header("Authorization") String authorization);

    @GET("getProfileInfo")
    Call<DeskUserProfileWrapper> getProfileInfo(@QueryMap Map<String, Object> params, @Header("Authorization") String authorization);

    @GET("getRelatedArticles")
    Call<KBArticlesList> getRelatedArticles(@Query("articleId") String articleId, @Query("categoryId") String categoryId, @QueryMap Map<String, Object> params, @Header("Authorization") String authorization);

    @GET("getRelatedArticlesWithTopicId")
    Call<KBArticlesList> getRelatedArticlesWithTopicId(@Query("topicId") String topicId, @QueryMap Map<String, Object> params, @Header("Authorization") String authorization);

    @GET("getScoreBoard")
    Call<ASAPScoreBoards> getScoreBoard(@Query("boardId") String boardId, @QueryMap Map<String, Object> params, @Header("Authorization") String authorization);

    @GET("getSingleCommunityCategory")
    Call<CommunityCategory> getSingleCommunityCategory(@Query("categoryId") String categoryId, @QueryMap Map<String, Object> params, @Header("Authorization") String authorization);

    @GET("getThreadDetails")
    Call<TicketThread> getThreadDetails(@Query("ticketId") String ticketId, @Query("threadId") String threadId, @QueryMap Map<String, Object> params, @Header("Authorization") String authorization);

    @GET("getThreads")
    Call<TicketThreads> getThreads(@Query("categoryId") String categoryId, @QueryMap Map<String, Object> params, @Header("Authorization") String authorization);

    @GET("getTicketAttachments")
    Call<ASAPAttachmentsList> getTicketAttachments(@Query("ticketId") String ticketId, @QueryMap Map<String, Object> params, @Header("Authorization") String authorization);

    @GET("getTicketConversations")
    Call<TicketConversation> getTicketConversations(@Query("ticketId") String ticketId, @QueryMap Map<String, Object> params, @Header("Authorization") String authorization, @Query("sortAsc") boolean sortAsc);

    @GET("getTicketDetails")
    Call<Ticket> getTicketDetails(@Query("ticketId") String ticketId, @QueryMap Map<String, Object> params, @Header("Authorization") String authorization);

    @GET("getTicketFields")
    Call<TicketFieldsList> getTicketFields(@QueryMap Map<String, Object> params, @Header("Authorization") String authorization, @Query("fieldNames") String fieldNames);

    @GET("getTicketFieldsTranslatedValues")
    Call<JsonObject> getTicketFieldsTranslatedValues(@QueryMap Map<String, Object> params, @Header("Authorization") String authorization);

    @GET("getTicketForm")
    Call<TicketForm> getTicketForm(@QueryMap Map<String, Object> params, @Header("Authorization") String authorization, @Query("formId") String formId);

    @GET("getTicketResolution")
    Call<TicketResolution> getTicketResolution(@Query("ticketId") String ticketId, @QueryMap Map<String, Object> params, @Header("Authorization") String authorization);

    @GET("getTicketTemplateDetails")
    Call<HashMap<String, Object>> getTicketTemplateDetails(@Query("templateId") String templateId, @QueryMap Map<String, Object> params, @Header("Authorization") String authorization);

    @GET("getTicketTemplates")
    Call<ArrayList<Template>> getTicketTemplates(@QueryMap Map<String, Object> params, @Header("Authorization") String authorization);

    @GET("getTicketsCountByFieldValues")
    Call<JsonObject> getTicketsCountByFieldValues(@QueryMap Map<String, Object> params, @Header("Authorization") String authorization);

    @GET("getTicketsList")
    Call<TicketsList> getTicketsList(@QueryMap Map<String, Object> params, @Header("Authorization") String authorization);

    @GET("getTopContributors")
    Call<ASAPUsersList> getTopContributors(@QueryMap Map<String, Object> params, @Header("Authorization") String authorization);

    @GET("getTopicByPermaLink")
    Call<CommunityTopic> getTopicByPermaLink(@QueryMap Map<String, Object> params, @Header("Authorization") String authorization);

    @GET("getTopicCommentTrend")
    Call<CommunityTrendsList> getTopicCommentTrend(@Query("topicId") String topicId, @QueryMap Map<String, Object> params, @Header("Authorization") String authorization);

    @GET("getTopicComments")
    Call<List<CommunityTopicComment>> getTopicComments(@Query("topicId") String topicId, @QueryMap Map<String, Object> params, @Header("Authorization") String authorization);

    @GET("getTopicCommentsListByUser")
    Call<CommunityTopicComments> getTopicCommentsListByUser(@Query("userId") String userId, @QueryMap Map<String, Object> params, @Header("Authorization") String authorization);

    @GET("getTopicDetails")
    Call<CommunityTopic> getTopicDetails(@Query("topicId") String topicId, @QueryMap Map<String, Object> params, @Header("Authorization") String authorization);

    @GET("getTopicParticipants")
    Call<ASAPUsersList> getTopicParticipants(@Query("topicId") String topicId, @QueryMap Map<String, Object> params, @Header("Authorization") String authorization);

    @GET("getTopicsList")
    Call<DeskTopicsList> getTopicsList(@QueryMap Map<String, Object> params, @Header("Authorization") String authorization);

    @GET("getTopicsListByUser")
    Call<DeskTopicsList> getTopicsListByUser(@Query("userId") String userId, @QueryMap Map<String, Object> params, @Header("Authorization") String authorization);

    @GET("getUnrepliedTopics")
    Call<DeskTopicsList> getUnrepliedTopics(@QueryMap Map<String, Object> params, @Header("Authorization") String authorization);

    @GET("getUserBadges")
    Call<ASAPBadges> getUserBadges(@Query("userId") String userId, @QueryMap Map<String, Object> params, @Header("Authorization") String authorization);

    @GET("getUserDetails")
    Call<ASAPCommunityUser> getUserDetails(@Query("userId") String userId, @QueryMap Map<String, Object> params, @Header("Authorization") String authorization);

    @GET("getUserGameAchievements")
    Call<ASAPGameAchievement> getUserGameAchievements(@Query("userId") String userId, @QueryMap Map<String, Object> params, @Header("Authorization") String authorization);

    @GET("getUserStatistics")
    Call<ASAPUserStatistics> getUserStatistics(@Query("userId") String userId, @QueryMap Map<String, Object> params, @Header("Authorization") String authorization);

    @GET("getValidationRules")
    Call<ValidationRulesList> getValidationRules(@QueryMap Map<String, Object> params, @Header("Authorization") String authorization);

    @GET("getWidgetsList")
    Call<List<com.zoho.desk.asap.api.response.ASAPWidget>> getWidgetsList(@Query("asapId") String asapId, @QueryMap Map<String, Object> params);

    @GET("globalSearch")
    Call<JsonObject> globalSearch(@QueryMap Map<String, Object> params, @Header("Authorization") String authorization);

    @GET("likeArticle")
    Call<ResponseBody> likeArticle(@Query("articleId") String articleId, @Query("value") String value, @QueryMap Map<String, Object> params, @Header("Authorization") String authorization);

    @POST("moveTopic")
    Call<ResponseBody> moveTopic(@Query("topicId") String topicId, @Body JsonObject jsonObject, @QueryMap Map<String, Object> params, @Header("Authorization") String authorization);

    @GET("myFollowedCommunityCategories")
    Call<CommunityCategoriesList> myFollowedCommunityCategories(@QueryMap Map<String, Object> params, @Header("Authorization") String authorization);

    @GET("myFollowedCommunityUsers")
    Call<ASAPUsersList> myFollowedCommunityUsers(@QueryMap Map<String, Object> params, @Header("Authorization") String authorization);

    @GET("myFollowedTopics")
    Call<DeskTopicsList> myFollowedTopics(@QueryMap Map<String, Object> params, @Header("Authorization") String authorization);

    @GET("register")
    Call<ResponseBody> register(@QueryMap Map<String, Object> params, @Query("register") boolean register, @Header("Authorization") String authorization);

    @GET("searchArticles")
    Call<KBArticlesList> searchArticles(@QueryMap Map<String, Object> params, @Query("flag") boolean flag, @Header("Authorization") String authorization);

    @GET("searchContactsByAccount")
    Call<ASAPContacts> searchContactsByAccount(@QueryMap Map<String, Object> params, @Header("Authorization") String authorization);

    @GET("searchProducts")
    Call<ProductsList> searchProducts(@QueryMap Map<String, Object> params, @Header("Authorization") String authorization);

    @GET("searchTickets")
    Call<TicketsList> searchTickets(@QueryMap Map<String, Object> params, @Header("Authorization") String authorization);

    @GET("searchTopics")
    Call<DeskTopicsList> searchTopics(@QueryMap Map<String, Object> params, @Header("Authorization") String authorization);

    @POST("ticketReply")
    Call<TicketThread> ticketReply(@Body JsonObject replyMap, @Query("ticketId") String ticketId, @QueryMap Map<String, Object> params, @Header("Authorization") String authorization);

    @GET("unFollowCategory")
    Call<ResponseBody> unFollowCategory(@Query("categoryId") String categoryId, @QueryMap Map<String, Object> params, @Header("Authorization") String authorization);

    @GET("unFollowTopic")
    Call<ResponseBody> unFollowTopic(@Query("topicId") String topicId, @QueryMap Map<String, Object> params, @Header("Authorization") String authorization);

    @GET("unFollowUser")
    Call<ResponseBody> unFollowUser(@Query("userId") String userId, @QueryMap Map<String, Object> params, @Header("Authorization") String authorization);

    @GET("unregister")
    Call<ResponseBody> unregister(@QueryMap Map<String, Object> params, @Query("register") boolean register, @Header("Authorization") String authorization);

    @POST("updateProfileInfo")
    Call<DeskUserProfile> updateProfileInfo(@Body JsonObject body, @QueryMap Map<String, Object> params, @Header("Authorization") String authorization);

    @POST("updateThread")
    Call<TicketThread> updateThread(@Body JsonObject threadData, @Query("threadId") String threadId, @Query("secretThreadKey") String secretThreadKey, @QueryMap Map<String, Object> params, @Header("Authorization") String authorization);

    @POST("updateTicket")
    Call<Ticket> updateTicket(@Body JsonObject ticketJson, @Query("ticketId") String ticketId, @QueryMap Map<String, Object> params, @Header("Authorization") String authorization);

    @POST("updateTicketComment")
    Call<TicketComment> updateTicketComment(@Body JsonObject commentBody, @Query("ticketId") String ticketId, @Query("commentId") String commentId, @QueryMap Map<String, Object> params, @Header("Authorization") String authorization, @Query("isPublic") boolean isPublic);

    @POST("updateTopic")
    Call<CommunityTopic> updateTopic(@Query("topicId") String topicId, @Body JsonObject topicBody, @QueryMap Map<String, Object> params, @Header("Authorization") String authorization);

    @Multipart
    @POST("uploadAttachment")
    Call<ASAPAttachmentUploadResponse> uploadAttachment(@Part MultipartBody.Part file, @QueryMap Map<String, Object> params, @Header("Authorization") String authorization);

    @Multipart
    @POST("uploadCommunityAttachment")
    Call<ASAPAttachmentUploadResponse> uploadCommunityAttachment(@Part MultipartBody.Part file, @QueryMap Map<String, Object> params, @Header("Authorization") String authorization);

    @GET("voteTopic")
    Call<ResponseBody> voteTopic(@Query("topicId") String topicId, @QueryMap Map<String, Object> params, @Header("Authorization") String authorization);
}
