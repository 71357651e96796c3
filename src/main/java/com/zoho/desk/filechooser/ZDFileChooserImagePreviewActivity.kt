/*
 * Previews one image file named by the "path" extra and, in chooser mode, lets the user crop it
 * and send it back with an optional message. onCreate reads the extras, themes the views, loads
 * the image with Glide, and wires the send and crop buttons. Crop opens the CanHub cropper through
 * cropLauncher. Its callback shows the cropped bitmap and replaces filePath with the copy written
 * by saveCroppedImage. The send button returns filePath, so after a successful crop it returns the
 * cropped file. filePath is the state these steps share.
 */
package com.zoho.desk.filechooser

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.view.ViewCompat
import com.bumptech.glide.Glide
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.zoho.desk.conversation.util.ZDUIUtil
import com.zoho.gc.gc_base.BaseActivity
import com.zoho.gc.gc_base.Logger
import com.zoho.gc.gc_base.ZDThemeUtil
import com.zoho.gc.gc_base.ZDUtil
import com.zoho.gc.gc_base.ZInternalUtil
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class ZDFileChooserImagePreviewActivity : BaseActivity() {

    /**
     * Set from the "path" extra, replaced by the cropped copy's path after a successful save, and
     * returned as "uri".
     */
    var filePath: String? = null
    var previewImage: ImageView? = null
    var sendLayout: ConstraintLayout? = null
    var sendBackground: ImageView? = null
    var cropBackground: ImageView? = null
    var cropLayout: ConstraintLayout? = null
    var helpCenterTitle: TextView? = null
    var displayMessageInput: EditText? = null
    var loader: ProgressBar? = null
    /**
     * Set from the "isChooser" extra. Its default of false hides the message, send and crop
     * controls, leaving a view-only preview.
     */
    var isChooser = false
    var bitmap: Bitmap? = null
    var gcEnabled = false
    /**
     * Registered as a property initializer because activity-result launchers must be registered
     * before the activity reaches STARTED. A cancelled or failed crop leaves the preview and
     * filePath unchanged.
     */
    val cropLauncher =
        registerForActivityResult(CropImageContract()) { result ->
            if (result != null) {
                if (result.isSuccessful) {
                    // Get the bitmap directly
                    val croppedImage = result.getBitmap(this) ?: return@registerForActivityResult
                    previewImage?.setImageBitmap(croppedImage)

                    // The file's name comes from the current filePath, so a second crop saves
                    // under the same name and replaces the earlier cropped copy.
                    val file = File(filePath)
                    bitmap = croppedImage
                    // If writing fails, saveCroppedImage returns the source file's path, so
                    // filePath keeps its value.
                    filePath = saveCroppedImage(this, file, croppedImage)
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge makes content draw behind the system bars, which is why the root and the
        // top spacer get the inset listeners below.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.zd_activity_image_preview)

        ZDUtil.applyStatusBarTheme(window, window.decorView)

        // Applying edge to edge
        val rootLayout = findViewById<View>(R.id.layout_root)
        ViewCompat.setOnApplyWindowInsetsListener(rootLayout, PreviewInsetsListener())
        ViewCompat.setOnApplyWindowInsetsListener(findViewById<View>(R.id.top_space), HeightInsetsListener())

        findViewById<View>(R.id.detail_preview).setBackgroundColor(
            ZDThemeUtil.getColor(
                ZDThemeUtil.ZDColorEnum.WINDOW_BACKGROUND
            )
        )

        previewImage = findViewById(R.id.image_detail_preview)
        sendLayout = findViewById(R.id.send)
        sendBackground = findViewById(R.id.send_bg)
        cropBackground = findViewById(R.id.crop_bg)
        loader = findViewById(R.id.loader)
        displayMessageInput = findViewById(R.id.displayMessage)
        cropLayout = findViewById(R.id.crop)
        helpCenterTitle = findViewById(R.id.helpcenter_title)

        displayMessageInput?.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))
        loader?.let { it.indeterminateDrawable.setTint(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT)) }
        displayMessageInput?.setHintTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.HINT))
        sendBackground?.imageTintList =
            ZDUIUtil.getTintColorList(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT))
        cropBackground?.imageTintList =
            ZDUIUtil.getTintColorList(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT))

        // Starts as an empty string, so both the screen title and the cropper title are blank when
        // no "fileName" extra is present.
        var helpCenterTitleText: String? = ""
        val i = intent
        if (i != null) {
            if (i.hasExtra("path")) {
                filePath = i.extras!!.getString("path")
            }
            if (i.hasExtra("isChooser")) {
                isChooser = i.extras!!.getBoolean("isChooser")
            }
            if (i.hasExtra("fileName")) {
                helpCenterTitleText = i.extras!!.getString("fileName")
            }
            if (i.hasExtra("isGCEnabled")) {
                gcEnabled = i.extras!!.getBoolean("isGCEnabled")
            }
        }

        try {
            filePath?.let { path ->
                val tmpFile = File(path)
                // The extension check is case-sensitive: "photo.JPG" does not match. The isChooser
                // block below sets the final crop visibility in either case.
                if (tmpFile.exists() && arrayOf("png", "jpg", "jpeg").contains(tmpFile.extension)) {
                    cropLayout?.visibility = View.VISIBLE
                }
            }
        } catch (e: Exception) {
            Logger.checkAndLogMessage("File error while processing image")
        }

        helpCenterTitle?.text = helpCenterTitleText
        helpCenterTitle?.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.NAV_BAR_TEXT_COLOR))

        val toolbarDeskHelp = findViewById<View>(R.id.deskhelptoolbar) as Toolbar
        // Same toolbar choice as ZDFileChooserActivity: reuse the theme's action bar and hide the
        // layout toolbar, or install the layout toolbar with a tinted back arrow.
        if (supportActionBar != null) {
            ZDFileChooserUtil.setActionBarIcon(
                R.drawable.zd_baseline_arrow_back_24,
                supportActionBar,
                helpCenterTitleText
            )
            toolbarDeskHelp.visibility = View.GONE
        } else {
            val upArrow = ContextCompat.getDrawable(this, R.drawable.zd_baseline_arrow_back_24)
            upArrow?.setTint(ZInternalUtil.currentThemeBuilder.navBarTextColor)
            setSupportActionBar(toolbarDeskHelp)
            supportActionBar?.setHomeAsUpIndicator(upArrow)
        }
        toolbarDeskHelp.setBackgroundColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_PRIMARY))

        supportActionBar!!.run {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
            show()
        }

        // Load failures caught here are only logged, and the screen stays open without an image.
        try {
            filePath?.let { path ->
                Glide.with(previewImage!!).load(path)
                    .listener(ImageLoadListener(this@ZDFileChooserImagePreviewActivity)).into(previewImage!!)
            }
        } catch (e: Exception) {
            Logger.checkAndLogMessage("File error while processing image")
        }
        sendLayout?.setOnClickListener {
            // The message is trimmed. The result uses the same keys that
            // ZDFileChooserActivity.onActivityResult copies: uri, displayMessage, payLoad from the
            // launching intent, and isGCEnabled.
            val displayMessage = displayMessageInput?.text.toString().trim()
            setResult(
                RESULT_OK, Intent().apply {
                    putExtra("uri", filePath)
                    putExtra("displayMessage", displayMessage)
                    putExtra("payLoad", intent.getParcelableExtra<Parcelable>("payLoad"))
                    putExtra("isGCEnabled", gcEnabled)
                })
            finish()
        }
        cropLayout?.setOnClickListener {
            // The crop input is the current filePath, so repeated crops start from the previous
            // cropped copy, not the original file. The aspect ratio is left free.
            val file = File(filePath)
            cropLauncher.launch(
                CropImageContractOptions(
                    uri = file.toUri(),
                    cropImageOptions = CropImageOptions().apply {
                        toolbarColor =
                            ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.NAV_BAR_TEXT_COLOR)
                        activityBackgroundColor =
                            ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.WINDOW_BACKGROUND)
                        activityTitle = helpCenterTitleText.orEmpty()
                        fixAspectRatio = false
                        toolbarBackButtonColor =
                            ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.NAV_BAR_TEXT_COLOR)
                    },
                )
            )
        }
        if (isChooser) {
            displayMessageInput?.visibility = View.VISIBLE
            sendLayout?.visibility = View.VISIBLE
            cropLayout?.visibility = View.VISIBLE
        } else {
            displayMessageInput?.visibility = View.GONE
            sendLayout?.visibility = View.GONE
            cropLayout?.visibility = View.GONE
        }
        // gcEnabled hides the message input even in chooser mode, after the visibility set just
        // above.
        if (gcEnabled) {
            displayMessageInput?.visibility = View.GONE
        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        const val NO_FLAGS = 0

        @JvmStatic
        fun saveCroppedImage(context: Context, file: File, bitmap: Bitmap): String {
            val cropFolder = File(context.filesDir.absolutePath, "cropped_folder")

            if (!cropFolder.exists()) {
                // A single mkdir is enough because the parent, filesDir, is the app's own files
                // directory.
                cropFolder.mkdir()
            }

            val croppedImageFile = File(cropFolder, file.name)

            if (croppedImageFile.exists()) {
                croppedImageFile.delete()
            }

            try {
                FileOutputStream(croppedImageFile).use { out ->
                    val written = bitmap.compress(
                        when (file.name?.substringAfterLast(".")) {
                            "jpg", "jpeg" -> Bitmap.CompressFormat.JPEG
                            "png" -> Bitmap.CompressFormat.PNG
                            else -> Bitmap.CompressFormat.JPEG
                        }, 100, out
                    )

                    out.flush()
                    // The stream is flushed before the check. A false result from compress is
                    // thrown into the catch below, so the partly written file is deleted.
                    if (!written) throw IOException("Could not write cropped image")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                croppedImageFile.delete()
                // On any failure the output is deleted and the source file's absolute path is
                // returned instead of the copy's.
                return file.absolutePath
            }
            return croppedImageFile.absolutePath
        }
    }
}
