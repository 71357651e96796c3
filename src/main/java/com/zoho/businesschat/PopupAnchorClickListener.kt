/*
 * Click handler that opens popupView in a new AnimatedPopupWindow near the bottom of the screen,
 * with an entry animation chosen by layout direction. The popup spans the screen width minus side
 * margins and sits above the input box and navigation bar. After showing it, the handler sets
 * restartOptionLayout to CameraPermissionClickListener, endChatOptionLayout to
 * ImagePickerClickListener and exportOptionLayout to FilePickerClickListener, each given the
 * fragment and this popup.
 */
package com.zoho.businesschat

import android.graphics.Point
import android.view.Display
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.PopupWindow
import com.zoho.bm.chat.AnimatedPopupWindow
import com.zoho.bm.chat.R
import com.zoho.desk.conversation.util.ZDUIUtil

class PopupAnchorClickListener(
    private val fragment: ChatFragment2,
    private val popupView: View,
    private val restartOptionLayout: LinearLayout,
    private val endChatOptionLayout: LinearLayout,
    private val exportOptionLayout: LinearLayout
) : View.OnClickListener {

    override fun onClick(v: View) {

        val defaultDisplay: Display = fragment.requireActivity().windowManager.defaultDisplay
        val screenSize = Point()
        // screenSize is filled with the display size in pixels, and its x value sets the popup
        // width.
        defaultDisplay.getSize(screenSize)

        val layoutDirection = fragment.requireContext().resources.configuration.layoutDirection
        val popupView: View = popupView
        // The animation resource depends on the context's layout direction, so RTL and LTR each
        // get their own entry animation.
        val animationResource = if (layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            R.anim.popup_animation_rtl
        } else {
            R.anim.popup_animation_ltr
        }
        popupView.animation = AnimationUtils.loadAnimation(fragment.requireContext(), animationResource)
        popupView.visibility = View.VISIBLE


        // The width is the screen width minus 10 dp on each side; with 10 dp at 30 px, a 1080 px
        // screen gives 1080 − 60 = 1020 px.
        val popupWidth = screenSize.x - (2 * ZDUIUtil.convertDpToPxInt(10f,fragment.requireContext()))

        // Each click wraps the same popupView in a new popup window.
        val popupWindow = AnimatedPopupWindow(
            popupView,
            popupWidth,
            LinearLayout.LayoutParams.WRAP_CONTENT,
            true
        )
        popupWindow.isFocusable = true
        popupWindow.isOutsideTouchable = true
        // ADJUST_PAN makes the window pan instead of resizing when the keyboard appears.
        popupWindow.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN

        // INPUT_METHOD_NEEDED lets the keyboard be operated while the popup is shown.
        val inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED; popupWindow.inputMethodMode = inputMethodMode

        // Calculate the position of the popup window
        val inputBoxHeight = popupView.context.resources.getDimensionPixelSize(R.dimen.input_box_height)
        val displayLocationX = 0

        val context = popupView.context
        val resources = context.resources
        // The platform's navigation_bar_height dimen is looked up by name; an id of 0 means it was
        // not found, and the offset then falls back to 0.
        val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        val navigationBarHeight = if (resourceId > 0) {
            resources.getDimensionPixelSize(resourceId)
        } else 0

        // With Gravity.BOTTOM, y counts up from the bottom, so a 56 px input box plus a 48 px bar
        // places the popup's bottom edge 104 px above the screen bottom.
        val displayLocationY = inputBoxHeight + navigationBarHeight
        popupWindow.showAtLocation(
            popupView,
            Gravity.BOTTOM,
            displayLocationX,
            displayLocationY
        )



        // The row listeners are replaced on every click, so each one holds the popup window
        // created by that click.
        val cameraClickListener =
            CameraPermissionClickListener(fragment, popupWindow)
        restartOptionLayout.setOnClickListener(cameraClickListener)
        val imagePickerClickListener =
            ImagePickerClickListener(fragment, popupWindow)
        endChatOptionLayout.setOnClickListener(imagePickerClickListener)
        val filePickerClickListener =
            FilePickerClickListener(fragment, popupWindow)
        exportOptionLayout.setOnClickListener(filePickerClickListener)

    }
}
