package app.chat.ui

import com.zoho.livechat.android.modules.knowledgebase.domain.entities.SalesIQResource

/**
 * Stand-in for the live-chat SDK's article list callback (the SDK's article screens are not in this
 * tree): told which article's row was tapped.
 */
fun interface ArticleClickHandler {
    fun invoke(article: SalesIQResource.Data)
}
