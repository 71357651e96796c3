package com.zoho.desk.asap.api;

import com.google.gson.JsonObject;
import com.zoho.desk.asap.api.response.*;

import org.json.JSONObject;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Stand-in for the support-desk SDK's public callback types (not in the tree): each API call of
 * the portal reports its result through one of these, and every failure through onException.
 */
public interface ZDPortalCallback {
    void onException(ZDPortalException exception);
    interface ASAPContactCallback extends ZDPortalCallback {
        void onContactDownloaded(ASAPContact p0);
    }
    interface ASAPContactsCallback extends ZDPortalCallback {
        void onContactsDownloaded(ASAPContacts p0);
    }
    /** The portal's configuration sync: done, or about to ask the server. */
    interface ASAPSyncCallback extends ZDPortalCallback {
        void onASAPSyncSuccess();
        void serverHitNeeded();
    }
    interface AccountsCallback extends ZDPortalCallback {
        void onAccountsDownloaded(ASAPAccounts p0);
    }
    interface ArticleCommentsCallback extends ZDPortalCallback {
        void onCommentsDownloaded(ArticleCommentsList p0);
    }
    interface ArticleDetailsCallback extends ZDPortalCallback {
        void onArticleDetailsDownloaded(KBArticle p0);
    }
    interface ArticleFeedbackCallback extends ZDPortalCallback {
        void onFeedbackPosted();
    }
    interface ArticleUpdateVoteCallback extends ZDPortalCallback {
        void onArticleUpdated();
    }
    interface ArticlesCallback extends ZDPortalCallback {
        void onArticlesDownloaded(KBArticlesList p0);
    }
    interface AttachmentDeleteCallback extends ZDPortalCallback {
        void onAttachmentDeleted();
    }
    interface AttachmentsCallback extends ZDPortalCallback {
        void onAttachmentsDownloaded(ASAPAttachmentsList p0);
    }
    interface AudioCaptchaCallback extends ZDPortalCallback {
        void onAudioCaptchaDownloaded(ASAPAudioCaptcha p0);
    }
    interface BadgesCallback extends ZDPortalCallback {
        void onBadgesDownloaded(ASAPBadges p0);
    }
    interface CommentDeleteCallback extends ZDPortalCallback {
        void onCommentDeleted();
    }
    interface CommunityAddCommentCallback extends ZDPortalCallback {
        void onTopicCommentAdded(CommunityTopicComment p0);
    }
    interface CommunityAddTopicCallback extends ZDPortalCallback {
        void onTopicAdded(CommunityTopic p0);
    }
    interface CommunityCategoriesCallback extends ZDPortalCallback {
        void onCommunityCategoriesDownloaded(CommunityCategoriesList p0);
    }
    interface CommunityCategoryCallback extends ZDPortalCallback {
        void onCommunityCategoryDownloaded(CommunityCategory p0);
    }
    interface CommunityDeleteTopicCallback extends ZDPortalCallback {
        void onTopicDeleted();
    }
    interface CommunityFollowCallback extends ZDPortalCallback {
        void onFollowSuccess();
    }
    interface CommunityMoveTopicCallback extends ZDPortalCallback {
        void onTopicMoved();
    }
    interface CommunityPreferenceCallback extends ZDPortalCallback {
        void onCommunityPreferenceDownloaded(CommunityPreference p0);
    }
    interface CommunityTopicCommentsCallback extends ZDPortalCallback {
        void onCommunityTopicCommentsDownloaded(List<CommunityTopicComment> p0);
    }
    interface CommunityTopicDetailsCallback extends ZDPortalCallback {
        void onCommunityTopicDetailsDownloaded(CommunityTopic p0);
    }
    interface CommunityTopicsCallback extends ZDPortalCallback {
        void onCommunityTopicsDownloaded(DeskTopicsList p0);
    }
    interface CommunityUpdateCommentCallback extends ZDPortalCallback {
        void onTopicCommentUpdated(CommunityTopicComment p0);
    }
    interface CommunityUpdateTopicCallback extends ZDPortalCallback {
        void onTopicUpdated(CommunityTopic p0);
    }
    interface CommunityUserCallback extends ZDPortalCallback {
        void onUserDownloaded(ASAPCommunityUser p0);
    }
    interface CommunityVoteTopicCallback extends ZDPortalCallback {
        void onTopicVoted();
    }
    interface CreateGuestTicketCallback extends ZDPortalCallback {
        void onGuestTicketCreated(Ticket p0);
    }
    interface ZDPortalTokenCallback extends ZDPortalCallback {
        void onTokenSuccess(String token, long expiresIn);
    }

