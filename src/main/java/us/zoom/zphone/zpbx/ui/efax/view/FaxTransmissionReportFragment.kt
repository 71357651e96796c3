/*
 * Shows a transmission report for one fax record and can save that report as a PNG image to the
 * device's pictures. The fax id arrives through the fragment arguments, the record is looked up
 * once in onViewCreated, and populateReportViews fills the rows, hiding those with no data. The
 * context menu's save action renders the report view into a bitmap on the main thread and writes
 * it to a temporary file. A background task then copies that file to MediaStore or the public
 * pictures folder, deletes it, and posts the result back to the main thread to close the waiting
 * dialog and show a toast.
 */
package us.zoom.zphone.zpbx.ui.efax.view

import android.app.ProgressDialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import androidx.fragment.app.Fragment
import com.belrozo.videobox.SimpleActivity
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.sqrt
import us.zoom.libtools.utils.ZmMimeTypeUtils
import us.zoom.libtools.utils.ZmOsUtils
import us.zoom.prism.button.ZMPrismButton
import us.zoom.prism.image.ZMPrismImageView
import us.zoom.prism.layout.ZMPrismLinearLayout
import us.zoom.prism.text.ZMPrismTextView
import us.zoom.proguard.BackgroundExecutor
import us.zoom.proguard.ContextChecks
import us.zoom.proguard.CoverRepository
import us.zoom.proguard.FaxRecord
import us.zoom.proguard.FileNameUtils
import us.zoom.proguard.Logger4
import us.zoom.proguard.StringUtils
import us.zoom.proguard.ToastUtils
import us.zoom.proguard.UserTagResources
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmFaxTransmissionReportFragmentBinding
import us.zoom.zmsg.view.SimpleContextMenuDialog
import us.zoom.zphone.zpbx.ui.efax.ContextMenuItem
import us.zoom.zphone.zpbx.ui.efax.FaxFormatters
import us.zoom.zphone.zpbx.ui.ContextMenuAdapter

/**
 * 传真传输报告
 */
class FaxTransmissionReportFragment : ZMDialogFragment(), View.OnClickListener {

    companion object {
        const val TAG = "FaxTransmissionReportFragment"

        /**
         * Puts the id under "arg_fax_id", the same key onViewCreated reads back. SimpleActivity
         * then hosts this fragment by class name with those arguments.
         */
        fun show(fragment: Fragment?, faxId: String?) {
            val arguments = Bundle().apply {
                putString("arg_fax_id", faxId)
            }
            SimpleActivity.show(
                fragment,
                FaxTransmissionReportFragment::class.java.name,
                arguments,
                0
            )
        }
    }


    /**
     * Assigned in onCreateView; every view getter below reads through it, so they may only be used
     * from onCreateView onward.
     */
    private lateinit var binding: ZmFaxTransmissionReportFragmentBinding


    private val tvTitle: ZMPrismTextView get() = binding.tvTitle
    private val btnClose: ZMPrismImageView get() = binding.btnClose
    private val layoutReport: ZMPrismLinearLayout get() = binding.layoutReport
    private val layoutFrom: ZMPrismLinearLayout get() = binding.layoutFrom
    private val tvFrom: ZMPrismTextView get() = binding.tvFrom
    private val layoutTo: ZMPrismLinearLayout get() = binding.layoutTo
    private val tvTo: ZMPrismTextView get() = binding.tvTo
    private val layoutTimeSent: ZMPrismLinearLayout get() = binding.layoutTimeSent
    private val tvTimeSent: ZMPrismTextView get() = binding.tvTimeSent
    private val layoutTimeDelivered: ZMPrismLinearLayout get() = binding.layoutTimeDelivered
    private val tvTimeDelivered: ZMPrismTextView get() = binding.tvTimeDelivered
    private val layoutFaxId: ZMPrismLinearLayout get() = binding.layoutFaxId
    private val tvFaxId: ZMPrismTextView get() = binding.tvFaxId
    private val layoutPagesSent: ZMPrismLinearLayout get() = binding.layoutPagesSent
    private val tvPagesSent: ZMPrismTextView get() = binding.tvPagesSent
    private val layoutPagesDelivered: ZMPrismLinearLayout get() = binding.layoutPagesDelivered
    private val tvPagesDelivered: ZMPrismTextView get() = binding.tvPagesDelivered
    private val layoutNumberOfRetries: ZMPrismLinearLayout get() = binding.layoutNumberOfRetries
    private val tvNumberOfRetries: ZMPrismTextView get() = binding.tvNumberOfRetries
    private lateinit var statusIcon: ZMPrismImageView
    private val btnMore: ZMPrismButton get() = binding.btnMore

