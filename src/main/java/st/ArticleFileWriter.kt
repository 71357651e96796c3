package st

import com.zoho.livechat.android.modules.knowledgebase.data.datasources.local.entities.ArticleEntity
import com.zoho.livechat.android.utils.LiveChatUtil
import java.io.File
import kotlin.text.Charsets

class ArticleFileWriter(
    private val directory: File,
    private val file: File,
    private val article: ArticleEntity
) {
    // Writes the article content to the file; failures are logged and returned as a failed Result.
    fun write(): Result<Unit> {
        return try {
            if (!directory.exists()) {
                directory.mkdirs()
            }
            val content = article.content
            file.writeText(
                content!!,
                Charsets.UTF_8
            )
            Result.success(Unit)
        } catch (th: Throwable) {
            LiveChatUtil.log(th)
            Result.failure(th)
        }
    }
}
