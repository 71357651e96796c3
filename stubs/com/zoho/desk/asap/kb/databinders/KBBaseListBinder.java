package com.zoho.desk.asap.kb.databinders;

import android.content.Context;

import com.zoho.desk.asap.common.databinders.ZDPortalListBinder;
import com.zoho.desk.asap.common.utils.ZDPCommonConstants;
import com.zoho.desk.asap.kb.entities.KBArticleEntity;
import com.zoho.desk.asap.kb.repositorys.KBAPIRepo;

/**
 * Stand-in for the help center's list-screen base (missing from the tree): a portal list binder
 * of the KB module that keeps the language its articles are asked in, the article last tapped,
 * the category that a search started from this screen is scoped to, and the shared KB repository.
 */
public abstract class KBBaseListBinder extends ZDPortalListBinder {
    private String articleLocale;
    private KBArticleEntity selectedArticle;
    private String searchRootCategoryId;
    private String searchCategoryId;

    public KBBaseListBinder(Context context, String articleLocale) {
        super(context, ZDPCommonConstants.KB_ID);
        this.articleLocale = articleLocale;
    }

    public KBBaseListBinder(Context context) {
        this(context, null);
    }

    public KBAPIRepo getKbRepository() { return KBAPIRepo.Companion.getInstance(getContext()); }

    public String getArticleLocale() { return articleLocale; }

    public void setArticleLocale(String articleLocale) { this.articleLocale = articleLocale; }

    public KBArticleEntity getSelectedArticle() { return selectedArticle; }

    public void setSelectedArticle(KBArticleEntity article) { selectedArticle = article; }

    /** The root category and the category that a search from this screen looks in. */
    public void setSearchCategory(String rootCategoryId, String categoryId) {
        searchRootCategoryId = rootCategoryId;
        searchCategoryId = categoryId;
    }
}