    private var progressDialog: ProgressDialog? = null
    private var faxId: String? = null
    private var faxRecord: FaxRecord? = null
    /**
     * Held weakly so this fragment does not keep a dialog alive after it has been dismissed;
     * dismissContextMenu clears it before a new menu is shown.
     */
    private var contextMenuDialogRef: WeakReference<SimpleContextMenuDialog>? = null

    /**
     * Used by background work to send results back to the UI thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ZmFaxTransmissionReportFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no id argument, faxId and faxRecord stay null: the title still shows, but every
        // other row keeps its layout defaults.
        arguments?.getString("arg_fax_id")?.let {
            faxId = it
            faxRecord = CoverRepository.getFaxRecord(it)
        }

        bindClickListeners()
        populateReportViews()

        // 布局完成后检查尺寸
        layoutReport.post {
            adjustLayoutHeight()
        }
    }


    private fun bindClickListeners() {
        btnClose.setOnClickListener(this)
        btnMore.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnClose -> finishFragment(true)
            R.id.btnMore -> showContextMenu()
        }
    }

    /**
     * The title is set before the null check, so it shows even when no record was found, with a
     * null display name.
     */
    private fun populateReportViews() {
        // 标题
        tvTitle.text = getString(
            R.string.zm_pbx_fax_transmission_report_title_1033631,
            faxRecord?.getDisplayName()
        )
        val record = faxRecord ?: return

        // From (来电号)
        val callerName = record.getFromParty()?.getName() ?: ""
        val callerNumber = record.getFromParty()?.getNumber() ?: ""
        // Looks up the sender's user type in the tag map and resolves its string; an unknown type
        // gives null.
        val userName = UserTagResources.getTagMap()[record.getFromUserType()]?.let { getString(it) }
        val fromText = when {
            // The user-tag layout is used only for a non-empty tag that differs from the one
            // generic tag string; otherwise the shorter non-user layout is used. A missing name or
            // number shows as an empty string in either layout.
            userName != null && userName.isNotEmpty() && userName != getString(R.string.zm_caller_id_more_info_user_tag_932747) ->
                getString(
                    R.string.zm_pbx_fax_transmission_report_from_1114045,
                    callerName,
                    callerNumber,
                    userName
                )

            else -> getString(
                R.string.zm_pbx_fax_transmission_report_from_non_user1114045,
                callerName,
                callerNumber
            )
        }
        tvFrom.text = fromText

        // To (目标号)
        val toNumber = record.getToParty()?.getNumber()
        if (!toNumber.isNullOrEmpty()) {
            tvTo.text = toNumber
        } else {
            layoutTo.visibility = View.GONE
        }

        // Time Sent / Delivered
        tvTimeSent.text = FaxFormatters.formatDateTimeFullWithSeconds(record.getSentTime())
        tvTimeDelivered.text = FaxFormatters.formatDateTimeFullWithSeconds(record.getDeliveredTime())

        // Fax ID
        val faxId = record.getFaxId()
        if (!faxId.isNullOrEmpty()) {
            tvFaxId.text = faxId
        } else {
            layoutFaxId.visibility = View.GONE
        }

        // Pages
        tvPagesSent.text = record.getPagesSent().toString()
        val pagesDelivered = record.getPagesDelivered()
        // Pages sent are always shown, but pages delivered are hidden when the record has no
        // value.
        if (pagesDelivered != null) {
            tvPagesDelivered.text = pagesDelivered.toString()
        } else {
            layoutPagesDelivered.visibility = View.GONE
        }

        val retries = record.getRetryCount()
        // Hidden both when the count is null and when it is zero, so a row only appears for an
        // actual retry.
        if (retries != null && retries > 0) {
            tvNumberOfRetries.text = retries.toString()
        } else {
            layoutNumberOfRetries.visibility = View.GONE
        }
    }


