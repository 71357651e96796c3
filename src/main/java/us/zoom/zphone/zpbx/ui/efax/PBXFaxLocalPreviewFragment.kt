/*
 * Dialog fragment that shows a local PDF file in a PDFView, with a title and a back button. The
 * static show method packs the file path and display name into a Bundle and opens the fragment
 * through SimpleActivity. onCreateView reads them back and inflates the layout, onViewCreated
 * wires the back button and opens the document, onResume sets the seek bar padding, and onDestroy
 * releases the viewer.
 */
package us.zoom.zphone.zpbx.ui.efax

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.belrozo.videobox.SimpleActivity
import com.belrozo.videobox.pdf.PDFView
import us.zoom.proguard.DisplayUtils
import us.zoom.proguard.Logger4
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.videomeetings.databinding.ZmPbxFaxLocalPreviewFragmentBinding

class PBXFaxLocalPreviewFragment : ZMDialogFragment(), View.OnClickListener {
    private lateinit var btnBack: ImageButton

    private lateinit var tvTitle: TextView

    private lateinit var pdfView: PDFView

    private var filePath: String? = null

    private var fileName: String? = null

    /**
     * Becomes true only when openDocument reports success, so a failed or thrown open leaves it
     * false and a later loadPdf call would try again.
     */
    private var isLoaded = false

    override fun onCreateView(
        layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?
    ): View? {
        // With no arguments at all, filePath stays null and nothing closes the fragment; loadPdf
        // then skips loading.
        arguments?.let {
            filePath = it.getString(ARG_FILE_PATH)
            fileName = it.getString(ARG_FILE_NAME)
            // A missing path asks to close the fragment, but the view below is still inflated and
            // returned.
            if (filePath == null) {
                finishFragment(true)
            }
        }
        return ZmPbxFaxLocalPreviewFragmentBinding.inflate(layoutInflater, viewGroup, false).also {
            btnBack = it.btnBack
            tvTitle = it.tvTitle
            pdfView = it.pdfView
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        btnBack.setOnClickListener(this)
        pdfView.setEnableClickAutoHideSeekBar(true)
        // Runs before the title is set; a null fileName leaves the title text empty.
        loadPdf(filePath)
        tvTitle.text = fileName
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume, so the padding is set again each time the fragment comes back
        // to the foreground.
        pdfView.setSeekBarBottomPadding(
            DisplayUtils.dip2px(
                activity, 40.0f
            )
        )
    }


    private fun loadPdf(filePath: String?) {
        // Skips null or empty paths and any document already open, so repeated calls never reopen
        // it.
        if (!filePath.isNullOrEmpty() && !isLoaded) {
            try {
                isLoaded = pdfView.openDocument(filePath, null)
            } catch (e: Exception) {
                // Errors are only logged; the fragment stays open and isLoaded stays false.
                Logger4.e(TAG, "loadPDF failed!", e)
            }
        }
    }


    override fun onClick(view: View?) {
        // Only the back button is handled; clicks from any other view are ignored.
        if (view == btnBack) {
            finishFragment(true)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Runs after the superclass teardown, once per destroy of this fragment.
        pdfView.release()
    }


    companion object {
        private const val TAG = "PBXFaxLocalPreviewFragment"
        private const val ARG_FILE_PATH = "arg_file_path"
        private const val ARG_FILE_NAME = "arg_file_name"

        @JvmStatic
        fun show(
            fm: Fragment, filePath: String, fileName: String?
        ) = Bundle().also {
            it.putString(ARG_FILE_PATH, filePath)
            it.putString(ARG_FILE_NAME, fileName)
        }.let {
            // The fragment's class name tells SimpleActivity which fragment to host, and the
            // bundle carries its arguments; request code 0 is passed.
            SimpleActivity.show(fm, PBXFaxLocalPreviewFragment::class.java.name, it, 0)
        }
    }
}
