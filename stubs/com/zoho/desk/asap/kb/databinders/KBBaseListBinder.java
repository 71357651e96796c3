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

    /** An opened article gets its id and title. */
    @Override
    public android.os.Bundle getBundle(String actionKey) {
        android.os.Bundle bundle = super.getBundle(actionKey);
        if ("openArticleDetail".equals(actionKey) && selectedArticle != null) {
            bundle.putString("articleId", selectedArticle.getId());
            bundle.putString("articleTitle", selectedArticle.getTitle());
            bundle.putBoolean("isHideSideMenu", isHideSideMenu());
        }
        return bundle;
    }

    /** A search from this screen looks in the root category or the category, as the portal's search scope says. */
    public void setSearchCategory(String rootCategoryId, String categoryId) {
        String scope = getPrefUtil().getSearchScope();
        setCurrentKBSearchCategory("section".equals(scope) ? rootCategoryId : "category".equals(scope) ? categoryId : null);
    }
}
