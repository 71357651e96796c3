/*
 * Hosts a Giphy picker panel inside a dialog, shown as a full-height bottom sheet on phones and as
 * a centered window on tablets. onCreateView builds the view tree in code: a preview area on top
 * and a Giphy logo bar below it. Callers must call the set*Listener methods before the view is
 * created, because createViews copies the stored listeners into the preview at that point. While
 * the view exists, a messenger UI listener forwards search, trending and download results into the
 * preview. The listener is registered in onViewCreated and removed in onDestroyView. show and hide
 * toggle the visibility of the parent and root views and do nothing until the fragment is added.
 */
package us.zoom.zmsg.view.mm.sticker.stickerV2

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Outline
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.belrozo.videobox.ptapp.IMProtos
import us.zoom.libtools.storage.PreferenceUtil
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.proguard.ActionSheetCallbacks
import us.zoom.proguard.DisplayUtils
import us.zoom.proguard.Logger4
import us.zoom.proguard.PanelController
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.zmsg.ptapp.SimpleZoomMessengerUIListener
import us.zoom.zmsg.view.GiphyPreviewView

/**
 * Subclasses get panel control (show, hide, height, state) and action-sheet callbacks. The dialog
 * itself can also be dismissed, and any custom dismiss listener is notified.
 */
abstract class GiphyFragment : ZMDialogFragment(), PanelController, ActionSheetCallbacks {

