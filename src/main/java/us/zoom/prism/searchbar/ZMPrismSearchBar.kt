/*
 * A search field with two states, idle and search mode. In idle, the trailing button shows the
 * configured icon, and tapping it focuses the edit field and opens the keyboard. In search mode, a
 * back button appears and the trailing button becomes a clear button, shown only while there is
 * text. Gaining focus on the edit text enters search mode. Losing focus only hides the keyboard;
 * search mode ends through the back button or an exitSearchMode call. The inSearchMode flag guards
 * both changes, so repeated calls do nothing and each listener is notified once per change, after
 * internal state is updated.
 */
package us.zoom.prism.searchbar

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isGone
import androidx.core.view.isVisible
import us.zoom.prism.button.ZMPrismButton
import us.zoom.prism.layout.ZMPrismConstraintLayout
import us.zoom.prism.text.ZMPrismEditText
import us.zoom.proguard.KeyboardHelper
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmPrismSearchBarLayoutBinding

class ZMPrismSearchBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.ZMPrismSearchBarStyle,
    defStyleRes: Int = 0
) : ZMPrismConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    val editText: ZMPrismEditText
    private val backButton: ZMPrismButton
    private val trailingButton: ZMPrismButton
    private var iconResId = R.drawable.zm_prism_search_bar_search_icon

    /**
     * The back button leaves search mode, which also clears the text and focus.
     */
    private val onBackButtonClick = OnClickListener { exitSearchMode() }
    /**
     * Idle action for the trailing button; gaining focus runs onSearchFocusChanged, which enters
     * search mode.
     */
    private val onSearchClick = OnClickListener { requestEditFocus() }
    /**
     * Search-mode action for the trailing button; clearing the text fires afterTextChanged, which
     * then hides the button.
     */
    private val onButtonClick = OnClickListener { editText.text = null }
    /**
     * Internal handling runs first, then the external focus listener gets the same view and flag.
     */
    private val onSearchFocusChanged = OnFocusChangeListener { v, hasFocus ->
        if (hasFocus) {
            enterSearchMode()
        } else {
            KeyboardHelper.hideKeyboard(editText)
        }
        searchFocusChangeListener?.onFocusChange(v, hasFocus)
    }

    init {
        isFocusableInTouchMode = true
        isFocusable = true
        val rootView =
            ZmPrismSearchBarLayoutBinding.inflate(LayoutInflater.from(context), this)
        editText = rootView.editText
        backButton = rootView.btnBack
        trailingButton = rootView.btnTrailing
        context.obtainStyledAttributes(
            attrs,
            R.styleable.ZMPrismSearchBar,
            defStyleAttr,
            defStyleRes
        ).apply {
            editText.setText(getText(R.styleable.ZMPrismSearchBar_android_text))
            editText.hint = getText(R.styleable.ZMPrismSearchBar_android_hint)
            val appearanceResId =
                getResourceId(R.styleable.ZMPrismSearchBar_android_textAppearance, 0)
            if (appearanceResId != 0) {
                editText.setTextAppearance(appearanceResId)
            }
            // The hasValue checks keep the edit text's own defaults when an attribute is absent,
            // so the fallback values passed to getBoolean/getInt are not reached.
            if (hasValue(R.styleable.ZMPrismSearchBar_android_singleLine)) {
                editText.isSingleLine =
                    getBoolean(R.styleable.ZMPrismSearchBar_android_singleLine, false)
            }
            if (hasValue(R.styleable.ZMPrismSearchBar_android_inputType)) {
                editText.inputType =
                    getInt(R.styleable.ZMPrismSearchBar_android_inputType, InputType.TYPE_CLASS_TEXT)
            }
            if (hasValue(R.styleable.ZMPrismSearchBar_android_maxLines)) {
                editText.maxLines =
                    getInt(R.styleable.ZMPrismSearchBar_android_maxLines, Integer.MAX_VALUE)
            }
            isEnabled = getBoolean(R.styleable.ZMPrismSearchBar_android_enabled, true)
            iconResId =
                getResourceId(R.styleable.ZMPrismSearchBar_prismIcon, iconResId)
            recycle()
        }
        backButton.setOnClickListener(onBackButtonClick)
        // Puts the trailing button in its idle state; exitSearchMode restores this same icon and
        // listener.
        trailingButton.setIconResource(iconResId)
        trailingButton.setOnClickListener(onSearchClick)
        editText.onFocusChangeListener = onSearchFocusChanged
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Visibility follows the text only in search mode. For example, typing "a" shows
                // the clear button and deleting back to empty hides it. In idle mode the button
                // stays visible as the search icon.
                if (inSearchMode) {
                    trailingButton.isVisible = editText.text?.isNotEmpty() == true
                }
            }
        })
    }

    var searchModeStateListener: SearchModeStateListener? = null
        set(value) {
            field = value
        }

    var searchFocusChangeListener: OnFocusChangeListener? = null
        set(value) {
            field = value
        }

    /**
     * Changed only by enterSearchMode and exitSearchMode, which use it as their guard.
     */
    var inSearchMode = false
        private set

    fun hideForAccessibility() {
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
        editText.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
        backButton.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
        trailingButton.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
    }

    fun showForAccessibility() {
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_AUTO
        editText.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_AUTO
        backButton.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_AUTO
        // In idle mode the trailing button stays hidden from accessibility, matching what
        // exitSearchMode sets.
        trailingButton.importantForAccessibility =
            if (inSearchMode) IMPORTANT_FOR_ACCESSIBILITY_AUTO else IMPORTANT_FOR_ACCESSIBILITY_NO
    }

    fun enterSearchMode() {
        if (inSearchMode) return
        inSearchMode = true
        backButton.isVisible = true
        trailingButton.setIconResource(R.drawable.zm_prism_icon_close_medium_fill)
        trailingButton.setOnClickListener(onButtonClick)
        trailingButton.contentDescription = context.getString(R.string.zm_prism_acc_clear)
        trailingButton.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_AUTO
        // If text already exists on entry, the clear button shows at once; otherwise it stays gone
        // until text is typed.
        trailingButton.isGone = editText.text.isNullOrEmpty()
        searchModeStateListener?.onEnterSearchMode()
    }

    fun exitSearchMode() {
        if (!inSearchMode) return
        inSearchMode = false
        // inSearchMode is already false here, so the text watcher leaves the trailing button
        // alone. Its final visibility is set below. Clearing focus also runs the focus listener
        // and the external focus listener.
        editText.text = null
        editText.clearFocus()
        backButton.isGone = true
        trailingButton.setIconResource(iconResId)
        trailingButton.setOnClickListener(onSearchClick)
        trailingButton.contentDescription = null
        trailingButton.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
        trailingButton.isVisible = true
        KeyboardHelper.hideKeyboard(editText)
        searchModeStateListener?.onExitSearchMode()
    }

    private fun requestEditFocus() {
        // If focus is gained, the focus listener enters search mode before the keyboard is shown.
        editText.requestFocus()
        KeyboardHelper.showKeyboard(editText)
    }

    interface SearchModeStateListener {
        fun onEnterSearchMode()
        fun onExitSearchMode()
    }
}
