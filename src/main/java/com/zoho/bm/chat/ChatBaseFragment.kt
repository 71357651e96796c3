/*
 * Abstract chat host fragment that switches between a welcome view, a loader and a child
 * ChatFragment as a ChatViewModel2 LiveData emits states, and that turns camera, gallery and
 * file-picker results into chat attachments. onCreate reads org, domain and bot or flow ids from
 * arguments and, unless a custom flow is already loaded, builds data stores for the subclass.
 * onActivityCreated then observes the view model, which must be set before then or no observer is
 * attached. A capture (1001) or an image, video or audio pick (1003) goes to a preview activity
 * whose result (1000) is size-checked and handed to sendAttachment, while other picks go straight
 * there and result 56 uploads a file for pendingMessage. currentPhotoPath links openCamera, the
 * 1001 result and saved state, so a capture survives recreation.
 */
package com.zoho.bm.chat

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

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.google.common.primitives.ChatMessageLayouts
import com.zoho.businesschat.ChatViewModel2
import com.zoho.businesschat.FileUploadCoroutine
import com.zoho.bm.chat.database.ChatDbProvider
import com.zoho.bm.chat.database.ZDGCDatabase
import com.zoho.desk.conversation.chat.database.NewChatDataStoreFactory
import com.zoho.desk.conversation.chat.database.NewChatDataStoreInterface
import com.zoho.desk.conversation.chat.database.ZDChatDb
import com.zoho.desk.conversation.chat.database.ZDChatLocalDataStore
import com.zoho.desk.conversation.chat.interfaces.ZDChatActionsInterface
import com.zoho.desk.conversation.chat.view.ChatFragment
import com.zoho.desk.conversation.pojo.Message
import com.zoho.desk.conversation.util.ZDResourceUtil
import com.zoho.desk.filechooser.ZDFileChooserDetailedPreviewActivity
import com.zoho.desk.filechooser.ZDFileChooserImagePreviewActivity
import com.zoho.desk.filechooser.ZDFileChooserUtil
import com.zoho.gc.gc_base.Logger
import com.zoho.gc.gc_base.ZFlowDetails

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Subclasses supply setupDataStores and sendAttachment; five of the six lifecycle overrides here
 * are final, so subclasses cannot replace the flow they drive.
 */
abstract class ChatBaseFragment : Fragment(), ZDChatActionsInterface {

    /**
     * Read only through safe calls: while null, no state is observed, and a 56 result neither
     * replies, resends nor uploads.
     */
    var chatViewModel: ChatViewModel2? = null
    var orgId: String = ""
    var domain: String = ""
    /**
     * botId and flowId come from arguments; useBotId picks which one names the photo folder and is
     * passed to the chat fragment as appId.
     */
    var botId: String = ""
    var flowId: String = ""
    var useBotId = true
    /**
     * Both views are only touched through safe calls, so a null view is silently skipped.
     */
    var progressBar: ProgressBar? = null
    var chatContainer: ConstraintLayout? = null
    /**
     * Message waiting for the file chosen in result 56; the finally block clears it, so each such
     * result consumes it once.
     */
    var pendingMessage: Message? = null
    /**
     * Byte limit for results 1003 and 1000: a 14,000,001-byte file is refused with a toast. Result
     * 56 uses the message's own limit instead.
     */
    val maxFileSize = 14000000L
    /**
     * Set by openCamera, restored from saved state, and read when handling result 1001. Reading
     * it before a capture throws UninitializedPropertyAccessException.
     */
    lateinit var currentPhotoPath: String

    /**
     * Called from onCreate only while ZFlowDetails.isCustomFlowLoaded is false, with a
     * ChatDbProvider over the ZDGCDatabase dao, a local store over ZDChatDb's chat dao and a store
     * from NewChatDataStoreFactory.
     */
    abstract fun setupDataStores(
        departmentCallback: ChatDbProvider,
        localStore: ZDChatLocalDataStore,
        remoteStore: NewChatDataStoreInterface
    )

