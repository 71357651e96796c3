/*
 * Shows a bottom-sheet menu for a translated chat message with copy, show-original and
 * change-language actions, and floats the translated text as a bubble at the message's on-screen
 * position. showBubble rejects duplicates, marks the sheet as showing in TranslationStateManager
 * and packs ids, text and anchor geometry into the fragment arguments. onCreate reads them back,
 * onCreateView builds the menu and configures the dialog, and the dialog's show listener adds the
 * bubble beside the sheet. onDestroyView and onDismiss remove the bubble by its tag, and onDismiss
 * reports the dismissal to TranslationStateManager. Menu actions copy to the clipboard, update
 * translation state or post EventBus events.
 */
package us.zoom.zmsg.translation

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Rect
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DividerItemDecoration

import com.google.android.material.R.id as ViewIds
import com.google.android.material.bottomsheet.BottomSheetBehavior

import androidx.core.content.ContextCompat

import com.google.android.material.shape.MaterialShapeDrawable

import kotlin.jvm.JvmStatic

import us.zoom.prism.bottomsheet.ZMPrismBottomSheetDialogFragment
import us.zoom.prism.toast.ZMPrismToast
import us.zoom.proguard.ActionSheetAdapter
import us.zoom.proguard.ActionSheetItem2
import org.greenrobot.eventbus.EventBus
import us.zoom.proguard.LanguageChangeEvent
import us.zoom.proguard.PrismBottomSheetDialog
import us.zoom.proguard.StringUtils
import us.zoom.proguard.TranslationStateManager
import us.zoom.proguard.TranslationToggleEvent
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmAbsActionSheetBinding

/**
 * The fragment is the cancel button's click listener and is also handed to the menu adapter.
 */