    interface CreateTicketCallback extends ZDPortalCallback {
        void onTicketCreated(Ticket p0);
    }
    interface DepartmensCallback extends ZDPortalCallback {
        void onDepartmentsDownloaded(DepartmentsList p0);
    }
    interface DownloadAttachmentCallback extends ZDPortalCallback {
        void onAttachmentDownloaded(InputStream p0);
    }
    interface FieldsTranslatedValuesCallback extends ZDPortalCallback {
        void onFieldsTranslatedValuesDownloaded(JSONObject p0);
    }
    interface GameAchievementCallback extends ZDPortalCallback {
        void onGameAchievementDownloaded(ASAPGameAchievement p0);
    }
    interface GlobalSearchCallback extends ZDPortalCallback {
        void onSearchCompleted(JsonObject p0);
    }
    interface HCPrefCallback extends ZDPortalCallback {
        void onHCPrefDownloaded(ZDPHCPreferences p0);
    }
    interface ImageCaptchaCallback extends ZDPortalCallback {
        void onImageCaptchaDownloaded(ASAPImageCaptcha p0);
    }
    interface InstallationIdCallback extends ZDPortalCallback {
        void onInstallationIdDownloaded(HashMap p0);
    }
    interface KBCategoriesCallback extends ZDPortalCallback {
        void onKBCategoriesDownloaded(KBCategoriesList p0);
    }
    interface KBCategoryCallback extends ZDPortalCallback {
        void onKBCategoryDownloaded(KBCategory p0);
    }
    interface KBPrevNextArticlesCallback extends ZDPortalCallback {
        void onArticlesDownloaded(KBPrevNextArticlesList p0);
    }
    interface LayoutRulesCallback extends ZDPortalCallback {
        void onLayoutRulesDownloaded(LayoutRulesList p0);
    }
    interface LayoutsCallback extends ZDPortalCallback {
        void onLayoutsDownloaded(Layouts p0);
    }
    interface ProductsCallback extends ZDPortalCallback {
        void onProductsDownloaded(ProductsList p0);
    }
    interface PushRegisterCallback extends ZDPortalCallback {
        void onPushRegistered();
    }
    interface ScoreBoardCallback extends ZDPortalCallback {
        void onScoreBoardDownloaded(ASAPScoreBoards p0);
    }
    interface SetUserCallback extends ZDPortalCallback {
        void onUserSetSuccess();
    }
    interface TemplatesDetailsCallback extends ZDPortalCallback {
        void onTemplateDetailsDownloaded(HashMap<String,Object> p0);
    }
    interface TemplatesListCallback extends ZDPortalCallback {
        void onTemplatesListDownloaded(ArrayList<Template> p0);
    }
    interface ThreadDetailsCallback extends ZDPortalCallback {
        void onThreadDetailsCallback(TicketThread p0);
    }
    interface ThreadsCallback extends ZDPortalCallback {
        void onThreadsDownloaded(TicketThreads p0);
    }
    interface TicketCommentCallback extends ZDPortalCallback {
        void onTicketComment(TicketComment p0);
    }
    interface TicketConversationCallback extends ZDPortalCallback {
        void onConversationDownloaded(TicketConversation p0);
    }
    interface TicketDetailsCallback extends ZDPortalCallback {
        void onTicketDetailsCallback(Ticket p0);
    }
    interface TicketFieldsCallback extends ZDPortalCallback {
        void onTicketFieldsDownloaded(TicketFieldsList p0);
    }
    interface TicketFormCallback extends ZDPortalCallback {
        void onTicketFormDownloaded(TicketForm p0);
    }
    interface TicketResolutionCallback extends ZDPortalCallback {
        void onResolutionDownloaded(TicketResolution p0);
    }
    interface TicketsCallback extends ZDPortalCallback {
        void onTicketsListDownloaded(TicketsList p0);
    }
    interface TicketsCountCallback extends ZDPortalCallback {
        void onTicketsCountDownloaded(JSONObject p0);
    }
    interface TopicCommentTrendCallback extends ZDPortalCallback {
        void onTopicCommentTrendDownloaded(CommunityTrendsList p0);
    }
    interface UploadAttachmentCallback extends ZDPortalCallback {
        void onAttachmentUploaded(ASAPAttachmentUploadResponse p0);
    }
    interface UserDetailsCallback extends ZDPortalCallback {
        void onUserDetailsSuccess(DeskUserProfile p0);
    }
    interface UserStatisticsCallback extends ZDPortalCallback {
        void onUserStatisticsDownloaded(ASAPUserStatistics p0);
    }
    interface UsersCallback extends ZDPortalCallback {
        void onUsersDownloaded(ASAPUsersList p0);
    }
    interface ValidationRulesCallback extends ZDPortalCallback {
        void onValidationRulesDownloaded(ValidationRulesList p0);
    }
    interface WidgetsListCallback extends ZDPortalCallback {
        void onWidgetsListDownloaded(List<com.zoho.desk.asap.api.response.ASAPWidget> p0);
    }
}
