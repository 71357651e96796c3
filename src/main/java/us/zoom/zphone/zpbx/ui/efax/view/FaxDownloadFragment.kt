/*
 * Shows one fax as a PDF in a dialog fragment, and downloads the file first when it is not yet
 * stored locally. The fax id comes in through the argument bundle that show builds. onCreateView
 * uses it to look up the fax item and the sender's name. onViewCreated then registers a fax event
 * listener and picks a screen state from the file's download status. Listener events for progress,
 * completion and failure switch among downloading, downloaded and failed states, each of which
 * toggles the title bar, download panel and PDF panel. The downloading flag decides what the
 * Cancel button does and whether onDestroy cancels a request.
 */
package us.zoom.zphone.zpbx.ui.efax.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.belrozo.videobox.SimpleActivity
import com.belrozo.videobox.pdf.PDFView
import us.zoom.proguard.CoverRepository
import us.zoom.proguard.DisplayUtils
import us.zoom.proguard.FaxEventListener
import us.zoom.proguard.FaxItem
import us.zoom.proguard.FileSizeFormatter
import us.zoom.proguard.Logger4
import us.zoom.proguard.StringUtils
import us.zoom.proguard.TimeFormatter3
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmFaxDownloadFragmentBinding
import us.zoom.zphone.zpbx.efax.IPBXFaxEventSinkUI
import us.zoom.zphone.zpbx.ui.efax.FaxFormatters

class FaxDownloadFragment : ZMDialogFragment(), View.OnClickListener {

    companion object {
        const val TAG = "FaxDownloadFragment"

        /**
         * Puts the id under "arg_fax_id", the key onCreateView reads back. A null id is still
         * passed along, and the fragment then finishes itself during onCreateView.
         */
        fun show(fragment: Fragment?, faxID: String?) {
            val bundle = Bundle().apply {
                putString("arg_fax_id", faxID)
            }
            SimpleActivity.show(fragment, FaxDownloadFragment::class.java.name, bundle, 0)
        }
    }

    private lateinit var titleBar: LinearLayout
    private lateinit var btBack: Button
    private lateinit var layoutPdf: LinearLayout
    private lateinit var infoBanner: RelativeLayout
    private lateinit var tvFrom: TextView
    private lateinit var tvInfo: TextView
    private lateinit var btClose: ImageButton
    private lateinit var pdfView: PDFView
    private lateinit var layoutDownload: RelativeLayout
    private lateinit var panelFileProgress: LinearLayout
    private lateinit var tvDisplayName: TextView
    private lateinit var tvDownloadSpeed: TextView
    private lateinit var fileProgressBar: ProgressBar
    private lateinit var btCancel: Button
    private lateinit var tabBar: LinearLayout
    private lateinit var btTabDown: ImageButton
    private lateinit var btTabUp: ImageButton

    /**
     * Set on creation and again by setFaxId. fax is re-fetched from CoverRepository each time, so
     * its file info reflects the repository's current item.
     */
    private var faxId: String? = null
    private var fax: FaxItem? = null
    private var fromName: String? = null
    /**
     * Becomes true only after openDocument reports success, which makes later loadPdf calls
     * no-ops.
     */
    private var pdfLoaded: Boolean = false
    /**
     * The id returned by CoverRepository.downloadFile, kept so the request can be cancelled. Null
     * means no request was accepted.
     */
    private var requestDownloadId: String? = null
    /**
     * True from showDownloadingUi until a downloaded, failed or successfully cancelled state.
     */
    private var downloading: Boolean = false

    private val fileTransferListener = object : FaxEventListener {

        // Events for other fax ids are dropped. The fax item is re-fetched before its local path
        // is read, so the path comes from the repository's current item rather than the one cached
        // at creation.
        override fun onFileTransferDownloaded(faxId: String, result: Boolean) {
            Logger4.info(TAG, "[OnFileTransferDownloaded]")
            if (!StringUtils.isSameString(faxId, this@FaxDownloadFragment.faxId)) {
                return
            }
            setFaxId(this@FaxDownloadFragment.faxId)
            if (result) {
                val filePath = this@FaxDownloadFragment.fax?.getFileInfo()?.getLocalPath()
                loadPdf(filePath)
                showDownloadedUi()
            } else {
                showDownloadFailedUi()
            }
        }

        override fun onFileTransferProgress(faxId: String, ratio: Int, completeSize: Int, bitPerSecond: Int) {
            val curFaxId = this@FaxDownloadFragment.faxId
            // Progress for another fax id: reload the current fax item and ignore the event
            if (!StringUtils.isSameString(faxId, curFaxId) && curFaxId != null) {
                // When this fragment has no fax id, the check above does not return, and the
                // event's progress is applied.
                setFaxId(curFaxId)
                return
            }
            // ratio is used as the bar's progress value without scaling.
            this@FaxDownloadFragment.fileProgressBar.progress = ratio
            val completeSizeMb = FileSizeFormatter.toFileSizeString(this@FaxDownloadFragment.activity, completeSize.toLong())
            val speedMb = FileSizeFormatter.toFileSizeString(this@FaxDownloadFragment.activity, bitPerSecond.toLong())
            // The format string receives the completed size first and the formatted speed second.
            val speedText = this@FaxDownloadFragment.getString(
                R.string.zm_pbx_fax_file_transmit_speed_644913,
                completeSizeMb,
                speedMb
            )
            this@FaxDownloadFragment.tvDownloadSpeed.text = speedText
            Logger4.info(
                TAG,
                "[OnFileTransferProgress] ratio: $ratio, completeSize: $completeSize, bitPerSecond: $bitPerSecond"
            )
        }

        // Only failures for the displayed fax id switch the screen to the failed state.
        override fun onFileTransferFailed(faxId: String) {
            if (!StringUtils.isSameString(faxId, this@FaxDownloadFragment.faxId)) {
                return
            }
            showDownloadFailedUi()
        }
    }

