package app.knowledgebase.store;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Wraps the category sync ArticleRepository.syncCategories (its default body) as a one-argument function. That argument is the
 * coroutine Continuation, passed on with the captured values.
 */
public final class ArticleSearchFunction implements Function1 {
    public final ArticleCategoryDao dao;
    public final String searchText;
    public final String categoryName;
    public final boolean refresh;
    public final List categories;

    public ArticleSearchFunction(ArticleCategoryDao dao, String searchText, String categoryName, boolean refresh, List categories) {
        this.dao = dao;
        this.searchText = searchText;
        this.categoryName = categoryName;
        this.refresh = refresh;
        this.categories = categories;
    }

    @Override
    public final Object invoke(Object obj) {
        ArticleCategoryDao articleCategoryDao = this.dao;
        // getClass() acts as a null check, so a null dao throws here before the repository is
        // called.
        articleCategoryDao.getClass();
        return ArticleRepository.DefaultImpls.syncCategories(articleCategoryDao, this.searchText, this.categoryName, this.refresh, this.categories, (Continuation) obj);
    }
}
