/*
 * Handles clicks for two kinds of target. Kind 0 records a dislike on an article fragment. Any
 * other kind dismisses the target, which must then be an AlertDialog.
 */
package app.schedule

import android.app.AlertDialog
import android.view.View
import android.view.View.OnCreateContextMenuListener
import com.zoho.livechat.android.modules.knowledgebase.domain.entities.ArticleAction

class DislikeClickListener(private val target: OnCreateContextMenuListener, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                var fragment = target as ArticleFragment
                // The like listener uses the same flag, so once either button is clicked both are
                // ignored.
                if (!fragment.likeHandled) {
                    fragment.likeHandled = true
                    fragment.articleId?.let {
                        fragment.articleViewModel.updateArticleAction(
                            it, fragment.getSalesIQResourceData()?.language?.code,
                            ArticleAction.Disliked
                        )
                    }
                    // True is passed here and false on the like path. The count shown is the
                    // stored dislike count plus one: a missing count shows as 1.
                    fragment.updateLikeState(
                        fragment.dislikeIcon,
                        fragment.dislikeIconSelected,
                        true,
                        (fragment.getSalesIQResourceData()?.stats?.disliked ?: 0) + 1
                    )
                }
            }
            else -> {
                // Any kind other than 0 needs an AlertDialog target, or the cast throws.
                target as AlertDialog
                target.dismiss()
            }
        }
    }

}