    private fun showContextMenu() {
        val ctx = context ?: return
        val record = faxRecord ?: return
        // Without a record title there is no menu header, so no menu is shown at all.
        val title = record.getTitle() ?: return

        // Closes any menu still open, so repeated taps leave at most one dialog.
        dismissContextMenu()
        val items = buildMenuItems()
        val adapter = ContextMenuAdapter<ContextMenuItem>(ctx, title).apply {
            addAll(items)
        }
        val dialog = SimpleContextMenuDialog.builder(ctx)
            .setAdapter(adapter) { _, which ->
                adapter.getItem(which)?.let {
                    // The tapped row is looked up by position in the same adapter, so positions
                    // and items stay in step.
                    dispatchMenuAction(it)
                }
            }
            .build()
        dialog.show(parentFragmentManager)
        contextMenuDialogRef = WeakReference(dialog)
    }

    private fun dismissContextMenu() {
        contextMenuDialogRef?.get()?.dismiss()
        contextMenuDialogRef = null
    }

    private fun buildMenuItems(): List<ContextMenuItem> {
        val items = mutableListOf<ContextMenuItem>()
        // The only entry is the save action; its action id 21 is the one dispatchMenuAction
        // matches.
        items.add(ContextMenuItem(21, getString(ContextMenuItem.saveReportLabelRes())))
        return items
    }

    private fun dispatchMenuAction(item: ContextMenuItem) {
        // Disabled items do nothing even when tapped.
        if (item.isDisabled()) return
        when (item.getAction()) {
            21 -> saveReport()
            22 -> openSavedFile()
        }
    }

    /**
     * When no temp file can be made, the method stops before any dialog is shown, so the user gets
     * no toast.
     */
    private fun saveReport() {
        val tempFile = createTempImageFile()
        if (tempFile == null) {
            return
        }
        // Rendering touches the view, so it runs on the main thread. Copying and cleanup run off
        // the main thread. The temp file is deleted whether or not the copy succeeded, so only the
        // gallery or MediaStore copy remains.
        val rendered = saveLayoutToImage(tempFile)
        // Only the file steps run here; the bitmap is already written. A render failure skips the
        // copy, but the file is still deleted and the failure is still reported.
        BackgroundExecutor.getExecutor().submit {
            var success = rendered
            if (success) {
                if (ZmOsUtils.isAtLeastQ()) {
                    success = saveToMediaStore(tempFile)
                } else {
                    success = saveToGallery(tempFile)
                }
            }
            // 清理临时文件
            if (tempFile.exists()) {
                tempFile.delete()
            }
            postSaveResult(success)
        }
        // Shown after the task is submitted, yet still before its result, because postSaveResult
        // queues work behind this main-thread call. progressDialog is therefore set before
        // dismissWaitingDialog reads it.
        showWaitingDialog()
    }

