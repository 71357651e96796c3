package app.article

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * 프래그먼트가 RESUMED 상태인 동안 데이터 동기화 흐름을 수집한다.
 */
internal class DataSyncCollector(private val owner: ArticlesFragment) {
    /**
     * Suspends until the fragment is destroyed; collection restarts on each resume and is
     * cancelled on pause.
     */
    suspend fun collect() {
        owner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            DataSyncFlowCollector(owner).collect()
        }
    }
}
