/*
 * Shows a popup that edits one button's text value and, optionally, an on/off switch. A Builder
 * collects the settings, and createDialog stores them in the fragment arguments. onCreateView
 * copies them into the views. The save button then runs submitInput, which sends the id, text and
 * switch state to the ActionListener and closes the popup. The listener and context are kept only
 * in fields, not in the arguments.
 */
package us.zoom.zphone.zpsi.ui.avaya

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import us.zoom.proguard.DisplayUtils
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmAvayaSingleInputContextMenuDialogBinding
import us.zoom.zmsg.view.mm.message.ZmBasePopupContextMenuDialog

class AvayaButtonModuleContextMenuDialog() : ZmBasePopupContextMenuDialog() {
    companion object {
        const val TAG = "AvayaButtonModuleContextMenuDialog"

        /**
         * createDialog writes these keys; onCreateView and submitInput read them back, so both
         * sides must use the same keys.
         */
        private const val KEY_BUTTON_ID = "ARG_BUTTON_ID"
        private const val KEY_TITLE = "ARG_TITLE"
        private const val KEY_CONTENT = "ARG_CONTENT"
        private const val KEY_HINT = "ARG_HINT"
        private const val KEY_ENABLED = "ARG_ENABLED"
        private const val KEY_SHOW_TOGGLE = "ARG_SHOW_TOGGLE"

        fun newBuilder(context: Context): Builder = Builder(context)

        /**
         * Builder values are copied as given. showToggle defaults to false, so unless
         * withShowToggle(true) is called the switch is hidden and the listener receives null for
         * it.
         */
        private fun createDialog(builder: Builder): AvayaButtonModuleContextMenuDialog {
            return AvayaButtonModuleContextMenuDialog(builder.context).apply {
                setActionListener(builder.actionListener)
                setContext(builder.context)
                arguments = Bundle().apply {
                    putString(KEY_BUTTON_ID, builder.buttonId)
                    putString(KEY_TITLE, builder.title)
                    putString(KEY_CONTENT, builder.content)
                    putString(KEY_HINT, builder.hint)
                    putBoolean(KEY_ENABLED, builder.enabled)
                    putBoolean(KEY_SHOW_TOGGLE, builder.showToggle)
                }
            }
        }
    }

    interface ActionListener {
        /**
         * The body is empty by default. enabled is null when the switch was hidden, otherwise its
         * checked state.
         */
        fun onActionConfirmed(buttonId: String, value: String, enabled: Boolean?) {}
    }

    /**
     * Each with* call returns this builder, so calls chain; build and show create a new dialog
     * every time.
     */
    class Builder(val context: Context) {
        var hint: String? = null
        var title: String? = null
        var content: String? = null
        var buttonId: String? = null
        var enabled: Boolean = false
        var showToggle: Boolean = false
        var actionListener: ActionListener? = null

        fun build() = createDialog(this)

        fun withButtonId(buttonId: String) = apply { this.buttonId = buttonId }

        fun withContent(content: String?) = apply { this.content = content }

        fun withHint(hint: String?) = apply { this.hint = hint }

        fun withTitle(title: String?) = apply { this.title = title }

        fun withEnabled(enabled: Boolean) = apply { this.enabled = enabled }

        fun withShowToggle(showToggle: Boolean) = apply { this.showToggle = showToggle }

        fun withActionListener(actionListener: ActionListener?) = apply { this.actionListener = actionListener }

        fun show(fragmentManager: FragmentManager?) = build().apply {
            showDialog(fragmentManager)
        }
    }

    private var actionListener: ActionListener? = null
    /**
     * Assigned in onCreateView; submitInput reads it, which works because the save button only
     * exists after that inflation.
     */
    private lateinit var mViewBinding: ZmAvayaSingleInputContextMenuDialogBinding

    /**
     * createDialog uses this constructor; the no-argument one stays because the fragment framework
     * needs it to recreate the fragment.
     */
    constructor(context: Context): this() {
        this.context = context
    }

    fun setActionListener(actionListener: ActionListener?) {
        this.actionListener = actionListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        mViewBinding = ZmAvayaSingleInputContextMenuDialogBinding.inflate(inflater, container, false)
        mViewBinding.btnSave.setOnClickListener {
            submitInput()
        }
        // With no arguments the views keep their layout defaults.
        arguments?.run {
            mViewBinding.tvTitle.text = getString(KEY_TITLE)
            mViewBinding.etContent.setText(getString(KEY_CONTENT))
            mViewBinding.etContent.hint = getString(KEY_HINT)
            // submitInput later checks this visibility to decide whether to report the switch
            // state.
            mViewBinding.switchInput.visibility = if (getBoolean(KEY_SHOW_TOGGLE)) View.VISIBLE else View.GONE
            // The switch reuses the title text as its accessibility label.
            mViewBinding.switchInput.contentDescription = mViewBinding.tvTitle.text.toString()
            mViewBinding.switchInput.isChecked = getBoolean(KEY_ENABLED)
        }
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ConstraintLayout>(R.id.content_layout).apply {
            context?.let {
                if (DisplayUtils.isLargeScreen(it)) {
                    // On large screens the content is capped at half the display width, e.g. 1600
                    // px gives 800. Nothing is capped while context is null.
                    maxWidth = DisplayUtils.getDisplayWidth(it) / 2
                }
            }
        }
    }

    /**
     * Values are read from the views at click time, so the user's edits are sent rather than the
     * original content. With no listener the popup just closes. With a listener but no button id,
     * the return leaves the method before dismiss, so the popup stays open.
     */
    private fun submitInput() {
        actionListener?.let {
            val id = arguments?.getString(KEY_BUTTON_ID) ?: return
            val inputValue = mViewBinding.etContent.text.toString()
            val switchInput = mViewBinding.switchInput
            // For example, a hidden switch gives null, and a visible, checked one gives true.
            val enableValue = if (switchInput.isVisible) switchInput.isChecked else null
            it.onActionConfirmed(id, inputValue, enableValue)
        }
        dismiss()
    }

}
