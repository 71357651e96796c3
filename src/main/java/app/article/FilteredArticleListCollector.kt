package app.article

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * 프래그먼트가 RESUMED 상태인 동안 필터링된 글 목록 흐름을 수집한다.
 */
internal class FilteredArticleListCollector(private val owner: ArticlesFragment) {
    /**
     * Suspends until the fragment is destroyed; collection restarts on each resume and is
     * cancelled on pause.
     */
    suspend fun collect() {
        owner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            FilteredArticleListFlowCollector(owner).collect()
        }
    }
}
