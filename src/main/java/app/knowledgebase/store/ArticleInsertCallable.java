/*
 * Inserts one article through the DAO's insert adapter inside a transaction and returns Unit, so
 * the write can run as a Callable.
 */
package app.knowledgebase.store;

import androidx.room.RoomDatabase;

import com.zoho.livechat.android.modules.knowledgebase.data.datasources.local.entities.ArticleEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ArticleInsertCallable implements Callable<Unit> {
    public final ArticleCategoryDao dao;
    public final ArticleEntity article;

    public ArticleInsertCallable(ArticleCategoryDao dao, ArticleEntity articleEntity) {
        this.dao = dao;
        this.article = articleEntity;
    }

    @Override
    public Unit call() throws Exception {
        ArticleCategoryDao articleCategoryDao = this.dao;
        RoomDatabase roomDatabase = articleCategoryDao.database;
        // If insert throws, endTransaction runs without setTransactionSuccessful, which rolls the
        // insert back before the error propagates; the success mark must come before
        // endTransaction for the write to commit.
        roomDatabase.beginTransaction();
        try {
            articleCategoryDao.articleInsertAdapter.insert(this.article);
            roomDatabase.setTransactionSuccessful();
            Unit unit = Unit.INSTANCE;
            roomDatabase.endTransaction();
            return unit;
        } catch (Throwable throwable) {
            roomDatabase.endTransaction();
            throw throwable;
        }
    }
}