    private fun saveToMediaStore(tempFile: File): Boolean {
        val context = context ?: return false

        // A failed MediaStore insert ends the save at once with false. Nothing is written, and the
        // failure is logged.
        val contentUri = ZmMimeTypeUtils.insertFileIntoMediaStore(context, tempFile)
            ?: return false.also {
                Logger4.warn(TAG, "saveToGallery, insertFileIntoMediaStore failure")
            }

        val success = FileNameUtils.copyFileToUri(context, tempFile, contentUri)
        if (!success) {
            Logger4.warn(TAG, "saveToGallery, copyFileToUri failure")
        }
        return success
    }

    private fun createTempImageFile(): File? {
        return try {
            // The name has second precision, so two saves within the same second get the same
            // name; saveToGallery then treats the second one as already saved.
            val timestamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
            val fileName = "Fax_Transmission_Report_$timestamp.png"
            // The file goes in the app's own external pictures folder, which needs no storage
            // permission. It only holds the image until the background copy has finished.
            File(context?.getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileName)
        } catch (e: Exception) {
            Logger4.error(TAG, "createTempImageFile failed: ${e.message}")
            null
        }
    }

    /**
     * Opens the record's attachment from its local path with the system's file handler, for action
     * id 22. It returns silently when the path is missing or empty, or the file does not exist.
     */
    private fun openSavedFile() {
        val file = faxRecord?.getAttachment() ?: return
        val serverObj = file.getLocalPath() ?: return
        if (StringUtils.isEmptyOrNull(serverObj)) {
            return
        }
        val target = File(serverObj)
        if (!target.exists()) {
            return
        }
        activity?.let {
            ZmMimeTypeUtils.openFile(it, target)
        }
    }

