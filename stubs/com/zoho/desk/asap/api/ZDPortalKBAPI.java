package com.zoho.desk.asap.api;

import com.zoho.desk.asap.api.repositorys.ArticleAttachmentsTask;
import com.zoho.desk.asap.api.repositorys.ArticleCommentsRequest;
import com.zoho.desk.asap.api.repositorys.ArticleDetailsByPermalinkTask;
import com.zoho.desk.asap.api.repositorys.ArticleDetailsRequest;
import com.zoho.desk.asap.api.repositorys.ArticleFeedbackTask;
import com.zoho.desk.asap.api.repositorys.ArticlesByTagRequest;
import com.zoho.desk.asap.api.repositorys.DislikeArticleTask;
import com.zoho.desk.asap.api.repositorys.DownloadArticleAttachmentTask;
import com.zoho.desk.asap.api.repositorys.KBArticlesRequest;
import com.zoho.desk.asap.api.repositorys.KBCategoriesRequest;
import com.zoho.desk.asap.api.repositorys.KBCategoriesTreeRequest;
import com.zoho.desk.asap.api.repositorys.KbCategoryRequest;
import com.zoho.desk.asap.api.repositorys.KnowledgeBaseRepository;
import com.zoho.desk.asap.api.repositorys.LikeArticleRequest;
import com.zoho.desk.asap.api.repositorys.PrevNextArticlesRequest;
import com.zoho.desk.asap.api.repositorys.RelatedArticlesTask;
import com.zoho.desk.asap.api.repositorys.SearchArticlesRequest;
import com.zoho.desk.asap.api.util.ZohoDeskAPIImpl;

import java.util.HashMap;

/**
 * Stand-in for the support-desk SDK's public knowledge-base API (not in the tree): each call
 * builds the tree's own task for it on the knowledge-base repository and sends it (help articles
 * are public, so the plain send: a signed-in user's token goes along when there is one). params
 * and headers are extra query parameters of the call; null means none.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ZDPortalKBAPI {
    private ZDPortalKBAPI() {
    }

    private static KnowledgeBaseRepository repository() {
        return ZohoDeskAPIImpl.getInstance().kbAPIRepository;
    }

    private static HashMap map(HashMap params) {
        return params == null ? new HashMap() : params;
    }

    public static void geRootKBCategories(ZDPortalCallback.KBCategoriesCallback callback, HashMap<String, String> params) {
        if (ZohoDeskAPIImpl.checkInit()) {
            repository().sendAPI(new KBCategoriesRequest(repository(), map(params), callback, callback));
        }
    }

    public static void getKBCategoriesTree(ZDPortalCallback.KBCategoryCallback callback, String categoryId, HashMap<String, String> params) {
        if (ZohoDeskAPIImpl.checkInit()) {
            repository().sendAPI(new KBCategoriesTreeRequest(repository(), map(params), callback, callback, categoryId));
        }
    }

    public static void getKBCategoryWithPermalink(ZDPortalCallback.KBCategoryCallback callback, HashMap<String, String> params) {
        if (ZohoDeskAPIImpl.checkInit()) {
            repository().sendAPI(new KbCategoryRequest(repository(), map(params), callback, callback));
        }
    }

    public static void getArticlesList(ZDPortalCallback.ArticlesCallback callback, HashMap<String, String> params) {
        if (ZohoDeskAPIImpl.checkInit()) {
            repository().sendAPI(new KBArticlesRequest(repository(), map(params), callback, callback));
        }
    }

    public static void articlesSearchByTag(ZDPortalCallback.ArticlesCallback callback, HashMap<String, String> params) {
        if (ZohoDeskAPIImpl.checkInit()) {
            repository().sendAPI(new ArticlesByTagRequest(repository(), map(params), callback, callback));
        }
    }

    public static void searchArticles(ZDPortalCallback.ArticlesCallback callback, boolean isKeywordMetricsNeeded, HashMap<String, String> params) {
        if (ZohoDeskAPIImpl.checkInit()) {
            repository().sendAPI(new SearchArticlesRequest(repository(), map(params), callback, isKeywordMetricsNeeded, callback));
        }
    }

    public static void getArticleDetails(ZDPortalCallback.ArticleDetailsCallback callback, String articleId, String locale, HashMap<String, String> params) {
        if (ZohoDeskAPIImpl.checkInit()) {
            repository().sendAPI(new ArticleDetailsRequest(repository(), map(params), callback, articleId, locale, callback));
        }
    }

    public static void getArticleDetailsWithPermalink(ZDPortalCallback.ArticleDetailsCallback callback, HashMap<String, String> params) {
        if (ZohoDeskAPIImpl.checkInit()) {
            repository().sendAPI(new ArticleDetailsByPermalinkTask(repository(), map(params), callback, callback));
        }
    }

    public static void getArticleAttachments(ZDPortalCallback.AttachmentsCallback callback, String articleId, String locale, HashMap<String, String> params) {
        if (ZohoDeskAPIImpl.checkInit()) {
            repository().sendAPI(new ArticleAttachmentsTask(repository(), map(params), callback, articleId, locale, callback));
        }
    }

    public static void downloadArticleAttachment(ZDPortalCallback.DownloadAttachmentCallback callback, String articleId, String attachmentId, String fileType, HashMap<String, String> params) {
        if (ZohoDeskAPIImpl.checkInit()) {
            repository().sendAPI(new DownloadArticleAttachmentTask(repository(), map(params), callback, articleId, attachmentId, fileType, callback));
        }
    }

    public static void getArticleComments(ZDPortalCallback.ArticleCommentsCallback callback, String articleId, String parentId, HashMap<String, String> params) {
        if (ZohoDeskAPIImpl.checkInit()) {
            repository().sendAPI(new ArticleCommentsRequest(repository(), map(params), callback, articleId, parentId, callback));
        }
    }

    public static void getPrevNextArticles(String articleId, String categoryId, ZDPortalCallback.KBPrevNextArticlesCallback callback, HashMap<String, String> params) {
        if (ZohoDeskAPIImpl.checkInit()) {
            repository().sendAPI(new PrevNextArticlesRequest(repository(), map(params), callback, articleId, categoryId, callback));
        }
    }

    public static void getRelatedArticles(String articleId, String categoryId, ZDPortalCallback.ArticlesCallback callback, HashMap<String, String> params) {
        if (ZohoDeskAPIImpl.checkInit()) {
            repository().sendAPI(new RelatedArticlesTask(repository(), map(params), callback, articleId, categoryId, callback));
        }
    }

    public static void likeArticle(ZDPortalCallback.ArticleUpdateVoteCallback callback, String articleId, String locale, HashMap<String, String> params) {
        if (ZohoDeskAPIImpl.checkInit()) {
            repository().sendAPI(new LikeArticleRequest(repository(), map(params), callback, articleId, locale, callback));
        }
    }

    public static void dislikeArticle(ZDPortalCallback.ArticleUpdateVoteCallback callback, String articleId, String locale, HashMap<String, String> params) {
        if (ZohoDeskAPIImpl.checkInit()) {
            repository().sendAPI(new DislikeArticleTask(repository(), map(params), callback, articleId, locale, callback));
        }
    }

    public static void articleFeedback(ZDPortalCallback.ArticleFeedbackCallback callback, String articleId, String locale, HashMap<String, String> feedback, HashMap<String, String> params) {
        if (ZohoDeskAPIImpl.checkInit()) {
            repository().sendAPI(new ArticleFeedbackTask(repository(), map(params), callback, articleId, locale, map(feedback), callback));
        }
    }
}
