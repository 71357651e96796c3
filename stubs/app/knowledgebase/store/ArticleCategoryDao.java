package app.knowledgebase.store;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Stand-in for the live-chat SDK's generated knowledge-base DAO (the SDK's database class is not in
 * this tree): the database, the committed category insertion adapter and shared statements that the DAO's
 * callables run.
 */
public final class ArticleCategoryDao {
    public final RoomDatabase database;
    public final ArticleCategoryInsertAdapter insertAdapter;
    public final SharedSQLiteStatement deleteAllArticlesStatement;
    public final SharedSQLiteStatement deleteAllCategoriesStatement;
    public final SharedSQLiteStatement deleteArticleByIdStatement;
    public final SharedSQLiteStatement updateLastViewedTimeStatement;
    public final SharedSQLiteStatement updateRatedTypeStatement;
    public final SharedSQLiteStatement updateRecentlyViewedStatement;
    public final SharedSQLiteStatement updateStatsStatement;

    public ArticleCategoryDao(RoomDatabase database) {
        this.database = database;
        insertAdapter = new ArticleCategoryInsertAdapter(database);
        deleteAllArticlesStatement = new DeleteAllArticlesQuery(database);
        deleteAllCategoriesStatement = new DeleteAllCategoriesQuery(database);
        deleteArticleByIdStatement = new DeleteArticleByIdQuery(database);
        updateLastViewedTimeStatement = new UpdateLastViewedTimeQuery(database);
        updateRatedTypeStatement = new UpdateRatedTypeQuery(database);
        updateRecentlyViewedStatement = new UpdateRecentlyViewedQuery(database);
        updateStatsStatement = new UpdateStatsQuery(database);
    }
}
