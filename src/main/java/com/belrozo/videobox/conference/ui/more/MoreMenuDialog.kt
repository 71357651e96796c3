/*
 * Sizes and places the bottom-sheet dialog for the more menu. Its window is made full-height and
 * anchored top-centre, and on tablets it is made fullscreen. The sheet's width comes from the
 * screen width, capped by the constants in ZmNewMoreMenu, and is converted to pixels.
 */
package com.belrozo.videobox.conference.ui.more

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.R
import us.zoom.proguard.Logger4
import us.zoom.proguard.DisplayUtils
import us.zoom.proguard.PrismBottomSheetDialog

internal class MoreMenuDialog(
    private val menuContext: Context,
    private val isPad: Boolean
) : PrismBottomSheetDialog(menuContext) {
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        window?.apply {
            setLayout(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
            attributes = attributes.apply {
                gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
            }
            if (isPad) {
                addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }
        }
        
        findViewById<View>(R.id.design_bottom_sheet)?.apply {
            val screenWidthDp = menuContext.resources.configuration.screenWidthDp
            Logger4.info(ZmNewMoreMenu.TAG5, "[onCreateView] screenWidthDp=$screenWidthDp")
            
            // For example, a screen width of 360 dp gives 360 - 20 = 340 dp, and 800 dp gives 500
            // - 20 = 480 dp, so the sheet is never wider than 480 dp.
            val calculatedWidthDp = if (screenWidthDp < ZmNewMoreMenu.MAX_WIDTH_DP) {
                screenWidthDp - ZmNewMoreMenu.MARGIN_DP
            } else {
                ZmNewMoreMenu.MAX_WIDTH_DP - ZmNewMoreMenu.MARGIN_DP
            }
            
            val widthPx = DisplayUtils.dip2px(menuContext, calculatedWidthDp.toFloat())
            
            // If the sheet's params are not CoordinatorLayout params, the cast yields null and
            // return@apply skips the assignment, so width and gravity stay unchanged.
            layoutParams = (layoutParams as? CoordinatorLayout.LayoutParams)?.apply {
                width = widthPx
                gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
            } ?: return@apply
        }
    }
}
