/*
 * Writes an article category entity into article_categories by mapping each entity field onto the
 * nine positional parameters of the insert; INSERT OR REPLACE replaces any existing row with a
 * conflicting key.
 */
package app.knowledgebase.store;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zoho.livechat.android.modules.knowledgebase.data.datasources.local.entities.ArticleCategoryEntity;

public final class ArticleCategoryInsertAdapter extends EntityInsertionAdapter {
    @Override
    public final String createQuery() {
        // Parameter positions follow this column list, so bind must fill them in the same order.
        return "INSERT OR REPLACE INTO `article_categories` (`id`,`name`,`articles_count`,`articles_modified_time`,`children_count`,`department_id`,`enabled`,`order`,`parent_category_id`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    public ArticleCategoryInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // Nullable fields (name, modified time, department id, parent category id) bind SQL NULL
        // when absent, while the counts and order always bind as integers.
        ArticleCategoryEntity articleCategoryEntity = (ArticleCategoryEntity) entity;
        statement.bindString(1, articleCategoryEntity.getId());
        if (articleCategoryEntity.getName() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, articleCategoryEntity.getName());
        }
        statement.bindLong(3, articleCategoryEntity.getArticlesCount());
        if (articleCategoryEntity.getArticlesModifiedTime() == null) {
            statement.bindNull(4);
        } else {
            statement.bindLong(4, articleCategoryEntity.getArticlesModifiedTime().longValue());
        }
        statement.bindLong(5, articleCategoryEntity.getChildrenCount());
        if (articleCategoryEntity.getDepartmentId() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, articleCategoryEntity.getDepartmentId());
        }

        // SQLite has no boolean type, so enabled is stored as 1 for true and 0 for false.
        statement.bindLong(7, articleCategoryEntity.getEnabled() ? 1L : 0L);

        statement.bindLong(8, articleCategoryEntity.getOrder());
        if (articleCategoryEntity.getParentCategoryId() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, articleCategoryEntity.getParentCategoryId());
        }
    }
}