    companion object {
        const val TAG = "GiphyFragment"

        /**
         * Runs from the show listener that onCreateDialog sets on phones only, so the cast to
         * BottomSheetDialog holds. The sheet is forced open and made non-draggable, so the user
         * cannot drag it down to a collapsed or hidden state.
         */
        private fun setupBottomSheet(dialogInterface: DialogInterface) {
            val dialog = dialogInterface as BottomSheetDialog
            dialog.findViewById<View>(R.id.design_bottom_sheet)?.let { bottomSheet ->
                BottomSheetBehavior.from(bottomSheet).apply {
                    state = BottomSheetBehavior.STATE_EXPANDED
                    skipCollapsed = true
                    isDraggable = false // 禁用拖动
                }
                
                // 设置全屏高度
                setBottomSheetFullHeight(bottomSheet)
                
                // 设置透明背景
                bottomSheet.setBackgroundColor(Color.TRANSPARENT)
            }
            
            // 强制设置 WindowInsets 来处理全屏
            dialog.window?.let { window ->
                try {
                    // 完全忽略 WindowInsets
                    WindowCompat.setDecorFitsSystemWindows(window, false)
                    // The window is drawn edge to edge with a transparent status bar. applyInsets
                    // then pads the content below the status bar.
                    window.statusBarColor = Color.TRANSPARENT
                    
                    // 设置 WindowInsetsController
                    val windowInsetsController = WindowInsetsControllerCompat(
                        window,
                        window.decorView
                    )
                    // Light status bar appearance asks for dark status bar icons, so they stay
                    // readable over the white top of the sheet.
                    windowInsetsController.isAppearanceLightStatusBars = true
                    
                } catch (e: Exception) {
                    // Any exception here only leaves the window at its default insets. The sheet
                    // itself is already configured.
                    Logger4.b(TAG, "Failed to setup window insets: ${e.message}")
                }
            }
        }

        /**
         * Assigning the modified params back to the view requests a new layout, so the
         * MATCH_PARENT height takes effect.
         */
        private fun setBottomSheetFullHeight(bottomSheet: View) {
            bottomSheet.layoutParams = bottomSheet.layoutParams.apply {
                // 高度设置为父容器高度
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
        
        /**
         * Only the top system-bar inset becomes padding. For example, a 72 px status bar gives
         * padding (0, 72, 0, 0), and bottom or side bars are ignored. The insets are returned
         * unconsumed, so child views still receive them.
         */
        private fun applyInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            
            // 只处理顶部状态栏的高度，其他位置忽略
            v.setPadding(0, systemBars.top, 0, 0)
            
            return insets
        }
    }
    
    /**
     * 自定义 ViewOutlineProvider 支持顶部圆角
     */
    private class RoundOutlineProvider(private val cornerRadius: Float) : ViewOutlineProvider() {
        /**
         * A negative radius is treated as 0. The rect is extended below the view by the radius so
         * that only the top corners show rounded. For example, a 400 px tall view with radius 12
         * gets a rect 412 px tall, and its rounded bottom corners fall outside the clip.
         */
        override fun getOutline(view: View, outline: Outline) {
            val radius = if (cornerRadius < 0) 0f else cornerRadius
            // 创建只有顶部圆角的 Outline
            // 设置外框矩形，只有顶部圆角
            outline.setRoundRect(
                0,
                0,
                view.width,
                view.height + radius.toInt(),
                radius
            )
        }
    }
    
    /**
     * 设置父容器用于隐藏/显示
     */
    fun setParentView(parent: ViewGroup) {
        // Stored only so that show and hide can toggle this container together with rootLayout.
        parentView = parent
    }

    // ui
    private var rootLayout: LinearLayout? = null
    /**
     * Stays null until createViews runs, which is why every access to it uses a null-safe call.
     */
    private var previewView: GiphyPreviewView? = null
    private var parentView: ViewGroup? = null
    private var logoContainer: LinearLayout? = null

    // data
    private var chatOptionEnabled = false
    /**
     * Read from preferences in loadKeyboardState with a default of 0.
     */
    private var keyboardHeight = 0
    private var isExpanded = false

    // listener
    private var itemClickListener: GiphyPreviewView.ItemClickListener? = null
    private var sendClickListener: View.OnClickListener? = null
    private var searchListener: GiphyPreviewView.SearchListener? = null
    /**
     * Invoked after super.dismiss in dismiss, so every dismissal through that method notifies it.
     */
    private var customDismissListener: (() -> Unit)? = null

    /**
     * Each override calls super and then forwards to the fragment. The this@GiphyFragment
     * qualifier is required because the outer methods share these names, and an unqualified call
     * would recurse into the listener itself.
     */
    private val messengerUIListener = object : SimpleZoomMessengerUIListener() {
        override fun Indicate_GetGIFFromGiphyResultIml(
            result: Int,
            reqID: String?,
            giphyIds: MutableList<String>?,
            msgStr: String?,
            sessionID: String?
        ) {
            super.Indicate_GetGIFFromGiphyResultIml(result, reqID, giphyIds, msgStr, sessionID)
            this@GiphyFragment.Indicate_GetGIFFromGiphyResultIml(result, reqID, giphyIds, msgStr, sessionID)
        }

        override fun Indicate_GetHotGiphyInfoResult(
            result: Int,
            reqID: String?,
            giphyIds: MutableList<String>?,
            msgStr: String?,
            sessionID: String?
        ) {
            super.Indicate_GetHotGiphyInfoResult(result, reqID, giphyIds, msgStr, sessionID)
            this@GiphyFragment.Indicate_GetHotGiphyInfoResult(result, reqID, giphyIds, msgStr, sessionID)
        }

        override fun Indicate_DownloadGIFFromGiphyResultIml(
            result: Int,
            reqID: String?,
            url: String?,
            localPath: String?,
            sessionID: String?,
            giphyID: String?
        ) {
            super.Indicate_DownloadGIFFromGiphyResultIml(
                result, reqID, url,
                localPath, sessionID, giphyID
            )
            // Download results are passed to onGiphyDownloaded with only result, session ID and
            // Giphy ID. The URL and local path are dropped here.
            onGiphyDownloaded(result, sessionID, giphyID)
        }
    }

    /**
     * 创建视图
     */
    fun createViews(context: Context) {
        // 创建预览区域视图
        previewView = GiphyPreviewView(context, getMessengerInst()).apply {
            // A zero height with weight 1 lets the preview take all vertical space left over after
            // the fixed 48 dp logo bar.
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                0
            ).also { it.weight = 1f }
            minimumHeight = DisplayUtils.dip2px(context, 50f)
        }

        // 创建logo容器
        logoContainer = LinearLayout(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                DisplayUtils.dip2px(context, 48f)
            )
            contentDescription = context.getString(us.zoom.videomeetings.R.string.zm_accessibility_mm_logo_giphy_426208)
            // The logo is aligned to the right and vertically centered, and right padding keeps it
            // off the edge.
            gravity = Gravity.CENTER_VERTICAL or Gravity.RIGHT
            orientation = LinearLayout.HORIZONTAL
            setPadding(
                0, 0,
                context.resources.getDimensionPixelOffset(us.zoom.videomeetings.R.dimen.zm_padding_normal_size),
                0
            )

            // 添加logo图标
            val logoImage = ImageView(context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                ).also { params ->
                    val marginSize = resources.getDimensionPixelOffset(us.zoom.videomeetings.R.dimen.zm_margin_medium_plus)
                    params.setMargins(0, marginSize, 0, marginSize)
                }
                adjustViewBounds = true
                scaleType = ImageView.ScaleType.FIT_CENTER
                setBackgroundResource(us.zoom.videomeetings.R.drawable.zm_mm_emoji_panle_type_bg)
                setImageResource(us.zoom.videomeetings.R.drawable.zm_mm_giphy_logo)
                // The image mirrors its parent's pressed and selected state, so its state-based
                // background follows the container.
                isDuplicateParentStateEnabled = true
            }
            addView(logoImage)
            setBackgroundColor(resources.getColor(us.zoom.videomeetings.R.color.zm_white))
        }

        // 设置预览视图事件
        previewView?.let { preview ->
            preview.setDismissButtonClickListener { _ -> dismiss() }
            // These listeners are copied from the fields at creation time. Setting them later
            // through the setters does not reach an existing preview.
            preview.setOnSearchListener(searchListener)
            // The send listener is only applied when one was set. The other two setters are passed
            // even when null.
            sendClickListener?.let { preview.setSendButtonClickListener(it) }
            preview.setmGiphyPreviewItemClickListener(itemClickListener)
            preview.f()
        }

        // 根布局
        rootLayout = LinearLayout(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            id = us.zoom.videomeetings.R.id.container
            orientation = LinearLayout.VERTICAL
            addView(previewView)
        }
        // Children are added in order, so the preview sits above the logo bar in the vertical
        // layout.
        rootLayout?.addView(logoContainer)
    }

    fun setCustomDismissListener(onCustomDismissListener: (() -> Unit)?) {
        customDismissListener = onCustomDismissListener
    }

    /**
     * 平板上调整对话框尺寸
     */
    fun updateTabletDialogLayout() {
        // Only tablets are resized. For example, a 2000×1200 landscape screen gives 1600×1020, and
        // a 1200×2000 portrait screen gives 1080×1700.
        if (ZmDeviceUtils.isTabletNew()) {
            val screenWidth = resources.displayMetrics.widthPixels
            val screenHeight = resources.displayMetrics.heightPixels
            
            // 对于横屏情况，使用屏幕宽度的80%
            val width = if (screenWidth > screenHeight) {
                (screenWidth * 0.8).toInt()
            } else {
                (screenWidth * 0.9).toInt()
            }
            
            // 高度使用屏幕高度的85%
            val height = (screenHeight * 0.85).toInt()
            
            // Skips resizing while the display metrics report a zero size.
            if (width > 0 && height > 0) {
                dialog?.window?.setLayout(width, height)
                dialog?.window?.setGravity(Gravity.CENTER)
                // 更新预览界面尺寸
                previewView?.a(width)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Phones get a bottom sheet that setupBottomSheet configures once it is shown. Tablets
        // fall through to the base dialog.
        if (!ZmDeviceUtils.isTabletNew()) {
            val bottomSheetDialog = BottomSheetDialog(requireContext(), R.style.Theme_Design_BottomSheetDialog)
            bottomSheetDialog.setOnShowListener { setupBottomSheet(it) }
            return bottomSheetDialog
        }
        val dialog = super.onCreateDialog(savedInstanceState)
        val attributes = dialog.window?.attributes
        // Tablets start with gravity TOP. onResume, updateTabletDialogLayout and onKeyboardOpen
        // then switch the window to CENTER once they size it.
        attributes?.gravity = Gravity.TOP
        if (attributes != null) {
            dialog.window?.attributes = attributes
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // State is loaded before the views are built, so setHidden sees the current chat option
        // value.
        loadKeyboardState()
        val context = requireContext()
        createViews(context)
        return rootLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paired with removeListener in onDestroyView, so results only arrive while a view exists.
        getMessengerInst().messengerUIListenerMgr.addListener(messengerUIListener)
        if (!ZmDeviceUtils.isTabletNew()) {
            // Rounded top corners and inset padding apply only to the phone bottom sheet.
            val cornerRadius = resources.getDimension(us.zoom.videomeetings.R.dimen.zm_corner_smaller_size)
            if (cornerRadius > 0f) {
                // 顶部圆角背景
                val background = GradientDrawable()
                background.shape = GradientDrawable.RECTANGLE
                background.setColor(ContextCompat.getColor(requireContext(), us.zoom.videomeetings.R.color.zm_white))
                // There are eight values, one x and one y radius for each corner, starting
                // top-left and going clockwise. The first four round the two top corners, and the
                // zeros keep the bottom corners square.
                background.cornerRadii = floatArrayOf(
                    cornerRadius, cornerRadius, cornerRadius, cornerRadius,
                    0f, 0f, 0f, 0f
                )
                view.background = background
                if (view is ViewGroup) {
                    view.clipChildren = true
                    // Children are clipped to the outline but may still draw into the top inset
                    // padding.
                    view.clipToPadding = false
                }
                view.outlineProvider = RoundOutlineProvider(cornerRadius)
                view.clipToOutline = true
            }
            ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets -> applyInsets(v, insets) }
        }
    }

    override fun onResume() {
        super.onResume()
        
        // Uses the same sizing rule as updateTabletDialogLayout, so the tablet window is resized
        // each time the fragment resumes, for example after rotation.
        if (ZmDeviceUtils.isTabletNew()) {
            val screenWidth = resources.displayMetrics.widthPixels
            val screenHeight = resources.displayMetrics.heightPixels
            
            // 对于横屏情况，使用屏幕宽度的80%
            val width = if (screenWidth > screenHeight) {
                (screenWidth * 0.8).toInt()
            } else {
                (screenWidth * 0.9).toInt()
            }
            
            // 高度使用屏幕高度的85%
            val height = (screenHeight * 0.85).toInt()
            
            if (width > 0 && height > 0) {
                dialog?.window?.setLayout(width, height)
                dialog?.window?.setGravity(Gravity.CENTER)
                // 更新预览界面尺寸
                previewView?.a(width)
            }
        }
        
        // 预览可见时刷新
        if (previewView?.visibility == View.VISIBLE) {
            previewView?.d()
        }
    }

    override fun setDisallowControlActivityTouch(disallowControlActivityTouch: Boolean) {}

    private fun loadKeyboardState() {
        // chatOptionEnabled is what allows setHidden(false) to show the views again.
        chatOptionEnabled = getChatOption().j()
        keyboardHeight = PreferenceUtil.readIntValue("keyboard_height", 0)
    }

    override fun updatePanelHeight(height: Int) {
    }

    override fun getRoot(): View? = rootLayout

    override fun dismiss() {
        super.dismiss()
        // Runs after super.dismiss, followed by the custom listener.
        previewView?.a()
        customDismissListener?.invoke()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        getMessengerInst().messengerUIListenerMgr.removeListener(messengerUIListener)
    }

    /**
     * 处理Giphy消息
     */
    fun Indicate_GetGIFFromGiphyResultIml(
        result: Int,
        reqID: String?,
        giphyIds: MutableList<String>?,
        msgStr: String?,
        sessionID: String?
    ) {
            // A result of 0 is treated as success. Any other value calls previewView.b(2) instead
            // of building a list.
            if (result == 0) {
                val giphyMsgInfoList = mutableListOf<IMProtos.GiphyMsgInfo>()
                // IDs that are empty, or for which getGiphyInfo returns null, are skipped. A null
                // or empty ID list still passes an empty list to the preview.
                if (!giphyIds.isNullOrEmpty()) {
                    for (giphyId in giphyIds) {
                        // The messenger is fetched again for each ID. If it is null, every ID is
                        // skipped.
                        val zoomMessenger = getMessengerInst().zoomMessenger
                        if (zoomMessenger != null && !TextUtils.isEmpty(giphyId)) {
                            val giphyInfo = zoomMessenger.getGiphyInfo(giphyId)
                            if (giphyInfo != null) {
                                giphyMsgInfoList.add(giphyInfo)
                            }
                        }
                    }
                }
                val messengerInst = getMessengerInst()
                previewView?.a(messengerInst, sessionID, msgStr, giphyMsgInfoList)
            } else {
                previewView?.b(2)
            }

    }

    /**
     * 处理热门Giphy信息
     */
    fun Indicate_GetHotGiphyInfoResult(
        result: Int,
        reqID: String?,
        giphyIds: List<String>?,
        msgStr: String?,
        sessionID: String?
    ) {
            // Trending results follow the same lookup and hand-off as search results.
            if (result == 0) {
                val giphyMsgInfoList = mutableListOf<IMProtos.GiphyMsgInfo>()
                if (!giphyIds.isNullOrEmpty()) {
                    for (giphyId in giphyIds) {
                        val zoomMessenger = getMessengerInst().zoomMessenger
                        if (zoomMessenger != null && !TextUtils.isEmpty(giphyId)) {
                            val giphyInfo = zoomMessenger.getGiphyInfo(giphyId)
                            if (giphyInfo != null) {
                                giphyMsgInfoList.add(giphyInfo)
                            }
                        }
                    }
                }
                val messengerInst = getMessengerInst()
                previewView?.a(messengerInst, sessionID, msgStr, giphyMsgInfoList)
            } else {
                previewView?.b(2)
            }

    }

    override fun isPanelShown(): Boolean {
        // Returns true only when the fragment is attached and the root view and all its ancestors
        // are visible.
        return isAdded && rootLayout?.isShown == true
    }

    override fun hasData(): Boolean {
        return previewView?.b() == true
    }

    /**
     * 设置可见性
     */
    fun setPreviewVisibility(visibility: Int) {
        previewView?.setPreviewVisible(visibility)
        logoContainer?.visibility = visibility
    }

    fun setPreviewViewVisibility(visibility: Int) {
        previewView?.visibility = visibility
    }

    fun setHidden(isHide: Boolean) {
        // Hiding always applies. Unhiding only takes effect when chatOptionEnabled is true,
        // otherwise both views keep their current visibility.
        if (isHide) {
            previewView?.visibility = View.GONE
            logoContainer?.visibility = View.GONE
        } else if (chatOptionEnabled) {
            previewView?.visibility = View.VISIBLE
            logoContainer?.visibility = View.VISIBLE
        }
    }

    fun setExpanded(expanded: Boolean) {
        isExpanded = expanded
    }

    /**
     * 是否有预览数据
     */
    fun hasPreviewData(): Boolean = previewView?.b() == true

    /**
     * 刷新预览界面
     */
    fun refreshPreview() {
        previewView?.f()
    }

    /**
     * 显示面板
     */
    override fun show() {
        // Before the fragment is added, its views may not exist, so the call is ignored.
        if (!isAdded) return
        
        parentView?.visibility = View.VISIBLE
        rootLayout?.visibility = View.VISIBLE
    }

    /**
     * 隐藏面板
     */
    override fun hide() {
        if (!isAdded) return
        parentView?.visibility = View.GONE
        rootLayout?.visibility = View.GONE
    }

    /**
     * 是否展开
     */
    fun isExpanded(): Boolean = isExpanded

    /**
     * 展开
     */
    fun expand() {
        isExpanded = true
    }

    override fun onResetState() {
        // 默认空实现
    }

    /**
     * Giphy下载完成回调
     */
    fun onGiphyDownloaded(result: Int, sessionID: String?, giphyID: String?) {
            // Passes the download result straight to the preview, which gets it whether or not the
            // download succeeded.
            previewView?.a(result, sessionID, giphyID)
    }

    /**
     * 键盘打开时调用
     */
    fun onKeyboardOpen() {
        // The width follows the same tablet rule as onResume, while the height becomes the
        // window's visible area above the keyboard. For example, a visible frame from top 0 to
        // bottom 1100 gives a height of 1100.
        if (ZmDeviceUtils.isTabletNew()) {
            val screenWidth = resources.displayMetrics.widthPixels
            val screenHeight = resources.displayMetrics.heightPixels
            
            // 对于横屏情况，使用屏幕宽度的80%
            val width = if (screenWidth > screenHeight) {
                (screenWidth * 0.8).toInt()
            } else {
                (screenWidth * 0.9).toInt()
            }
            
            // 键盘打开时，高度设置为可见区域的高度
            val windowVisibleDisplayFrame = Rect()
            rootLayout?.getWindowVisibleDisplayFrame(windowVisibleDisplayFrame)
            val availableHeight = windowVisibleDisplayFrame.bottom - windowVisibleDisplayFrame.top
            
            // If rootLayout is null, the rect stays empty, its height is 0 and no resize happens.
            if (width > 0 && availableHeight > 0) {
                dialog?.window?.setLayout(width, availableHeight)
                dialog?.window?.setGravity(Gravity.CENTER)
                // 更新预览界面尺寸
                previewView?.a(width)
            }
        }
    }
    
    /**
     * 设置预览项点击监听器
     */
    fun setGiphyPreviewItemClickListener(giphyPreviewItemClickListener: GiphyPreviewView.ItemClickListener) {
        // Stored for createViews. It does not reach a preview that already exists.
        itemClickListener = giphyPreviewItemClickListener
    }
    
    /**
     * 设置搜索监听器
     */
    fun setOnSearchListener(onSearchListener: GiphyPreviewView.SearchListener) {
        searchListener = onSearchListener
    }
    
    /**
     * 设置发送点击监听器
     */
    fun setOnSendClickListener(onSendClickListener: View.OnClickListener) {
        sendClickListener = onSendClickListener
    }

    /**
     * On tablets, a configuration change only calls previewView.e(). The window is resized again
     * in onResume.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        
        // 处理平板设备屏幕方向变化
        if (ZmDeviceUtils.isTabletNew()) {
            previewView?.e()
        }
    }
}
