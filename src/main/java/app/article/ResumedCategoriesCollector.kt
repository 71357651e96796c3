package app.article

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import extensions.orZero
import kotlinx.coroutines.flow.FlowCollector

/**
 * While the host is resumed, collects the categories flow. When a list is
 * emitted, categories are requested if not yet requested, none are counted
 * and the list is not empty; unless already shown, the categories are shown
 * and the tab and empty state are refreshed.
 */
internal class ResumedCategoriesCollector(
    private val host: ArticlesFragment,
) {

    suspend fun collect() {
        host.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            CategoriesFlowCollector(host).collect()
        }
    }

    internal class CategoriesFlowCollector(
        private val host: ArticlesFragment,
    ) {

        suspend fun collect() {
            host.viewModel.lastToken.value.collect(CategoriesStateCollector(host))
        }

        private class CategoriesStateCollector(
            private val host: ArticlesFragment,
        ) : FlowCollector<List<String>?> {

            override suspend fun emit(value: List<String>?) {
                val categoryFlow = host.viewModel.categoryFlow.value
                // Set before the null check, so it is refreshed even when a null token list is
                // emitted.
                host.hasCategoryValue = categoryFlow.value != null
                if (value == null) return
                // Requests only when categories_count in the cache is below 1 and the emitted list
                // has entries; the flag is not set here.
                if (!host.categoriesRequested &&
                    (host.viewModel.cache.get("categories_count") as Int?).orZero() < 1 &&
                    value.isNotEmpty()
                ) {
                    host.viewModel.requestCategories(true)
                }
                if (!host.categoriesShown) {
                    // Passes true when there is no current category; tabs and empty state follow
                    // from this call.
                    host.showCategories(host.currentCategory() == null)
                    host.refreshTabs()
                    host.updateEmptyState()
                }
            }
        }
    }
}
