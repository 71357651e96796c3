/*
 * Adapts the repository's default action-stats update into a one-argument function, so it fits
 * where a Function1 taking only a Continuation is expected; the DAO, article id and action are
 * fixed at construction.
 */
package app.knowledgebase.store;

import com.zoho.livechat.android.modules.knowledgebase.domain.entities.ArticleAction;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Wraps ArticleRepository.updateActionStats (its default body). The single argument is the coroutine Continuation.
 */
public final class ArticleActionFunction implements Function1 {
    public final ArticleCategoryDao dao;
    public final String articleId;
    public final ArticleAction action;

    public ArticleActionFunction(ArticleCategoryDao dao, String articleId, ArticleAction action) {
        this.dao = dao;
        this.articleId = articleId;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj) {
        ArticleCategoryDao articleCategoryDao = this.dao;
        // Dereferences the DAO so that a null one fails here with NullPointerException, before the
        // delegate runs.
        articleCategoryDao.getClass();
        return ArticleRepository.DefaultImpls.updateActionStats(articleCategoryDao, this.articleId, this.action, (Continuation) obj);
    }
}
