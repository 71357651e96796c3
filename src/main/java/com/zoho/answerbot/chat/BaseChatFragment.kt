/*
 * Hosts the chat for a bot or a flow and handles attaching photos and files to it. onCreate reads
 * the ids from the arguments and, unless a custom flow is loaded, hands the data stores to the
 * subclass. The session LiveData observed in onActivityCreated then drives showChatScreen, which
 * adds, shows or hides the child ChatFragment tagged chatTag; with a custom flow, onViewCreated
 * shows that fragment directly. Attachments go camera permission, camera, preview and
 * onFileChosen, or file chooser, an optional preview and onFileChosen. currentPhotoPath carries
 * the photo file between these steps and across recreation.
 */
package com.zoho.answerbot.chat

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.ProgressBar
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import com.zoho.answerbot.AnswerBotViewModel
import com.zoho.answerbot.chat.database.SessionRepository
import com.zoho.desk.conversation.chat.database.NewChatDataStoreFactory
import com.zoho.desk.conversation.chat.database.NewChatDataStoreInterface
import com.zoho.desk.conversation.chat.database.ZDChatDb
import com.zoho.desk.conversation.chat.database.ZDChatLocalDataStore
import com.zoho.desk.conversation.chat.interfaces.ZDChatActionsInterface
import com.zoho.desk.conversation.chat.view.ChatFragment
import com.zoho.desk.conversation.util.ZDResourceUtil
import com.zoho.desk.filechooser.ZDFileChooserDetailedPreviewActivity
import com.zoho.desk.filechooser.ZDFileChooserImagePreviewActivity
import com.zoho.desk.filechooser.ZDFileChooserUtil
import com.zoho.gc.gc_base.Logger
import com.zoho.gc.gc_base.ZFlowDetails

import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Lifecycle and result callbacks are final, so subclasses take part only through the two abstract
 * methods and the internal fields.
 */
abstract class BaseChatFragment : Fragment(), ZDChatActionsInterface {

    internal var botViewModel: AnswerBotViewModel? = null
    internal var progressBar: ProgressBar? = null
    /**
     * Set only when the camera is launched or restored in onCreate; reading it before either
     * happens throws UninitializedPropertyAccessException.
     */
    private lateinit var currentPhotoPath: String
    internal var orgId = ""
    internal var domain = ""
    internal var botId = ""
    internal var flowId = ""
    /**
     * Picks whether botId or flowId is used as the id for the photo folder and for the appId
     * handed to ChatFragment.
     */
    internal var useBot = true
    /**
     * Checked in both the chooser and preview results; the toast label is 14_000_000 / 1000.0 /
     * 1000.0, which renders as "14.0MB".
     */
    private val maxFileSizeBytes = 14_000_000L

    /**
     * Called once from onCreate, and only when no custom flow is loaded.
     */
    abstract fun setUpDataStores(
        sessionStore: SessionRepository?,
        chatLocalDataStore: ZDChatLocalDataStore?,
        dataStore: NewChatDataStoreInterface?
    )

    /**
     * Receives the local path of an accepted attachment, either straight from the chooser for
     * non-media files or from the preview screen.
     */
    abstract fun onFileChosen(current: String, displayMessage: String?)