    /**
     * Creates an empty JPEG under filesDir/<bot or flow id>, exposes it through FileProvider and
     * asks a camera app to write into it; the answer returns as request 1001. The 1002 permission
     * branch calls this once the camera permission is granted.
     */
    fun openCamera() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        val id = if (useBotId) botId else flowId

        val timeStamp: String =
            SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US)
                .format(Date())
        // mkdir makes a single level, which is enough because filesDir already exists.
        val storageDir: File = File(requireContext().filesDir, id)
        if (!storageDir.exists()) {
            storageDir.mkdir()
        }

        // createTempFile puts random digits between prefix and suffix, so two captures in the same
        // second still get distinct names.
        val image: File = File.createTempFile(
            "JPEG_" + timeStamp + "_", /* prefix */
            ".jpg", /* suffix */
            storageDir /* directory */
        )
        // Stored before the camera starts so the 1001 handler and onSaveInstanceState can find the
        // file.
        currentPhotoPath = image.absolutePath

        // The authority must match a FileProvider declared in the manifest whose paths cover this
        // folder, or getUriForFile throws IllegalArgumentException.
        val photoURI: Uri = FileProvider.getUriForFile(
            requireContext(),
            requireContext().packageName + ".chatprovider",
            image
        )
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)

        startActivityForResult(intent, 1001)
    }

    /**
     * Bound to viewLifecycleOwner, so the observer is dropped when the view is destroyed; each
     * emission is cast to ChatState, and any other type throws ClassCastException.
     */
    final override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        chatViewModel?.chatUseCases?.chatLiveData?.let { screenState ->
            screenState.observe(this.viewLifecycleOwner) { showChatState(it as ChatState) }
        }
    }

    /** Shows the welcome view, the chat of a session, or the loader, as the screen state says. */
    fun showChatState(state: ChatState) {
        // Welcome only reveals the container and leaves the progress bar as it was; every state
        // that is neither welcome nor session is treated as loading.
        when (state) {
            is WelcomeScreenState -> {
                // Show the welcome screen
                chatContainer?.visibility = View.VISIBLE
            }

            is ChatScreenSession -> {
                // Hide the progress bar and the container, show the chat screen
                progressBar?.visibility = View.GONE
                chatContainer?.visibility = View.GONE
                val fragmentManager: FragmentManager = childFragmentManager
                val fragmentTransaction: FragmentTransaction =
                    fragmentManager.beginTransaction()
                // Determine ID to use
                val targetId = if (useBotId) botId else flowId

                // The tag keeps a single ChatFragment: the first session adds it into chat_area
                // and later ones reuse it, so repeated states never stack copies. In both branches
                // the result goes out on the chat key first; the FragmentManager holds it until a
                // listener for that key is set, and a newer result replaces an unconsumed one.
                if (childFragmentManager.findFragmentByTag("chatTag") == null) {
                    childFragmentManager.setFragmentResult(
                        "chat", bundleOf(
                            "sessionId" to state.session.sessionId, "appId" to targetId
                        )
                    )
                    val chatFragment = ChatFragment.newInstance(
                        state.session.sessionId, targetId
                    )
                    fragmentTransaction.add(
                        R.id.chat_area, chatFragment!!, "chatTag"
                    )
                } else {
                    // We send the "Command" (sessionId) to the existing Fragment
                    childFragmentManager.setFragmentResult(
                        "chat", bundleOf(
                            "sessionId" to state.session.sessionId, "appId" to targetId
                        )
                    )

                    // We tell the FragmentManager to "Show" the fragment
                    val chatFragment =
                        childFragmentManager.findFragmentByTag("chatTag") as ChatFragment
                    fragmentTransaction.show(chatFragment)
                }
                fragmentTransaction.commit()

            }

            // Loading state
            else -> {
                // Loading shows the progress bar and hides, rather than removes, any ChatFragment,
                // so its state is kept until the next session shows it again; with none present
                // the commit is empty.
                progressBar?.visibility = View.VISIBLE
                val fragmentManager: FragmentManager = childFragmentManager
                val fragmentTransaction: FragmentTransaction =
                    fragmentManager.beginTransaction()
                if (childFragmentManager.findFragmentByTag("chatTag") != null) {
                    val chatFragment: ChatFragment =
                        childFragmentManager.findFragmentByTag(
                            "chatTag"
                        ) as ChatFragment
                    fragmentTransaction.hide(
                        chatFragment
                    )
                }
                fragmentTransaction.commit()
            }
        }
    }

    /**
     * Only RESULT_OK is handled; cancelled or failed results have no effect. 56 uploads for
     * pendingMessage, 1001 is a camera capture, 1003 a picked file and 1000 a preview's confirmed
     * file.
     */
    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // A null pendingMessage throws at inputSize, and the catch only logs it. The early
                // return still runs the finally block, so once data is non-null pendingMessage is
                // cleared on every path.
                56 -> {
                    if (data != null) {
                        try {
                            val uri = data.data
                            val message = pendingMessage
                            val file = ZDFileChooserUtil.getInputStream(
                                context, uri, ZDFileChooserUtil.getDataColumn(
                                    context, uri
                                )
                            )
                            // The limit comes from the message itself; an oversized file gets the
                            // size text as a reply to that message instead of an upload.
                            val inputSize = ChatMessageLayouts.inputSize(message!!)
                            if (file.length() > inputSize) {
                                val errorMessage = ZDResourceUtil.renderLabel(
                                    ZDResourceUtil.ZDResourceName.SIZE_VALIDATION,
                                    ChatMessageLayouts.formatSizeInMb(inputSize)
                                )
                                chatViewModel?.sendMessageWithText(
                                    message, errorMessage!!
                                )
                                return
                            }

                            // A message that failed before is requeued and sent again before its
                            // file upload starts.
                            if (message.chat.status == "ERROR") {
                                chatViewModel?.let {
                                    message.chat.status = "QUEUED"
                                    it.sendMessage(message)
                                }
                            }

                            chatViewModel?.let {
                                if (file.exists()) {
                                    // This scope runs on the view model's IO dispatcher and is not
                                    // tied to the fragment, so the upload goes on after the
                                    // fragment is gone; a file that does not exist is skipped
                                    // silently.
                                    CoroutineScope(it.ioDispatcher).launch {
                                        FileUploadCoroutine(it, message, file)()
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            Logger.checkAndLogMessage("GALLERY REQUEST ${e.message}")
                        } finally {
                            pendingMessage = null
                        }
                    }
                }

                1001 -> {
                    val imgFile = File(currentPhotoPath)
                    // The capture is decoded at full size, turned upright by its EXIF orientation
                    // and re-encoded at quality 100 over the same file.
                    var bm = BitmapFactory.decodeFile(imgFile.absolutePath);
                    var rotate = 0.0f
                    val ei = ExifInterface(imgFile.absolutePath);
                    val orientation = ei.getAttributeInt(
                        ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL
                    )

                    // Determine the rotation angle
                    when (orientation) {
                        // Only the three pure rotations are handled; mirrored orientations and
                        // NORMAL leave rotate at 0, so those pixels are re-encoded unrotated.
                        ExifInterface.ORIENTATION_ROTATE_90 -> {
                            rotate = 90.0f
                        }

                        ExifInterface.ORIENTATION_ROTATE_180 -> {
                            rotate = 180.0f
                        }

                        ExifInterface.ORIENTATION_ROTATE_270 -> {
                            rotate = 270.0f
                        }
                    }

                    // Example: ORIENTATION_ROTATE_90 gives rotate 90, and a 4000x3000 bitmap comes
                    // back 3000x4000.
                    if (rotate != 0.0f) {
                        val matrix = Matrix()
                        matrix.postRotate(rotate)
                        bm = Bitmap.createBitmap(
                            bm!!, 0, 0, bm.width, bm.height, matrix, true
                        )
                    }
                    // use closes the stream even if compress throws; the file is rewritten even
                    // when no rotation was applied.
                    FileOutputStream(imgFile).use { fOut ->
                        bm.compress(Bitmap.CompressFormat.JPEG, 100, fOut)

                        fOut.flush()
                    }

                    // The preview answers as 1000, and that branch reads its uri extra as the path
                    // to send.
                    val intent = Intent(requireContext(), ZDFileChooserImagePreviewActivity::class.java)
                    intent.putExtra("path", currentPhotoPath)
                    intent.putExtra("fileName", File(currentPhotoPath).name)
                    intent.putExtra(
                        "isChooser", true
                    );
                    startActivityForResult(intent, 1000);
                }

                1003 -> {
                    val uri = data?.data
                    val file = ZDFileChooserUtil.getInputStream(
                        context, uri, ZDFileChooserUtil.getDataColumn(
                            context, uri
                        )
                    )
                    val filename = file.name
                    val filepath = file.absolutePath
                    // Checked before any preview, so an oversized pick never opens one.
                    if (file.length() > maxFileSize) {
                        val errorMessage = ZDResourceUtil.renderLabel(
                            ZDResourceUtil.ZDResourceName.SIZE_VALIDATION,
                            ChatMessageLayouts.formatSizeInMb(maxFileSize)
                        )
                        Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_SHORT).show()
                        return
                    }
                    // The type is guessed from the path's extension: report.pdf gives
                    // application/pdf, which is neither image, video nor audio, so it is sent at
                    // once, while clip.mp4 gives video/mp4 and opens the detailed preview. A null
                    // type also sends directly.
                    val extension = MimeTypeMap.getFileExtensionFromUrl(filepath)
                    val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
                    if (mimeType != null && mimeType.startsWith("image/")) {
                        val intent = Intent(requireContext(), ZDFileChooserImagePreviewActivity::class.java)
                        intent.putExtra("path", filepath)
                        intent.putExtra("fileName", filename)
                        intent.putExtra(
                            "isChooser", true
                        );
                        startActivityForResult(intent, 1000);
                    } else if ((mimeType != null && mimeType.startsWith("video/")) || (mimeType != null && mimeType.startsWith(
                            "audio/"
                        ))
                    ) {
                        val intent = Intent(requireContext(), ZDFileChooserDetailedPreviewActivity::class.java)
                        intent.putExtra("path", filepath)
                        intent.putExtra("fileName", filename)
                        intent.putExtra(
                            "isChooser", true
                        );
                        startActivityForResult(intent, 1000);
                    } else {
                        // The direct send needs data and takes displayMessage from the picker's
                        // extras, falling back to empty text.
                        if (data != null) {
                            val displayMessage = data.getStringExtra("displayMessage") ?: ""
                            sendAttachment(filepath!!, displayMessage)
                        }
                    }
                }

                // The uri extra is treated as a plain file path, checked against maxFileSize again
                // and passed to sendAttachment.
                1000 -> {
                    if (data != null) {
                        val uri = data.getStringExtra("uri")
                        // A missing extra makes the path the text null, whose size check normally
                        // passes, and the null check below then skips sending.
                        val file = File(uri.toString())
                        if (file.length() > maxFileSize) {
                            val errorMessage = ZDResourceUtil.renderLabel(
                                ZDResourceUtil.ZDResourceName.SIZE_VALIDATION,
                                ChatMessageLayouts.formatSizeInMb(maxFileSize)
                            )
                            Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_SHORT).show()
                            return
                        }
                        val displayMessage = data.getStringExtra("displayMessage")
                        if (uri != null) {
                            sendAttachment(uri, displayMessage ?: "")
                        }
                    }

                }
            }

        }

    }


    /**
     * Restores the capture path first, so a 1001 result delivered after recreation still finds its
     * file.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.getString("currentPhotoPath")?.let { currentPhotoPath = it }

        // flowId is read after botId, so when arguments carry both, useBotId ends up false and the
        // flow id is used.
        arguments?.let {
            if (it.containsKey("orgId")) {
                orgId = it.getString("orgId", "")
            }
            if (it.containsKey("domain")) {
                domain = it.getString("domain", "")
            }
            //Extracting Bot Id
            if (it.containsKey("botId")) {
                botId = it.getString("botId", "")
                useBotId = true
            }
            //Extracting Flow Id
            if (it.containsKey("flowId")) {
                flowId = it.getString("flowId", "")
                useBotId = false
            }
        }


        // With a custom flow loaded no data stores are built, and onViewCreated opens the chat
        // directly.
        if (!ZFlowDetails.isCustomFlowLoaded) {
            val departmentList = ZDGCDatabase.getInstance(requireContext()).dao()
            val departmentSelectionCallback = ChatDbProvider(departmentList)
            val localDataStore = ZDChatLocalDataStore(
                ZDChatDb.getInstance(requireContext())!!.chatDao()
            )
            val remoteDataStore = NewChatDataStoreFactory.create(requireContext())
            setupDataStores(departmentSelectionCallback, localDataStore, remoteDataStore)
        }

    }


    /**
     * Code 55 concerns READ_EXTERNAL_STORAGE and 1002 the camera. An empty grantResults, as after
     * a cancelled request, does nothing for 55 and shows the toast for 1002.
     */
    final override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            55 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                } else {
                    if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                        // After a denial, a false rationale answer means the system will not
                        // prompt again, so the user is sent to the app's settings page instead.
                        if (activity == null || (!ActivityCompat.shouldShowRequestPermissionRationale(
                                requireActivity(), Manifest.permission.READ_EXTERNAL_STORAGE
                            ))
                        ) {
                            //never ask again checked
                            startActivity(
                                Intent(
                                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.fromParts("package", requireContext().packageName, null)
                                )
                            )
                        }
                    }

                }
            }

            1002 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openCamera()
                } else {
                    Toast.makeText(
                        requireContext(),
                        "Camera permission is required to use the camera.",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }


    final override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This flag and any pending photo path are written to the saved state.
        outState.putBoolean("orientationChanged", true)
        // Reading an uninitialized lateinit throws, so the path is saved only once a capture has
        // begun.
        if (this::currentPhotoPath.isInitialized) {
            outState.putString("currentPhotoPath", currentPhotoPath)
        }
    }


    /**
     * Not final, unlike the other lifecycle callbacks, so a subclass may extend it but must call
     * super for the direct-chat path to run.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Skip welcome screen and show chat screen directly
        if (ZFlowDetails.isCustomFlowLoaded) {
            progressBar?.visibility = View.GONE
            chatContainer?.visibility = View.GONE
            val fragmentManager: FragmentManager = childFragmentManager
            val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
            val targetId = if (useBotId) botId else flowId

            // Same add-or-reuse pattern as showChatState, but the result carries only appId, and a
            // new ChatFragment gets the literal text sessionId as its session id.
            if (childFragmentManager.findFragmentByTag("chatTag") == null) {
                childFragmentManager.setFragmentResult(
                    "chat", bundleOf(
                        "appId" to targetId
                    )
                )
                val chatFragment = ChatFragment.newInstance(
                    "sessionId", targetId
                )
                fragmentTransaction.add(
                    R.id.chat_area, chatFragment!!, "chatTag"
                )
            } else {
                // We send the app id to the existing Fragment
                childFragmentManager.setFragmentResult(
                    "chat", bundleOf(
                        "appId" to targetId
                    )
                )

                // We tell the FragmentManager to "Show" the fragment
                val chatFragment = childFragmentManager.findFragmentByTag("chatTag") as ChatFragment
                fragmentTransaction.show(chatFragment)
            }
            fragmentTransaction.commit()

        }


    }

    /**
     * Receives an absolute file path and its display text, empty when none was given; results 1003
     * and 1000 call it.
     */
    abstract fun sendAttachment(filePath: String, displayMessage: String)


}
