/*
 * Lists media from the device's MediaStore so the user can pick one, filtered by the MIME type and
 * the optional list of MIME types passed in the launching intent. onCreate reads the extras,
 * builds the toolbar and RecyclerView, and registers an observer on the view model's media
 * LiveData. It then either loads straight away or asks for the read permission, and
 * onRequestPermissionsResult runs the same setupLayoutManager-then-loadMedia sequence once that
 * permission is granted. loadMedia hands a MediaStore cursor to PreviewViewModel on an IO
 * coroutine, and the results reach the screen through the observer. A result that comes back under
 * request code 100 is passed on to this activity's own caller together with the original payload.
 */
package com.zoho.desk.filechooser

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.MediaStore
import android.provider.Settings
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zoho.desk.filechooser.adapter.FileAdapter
import com.zoho.gc.gc_base.BaseActivity
import com.zoho.gc.gc_base.Logger
import com.zoho.gc.gc_base.ZDThemeUtil
import com.zoho.gc.gc_base.ZDUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class ZDFileChooserActivity : BaseActivity() {

    lateinit var adapter: FileAdapter
    lateinit var viewModel: PreviewViewModel
    lateinit var mediaList: RecyclerView
    lateinit var titleView: TextView
    private var title: String? = null
    var mimeTypes: ArrayList<String>? = null
    var mimeType: String = "*/*"

    val viewModelFactory = ViewModelFactory()
    /**
     * Read from the "isGCEnabled" extra, copied into viewModel.hasChanged, and echoed back in the
     * result intent.
     */
    var gcEnabled = false

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ZDUtil.applyStatusBarTheme(window, window.decorView)
        setContentView(R.layout.zd_activity_file_chooser)
        val bgInflatedView = findViewById<View>(R.id.file_chooser_bg)
        bgInflatedView.setBackgroundColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.WINDOW_BACKGROUND))
        val i = intent
        if (i != null) {
            i.type?.let {
                mimeType = it
            }

            if (i.hasExtra("MIME_TYPES")) {
                // The extra is read with an unchecked cast to ArrayList. It stays null when absent
                // and is only used to build the query selection in loadMedia.
                mimeTypes = i.extras!!.get("MIME_TYPES") as ArrayList<String>?
            }
            if (i.hasExtra("title")) {
                title = i.extras!!.getString("title")
            }
            if (i.hasExtra("isGCEnabled")) {
                gcEnabled = i.extras!!.getBoolean("isGCEnabled")
            } else {
                title = getString(R.string.ZohoDesk_FileChooser_Select)
            }
        }

        // ViewModelProvider returns the same PreviewViewModel for this activity across
        // configuration changes instead of creating a new one.
        viewModel = ViewModelProvider(this, viewModelFactory)[PreviewViewModel::class]
        viewModel.hasChanged = gcEnabled

        mediaList = findViewById(R.id.media_list)

        titleView = findViewById(R.id.title)
        adapter = FileAdapter()
        adapter.items = ArrayList<FileItem>()
        mediaList.adapter = adapter
        titleView.text = title
        titleView.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.NAV_BAR_TEXT_COLOR))

        val toolbarLs = findViewById<Toolbar>(R.id.desktoolbar)
        // When the theme already supplies an action bar, the layout's toolbar is hidden and the
        // existing bar gets the back icon and title. Otherwise the layout toolbar becomes the
        // support action bar, with a back arrow tinted to the nav bar text colour.
        if (supportActionBar != null) {
            ZDFileChooserUtil.setActionBarIcon(
                R.drawable.zd_baseline_arrow_back_24, supportActionBar, title
            )
            toolbarLs.visibility = View.GONE
        } else {
            ContextCompat.getDrawable(this, R.drawable.zd_baseline_arrow_back_24)?.also {
                it.setTint(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.NAV_BAR_TEXT_COLOR))
                setSupportActionBar(toolbarLs)
                supportActionBar!!.setHomeAsUpIndicator(it)
            }
        }
        toolbarLs.setBackgroundColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_PRIMARY))

        // The title is shown by titleView, so the action bar's own title is turned off. The home
        // arrow is handled in onOptionsItemSelected.
        supportActionBar!!.run {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
            show()
        }

        // The observer is bound to this activity's lifecycle, so it only gets updates while the
        // activity is started and is removed on destroy.
        viewModel.mediaLiveData.observe(this, FileListObserver(this))

        val permission =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (mimeType.contains("image")) {
                    Manifest.permission.READ_MEDIA_IMAGES
                } else if (mimeType.contains("video")) {
                    Manifest.permission.READ_MEDIA_VIDEO
                } else if (mimeType.contains("audio")) {
                    Manifest.permission.READ_MEDIA_AUDIO
                } else {
                    Manifest.permission.READ_MEDIA_IMAGES
                }
            } else {
                Manifest.permission.READ_EXTERNAL_STORAGE
            }

        if (checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            setupLayoutManager()
            loadMedia()
        } else {
            // Request code 55 is matched in onRequestPermissionsResult, which runs the same setup
            // and load when the permission is granted.
            requestPermissions(arrayOf(permission), 55)
        }

    }

    final override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 55) {
            // An empty grantResults array matches neither branch, so the screen stays open with an
            // empty list.
            if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                setupLayoutManager()
                loadMedia()
            } else if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                val permission =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        if (mimeType.contains("image")) {
                            Manifest.permission.READ_MEDIA_IMAGES
                        } else if (mimeType.contains("video")) {
                            Manifest.permission.READ_MEDIA_VIDEO
                        } else if (mimeType.contains("audio")) {
                            Manifest.permission.READ_MEDIA_AUDIO
                        } else {
                            Manifest.permission.READ_MEDIA_IMAGES
                        }
                    } else {
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    }
                // A true rationale means the user denied but can still be asked, so the activity
                // just closes. False after a denial means the system will not prompt again, so the
                // app's settings page is opened for a manual grant before closing.
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        this, permission
                    )
                ) {
                    finish()
                } else {
                    startActivity(
                        Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts(
                                "package", packageName, null
                            )
                        )
                    )
                    finish()
                }
            }
        }
    }

    final override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar back arrow closes the chooser without setting a result.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The collection URI is chosen from mimeType in the same order as the permission: image, then
     * video, then audio, otherwise all external files. Rows are sorted newest first by date_added.
     */
    fun loadMedia() {
        mimeType?.let { type ->
            val mimeTypescpy = mimeTypes
            try {
                val selection = ZDFileChooserUtil.buildMimeTypeQuery(mimeTypescpy)

                // Query the appropriate URI
                val uri =
                    when {
                        type.contains("image") -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        type.contains("video") -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        type.contains("audio") -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                        else -> MediaStore.Files.getContentUri("external")
                    }
                val cursor: Cursor? =
                    contentResolver.query(uri, null, selection, null, "date_added DESC")

                // Only a non-empty cursor is handed to getFiles, which reads it on the IO
                // dispatcher. A null or empty cursor is closed and nothing is posted, so the list
                // stays empty.
                if (cursor != null && cursor.count > 0) {
                    val model = viewModel
                    // Reads the cursor off the main thread
                    CoroutineScope(Dispatchers.IO).launch {
                        model.getFiles(cursor)
                    }
                } else {
                    cursor?.close()
                }
            } catch (e: Exception) {
                // Query failures are ignored
            }
        }
    }

    /**
     * Images and videos are shown as a grid with 5 columns in landscape and 3 in portrait.
     * Everything else is shown as a single-column list.
     */
    fun setupLayoutManager() {
        mediaList.layoutManager =
            if (mimeType.contains("image") || mimeType.contains("video")) {
                if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    GridLayoutManager(this, 5)
                } else {
                    GridLayoutManager(this, 3)
                }
            } else {
                LinearLayoutManager(this)
            }
    }

    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK under request code 100 is forwarded. uri and displayMessage come from the
        // returned data, payLoad comes from the intent that launched this activity, and gcEnabled
        // is added. Finishing then hands the pick to the caller. Missing data or any exception is
        // logged, and the chooser stays open.
        if (resultCode == RESULT_OK && requestCode == 100) {
            try {
                val uri = data!!.getStringExtra("uri")
                val displayMessage = data.getStringExtra("displayMessage")
                setResult(
                    RESULT_OK, Intent().apply {
                        putExtra("uri", uri)
                        putExtra("displayMessage", displayMessage)
                        putExtra("payLoad", intent.getParcelableExtra<Parcelable>("payLoad"))
                        putExtra("isGCEnabled", gcEnabled)
                    })
                finish()
            } catch (e: Exception) {
                Logger.checkAndLogMessage("File choosing exception " + e.message)
            }
        }
    }
}