    private fun saveLayoutToImage(tempFile:File): Boolean {
        try {
            // 以固定的 A4 比例尺寸重新测量并绘制报告
            val targetWidth = 1240
            val targetHeight = 1754
            layoutReport.measure(
                View.MeasureSpec.makeMeasureSpec(targetWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(targetHeight, View.MeasureSpec.EXACTLY)
            )
            // A view must be laid out at the new size before draw, or it would paint at its old
            // bounds.
            layoutReport.layout(0, 0, layoutReport.measuredWidth, layoutReport.measuredHeight)
            val bitmap = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            // 填充白色背景
            canvas.drawColor(Color.WHITE)
            layoutReport.draw(canvas)
            // Asks for a fresh layout pass so the on-screen view gets its normal size back after
            // being forced to the export size.
            layoutReport.requestLayout()
            FileOutputStream(tempFile).use { out ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                out.flush()
            }
            // Frees the pixel memory at once, since the bitmap is only needed for this one write.
            bitmap.recycle()
            return true
        } catch (e: Exception) {
            Logger4.error(TAG, "saveLayoutToImage failed: ${e.message}")
            return false
        }
    }

    private fun saveToGallery(tempFile: File): Boolean {
        // Runs only below Android Q; without a public pictures folder the save fails.
        val publicDir = ContextChecks.getPublicPictureDir() ?: return false
        val destFile = File(publicDir, tempFile.name)
        // A non-empty file with the same name counts as saved, and no copy is made.
        if (destFile.exists() && destFile.length() > 0L) {
            return true
        }
        return try {
            FileInputStream(tempFile).use { fis ->
                FileOutputStream(destFile).use { fos ->
                    val src = fis.channel
                    // transferFrom returns the number of bytes copied, so an empty source file
                    // counts as a failure.
                    val result = fos.channel.transferFrom(src, 0, src.size()) > 0
                    if (result) {
                        // Scans the new file into the media store so gallery apps can see it; it
                        // is skipped when the fragment is no longer attached.
                        activity?.let { act ->
                            ZmMimeTypeUtils.scanMediaFile(
                                act,
                                destFile,
                                ContextChecks.getMimeType(destFile.absolutePath)
                            )
                        }
                    }
                    result
                }
            }
        } catch (e: Exception) {
            Logger4.warn(TAG, "saveToGallery, file copy failure: ${e.message}")
            false
        }
    }

    private fun postSaveResult(success: Boolean) {
        // Called from the background task; the toast and dialog must be touched on the main
        // thread.
        mainHandler.post {
            showSaveResultToast(success)
        }
    }

    private fun showSaveResultToast(success: Boolean) {
        dismissWaitingDialog()
        activity?.let {
            // If the fragment is detached, no toast is shown, but the dialog has already been
            // dismissed.
            ToastUtils.showToast(
                it.getString(
                    if (success) R.string.zm_mm_msg_saved_to_album else R.string.zm_mm_msg_saved_to_album_failed_102727
                ),
                0,
            )
        }
    }

    private fun showWaitingDialog() {
        val ctx = activity ?: return
        // Replaces any dialog still open, so only one waiting dialog exists at a time.
        progressDialog?.dismiss()
        val dialog = ProgressDialog(ctx)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setMessage(ctx.getString(R.string.zm_msg_waiting))
        dialog.setCanceledOnTouchOutside(false)
        // Back can close the dialog, but the background save keeps running and still posts its
        // toast.
        dialog.setCancelable(true)
        // Both listeners clear the field, so a dialog the user closed is never dismissed a second
        // time later.
        dialog.setOnCancelListener { progressDialog = null }
        dialog.setOnDismissListener { progressDialog = null }
        dialog.show()
        progressDialog = dialog
    }

    private fun dismissWaitingDialog() {
        try {
            progressDialog?.dismiss()
        } catch (e: Exception) {
            Logger4.error(TAG, "dismissWaitingDialog failed: ${e.message}")
        } finally {
            // Cleared even when dismiss throws, so a later call does not reuse a broken dialog.
            progressDialog = null
        }
    }

    /**
     * Runs the same height rule as adjustLayoutHeight once a layout pass has happened. It holds a
     * strong reference to the fragment until the pass fires.
     */
    private class LayoutSizeListener(private val fragment: FaxTransmissionReportFragment) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Removed before anything else: the height change below starts a new layout pass, and
            // a listener left registered would run again on every pass.
            fragment.layoutReport.viewTreeObserver.removeOnGlobalLayoutListener(this)
            if (fragment.layoutReport.width > 0) {
                val widthPx = fragment.layoutReport.width
                // Example: a width of 1000 px gives 1000 × 1.41421 = 1414.2, truncated to 1414.
                val heightA4 = (widthPx * sqrt(2.0)).toInt()
                val currentHeight = fragment.layoutReport.height
                // The height only ever grows: a 1600 px report stays at 1600, while a 1200 px one
                // is raised to 1414.
                val finalHeight = if (currentHeight < heightA4) heightA4 else currentHeight
                fragment.layoutReport.layoutParams.height = finalHeight
                fragment.layoutReport.requestLayout()
                Logger4.debug("TransmissionReport", "width: $widthPx, height: ${fragment.layoutReport.height}, heightA4: $heightA4")
            }
        }
    }

    // 报告高度至少为宽度的 √2 倍（A4 比例）
    private fun adjustLayoutHeight() {
        // Example: with a width of 720 px the minimum height is (720 × 1.41421).toInt() = 1018. A
        // current height of 900 becomes 1018; one of 1300 stays unchanged.
        val widthPx = layoutReport.width
        if (widthPx > 0) {
            val heightA4 = (widthPx * sqrt(2.0)).toInt()
            val currentHeight = layoutReport.height
            val finalHeight = if (currentHeight < heightA4) heightA4 else currentHeight
            layoutReport.layoutParams.height = finalHeight
            layoutReport.requestLayout()
            // The height logged is read before the new layout pass, so it still shows the old
            // value.
            Logger4.debug("TransmissionReport", "width: $widthPx, height: ${layoutReport.height}, heightA4: $heightA4")
        } else {
            // 布局还没完成，等待布局回调
            layoutReport.viewTreeObserver.addOnGlobalLayoutListener(LayoutSizeListener(this))
        }
    }
}
