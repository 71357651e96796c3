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
    interface AccountsCallback extends ZDPortalCallback {
        void onAccountsDownloaded(ASAPAccounts p0);
    }
    interface ArticleCommentsCallback extends ZDPortalCallback {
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
    }
    interface AttachmentsCallback extends ZDPortalCallback {
    }
    interface AudioCaptchaCallback extends ZDPortalCallback {
    }
    interface BadgesCallback extends ZDPortalCallback {
    }
    interface CommentDeleteCallback extends ZDPortalCallback {
        void onCommentDeleted();
    }
    interface CommunityAddCommentCallback extends ZDPortalCallback {
        void onTopicCommentAdded(CommunityTopicComment p0);
    }
    interface CommunityAddTopicCallback extends ZDPortalCallback {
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
    }
    interface CommunityPreferenceCallback extends ZDPortalCallback {
        void onCommunityPreferenceDownloaded(CommunityPreference p0);
    }
    interface CommunityTopicCommentsCallback extends ZDPortalCallback {
        void onCommunityTopicCommentsDownloaded(List p0);
    }
    interface CommunityTopicDetailsCallback extends ZDPortalCallback {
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
    }
    interface CommunityVoteTopicCallback extends ZDPortalCallback {
        void onTopicVoted();
    }
    interface CreateGuestTicketCallback extends ZDPortalCallback {
    }
    interface CreateTicketCallback extends ZDPortalCallback {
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
    interface GuestTicketCallback extends ZDPortalCallback {
    }
    interface HCPrefCallback extends ZDPortalCallback {
    }
    interface ImageCaptchaCallback extends ZDPortalCallback {
    }
    interface InstallationIdCallback extends ZDPortalCallback {
    }
    interface KBCategoriesCallback extends ZDPortalCallback {
    }
    interface KBCategoryCallback extends ZDPortalCallback {
    }
    interface KBPrevNextArticlesCallback extends ZDPortalCallback {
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
    }
    interface ScoreBoardCallback extends ZDPortalCallback {
    }
    interface SetUserCallback extends ZDPortalCallback {
        void onUserSetSuccess();
    }
    interface TemplatesDetailsCallback extends ZDPortalCallback {
    }
    interface TemplatesListCallback extends ZDPortalCallback {
    }
    interface ThreadDetailsCallback extends ZDPortalCallback {
    }
    interface ThreadsCallback extends ZDPortalCallback {
    }
    interface TicketCommentCallback extends ZDPortalCallback {
        void onTicketComment(TicketComment p0);
    }
    interface TicketConversationCallback extends ZDPortalCallback {
    }
    interface TicketDetailsCallback extends ZDPortalCallback {
    }
    interface TicketFieldsCallback extends ZDPortalCallback {
    }
    interface TicketFormCallback extends ZDPortalCallback {
    }
    interface TicketResolutionCallback extends ZDPortalCallback {
        void onResolutionDownloaded(TicketResolution p0);
    }
    interface TicketsCallback extends ZDPortalCallback {
        void onTicketsListDownloaded(TicketsList p0);
    }
    interface TicketsCountCallback extends ZDPortalCallback {
    }
    interface TopicCommentTrendCallback extends ZDPortalCallback {
    }
    interface UploadAttachmentCallback extends ZDPortalCallback {
        void onAttachmentUploaded(ASAPAttachmentUploadResponse p0);
    }
    interface UserDetailsCallback extends ZDPortalCallback {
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
    }
}
