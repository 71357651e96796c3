/*
 * Shows a simple dialog with up to two content lines and optional negative and positive buttons.
 * showFromActivity runs the caller's block on a ZappDialogBuilder and then splits the result: the
 * listeners go into a ZappDialogViewModel scoped to the activity, and the ZappDialogParams go into
 * the fragment arguments as a Parcelable. The dialog reads the params back in onCreateDialog and
 * the listeners in onCreateView, then binds its views in onViewCreated. Each text or button is
 * hidden when it has no non-blank text, and clicks or a cancel call the stored listeners.
 */
package us.zoom.zapp.customview.dialog.view

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import us.zoom.proguard.ZappDialogBuilder
import us.zoom.proguard.ZappDialogListeners
import us.zoom.proguard.ZappDialogParams
import us.zoom.proguard.ZappDialogViewModel
import us.zoom.setVisible
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmZappDialogLayoutBinding

internal class ZappDialog : ZMDialogFragment() {
    companion object {
        const val TAG = "ZappDialog"
        private const val PARAMS_KEY = "ZappDialogParams"

        fun showFromFragment(
            fragment: Fragment,
            dialogTag: String = TAG,
            block: ZappDialogBuilder.() -> Unit
        ) {
            // Nothing is shown when the fragment is not attached to an activity.
            val act = fragment.activity ?: return
            showFromActivity(activity = act, dialogTag = dialogTag, block = block)
        }

        fun showFromActivity(
            activity: FragmentActivity,
            dialogTag: String = TAG,
            block: ZappDialogBuilder.() -> Unit
        ) {
            val fmManager = activity.supportFragmentManager
            // When shouldShow rejects the tag, any dialog already under that tag is dismissed and
            // no new one is created.
            if (!shouldShow(fmManager, dialogTag, null)) {
                dismiss(fmManager, dialogTag)
                return
            }

            val builder = ZappDialogBuilder().apply(block)
            // Listeners must be attached before showNow, since the new dialog's onCreateView reads
            // them from the same view model.
            attachListeners(activity, builder.buildListeners())

            showDialog(fmManager, builder.buildParams(), dialogTag)
        }

        private fun showDialog(
            fragmentManager: FragmentManager,
            params: ZappDialogParams,
            dialogTag: String = TAG
        ) {
            val f = ZappDialog()
            f.arguments = Bundle().apply {
                putParcelable(PARAMS_KEY, params)
            }
            f.showNow(fragmentManager, dialogTag)
        }

        private fun attachListeners(
            activity: FragmentActivity,
            listeners: ZappDialogListeners
        ) {
            // The view model is keyed by the activity, so every ZappDialog shown from that
            // activity reads its listeners from the same place.
            ViewModelProvider(activity).get(ZappDialogViewModel::class).setListeners(listeners)
        }

        private fun handlePositiveClick(
            dialog: ZappDialog,
            button: Button,
            view: View
        ) {
            dialog.listeners?.getOnPositiveClick()?.invoke(dialog, button)
            // The callback runs first. The dialog then closes unless the params return false, so
            // missing params still dismiss it (null != false is true).
            if (dialog.params?.isDismissOnPositiveClick() != false) dialog.dismiss()
        }

        private fun handleNegativeClick(
            dialog: ZappDialog,
            button: Button,
            view: View
        ) {
            dialog.listeners?.getOnNegativeClick()?.invoke(dialog, button)
            if (dialog.params?.isDismissOnNegativeClick() != false) dialog.dismiss()
        }
    }

    private var binding: ZmZappDialogLayoutBinding? = null
    private var params: ZappDialogParams? = null
    private var listeners: ZappDialogListeners? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Params are read here, before the view exists, so the bind methods can use them.
        // Cancel-on-touch-outside is changed only when the params set it.
        params = arguments?.getParcelable(PARAMS_KEY)
        params?.getCancelOnTouchOutside()?.let { dialog.setCanceledOnTouchOutside(it) }
        dialog.window?.let { window ->
            val attrs = window.attributes
            attrs.width = ViewGroup.LayoutParams.WRAP_CONTENT
            attrs.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window.attributes = attrs
        }
        setStyle(STYLE_NO_TITLE, R.style.ZMDialog_Material)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ZmZappDialogLayoutBinding.inflate(inflater, container, false)
        // Uses requireActivity, so the fragment must be attached when its view is created.
        listeners = ViewModelProvider(requireActivity()).get(ZappDialogViewModel::class).getListeners()
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindViews()
    }

    /**
     * Each part is bound independently, so any mix of shown and hidden lines and buttons is
     * possible.
     */
    private fun bindViews() {
        // Content text
        bindContentText()

        // Negative button
        bindNegativeButton()

        // Positive button
        bindPositiveButton()
    }

    private fun bindContentText() {
        // A direct string wins over a resource id, and the resource is resolved only when the
        // string is null. An empty or blank direct string therefore hides the line instead of
        // falling back to the resource.
        val firstLevelContent = params?.getFirstLevelContent() ?: params?.getFirstLevelContentRes()?.let {
            context?.getString(it)
        }
        if (firstLevelContent.isNullOrBlank()) {
            binding?.firstLevelContentText?.setVisible(false)
        } else {
            binding?.firstLevelContentText?.run {
                setVisible(true)
                text = firstLevelContent
            }
        }

        val secondLevelContent = params?.getSecondLevelContent() ?: params?.getSecondLevelContentRes()?.let {
            context?.getString(it)
        }
        if (secondLevelContent.isNullOrBlank()) {
            binding?.secondLevelContentText?.setVisible(false)
        } else {
            binding?.secondLevelContentText?.run {
                setVisible(true)
                text = secondLevelContent
            }
        }
    }

    private fun bindNegativeButton() {
        val text = params?.getNegativeButtonText() ?: params?.getNegativeButtonTextRes()?.let {
            context?.getString(it)
        }
        // A hidden button gets no click listener.
        if (text.isNullOrBlank()) {
            binding?.negativeButton?.setVisible(false)
        } else {
            binding?.negativeButton?.run {
                setVisible(true)
                this.text = text
                setOnClickListener { handleNegativeClick(this@ZappDialog, this, it) }
            }
        }
    }

    private fun bindPositiveButton() {
        val text = params?.getPositiveButtonText() ?: params?.getPositiveButtonTextRes()?.let {
            context?.getString(it)
        }
        if (text.isNullOrBlank()) {
            binding?.positiveButton?.setVisible(false)
        } else {
            binding?.positiveButton?.run {
                setVisible(true)
                this.text = text
                setOnClickListener { handlePositiveClick(this@ZappDialog, this, it) }
            }
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        // The cancel listener runs before the base class handles the cancel.
        listeners?.getOnCancel()?.invoke(this)
        super.onCancel(dialog)
    }
}
