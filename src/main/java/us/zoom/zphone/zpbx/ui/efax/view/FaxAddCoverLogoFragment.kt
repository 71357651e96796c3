/*
 * Shows a fax cover logo in a hosting activity and lets the user replace it from the system image
 * picker or remove it, then hands the resulting Uri back to the caller. start packs the current
 * Uri into the arguments, and onViewCreated reads it back and displays it. The picker callback and
 * the remove action both update coverLogoUri, which finishWithResult returns with RESULT_OK. The
 * more button opens a context menu whose action codes 26 and 27 select upload and remove in
 * handleMenuAction.
 */
package us.zoom.zphone.zpbx.ui.efax.view

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.belrozo.videobox.SimpleActivity
import java.lang.ref.WeakReference
import java.util.ArrayList
import us.zoom.prism.button.ZMPrismButton
import us.zoom.prism.image.ZMPrismImageView
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmFaxAddCoverLogoBinding
import us.zoom.zmsg.view.SimpleContextMenuDialog
import us.zoom.zphone.zpbx.ui.efax.ContextMenuItem
import us.zoom.zphone.zpbx.ui.ContextMenuAdapter

class FaxAddCoverLogoFragment : ZMDialogFragment(), View.OnClickListener {

    companion object {
        const val TAG: String = "FaxAddCoverLogoFragment"

        /**
         * The argument key is reused as the result extra key in finishWithResult, so the caller
         * reads the Uri under the same key it passed in. A null Uri is allowed and leaves the
         * image empty.
         */
        fun start(fragment: Fragment?, coverLogoUri: Uri?) {
            val args = Bundle().apply {
                putParcelable("arg_cover_logo_uri", coverLogoUri)
            }
            SimpleActivity.show(fragment, FaxAddCoverLogoFragment::class.java.name, args, 400)
        }
    }

    private lateinit var btBack: ZMPrismButton
    private lateinit var btMore: ZMPrismButton
    private lateinit var imgCoverLogo: ZMPrismImageView
    /**
     * Held weakly and used only to dismiss a menu that is still showing.
     */
    private var contextMenuRef: WeakReference<SimpleContextMenuDialog>? = null

    private var coverLogoUri: Uri? = null

    /**
     * Registered as a property initializer so registration happens before the fragment starts. A
     * null Uri, as when the picker is cancelled, keeps the previous logo and Uri. The new Uri is
     * returned only when the user presses back.
     */
    private val imagePicker = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) {
            coverLogoUri = uri
            imgCoverLogo.setImageURI(uri)
        }
    }

    private fun setClickListeners() {
        btBack.setOnClickListener(this)
        btMore.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btBack -> finishWithResult()
            R.id.btMore -> showContextMenu()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        ZmFaxAddCoverLogoBinding.inflate(inflater, container, false).apply {
            this@FaxAddCoverLogoFragment.btBack = this.btBack
            this@FaxAddCoverLogoFragment.btMore = this.btMore
            this@FaxAddCoverLogoFragment.imgCoverLogo = this.imgCoverLogo
            return root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        coverLogoUri = arguments?.getParcelable("arg_cover_logo_uri")
        coverLogoUri?.let { imgCoverLogo.setImageURI(it) }
        setClickListeners()
    }

    private fun showContextMenu() {
        val context = context ?: return
        // Closes any open menu first, so repeated taps on the more button never stack two dialogs.
        dismissContextMenu()
        val adapter = ContextMenuAdapter<ContextMenuItem>(context, null)
        adapter.addAll(buildMenuItems())
        val dialog = SimpleContextMenuDialog.builder(context)
            .setAdapter(adapter) { _, position ->
                val item = adapter.getItem(position) ?: return@setAdapter
                handleMenuAction(item)
            }
            .build()
        dialog.show(parentFragmentManager)
        contextMenuRef = WeakReference(dialog)
    }

    private fun buildMenuItems(): List<ContextMenuItem> {
        return ArrayList<ContextMenuItem>().apply {
            // These action codes must match the cases in handleMenuAction.
            add(ContextMenuItem(26, getString(ContextMenuItem.uploadLabel())))
            add(ContextMenuItem(27, getString(ContextMenuItem.removeLabel())))
        }
    }

    private fun handleMenuAction(menuItem: ContextMenuItem) {
        if (menuItem.isDisabled) return
        when (menuItem.action) {
            26 -> launchImagePicker()
            27 -> clearCoverLogo()
        }
    }

    private fun launchImagePicker() {
        imagePicker.launch("image/*")
    }


    /**
     * Unlike upload, removal finishes right away and returns a null Uri.
     */
    private fun clearCoverLogo() {
        coverLogoUri = null
        imgCoverLogo.setImageURI(null)
        finishWithResult()
    }

    private fun finishWithResult() {
        val result = Intent().apply {
            putExtra("arg_cover_logo_uri", coverLogoUri)
        }
        finishFragment(Activity.RESULT_OK, result)
    }

    private fun dismissContextMenu() {
        contextMenuRef?.get()?.dismiss()
        // Cleared so a later call does not try to dismiss the same dialog again.
        contextMenuRef = null
    }
}
