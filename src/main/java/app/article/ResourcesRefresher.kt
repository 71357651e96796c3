/*
 * Shows the view model's current resource list, if there is one, and then asks the fragment to
 * refresh.
 */
package app.article

class ResourcesRefresher(private val fragment: ArticlesFragment) {

    suspend fun refresh() {
        val list = fragment.articlesViewModel().resourceList().value
        list?.apply {
            fragment.showResources(this)
            fragment.refreshResources()
        }
    }
}
