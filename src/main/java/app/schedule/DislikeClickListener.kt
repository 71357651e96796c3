package app.schedule

import android.app.AlertDialog
import android.view.View
import android.view.View.OnCreateContextMenuListener
import com.zoho.livechat.android.modules.knowledgebase.domain.entities.ArticleAction

/**
 * kind 0 expects an ArticleFragment and any other kind an AlertDialog. A mismatch fails the cast.
 */
class DislikeClickListener(private val f: OnCreateContextMenuListener, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                var a = f as ArticleFragment
                // Same flag as the like button, so a dislike after a like is ignored.
                if (!a.likeHandled) {
                    a.likeHandled = true
                    a.articleId?.let {
                        a.articleViewModel.a(
                            it, a.getSalesIQResourceData()?.language?.code,
                            ArticleAction.Disliked
                        )
                    }
                    // Stored disliked count plus one, or 1 without stats.
                    a.updateLikeState(
                        a.dislikeIcon,
                        a.dislikeIconSelected,
                        true,
                        (a.getSalesIQResourceData()?.stats?.disliked ?: 0) + 1
                    )
                }
            }
            else -> {
                f as AlertDialog
                f.dismiss()
            }
        }
    }

}