    final override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Registered against viewLifecycleOwner so updates stop with the view; if botViewModel is
        // still null here, no observer is added and the chat never appears through this path.
        botViewModel?.chatUseCase?.sessionManager?.sessionLiveData?.observe(viewLifecycleOwner) { showChatScreen(it) }
    }

    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Photo taken with the camera
                1001 -> {
                    // Relies on the path stored just before the camera was launched, or restored
                    // from saved state if the fragment was recreated meanwhile.
                    currentPhotoPath.let { currentPhotoPath ->
                        val imgFile = File(currentPhotoPath)
                        var bmp = BitmapFactory.decodeFile(imgFile.absolutePath)
                        // Camera apps may store the photo unrotated and record the turn only in
                        // the EXIF orientation tag, so the tag decides the rotation applied below.
                        val exif = ExifInterface(imgFile.absolutePath)
                        when (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                            ExifInterface.ORIENTATION_ROTATE_90 -> {
                                val matrix = Matrix()
                                matrix.postRotate(90f)
                                // createBitmap with the matrix returns a rotated copy; for 90 and
                                // 270 degrees the sides swap, so a 4000x3000 bitmap becomes
                                // 3000x4000.
                                bmp = Bitmap.createBitmap(bmp, 0, 0, bmp.width, bmp.height, matrix, true)
                            }

                            ExifInterface.ORIENTATION_ROTATE_180 -> {
                                val matrix = Matrix()
                                matrix.postRotate(180f)
                                bmp = Bitmap.createBitmap(bmp, 0, 0, bmp.width, bmp.height, matrix, true)
                            }

                            ExifInterface.ORIENTATION_ROTATE_270 -> {
                                val matrix = Matrix()
                                matrix.postRotate(270f)
                                bmp = Bitmap.createBitmap(bmp, 0, 0, bmp.width, bmp.height, matrix, true)
                            }
                        }

                        // Overwrites the captured file in place so the preview and the later
                        // upload read the upright pixels.
                        FileOutputStream(imgFile).use { fos ->
                            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                            fos.flush()
                        }

                        val photoIntent = Intent(requireContext(), ZDFileChooserImagePreviewActivity::class.java)
                        currentPhotoPath.run {
                            photoIntent.putExtra("path", this)
                            photoIntent.putExtra("fileName", File(this).name)
                            photoIntent.putExtra("isChooser", true)
                            // The preview screen reports back under request code 1000, which then
                            // calls onFileChosen.
                            startActivityForResult(photoIntent, 1000)
                        }
                    }
                }

                // File picked with the file chooser
                1003 -> {
                    val uri = data?.data
                    val column = ZDFileChooserUtil.getDataColumn(context, uri)
                    // The picked content is resolved to a local file, whose size, path and name
                    // drive the rest of this branch.
                    ZDFileChooserUtil.getInputStream(context, uri, column).run {
                        val path = absolutePath
                        // Oversized files only raise a toast; nothing is previewed or sent.
                        if (length() > maxFileSizeBytes) {
                            val sizeLabel = "${maxFileSizeBytes / 1000.0 / 1000.0}MB"
                            val message = ZDResourceUtil.renderLabel(
                                ZDResourceUtil.ZDResourceName.SIZE_VALIDATION,
                                sizeLabel
                            )
                            Toast.makeText(
                                requireContext(),
                                message,
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            // The type comes from the path's extension alone. An unknown extension
                            // gives a null mimeType and falls to the last branch, while "clip.mp4"
                            // maps to "video/mp4" and opens the detailed preview.
                            val extension = MimeTypeMap.getFileExtensionFromUrl(path)
                            val mimeType =
                                MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
                            if (mimeType?.startsWith("image/") == true) {
                                val photoIntent = Intent(
                                    requireContext(),
                                    ZDFileChooserImagePreviewActivity::class.java
                                )
                                photoIntent.putExtra("path", path)
                                photoIntent.putExtra("fileName", name)
                                photoIntent.putExtra("isChooser", true)
                                startActivityForResult(
                                    photoIntent,
                                    1000)
                            } else if (mimeType?.startsWith("video/") == true || mimeType?.startsWith(
                                    "audio/"
                                ) == true
                            ) {
                                val photoIntent = Intent(
                                    requireContext(),
                                    ZDFileChooserDetailedPreviewActivity::class.java)
                                photoIntent.putExtra("path", path)
                                photoIntent.putExtra("fileName", name)
                                photoIntent.putExtra("isChooser", true)
                                startActivityForResult(
                                    photoIntent,
                                    1000)
                            } else {
                                // Files that are neither image, video nor audio skip the preview
                                // and go straight to the subclass.
                                data?.run {
                                    onFileChosen(
                                        path,
                                        this@run.getStringExtra("displayMessage")
                                            ?: ""
                                    )
                                }
                            }
                        }
                    }
                }

                // Picked from the gallery
                56 -> {
                    if (data != null) {
                        try {
                            val uri = data.data
                            val column =
                                ZDFileChooserUtil.getDataColumn(context, uri)
                            ZDFileChooserUtil.getInputStream(context, uri, column)
                            // Always fails; the error is only logged
                            null!!
                        } catch (e: Exception) {
                            Logger.checkAndLogMessage(
                                "GALLERY REQUEST ${e.message}"
                            )
                        }
                    }
                }

                // Result of the preview screen
                1000 -> if (data != null) {
                    val path = data.getStringExtra("uri")
                    // A missing "uri" extra becomes File("null"), whose length is 0, so it passes
                    // this check and is then dropped by the null test below.
                    if (File(path.toString()).length() > maxFileSizeBytes) {
                        val sizeLabel = "${maxFileSizeBytes / 1000.0 / 1000.0}MB"
                        val message = ZDResourceUtil.renderLabel(
                            ZDResourceUtil.ZDResourceName.SIZE_VALIDATION,
                            sizeLabel
                        )
                        Toast.makeText(
                            requireContext(),
                            message,
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        val displayMessage = data.getStringExtra("displayMessage")
                        if (path != null) {
                            onFileChosen(
                                path,
                                displayMessage ?: ""
                            )
                        }
                    }
                }
            }
        }
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the photo path saved in onSaveInstanceState so a camera result arriving after
        // recreation still finds its file.
        savedInstanceState?.getString("currentPhotoPath")?.let { currentPhotoPath = it }
        arguments?.apply {
            if (containsKey("orgId")) {
                orgId = getString("orgId", "")
            }
            if (containsKey("domain")) {
                domain = getString("domain", "")
            }
            if (containsKey("botId")) {
                // When both botId and flowId are given, flowId is read last, so useBot ends up
                // false and flowId wins.
                botId = getString("botId", "")
                useBot = true
            }
            if (containsKey("flowId")) {
                flowId = getString("flowId", "")
                useBot = false
            }
        }
        // When a custom flow is loaded the stores are not created here and the chat is shown from
        // onViewCreated instead.
        if (!ZFlowDetails.isCustomFlowLoaded) {
            setUpDataStores(
                GuidedChatDatabase.getDatabase(requireContext()),
                ZDChatLocalDataStore(ZDChatDb.getInstance(requireContext())!!.chatDao()),
                NewChatDataStoreFactory.create(requireContext())
            )
        }
    }

    final override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Camera permission
            1002 -> {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(requireContext(),"Camera permission is required to use the camera.", Toast.LENGTH_SHORT).show()
                } else {
                    val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    val context = requireContext()
                    // The same id names the photo folder under filesDir, which keeps each bot's or
                    // flow's photos apart.
                    val id = if(useBot) {
                        botId
                    }else {
                        flowId
                    }
                    val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(
                        Date(
                        )
                    )
                    val storageDir = File(context.filesDir, id)
                    if (!storageDir.exists()) {
                        // mkdir makes only the last folder level, which is enough because filesDir
                        // already exists.
                        storageDir.mkdir()
                    }
                    // createTempFile adds generated characters between the timestamped prefix and
                    // ".jpg", so two photos in the same second still get distinct names.
                    val image = File.createTempFile("JPEG_${timeStamp}_", ".jpg", storageDir)
                    currentPhotoPath = image.absolutePath
                    // The camera app writes through this content URI; getUriForFile throws
                    // IllegalArgumentException if no FileProvider is configured for the
                    // package-name-plus-".chatprovider" authority.
                    val photoURI: Uri = FileProvider.getUriForFile(
                        requireContext(),
                        "${requireContext().packageName}.chatprovider",
                        image
                    )
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    // currentPhotoPath is set before this launch because the camera result carries
                    // no path of its own.
                    startActivityForResult(takePictureIntent, 1001)
                }
            }

            // Storage permission for the gallery
            55 -> if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                if (grantResults.isNotEmpty()) {
                    val result = grantResults[0]
                    if (result == PackageManager.PERMISSION_DENIED) {
                        // A denial with no rationale to show sends the user to the app's system
                        // settings page to grant storage access there; a granted result does
                        // nothing in this branch.
                        if (activity == null || !ActivityCompat.shouldShowRequestPermissionRationale(
                                requireActivity(),
                                Manifest.permission.READ_EXTERNAL_STORAGE
                            )
                        ) {
                            startActivity(
                                Intent(
                                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.fromParts("package", this.requireContext().packageName, null)
                                )
                            )
                        }
                    }
                }
            }

            else -> Unit
        }

    }

    final override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("orientationChanged", true)
        // The isInitialized check is needed because the property is lateinit and is unset until
        // the camera has been used.
        if (::currentPhotoPath.isInitialized) {
            outState.putString("currentPhotoPath", currentPhotoPath)
        }

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a custom flow, the chat is shown later by showChatScreen when a session arrives.
        if (ZFlowDetails.isCustomFlowLoaded) {
            progressBar?.visibility = View.GONE
            val childFM = childFragmentManager.beginTransaction()
            val id = if(useBot) {
                botId
            }else {
                flowId
            }
            // An existing chatTag fragment, such as one restored after recreation, is shown again
            // instead of adding a second one to chat_area.
            if (childFragmentManager.findFragmentByTag("chatTag") != null) {
                childFragmentManager.setFragmentResult(
                    "chat",
                    bundleOf("appId" to id)
                )
                val frag = childFragmentManager.findFragmentByTag("chatTag")
                childFM.show(frag as ChatFragment).commit()
            } else {
                childFragmentManager.setFragmentResult(
                    "chat",
                    bundleOf("appId" to id)
                )
                // The fragment result for "chat" is set before the fragment is added, so the
                // ChatFragment can pick up appId once it listens for that key.
                val frag = ChatFragment.newInstance("sessionId", id)
                childFM.add(R.id.chat_area, frag!!, "chatTag").commit()
            }
        }
    }

    /**
     * The session state's observer (the merged invoker's kind 1): a ready session shows the chat in
     * chat_area, any other state shows the loader again.
     */
    fun showChatScreen(state: ChatScreen) {
        // Only a ChatScreenState carries a session, so every other state is handled as still
        // loading.
        if (state is ChatScreenState) {
            progressBar?.visibility = View.GONE
            val transaction = childFragmentManager.beginTransaction()
            val appId = if (useBot) botId else flowId
            // Adds the ChatFragment on the first ready state; later ready states resend the
            // session id and re-show the same fragment instead of stacking new ones.
            if (childFragmentManager.findFragmentByTag("chatTag") == null) {
                val session = state.session
                childFragmentManager.setFragmentResult("chat", bundleOf("sessionId" to session.sessionId, "appId" to appId))
                val chatFragment = ChatFragment.newInstance(session.sessionId, appId)
                transaction.add(R.id.chat_area, chatFragment!!, "chatTag")
            } else {
                childFragmentManager.setFragmentResult("chat", bundleOf("sessionId" to state.session.sessionId, "appId" to appId))
                val chatFragment = childFragmentManager.findFragmentByTag("chatTag") as ChatFragment
                transaction.show(chatFragment)
            }
            transaction.commit()
        } else {
            // Hiding rather than removing keeps the ChatFragment and its state for when a ready
            // session comes back.
            progressBar?.visibility = View.VISIBLE
            val transaction = childFragmentManager.beginTransaction()
            if (childFragmentManager.findFragmentByTag("chatTag") != null) {
                val chatFragment = childFragmentManager.findFragmentByTag("chatTag") as ChatFragment?
                transaction.hide(chatFragment!!)
            }
            transaction.commit()
        }
    }
}
