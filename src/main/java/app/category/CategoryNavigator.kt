/*
 * Handles home-category callbacks for the category fragment. Banner clicks pass their fields
 * straight to openContentDetails, and content-open events are ignored. A selected category opens
 * the view-all screen, but only when the current destination is one of two known video-category
 * destinations. From anywhere else the attempt is logged as a warning and dropped.
 */
package app.category

import android.os.Bundle
import androidx.navigation.Navigation
import app.ui.callbacks2.HomeCategoryCallback
import com.bratemex.aol.R
import logging.AppLog
import com.bratemex.aol.model.content.Content
import com.bratemex.aol.model.home.HomeCategoryItem
import com.bratemex.aol.ui.dashboard.home.category.CategoryFragment

class CategoryNavigator(private val fragment: CategoryFragment) : HomeCategoryCallback {
    override fun onContentOpen(content: Content?) {
    }

    override fun onBannerClick(
        id: String?,
        contentType: String?,
        seasonId: String?,
        isGroup: String,
        isAd: Int?,
        adUrl: String?
    ) {
        fragment.openContentDetails(
            id,
            contentType,
            "",
            "",
            seasonId,
            isGroup,
            null,
            null,
            isAd,
            adUrl
        )
    }

    override fun onCategoryItems(
        layoutType: String?,
        sliderCount: String?,
        itemData: ArrayList<HomeCategoryItem>?,
        position: Int
    ) {
        // A null list or an out-of-range position returns quietly. For example, position 5 in a
        // three-item list gives null from getOrNull instead of an exception.
        val selectedItem = itemData?.getOrNull(position) ?: return

        // The destination reads these keys. Note that contentType carries categoryType and
        // contentCategory carries catName.
        val args = Bundle().apply {
            putSerializable("categoryId", selectedItem.catId)
            putSerializable("contentType", selectedItem.categoryType)
            putSerializable("contentCategory", selectedItem.catName)
            putSerializable("layoutType", layoutType)
            putSerializable("sliderCount", sliderCount)
        }

        val navController = Navigation.findNavController(fragment.requireView())
        val currentDestinationId = navController.currentDestination?.id

        val allowedDestinations = listOf(
            R.id.onVideoCategoryClick,
            R.id.dashboardToVideoContentCategoryFragment
        )

        // Navigating by an action the current destination does not define would throw, so the
        // current destination is checked first. A null destination id also fails the check and is
        // logged.
        if (currentDestinationId in allowedDestinations) {

            navController.navigate(
                R.id.VideoCategoryFragmentToViewAllFragment,
                args,
                null
            )

        } else {
            // Log unexpected navigation attempt
            AppLog.tag("Navigation").warn("Invalid navigation source: $currentDestinationId")
        }
    }

}
