/*
 * Builds a form input from an inner ZMPrismEditText plus optional label, prefix, suffix, trailing
 * icon, character counter and error line, each held in a ViewStub and inflated only on first use.
 * Construction reads the styled attributes, then attaches a TextWatcher that refreshes the counter
 * on every edit. The length limit is kept in maxLength and enforced by an InputFilter only while
 * the counter is hidden, so the counter can show overflow. Prefix and suffix lists with several
 * entries open a single-choice PrismMenu that replaces the shown text. Text, label and error
 * survive configuration changes through SavedState, and accessibility delegates merge the pieces
 * into one spoken string.
 */
package us.zoom.prism.text.textfield

import android.annotation.SuppressLint
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub
import android.view.accessibility.AccessibilityNodeInfo
import androidx.customview.view.AbsSavedState
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import us.zoom.prism.image.ZMPrismImageView
import us.zoom.prism.layout.ZMPrismLinearLayout
import us.zoom.prism.text.ZMPrismEditText
import us.zoom.prism.text.ZMPrismTextView
import us.zoom.proguard.CheckIcon
import us.zoom.proguard.MenuItem2
import us.zoom.proguard.PrismMenu
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmPrismTextFieldLayoutBinding

open class ZMPrismTextField @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.ZMPrismTextFieldStyle, defStyleRes: Int = 0
) : ZMPrismLinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * The inner input; text, hint, filters, focusability and accessibility are all read from or
     * written to this view.
     */
    val editText: ZMPrismEditText
    /**
     * Each stub can inflate only once, so every stub is paired with a nullable view field below
     * that records whether inflation already happened.
     */
    private val labelStub: ViewStub
    private val trailingIconStub: ViewStub
    private val prefixStub: ViewStub
    private val suffixStub: ViewStub
    private val counterStub: ViewStub
    private val errorStub: ViewStub


    /**
     * These stay null until the matching inflate or init method runs; a null field means the part
     * was never requested, so readers such as the getters and the accessibility delegate see null
     * text.
     */
    private var labelView: ZMPrismTextView? = null
    private var trailingIconView: ZMPrismImageView? = null
    private var prefixView: ZMPrismTextView? = null
    private var suffixView: ZMPrismTextView? = null
    private var counterView: ZMPrismTextView? = null
    private var errorView: ZMPrismTextView? = null

    /**
     * The full choice lists behind the prefix and suffix; the menus are built from these, while
     * the views show only the current pick.
     */
    private var prefixList: List<CharSequence>? = null
    private var suffixList: List<CharSequence>? = null

    /**
     * Int.MAX_VALUE stands for no limit; a visible counter then reads, for example,
     * "3/2147483647".
     */
    private var maxLength: Int = Int.MAX_VALUE

    init {
        // Passing this as parent attaches the inflated layout directly to the field, so the
        // binding's views are already children here.
        val binding = ZmPrismTextFieldLayoutBinding.inflate(LayoutInflater.from(context), this)

        editText = binding.editText
        labelStub = binding.stubLabel
        trailingIconStub = binding.stubTrailingIcon
        prefixStub = binding.stubPrefix
        suffixStub = binding.stubSuffix
        counterStub = binding.stubCounter
        errorStub = binding.stubErrorMsg


        // Attribute order matters: maxLength is parsed before showCounter so the first counter
        // text already shows the right limit.
        context.obtainStyledAttributes(attrs, R.styleable.ZMPrismTextField, defStyleAttr, defStyleRes)
            .apply {
                // These go through the text and hint properties, which forward to editText; the
                // TextWatcher is not attached yet, so no counter update runs here.
                text = getString(R.styleable.ZMPrismTextField_android_text)
                hint = getString(R.styleable.ZMPrismTextField_android_hint)

                val textAppearanceId =
                    getResourceId(R.styleable.ZMPrismTextField_android_textAppearance, 0)
                if (textAppearanceId != 0) {
                    editText.setTextAppearance(textAppearanceId)
                }

                // Only applied when present, so the inner edit text keeps its own default
                // otherwise; the same pattern holds for inputType, maxLines and textAlignment.
                @Suppress("DEPRECATION")
                if (hasValue(R.styleable.ZMPrismTextField_android_singleLine)) {
                    editText.isSingleLine =
                        getBoolean(R.styleable.ZMPrismTextField_android_singleLine, false)
                }

                if (hasValue(R.styleable.ZMPrismTextField_android_inputType)) {
                    editText.inputType = getInt(
                        R.styleable.ZMPrismTextField_android_inputType,
                        InputType.TYPE_CLASS_TEXT
                    )
                }

                if (hasValue(R.styleable.ZMPrismTextField_android_maxLines)) {
                    editText.maxLines =
                        getInt(R.styleable.ZMPrismTextField_android_maxLines, Integer.MAX_VALUE)
                }

                if (hasValue(R.styleable.ZMPrismTextField_android_textAlignment)) {
                    editText.textAlignment =
                        getInt(
                            R.styleable.ZMPrismTextField_android_textAlignment,
                            TEXT_ALIGNMENT_TEXT_START
                        )
                }

                // A negative value such as the fallback -1 is ignored, leaving maxLength at
                // Int.MAX_VALUE.
                if (hasValue(R.styleable.ZMPrismTextField_android_maxLength)) {
                    getInt(R.styleable.ZMPrismTextField_android_maxLength, -1).apply {
                        if (this >= 0) {
                            maxLength = this
                        }
                    }
                }

                // This sets the layout's own enabled state, not editText's directly.
                isEnabled = getBoolean(R.styleable.ZMPrismTextField_android_enabled, true)

                if (hasValue(R.styleable.ZMPrismTextField_prismLabelText)) {
                    labelText = getString(R.styleable.ZMPrismTextField_prismLabelText)
                }

                // The default dimension is only a fallback for getDimensionPixelSize;
                // setLabelMinWidth inflates the label even when no label text was given.
                if (hasValue(R.styleable.ZMPrismTextField_prismLabelMinWidth)) {
                    val defaultLabelMinWidth = context.resources.getDimensionPixelSize(
                        R.dimen.zm_prism_text_field_default_label_min_width
                    )
                    setLabelMinWidth(
                        getDimensionPixelSize(
                            R.styleable.ZMPrismTextField_prismLabelMinWidth,
                            defaultLabelMinWidth
                        )
                    )
                }

                // getLayoutDimension accepts both pixel sizes and WRAP_CONTENT or MATCH_PARENT
                // values.
                if (hasValue(R.styleable.ZMPrismTextField_prismInputFieldHeight)) {
                    setInputFieldHeight(
                        getLayoutDimension(
                            R.styleable.ZMPrismTextField_prismInputFieldHeight,
                            android.view.ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    )
                }

                if (getBoolean(R.styleable.ZMPrismTextField_prismShowCounter, false)) {
                    showCounter()
                }

                // Always called, so a field without the attribute is explicitly made focusable.
                setReadOnly(getBoolean(R.styleable.ZMPrismTextField_prismReadOnly, false))

                // The TypedArray must not be used after recycle.
                recycle()
            }

        orientation = VERTICAL

        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Only afterTextChanged matters; by then editText.length() reflects the finished edit,
            // so the counter text and color are current.
            override fun afterTextChanged(s: Editable?) {
                updateCounter()
            }
        })
        // Needed because a maxLength from XML without a visible counter must become a
        // LengthFilter; showCounter alone covers only the counter case.
        updateMaxLengthFilter()

        setupAccessibility()
    }

    /**
     * The null check guards against a second ViewStub.inflate, which throws once the stub has been
     * replaced in the hierarchy.
     */
    private fun inflateLabel() {
        if (labelView != null) {
            return
        }
        labelView = labelStub.inflate().findViewById(R.id.tvLabel)
    }

    private fun inflateTrailingIcon() {
        if (trailingIconView != null) {
            return
        }
        trailingIconView = trailingIconStub.inflate().findViewById(R.id.ivTrailingIcon)
    }

    @SuppressLint("SetTextI18n")
    fun showCounter() {
        inflateCounter()
        counterView?.apply {
            visibility = VISIBLE
            text = getCounterText()
        }
        updateMaxLengthFilter()
    }

    private fun inflateCounter() {
        if (counterView != null) {
            return
        }

        counterView = counterStub.inflate().findViewById(R.id.tvCounter)
    }

    private fun inflateError() {
        if (errorView != null) {
            return
        }
        errorView = errorStub.inflate().findViewById(R.id.tvErrorMsg)
    }

    /**
     * Setting inflates the label even for null or empty values, which then hide it with GONE;
     * reading before any set returns null.
     */
    var labelText: CharSequence?
        get() = labelView?.text
        set(value) {
            inflateLabel()
            labelView?.apply {
                visibility = if (!value.isNullOrEmpty()) VISIBLE else GONE
                text = value
            }
        }

    /**
     * An empty value only hides an existing view and leaves suffixList and the shown text
     * untouched; a non-empty value becomes a one-entry list, which also removes the menu arrow and
     * click.
     */
    var suffix: CharSequence?
        get() = suffixView?.text
        set(value) {
            if (value.isNullOrEmpty()) {
                suffixView?.apply {
                    visibility = GONE
                }
            } else {
                setSuffixList(listOf(value))
            }
        }

    /**
     * Same flow as suffix: empty hides an existing view, non-empty calls setPrefixList with a
     * single entry.
     */
    var prefix: CharSequence?
        get() = prefixView?.text
        set(value) {
            if (value.isNullOrEmpty()) {
                prefixView?.apply {
                    visibility = GONE
                }
            } else {
                setPrefixList(listOf(value))
            }
        }

    /**
     * Stores the list, shows its first entry, and decides interactivity by size; null or empty
     * hides the view but still stores the list, which showPrefixMenu then rejects.
     */
    fun setPrefixList(prefixList: List<CharSequence>?) {
        initPrefix()
        prefixView?.run {
            this@ZMPrismTextField.prefixList = prefixList
            if (prefixList.isNullOrEmpty()) {
                visibility = GONE
            } else {
                visibility = VISIBLE
                text = prefixList[0]
                // With one entry there is nothing to choose, so the stepper drawable and click
                // listener from an earlier multi-entry list are cleared.
                if (prefixList.size == 1) {
                    setCompoundDrawablesRelative(null, null, null, null)
                    setOnClickListener(null)
                } else {
                    // Two or more entries, such as ["+1", "+44"], show "+1" with an end stepper
                    // icon and open the prefix menu on tap.
                    setCompoundDrawablesRelativeWithIntrinsicBounds(
                        /* start = */ 0,
                        /* top = */ 0,
                        /* end = */ R.drawable.zm_prism_text_field_stepper_icon,
                        /* bottom = */ 0
                    )
                    setOnClickListener {
                        showPrefixMenu()
                    }
                }
            }
        }
    }

    /**
     * Mirrors setPrefixList for the suffix view, using showSuffixMenu for lists of two or more.
     */
    fun setSuffixList(suffixList: List<CharSequence>?) {
        initSuffix()
        suffixView?.run {
            this@ZMPrismTextField.suffixList = suffixList
            if (suffixList.isNullOrEmpty()) {
                visibility = GONE
            } else {
                visibility = VISIBLE
                text = suffixList[0]
                if (suffixList.size == 1) {
                    setCompoundDrawablesRelative(null, null, null, null)
                    setOnClickListener(null)
                } else {
                    setCompoundDrawablesRelativeWithIntrinsicBounds(
                        /* start = */ 0,
                        /* top = */ 0,
                        /* end = */ R.drawable.zm_prism_text_field_stepper_icon,
                        /* bottom = */ 0
                    )
                    setOnClickListener {
                        showSuffixMenu()
                    }
                }
            }
        }
    }

    /**
     * A null icon yields a null drawable, which hides the icon view; the content description
     * follows the icon, and a null action removes any earlier click listener.
     */
    @JvmOverloads
    fun setTrailingIcon(
        icon: CheckIcon?,
        action: Runnable? = null,
    ) {
        inflateTrailingIcon()
        val drawable = icon?.getDrawable(context)
        trailingIconView?.apply {
            visibility = if (drawable != null) VISIBLE else GONE
            setImageDrawable(drawable)
            contentDescription = icon?.getContentDescription()
            if (action == null) {
                setOnClickListener(null)
            } else {
                setOnClickListener(TextFieldRunnableClickListener(action))
            }
        }
    }

    /**
     * Like labelText, setting inflates the error view even for null, and an empty message hides it
     * with GONE.
     */
    var errorMessage: CharSequence?
        get() = errorView?.text
        set(value) {
            inflateError()
            errorView?.apply {
                visibility = if (value.isNullOrEmpty()) GONE else VISIBLE
                text = value
            }
        }

    /**
     * The getter returns editText's live Editable, not a copy; setting runs the filters and the
     * TextWatcher, so the counter updates.
     */
    var text: CharSequence?
        get() = editText.text
        set(value) {
            editText.setText(value)
        }

    var hint: CharSequence?
        get() = editText.hint
        set(value) {
            editText.hint = value
        }

    /**
     * Only focusability changes; the inner view keeps its enabled state and the text can still be
     * changed through the text property.
     */
    fun setReadOnly(readOnly: Boolean) {
        editText.isFocusable = !readOnly
    }

    /**
     * Does nothing when editText has no layout params yet; reassigning the params makes the view
     * re-run layout with the new height.
     */
    fun setInputFieldHeight(height: Int) {
        editText.layoutParams?.apply {
            this.height = height
            editText.layoutParams = this
        }
    }

    fun setLabelMinWidth(minWidth: Int) {
        inflateLabel()
        labelView?.apply {
            minimumWidth = minWidth
        }
    }

    /**
     * Nulling the counter text also drops the character-limit phrase from the accessibility text,
     * and the filter returns to the real limit because the counter is now GONE.
     */
    fun clearCounter() {
        counterView?.apply {
            visibility = GONE
            text = null
        }
        updateMaxLengthFilter()
    }

    fun getMaxLength(): Int = maxLength

    /**
     * Negative lengths are ignored; a lower limit does not trim existing text, since InputFilters
     * act only on new changes, so the counter may at once turn red.
     */
    fun setMaxLength(length: Int) {
        if (length < 0) return
        maxLength = length
        updateMaxLengthFilter()
        updateCounter()
    }

    /**
     * Can be true even without a counter, for example after setMaxLength lowers the limit below
     * the current text length.
     */
    fun exceedsMaxLength(): Boolean {
        return (editText.text?.length ?: 0) > maxLength
    }

    /**
     * Password detection relies on the transformation method, so an input type that does not
     * install PasswordTransformationMethod counts as plain text.
     */
    private fun isPasswordInput(): Boolean {
        return editText.transformationMethod is PasswordTransformationMethod
    }

    private fun initPrefix() {
        if (prefixView != null) {
            return
        }
        prefixView = prefixStub.inflate().findViewById(R.id.tvPrefix)
        // The prefix's spoken text becomes the hint and the prefix joined by a comma, for example
        // "Phone,+1"; empty parts are skipped.
        prefixView?.accessibilityDelegate = object : AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfo
            ) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                val mutableSet = mutableListOf<CharSequence?>()
                val hint = editText.hint
                val prefix = prefixView?.text
                if (hint.isNullOrEmpty().not()) {
                    mutableSet.add(hint)
                }
                if (prefix.isNullOrEmpty().not()) {
                    mutableSet.add(prefix)
                }

                info.text = mutableSet.joinToString(separator = ",")
            }
        }
    }

    private fun initSuffix() {
        if (suffixView != null) {
            return
        }
        suffixView = suffixStub.inflate().findViewById(R.id.tvSuffix)
        // Same spoken form as the prefix delegate, with the suffix after the hint, for example
        // "Amount,USD".
        suffixView?.accessibilityDelegate = object : AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfo
            ) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                val mutableSet = mutableListOf<CharSequence?>()
                val hint = editText.hint
                val suffix = suffixView?.text
                if (hint.isNullOrEmpty().not()) {
                    mutableSet.add(hint)
                }
                if (suffix.isNullOrEmpty().not()) {
                    mutableSet.add(suffix)
                }

                info.text = mutableSet.joinToString(separator = ",")
            }
        }
    }

    // While the counter is visible, input may run past the limit so the counter can flag it.
    private fun updateMaxLengthFilter() {
        if (maxLength < 0) {
            return
        }
        // With maxLength 10 and a hidden counter, typing past 10 characters is cut off; with the
        // counter visible, the 12-character input stays and the counter flags it.
        if (counterView?.visibility != VISIBLE) {
            editText.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        } else {
            editText.filters = arrayOf(InputFilter.LengthFilter(Integer.MAX_VALUE))
        }
    }

    /**
     * Returns early when the view was never inflated or the list is empty, so a tap with a stale
     * single-entry state opens no menu.
     */
    private fun showPrefixMenu() {
        val context = context
        val anchor = prefixView ?: return
        val prefixList = prefixList
        if (prefixList.isNullOrEmpty()) {
            return
        }

        PrismMenu.build(context, anchor) {
            buildPrefixMenu(prefixList, anchor, this@ZMPrismTextField, this)
        }
    }

    /**
     * Mirrors showPrefixMenu; the companion builder places the suffix menu at the end and caps its
     * height.
     */
    private fun showSuffixMenu() {
        val context = context
        val anchor = suffixView ?: return
        val suffixList = suffixList
        if (suffixList.isNullOrEmpty()) {
            return
        }
        PrismMenu.build(context, anchor) {
            buildSuffixMenu(suffixList, this@ZMPrismTextField, anchor, this)
        }
    }

    /**
     * Runs after every edit and from setMaxLength; with maxLength 10 and 11 characters the text is
     * "11/10" in the error color, while 10 of 10 stays neutral.
     */
    private fun updateCounter() {
        counterView?.apply {
            text = getCounterText()
            setTextColor(
                if (editText.length() > maxLength) {
                    this@ZMPrismTextField.context.getColor(R.color.text_text_error)
                } else {
                    this@ZMPrismTextField.context.getColor(
                        R.color.text_text_neutral
                    )
                }
            )
        }
    }

    /**
     * Produces "length/max", for example "4/20", using editText's current length.
     */
    private fun getCounterText(): String {
        val numE = editText.length()
        return StringBuilder().append(numE).append("/").append(maxLength).toString()
    }

    /**
     * Foreign state types go straight to the superclass; otherwise text, label and error are
     * reapplied through their setters, which inflates the label and error views even when their
     * saved values are null.
     */
    public override fun onRestoreInstanceState(state: Parcelable?) {
        if (state !is SavedState) {
            super.onRestoreInstanceState(state)
            return
        }
        super.onRestoreInstanceState(state.superState)
        text = state.text
        labelText = state.labelText
        errorMessage = state.errorMessage
    }

    /**
     * Returns null when the superclass has no state, so nothing of this field is saved in that
     * case; values are flattened to String, which drops any spans.
     */
    public override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState() ?: return null
        return SavedState(superState).apply {
            text = this@ZMPrismTextField.text?.toString()
            labelText = this@ZMPrismTextField.labelText?.toString()
            errorMessage = this@ZMPrismTextField.errorMessage?.toString()
        }
    }

    /**
     * Parcel layout is text, label text, error message after the superclass data; the read
     * constructor and writeToParcel must keep this same order.
     */
    class SavedState : AbsSavedState {
        var text: String? = null
        var labelText: String? = null
        var errorMessage: String? = null

        constructor(superState: Parcelable) : super(superState)

        constructor(parcel: Parcel) : this(parcel, null)

        /**
         * Passing the class loader lets AbsSavedState restore a nested superclass state that needs
         * it.
         */
        constructor(parcel: Parcel, loader: ClassLoader?) : super(parcel, loader) {
            text = parcel.readString()
            labelText = parcel.readString()
            errorMessage = parcel.readString()
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeString(text)
            out.writeString(labelText)
            out.writeString(errorMessage)
        }

        companion object {
            /**
             * ClassLoaderCreator lets the framework pass a loader, which reaches the two-argument
             * constructor.
             */
            @JvmField
            val CREATOR = object : Parcelable.ClassLoaderCreator<SavedState> {
                override fun createFromParcel(source: Parcel, loader: ClassLoader?): SavedState {
                    return SavedState(source, loader)
                }

                override fun createFromParcel(source: Parcel): SavedState {
                    return SavedState(source)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Rebuilds the inner field's node text as label, error, typed text and the character-limit
     * phrase, in that order, joined by commas.
     */
    private fun setupAccessibility() {
        editText.accessibilityDelegate = object : AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfo
            ) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                val infoCompat = AccessibilityNodeInfoCompat.wrap(info)
                val mutableSet = mutableListOf<CharSequence?>()
                val label = labelView?.text
                val error = errorView?.text
                val counter = counterView?.text
                val a11yText = infoCompat.text
                val isPassword = isPasswordInput()
                if (label.isNullOrEmpty().not()) {
                    mutableSet.add(label)
                }
                if (error.isNullOrEmpty().not()) {
                    mutableSet.add(error)
                }
                // Typed text is left out for password input so the secret is not read aloud.
                if (a11yText.isNullOrEmpty().not() && !isPassword) {
                    mutableSet.add(a11yText)
                }
                // The limit phrase is formatted from the current length and maxLength rather than
                // the counter text, and is added only while the counter has text.
                if (counter.isNullOrEmpty().not()) {
                    context.getString(
                        R.string.zm_prism_acc_text_field_character_limit,
                        editText.length(),
                        maxLength
                    ).let {
                        mutableSet.add(it)
                    }
                }
                // For password fields the merged string goes into the content description, keeping
                // the node's text free of the label and error parts; otherwise it replaces the
                // node text.
                if (isPassword) {
                    infoCompat.contentDescription = mutableSet.joinToString(",")
                } else {
                    infoCompat.text = mutableSet.joinToString(",")
                }
                // -1 marks the node as having no max length, since the limit is already spoken
                // through the counter phrase.
                info.maxTextLength = -1
            }
        }
    }

    companion object {
        /** The trailing icon's click ([TextFieldRunnableClickListener]): runs the action it was set with. */
        @JvmStatic
        fun runAction(view: View, action: Runnable) {
            action.run()
        }

        /**
         * Each list entry becomes a checkable item with a checkmark icon, checked when it equals
         * the text currently shown in the anchor.
         */
        private fun buildSuffixMenu(
            suffixList: List<CharSequence>,
            textField: ZMPrismTextField,
            anchor: ZMPrismTextView,
            menu: PrismMenu
        ) {
            menu.setGravity(Gravity.END)
            menu.setMenuItems(suffixList.map { suffix ->
                MenuItem2(suffix).apply {
                    getOptions().setCheckable(true)
                    // Matching uses CharSequence equality against anchor.text, so a match depends
                    // on both having the same text type and content.
                    getOptions().setChecked(suffix == anchor.text)
                    setIcon(
                        CheckIcon(
                            R.drawable.zm_prism_icon_checkmark_fill
                        )
                    )
                    getOptions().setShowIcon(true)
                }
            })
            // The menu height is capped by a dimension resource, so long suffix lists scroll.
            menu.setMaxHeight(
                textField.context.resources.getDimensionPixelSize(
                    R.dimen.zm_prism_text_field_affix_menu_max_height
                )
            )
            menu.setSingleChoice(true)
            // A pick rewrites only the anchor's text and content description; suffixList itself is
            // not reordered, so the suffix getter returns the picked value.
            menu.setOnMenuItemClickListener { menuItem ->
                anchor.run {
                    this.text = menuItem.getTitle()
                    contentDescription =
                        textField.context.getString(R.string.zm_prism_acc_button_suffix, text)
                }
            }
        }

        /**
         * Same item setup as the suffix menu, aligned to the start and without a height cap.
         */
        private fun buildPrefixMenu(
            prefixList: List<CharSequence>,
            anchor: ZMPrismTextView,
            textField: ZMPrismTextField,
            menu: PrismMenu
        ) {
            menu.setGravity(Gravity.START)
            menu.setMenuItems(prefixList.map { prefix ->
                MenuItem2(prefix).apply {
                    getOptions().setCheckable(true)
                    getOptions().setChecked(prefix == anchor.text)
                    setIcon(
                        CheckIcon(
                            R.drawable.zm_prism_icon_checkmark_fill
                        )
                    )
                    getOptions().setShowIcon(true)
                }
            })
            menu.setSingleChoice(true)
            // Like the suffix menu, the pick changes only the shown prefix text and content
            // description, leaving prefixList as it was.
            menu.setOnMenuItemClickListener { menuItem ->
                anchor.run {
                    this.text = menuItem.getTitle()
                    contentDescription =
                        textField.context.getString(R.string.zm_prism_acc_button_suffix, text)
                }
            }
        }
    }
}
