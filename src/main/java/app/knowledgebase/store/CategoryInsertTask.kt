/*
 * Inserts a list of category entities through the DAO's insert adapter inside a single database
 * transaction, reusing one statement for all rows.
 */
package app.knowledgebase.store

import com.zoho.livechat.android.modules.knowledgebase.data.datasources.local.entities.ArticleCategoryEntity
import java.util.concurrent.Callable

internal class CategoryInsertTask(
    private val dao: ArticleCategoryDao,
    private val articleCategoryEntities: List<ArticleCategoryEntity>
) : Callable<Unit> {


    @Throws(Exception::class)
    override
    fun call() {
        // If any bind or insert throws, setTransactionSuccessful is skipped and endTransaction
        // rolls back every row inserted by this call; an empty list commits nothing.
        dao.database.beginTransaction()
        try {
            val adapter = dao.insertAdapter
            // One statement is bound and executed per entity, then released
            val statement = adapter.acquire()
            try {
                for (entity in articleCategoryEntities) {
                    adapter.bind(statement, entity)
                    statement.executeInsert()
                }
            } finally {
                adapter.release(statement)
            }
            dao.database.setTransactionSuccessful()
        } finally {
            dao.database.endTransaction()
        }
    }
}