    /**
     * Keeps the download panel visible. Clearing downloading makes the next Cancel-button click
     * start a new download through handleCancelClick.
     */
    private fun showDownloadFailedUi() {
        Logger4.debug(TAG, "updateDownloadFailedUI")
        titleBar.visibility = View.VISIBLE
        layoutDownload.visibility = View.VISIBLE
        layoutPdf.visibility = View.GONE
        downloading = false
    }

    /**
     * The sender line is set only when a display name was found. The info line needs both a
     * context and a fax item; it joins the description and the formatted creation time with ", ".
     */
    private fun showDownloadedUi() {
        Logger4.debug(TAG, "updateDownloadedUI")
        titleBar.visibility = View.GONE
        layoutDownload.visibility = View.GONE
        layoutPdf.visibility = View.VISIBLE
        fromName?.let {
            tvFrom.text = getString(R.string.zm_pbx_fax_details_fax_from_866916, it)
        }
        context?.let { ctx ->
            fax?.let { fax ->
                tvInfo.text = fax.getDescription() + ", " + TimeFormatter3.formatCreateTime(ctx, fax.getCreateTime())
            }
        }
        downloading = false
    }

    /**
     * Resets progress to 0 and shows a zero completed size with a literal "0" speed. The Cancel
     * label is restored because a successful cancel may have changed it to Retry.
     */
    private fun showDownloadingUi() {
        Logger4.debug(TAG, "updateDownloadingUI")
        titleBar.visibility = View.VISIBLE
        layoutDownload.visibility = View.VISIBLE
        layoutPdf.visibility = View.GONE
        fileProgressBar.progress = 0
        FileSizeFormatter.toFileSizeString(context, 0L).let { speedMb ->
            resources.getString(R.string.zm_pbx_fax_file_transmit_speed_644913, speedMb, "0")
        }.also { tvDownloadSpeed.text = it }
        btCancel.text = getString(R.string.zm_btn_cancel)
        downloading = true
    }

    /**
     * Tags the request with a fresh id from FaxFormatters. A null return from the repository
     * switches to the failed UI. With a null fileId nothing is requested, and the screen stays as
     * it was.
     */
    private fun downloadFile(fileId: String?) {
        fileId?.let {
            FaxFormatters.newRequestId().let { reqId ->
                requestDownloadId = CoverRepository.downloadFile(fileId, reqId)
                Logger4.debug(TAG, "[downloadFile] reqId: $reqId, requestDownloadId: $requestDownloadId")
                if (requestDownloadId == null) {
                    showDownloadFailedUi()
                }
            }
        }
    }

    /**
     * Three outcomes. An already downloaded file is opened and shown. A file still downloading
     * only gets the progress UI, and listener events finish the job. Any other file gets the
     * progress UI and a new download keyed by faxId. If the fax or its file info is null, the
     * display-name state from onViewCreated remains.
     */
    private fun refreshUi() {
        fax?.let { fax ->
            fax.getFileInfo()?.let { file ->
                if (file.isDownloaded()) {
                    // Download finished
                    loadPdf(file.getLocalPath())
                    showDownloadedUi()
                } else {
                    if (file.isDownloading()) {
                        // Downloading
                        showDownloadingUi()
                    } else {
                        showDownloadingUi()
                        downloadFile(faxId)
                    }
                }
            }
        }
    }

    /**
     * A null id is ignored, so the previous id and item stay in place.
     */
    private fun setFaxId(faxId: String?) {
        faxId?.let {
            this.faxId = faxId
            this.fax = CoverRepository.getFaxById(faxId)
        }
    }

    /**
     * Runs before refreshUi, so events from a download that refreshUi starts reach
     * fileTransferListener.
     */
    private fun bindListeners() {
        IPBXFaxEventSinkUI.getInstance().addListener(fileTransferListener)
        btBack.setOnClickListener(this)
        btClose.setOnClickListener(this)
        btCancel.setOnClickListener(this)
        btTabDown.setOnClickListener(this)
        btTabUp.setOnClickListener(this)
    }