class TranslationBubbleActionBottomSheetFragment : ZMPrismBottomSheetDialogFragment(),
    View.OnClickListener {

    private var sessionId: String? = null
    private var messageId: String? = null
    private var translatedText: String? = null
    private var targetLanguage: String? = null
    /**
     * Anchor rectangle, compared later with getLocationOnScreen results, so it is treated as
     * screen coordinates; it stays null unless both width and height are positive, and then no
     * bubble is shown.
     */
    private var viewRect: Rect? = null

    private var _binding: ZmAbsActionSheetBinding? = null
    /**
     * Throws when read before onCreateView or after onDestroyView, so it is valid only while the
     * view exists.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = true
        sessionId = arguments?.getString(ARG_SESSION_ID)
        messageId = arguments?.getString(ARG_MESSAGE_ID)
        translatedText = arguments?.getString(ARG_TRANSLATED_TEXT)
        targetLanguage = arguments?.getString(ARG_TARGET_LANGUAGE)
        arguments?.let { args ->
            val w = args.getInt(ARG_VIEW_WIDTH, 0)
            val h = args.getInt(ARG_VIEW_HEIGHT, 0)
            // showBubble defaults the sizes to 0, which leaves viewRect null; for example x=20,
            // y=300, w=200, h=80 gives Rect(20, 300, 220, 380).
            if (w > 0 && h > 0) {
                val x = args.getInt(ARG_VIEW_OFFSET_X)
                val y = args.getInt(ARG_VIEW_OFFSET_Y)
                viewRect = Rect(x, y, x + w, y + h)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ZmAbsActionSheetBinding.inflate(inflater, container, false)
        // A DialogFragment creates its dialog before onCreateView, so setupViews can configure it
        // and register the show listener here; populateMenu needs the binding set just above.
        setupViews()
        populateMenu()
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): PrismBottomSheetDialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Tapping outside cancels the sheet, which leads to onDismiss and its cleanup.
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    private fun setupViews() {
        val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
            ContextCompat.getDrawable(requireContext(), R.drawable.zm_divider_line_decoration)
                ?.let { setDrawable(it) }
        }
        binding.rvContent.addItemDecoration(divider)

        binding.btnCancel.setOnClickListener(this)
        binding.tvHeader.visibility = View.GONE
        binding.upperRecyclerviewDivider.visibility = View.GONE
        binding.btnCancel.setText(R.string.zm_btn_cancel)

        // Let the menu list wrap its content
        binding.rvContent.layoutParams.also { lp ->
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // Assigning the params back requests a new layout; changing the height field alone
            // would not.
            binding.rvContent.layoutParams = lp
        }

        (dialog as? PrismBottomSheetDialog)?.apply {
            setMode(4)
            // With skipCollapsed and the expanded state, the sheet opens fully and a downward drag
            // dismisses it instead of stopping at the peek height.
            behavior.skipCollapsed = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.peekHeight = computePeekHeight()
            // The bubble needs the sheet's container and its screen position, so it is added once
            // the dialog is shown.
            setOnShowListener { addHighlight(this) }
        }
    }

    /**
     * Room for three menu rows plus the cancel button, capped at 45% of screen height; rows of
     * 144px and a 120px button give 552, which stays 552 on a 2400px screen but is capped to 450
     * on a 1000px one.
     */
    private fun computePeekHeight(): Int {
        val rowH = resources.getDimensionPixelSize(R.dimen.zm_action_sheet_menu_min_height)
        val btnH = resources.getDimensionPixelSize(R.dimen.zm_btn_large_height)
        val contentH = rowH * 3 + btnH
        val maxH = (resources.displayMetrics.heightPixels * 0.45f).toInt()
        return if (contentH > maxH) maxH else contentH
    }

    private fun populateMenu() {
        // Each item's onSelected ignores the fragment argument and calls a method of this sheet;
        // none of them reports itself as selected.
        val items = arrayListOf<ActionSheetItem2>(
            object : ActionSheetItem2 {
                override fun getIcon() = R.drawable.zm_menu_icon_copy
                override fun getText() = getString(R.string.zm_btn_copy)
                override fun isSelected() = false
                override fun onSelected(fragment: Fragment) { copyText() }
            },
            object : ActionSheetItem2 {
                override fun getIcon() = R.drawable.zm_ic_eye_invisible
                override fun getText() = getString(R.string.zm_translation_show_original_1136710)
                override fun isSelected() = false
                override fun onSelected(fragment: Fragment) { toggleOriginal() }
            },
            object : ActionSheetItem2 {
                override fun getIcon() = R.drawable.zm_ic_change_language
                override fun getText() = getString(R.string.zm_captions_summary_on_change_speaking_lang_btn_612525)
                override fun isSelected() = false
                override fun onSelected(fragment: Fragment) { postChangeLanguage() }
            },
        )

        val iconColor = ContextCompat.getColor(requireContext(), R.color.text_text_stronger_neutral)
        val iconTintColor = ContextCompat.getColor(requireContext(), R.color.icon_icon_strong_neutral)

        // The same text color goes to the cancel button and to the adapter, together with the icon
        // tint.
        binding.btnCancel.setTextColor(iconColor)
        binding.rvContent.adapter = ActionSheetAdapter(
            items,
            this,
            iconColor,
            iconTintColor,
        )
    }

    /** Shows the translated text as a floating bubble over the anchor position, kept clear of the sheet. */
    private fun addHighlight(dialog: PrismBottomSheetDialog) {
        // Without an anchor rectangle or translated text the method returns and no bubble appears.
        val vr = viewRect ?: return
        val text = translatedText ?: return

        val bottomSheetView = dialog.findViewById<View>(
            ViewIds.design_bottom_sheet
        ) ?: return

        val parentView = bottomSheetView.parent

        // The bubble is added as a sibling of the sheet, so the sheet's parent must be a
        // CoordinatorLayout.
        val coordinatorLayout = parentView as? CoordinatorLayout ?: return
        // The tag check keeps repeated show callbacks from adding a second bubble.
        if (coordinatorLayout.findViewWithTag<View>(TRANSLATION_HIGHLIGHT_TAG) != null) return

        val ctx = context ?: return
        val density = resources.displayMetrics.density
        // 8dp, for example 24px at density 3; it serves as vertical padding and as the gap kept
        // above the sheet.
        val margin = (8 * density).toInt()

        val bsLoc = IntArray(2).also { bottomSheetView.getLocationOnScreen(it) }
        val containerTop = bsLoc[1]
        val clLoc = IntArray(2).also { coordinatorLayout.getLocationOnScreen(it) }

        val highlightView = FrameLayout(ctx).apply {
            tag = TRANSLATION_HIGHLIGHT_TAG
            // Neither clickable nor focusable, so it does not take taps or focus.
            isClickable = false
            isFocusable = false
            setPadding(
                (12 * density).toInt(),
                margin,
                (12 * density).toInt(),
                margin
            )
            val bg = MaterialShapeDrawable.createWithElevationOverlay(ctx).apply {
                setCornerSize(8 * density)
                setFillColor(
                    ColorStateList.valueOf(
                        ContextCompat.getColor(ctx, R.color.fill_fill_subtler_primary)
                    )
                )
            }
            background = bg
        }

        val tv = TextView(ctx).apply {
            this.text = text
            setTextColor(
                ContextCompat.getColor(ctx, R.color.text_text_stronger_neutral)
            )
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            includeFontPadding = false
        }
        highlightView.addView(tv)

        // The bubble matches the anchor width, at least 1px; the height is measured unconstrained
        // so the text wraps to that width.
        val w = vr.width().coerceAtLeast(1)
        highlightView.measure(
            View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val h = highlightView.measuredHeight

        // Subtracting the coordinator's screen origin turns screen coordinates into the margins
        // the coordinator uses.
        val highlightLeft = vr.left - clLoc[0]
        // With the sheet top at 1500, margin 24 and anchor bottom 1600, the bubble (h=100) goes to
        // 1500-24-100=1376 on screen; an anchor ending at 1200 keeps its own top. The clamp to 0
        // is applied before the coordinator offset is subtracted.
        val highlightTop = if (vr.bottom > containerTop - margin) {
            // The sheet would cover the anchor: place the bubble just above the sheet
            (containerTop - margin - h).coerceAtLeast(0) - clLoc[1]
        } else {
            // The sheet doesn't reach the anchor: keep the bubble at the anchor position
            vr.top - clLoc[1]
        }

        val lp = CoordinatorLayout.LayoutParams(w, CoordinatorLayout.LayoutParams.WRAP_CONTENT).apply {
            leftMargin = highlightLeft
            // The top margin is clamped at 0; the left margin is not.
            topMargin = highlightTop.coerceAtLeast(0)
        }
        coordinatorLayout.addView(highlightView, lp)
    }

    /**
     * Finds the bubble by tag; when it is already gone, or there is no dialog, nothing happens, so
     * the two cleanup callers can both call it.
     */
    private fun removeHighlight() {
        val dialog = dialog ?: return
        val bottomSheetView = dialog.findViewById<View>(
            ViewIds.design_bottom_sheet
        ) ?: return

        val coordinatorLayout = bottomSheetView.parent as? CoordinatorLayout ?: return
        coordinatorLayout.findViewWithTag<View>(TRANSLATION_HIGHLIGHT_TAG)?.let {
            coordinatorLayout.removeView(it)
        }
    }

    private fun copyText() {
        val text = translatedText
        // Copying is skipped when StringUtils.isEmptyOrNull reports the text empty; the clip is
        // labelled "translation".
        if (StringUtils.isEmptyOrNull(text)) return
        val cm = requireContext().getSystemService(
            Context.CLIPBOARD_SERVICE
        ) as? ClipboardManager
        cm?.setPrimaryClip(ClipData.newPlainText("translation", text))
        ZMPrismToast.make(
            requireContext(),
            getString(R.string.zm_encrypt_data_toast_copied_506192)
        ).show()
    }

    /**
     * Only posts the session and message ids, either of which may be null; the sheet takes no
     * other step for this action.
     */
    private fun postChangeLanguage() {
        EventBus.getDefault().post(
            LanguageChangeEvent(sessionId, messageId)
        )
    }

    /**
     * Ids pass through StringUtils.safeString and the method returns when the message id comes out
     * empty; the state is set to false for the target language before the toggle event is posted.
     */
    private fun toggleOriginal() {
        val sid = StringUtils.safeString(sessionId)
        val mid = StringUtils.safeString(messageId)
        val tl = targetLanguage
        if (mid.isEmpty()) return
        val ctrl = TranslationStateManager
        ctrl.updateTranslationState(sid, mid, false, tl)
        EventBus.getDefault().post(TranslationToggleEvent(sid, mid, tl, null))
    }

    override fun onClick(v: View?) {
        // Only the cancel button's id is handled; any other view id is ignored.
        when (v?.id) {
            R.id.btnCancel -> dismiss()
        }
    }

    override fun onDestroyView() {
        // The highlight is removed while the dialog is still reachable, and the binding is cleared
        // only after super, so later binding access throws.
        removeHighlight()
        super.onDestroyView()
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Reports the raw, possibly null, ids to TranslationStateManager, pairing the
        // markActionSheetShowing call made in showBubble.
        removeHighlight()
        super.onDismiss(dialog)
        val ctrl = TranslationStateManager
        val sid = sessionId
        val mid = messageId
        ctrl.onActionSheetDismissed(sid, mid)
    }

    companion object {
        /**
         * Also used as the fragment tag when showing and looking up the sheet.
         */
        private const val LOG_TAG = "TranslationBubbleActionSheet"
        private const val ARG_SESSION_ID = "arg_session_id"
        private const val ARG_MESSAGE_ID = "arg_message_id"
        private const val ARG_TRANSLATED_TEXT = "arg_translated_text"
        private const val ARG_TARGET_LANGUAGE = "arg_target_language"
        private const val ARG_VIEW_OFFSET_X = "arg_view_offset_x"
        private const val ARG_VIEW_OFFSET_Y = "arg_view_offset_y"
        private const val ARG_VIEW_WIDTH = "arg_view_width"
        private const val ARG_VIEW_HEIGHT = "arg_view_height"
        private const val TRANSLATION_HIGHLIGHT_TAG = "translation_highlight"

        /**
         * Refuses to show after state is saved, when the manager already records a sheet for this
         * message, or when any fragment with this tag is added, so one sheet at a time exists in
         * this manager. It marks the sheet showing before creating it; zero sizes mean no bubble.
         */
        @JvmStatic
        fun showBubble(
            fragmentManager: FragmentManager,
            sessionId: String?,
            messageId: String?,
            translatedText: String?,
            targetLanguage: String?,
            viewOffsetX: Int = 0,
            viewOffsetY: Int = 0,
            viewWidth: Int = 0,
            viewHeight: Int = 0,
        ) {
            if (fragmentManager.isStateSaved) return

            val ctrl = TranslationStateManager
            if (ctrl.isActionSheetShowing(sessionId, messageId)) return

            val existing = fragmentManager.findFragmentByTag(LOG_TAG)
            if (existing?.isAdded == true) return

            ctrl.markActionSheetShowing(sessionId, messageId)

            val sheet = TranslationBubbleActionBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_SESSION_ID, sessionId)
                    putString(ARG_MESSAGE_ID, messageId)
                    putString(ARG_TRANSLATED_TEXT, translatedText)
                    putString(ARG_TARGET_LANGUAGE, targetLanguage)
                    putInt(ARG_VIEW_OFFSET_X, viewOffsetX)
                    putInt(ARG_VIEW_OFFSET_Y, viewOffsetY)
                    putInt(ARG_VIEW_WIDTH, viewWidth)
                    putInt(ARG_VIEW_HEIGHT, viewHeight)
                }
            }
            sheet.show(fragmentManager, LOG_TAG)
        }
    }
}
