/*
 * Turns a check on one of the two tab buttons into a selected tint on that button, an unselected
 * tint on the other and a matching adapter tab visibility, then calls the owner's shared tab
 * refresh.
 */
package app.article

import com.google.android.material.button.MaterialButtonToggleGroup
import com.zoho.livechat.android.R

/**
 * Watches the article/sub-category tab toggle. Switching tabs swaps the
 * background tints and flips the adapter's tab visibility, then re-runs the
 * common tab-state refresh.
 */
internal class ArticleTabToggleListener(
    private val owner: ArticlesFragment,
) : MaterialButtonToggleGroup.OnButtonCheckedListener {

    override fun onButtonChecked(group: MaterialButtonToggleGroup, checkedId: Int, isChecked: Boolean) {
        val selectedTint = owner.selectedTint
        val unselectedTint = owner.unselectedTint
        // Unchecked events return before any change, so only the newly checked button drives the
        // update.
        if (!isChecked) return
        // Any other checked id matches neither branch but still reaches the refresh below.
        when (checkedId) {
            R.id.siq_articles_button -> {
                owner.subCategoryTabButton.backgroundTintList = unselectedTint.value
                owner.articleTabButton.backgroundTintList = selectedTint.value
                owner.resourcesAdapter.setTabVisibility(articleTab = true, subCategoryTab = false)
            }

            R.id.siq_sub_categories_button -> {
                owner.articleTabButton.backgroundTintList = unselectedTint.value
                owner.subCategoryTabButton.backgroundTintList = selectedTint.value
                owner.resourcesAdapter.setTabVisibility(articleTab = false, subCategoryTab = true)
            }
        }
        // Runs after either branch has set the adapter's tab visibility.
        owner.refreshTabs()
    }
}