    /**
     * A false result or an exception leaves pdfLoaded false, so a later call can try the same or
     * another path again. Exceptions are logged, not rethrown.
     */
    private fun loadPdf(path: String?) {
        path?.let {
            if (!pdfLoaded) {
                try {
                    pdfLoaded = pdfView.openDocument(path, null)
                } catch (e: Exception) {
                    Logger4.error(TAG, "loadPDF failed!", e)
                }
            }
        }
    }

    /**
     * The initial state shown before refreshUi decides the real one. fromName is formatted even
     * when no contact display name was found.
     */
    private fun showDisplayNameUi() {
        titleBar.visibility = View.VISIBLE
        layoutDownload.visibility = View.VISIBLE
        layoutPdf.visibility = View.GONE
        tvDisplayName.text =
            getString(R.string.zm_pbx_fax_details_fax_from_866916, fromName)
    }

    /**
     * One button with two roles. While downloading, it asks the repository to cancel. Only a
     * successful cancel relabels the button Retry and clears the flag; a failed cancel or a
     * missing request id changes nothing. When not downloading, it restarts the download.
     */
    private fun handleCancelClick() {
        Logger4.debug(TAG, "onClickBtCancel isDownloading: $downloading")
        if (downloading) {
            requestDownloadId?.let {
                if (CoverRepository.cancelDownload(it)) {
                    Logger4.debug(TAG, "onClickBtCancel cancelDownload success, requestDownloadId: $requestDownloadId")
                    btCancel.text = getString(R.string.zm_btn_retry)
                    downloading = false
                } else {
                    Logger4.debug(TAG, "onClickBtCancel cancelDownload failed, requestDownloadId: $requestDownloadId")
                }
            }
        } else {
            showDownloadingUi()
            downloadFile(faxId)
        }
    }

    /**
     * Back and Close both finish the fragment. The tab buttons pass 0 and 1 to pdfView.scrollPage.
     */
    override fun onClick(v: View?) {
        v?.let {
            when (it.id) {
                R.id.btBack -> {
                    finishFragment(true)
                }
                R.id.btClose -> {
                    finishFragment(true)
                }
                R.id.btCancel -> {
                    handleCancelClick()
                }
                R.id.btTabDown -> {
                    pdfView.scrollPage(0)
                }
                R.id.btTabUp -> {
                    pdfView.scrollPage(1)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Caches every bound view before the arguments are read. If arguments is null, fax stays
        // null, so refreshUi later does nothing.
        ZmFaxDownloadFragmentBinding.inflate(inflater, container, false).let { binding ->
            titleBar = binding.titleBar
            btBack = binding.btBack
            layoutPdf = binding.layoutPdf
            infoBanner = binding.infoBanner
            tvFrom = binding.tvFrom
            tvInfo = binding.tvInfo
            btClose = binding.btClose
            pdfView = binding.pdfView
            layoutDownload = binding.layoutDownload
            panelFileProgress = binding.panelFileProgress
            tvDisplayName = binding.tvDisplayName
            tvDownloadSpeed = binding.tvDownloadSpeed
            fileProgressBar = binding.fileProgressBar
            btCancel = binding.btCancel
            tabBar = binding.tabBar
            btTabDown = binding.btTabDown
            btTabUp = binding.btTabUp

            arguments?.let { args ->
                val id = args.getString("arg_fax_id")
                if (id == null) {
                    // Without a fax id there is nothing to show or download, so the fragment
                    // closes.
                    finishFragment(true)
                } else {
                    faxId = id
                    fax = CoverRepository.getFaxById(id)
                    // fromName is set only when the fax has a contact with a non-null display
                    // name.
                    fax?.let { fax ->
                        fax.getFromContact()?.getDisplayName()?.let { name ->
                            fromName = name
                        }
                    }
                }
            }

            return binding.root
        }
    }

    /**
     * The order matters: the display-name state comes first, then listeners are bound, and only
     * then can refreshUi start a download whose events must be received.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pdfView.setEnableClickAutoHideSeekBar(true)
        showDisplayNameUi()
        bindListeners()
        refreshUi()
    }

    override fun onResume() {
        super.onResume()
        // Converts 40 dp to pixels for the current activity's display density before setting the
        // seek bar's bottom padding.
        pdfView.setSeekBarBottomPadding(DisplayUtils.dpToPx(activity, 40.0f))
    }

    /**
     * Releases the PDF view and unregisters the listener. A request is cancelled only while
     * downloading is true and a request id exists. The cancel result is not checked.
     */
    override fun onDestroy() {
        super.onDestroy()
        pdfView.release()
        IPBXFaxEventSinkUI.getInstance().removeListener(fileTransferListener)
        if (downloading) {
            requestDownloadId?.let {
                CoverRepository.cancelDownload(it)
            }
        }
    }
}
