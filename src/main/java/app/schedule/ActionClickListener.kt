/*
 * Runs one of three click actions, chosen by the kind given at construction, and casts the untyped
 * target to the class that action needs. Kind 0 records a like on an article fragment, and kind 1
 * hands the clicked view to j49.o. Any other kind closes an audio dialog, sets a default audio
 * quality and starts an audio download coroutine. The target must match the kind, or the first
 * click throws a ClassCastException.
 */
package app.schedule

import android.text.TextUtils
import android.view.View
import app.details.AudioDownloadCoroutine
import app.dialog2.AudioTabSwitcher
import com.zoho.livechat.android.modules.knowledgebase.domain.entities.ArticleAction
import us.zoom.proguard.j49

// Shared click listener; kind picks the action to run for the given target.
class ActionClickListener(private val f: Any, private val kind:Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                var a = f as ArticleFragment
                // The dislike listener uses the same likeHandled flag, so only the first like or
                // dislike on a fragment is recorded and later clicks do nothing.
                if (!a.likeHandled) {
                    a.likeHandled = true
                    // Without an article id the view model is not updated, but the icon and count
                    // below still change.
                    a.articleId?.let {
                        a.articleViewModel.updateArticleAction(
                            it, a.getSalesIQResourceData()?.language?.code,
                            ArticleAction.Liked
                        )
                    }
                    // The count shown is the stored like count plus one, with a missing count
                    // taken as 0: 4 likes show as 5.
                    a.updateLikeState(
                        a.likeIcon,
                        a.likeIconSelected,
                        false,
                        (a.getSalesIQResourceData()?.stats?.liked ?: 0) + 1
                    )
                }
            }
            1 -> {
                j49.o(f as j49, v)
            }
            else -> {
                f as AudioTabSwitcher
                if (f.dialog != null) {
                    f.dialog?.dismiss()
                }
                f.alertAudioQualityCallback.let {
                    // Fall back to HD when no quality was chosen.
                    if (it.selectedQuality == null || TextUtils.isEmpty(
                            it.selectedQuality
                        )
                    ) {
                        val audioQuality: String = "HD"
                        it.activity.prefManager.setPrefData("audio_quality_key", audioQuality)
                    }
                    // The download coroutine starts whatever quality is stored, and HD is written
                    // first only when none was chosen.
                    f10.i_2.c(
                        f10.p0_2.a(m10.a_2.G), null, null,
                        AudioDownloadCoroutine(
                            it.activity,
                            null
                        ), 3
                    )
                }
            }
        }
    }

}
