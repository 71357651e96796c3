/*
 * Base chat screen that reads org, domain and bot or flow ids from its arguments, builds the chat
 * data stores for subclasses, and hosts a ChatFragment once the custom flow is loaded. Attachments
 * move through request codes: the camera permission result (1002) creates a photo file and starts
 * the camera (1001), whose photo is turned upright and shown in image preview; document picks
 * (1003) are size checked and routed by MIME type to a preview or sent directly; preview results
 * (1000) go to sendAttachment, and gallery picks (56) upload a file for pendingMessage.
 * currentPhotoPath links the 1002 and 1001 steps and is kept across recreation through saved
 * state.
 */
package com.zoho.gc.chat

import android.Manifest
import android.app.Activity
import android.content.Intent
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
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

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
import com.zoho.gc.ChatViewModel2
import com.zoho.gc.SendFileAttachmentCoroutine
import com.zoho.gc.chat.database.SessionHolder
import com.zoho.gc.chat.database.ZDGCDatabase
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
 * Subclasses supply the data store hook, sendAttachment and openFileChooser; the lifecycle, result
 * and permission callbacks are final so the request-code dispatch stays in this class.
 */
abstract class BaseChatFragment : Fragment(), ZDChatActionsInterface {
    var chatPresenter: ChatViewModel2? = null
    var chatFragment: ChatFragment? = null
    var progressBar: ProgressBar? = null
    /**
     * Message that a gallery pick (request 56) attaches its file to; it is cleared after every
     * such result, whether it was sent, rejected or failed.
     */
    var pendingMessage: Message? = null
    var botId ="";
    var orgId ="";
    var flowId ="";
    /**
     * Selects which id is the chat id: botId when true, flowId when false.
     */
    var isBot =true;
    var domain ="";
    /**
     * Lazy, so the database is opened on first access, which must come after the fragment is
     * attached because requireContext throws otherwise.
     */
    protected val sessionStore by lazy { SessionHolder(ZDGCDatabase.getInstance(requireContext()).chatDao()) }
    lateinit var currentPhotoPath: String
    /**
     * Limit in bytes for every attachment path; the user sees it as 14000000 / 1000.0 / 1000.0, so
     * the label gets "14.0MB".
     */
    val maxFileSize = 14000000L
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val viewModel = chatPresenter
        if (viewModel != null) {
            val viewModel2 = viewModel.chatUseCases
            val liveData = viewModel2.sessionLiveData
            // Observing with viewLifecycleOwner removes the observer when the fragment's view is
            // destroyed.
            liveData?.observe(viewLifecycleOwner, Observer { ZFlowDetails.isCustomFlowLoaded }) }
    }
    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // File picked from the gallery for the pending message
            if (requestCode == 56) {
                if (data != null) {
                    try {
                        val fileURI = data.data
                        val dataColumn = ZDFileChooserUtil.getDataColumn(context, fileURI)
                        val file: File = ZDFileChooserUtil.getInputStream(context, fileURI, dataColumn)
                        // If no pending message is set, this throws, and the catch below logs it
                        // instead of crashing.
                        val message = pendingMessage!!
                        val maxFileSize = this.maxFileSize
                        if (file.length() > maxFileSize) {
                            val size = arrayOf("${maxFileSize / 1000.0 / 1000.0}MB")
                            val validationMessage = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.SIZE_VALIDATION, *size)
                            val viewModel = chatPresenter
                            viewModel?.updateMessage(message, validationMessage!!)
                            // The return still runs the finally block, so pendingMessage is
                            // cleared even for a rejected file.
                            return
                        } else {
                            // A message that failed earlier is re-queued and sent again before its
                            // attachment upload starts.
                            if (message.chat.status == "ERROR") {
                                val viewModel = chatPresenter
                                viewModel?.let {
                                    message.chat.status = "QUEUED"
                                    it.sendMessage(message)
                                }
                            }
                            val viewModel = chatPresenter
                            viewModel?.let {
                                if (file.exists()) {
                                    // The upload runs on the view model's IO dispatcher, and only
                                    // when the resolved file exists.
                                    CoroutineScope(it.ioDispatcher).launch(block = SendFileAttachmentCoroutine(it, message, file))
                                }
                            }
                        }
                    } catch (e: Exception) {
                        Logger.checkAndLogMessage("GALLERY REQUEST " + e.message)
                    } finally {
                        // Runs on success, on the size return and after a logged exception alike.
                        pendingMessage = null
                    }
                }
            } else if (requestCode == 1000) {
                // Result of a preview screen: the chosen file path arrives in the "uri" extra,
                // with an optional display message.
                data?.let {
                    val path1 = it.getStringExtra("uri")
                    // A missing extra becomes the text "null"; File("null").length() is 0, so the
                    // size check passes and the let below sends nothing.
                    val path = path1.toString()
                    val fileSize = File(path).length()
                    if (fileSize > maxFileSize) {
                        val size = arrayOf("${maxFileSize / 1000.0 / 1000.0}MB")
                        val validationMessage = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.SIZE_VALIDATION, *size)
                        Toast.makeText(requireContext(), validationMessage, Toast.LENGTH_SHORT).show()
                        return
                    }
                    val displayMessage = it.getStringExtra("displayMessage")
                    // An absent display message is sent as an empty string.
                    path1?.let { it1 -> sendAttachment(it1, displayMessage ?: "") }
                }
            } else if (requestCode == 1001) {
                // currentPhotoPath is set by the permission result 1002 before the camera is
                // launched, and restored from saved state. If it is unset, the lateinit read throws.
                val file = File(currentPhotoPath)
                // The camera wrote its full-size photo to currentPhotoPath through the
                // FileProvider URI given in EXTRA_OUTPUT.
                var bitmap = BitmapFactory.decodeFile(file.absolutePath)
                val ei = ExifInterface(file.absolutePath)
                val orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
                // Turn the captured photo upright according to its EXIF orientation
                val rotationAngle = when (orientation) {
                    ExifInterface.ORIENTATION_ROTATE_90 -> 90f
                    ExifInterface.ORIENTATION_ROTATE_180 -> 180f
                    ExifInterface.ORIENTATION_ROTATE_270 -> 270f
                    else -> null
                }
                // For example, ORIENTATION_ROTATE_90 gives 90f, so the bitmap is rotated 90
                // degrees clockwise; normal or unknown orientations leave it unrotated.
                rotationAngle?.let {
                    val matrix = Matrix().apply { postRotate(it) }
                    bitmap = Bitmap.createBitmap(bitmap!!, 0, 0, bitmap.width, bitmap.height, matrix, true)
                }
                // The rotated bitmap overwrites the same file as JPEG at quality 100, so the
                // preview and the later upload read upright pixels.
                FileOutputStream(file).use {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
                    it.flush()
                }
                val intent = Intent(requireContext(), ZDFileChooserImagePreviewActivity::class.java)
                intent.putExtra("path", currentPhotoPath)
                intent.putExtra("fileName", File(currentPhotoPath).name)
                intent.putExtra("isChooser", true)
                // The preview reports back with request code 1000, which does the size check and
                // sends the photo.
                startActivityForResult(intent, 1000)
                return
            } else if (requestCode == 1003) {
                // A document pick: the chosen URI is resolved through ZDFileChooserUtil to a local
                // File before the checks.
                val uri = data?.data
                val fileName = ZDFileChooserUtil.getDataColumn(context, uri)
                val file: File = ZDFileChooserUtil.getInputStream(context, uri, fileName)
                val name = file.name
                val path = file.absolutePath
                if (file.length() > maxFileSize) {
                    val size = arrayOf("${maxFileSize / 1000.0 / 1000.0}MB")
                    val validationMessage = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.SIZE_VALIDATION, *size)
                    Toast.makeText(requireContext(), validationMessage, Toast.LENGTH_SHORT).show()
                    return
                }
                // Holds the file extension, not a MIME type: "report.pdf" gives "pdf", which the
                // singleton maps to "application/pdf" and sends straight to the else branch;
                // "photo.png" maps to "image/png" and opens image preview.
                val mimeType = MimeTypeMap.getFileExtensionFromUrl(path)
                val mimeTypeByExt = MimeTypeMap.getSingleton().getMimeTypeFromExtension(mimeType)
                when {
                    mimeTypeByExt != null && mimeTypeByExt.startsWith("image/") -> {
                        val intent = Intent(requireContext(), ZDFileChooserImagePreviewActivity::class.java)
                        intent.putExtra("path", path)
                        intent.putExtra("fileName", name)
                        intent.putExtra("isChooser", true)
                        startActivityForResult(intent, 1000)
                    }
                    // Video and audio files get the detailed preview; both previews return through
                    // request code 1000.
                    mimeTypeByExt != null && mimeTypeByExt.startsWith("video/") || mimeTypeByExt != null && mimeTypeByExt.startsWith("audio/") -> {
                        val intent = Intent(requireContext(), ZDFileChooserDetailedPreviewActivity::class.java)
                        intent.putExtra("path", path)
                        intent.putExtra("fileName", name)
                        intent.putExtra("isChooser", true)
                        startActivityForResult(intent, 1000)
                    }
                    else -> {
                        // Any other type, or a file whose extension has no known MIME type, is
                        // sent at once without preview.
                        if (data != null) {
                            val displayMessage = data.getStringExtra("displayMessage")
                            sendAttachment(path!!, displayMessage ?: "")
                        }
                    }
                }
            }
        }
    }
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the photo path saved before recreation, so a camera result arriving afterwards
        // can still find its file.
        savedInstanceState?.getString("currentPhotoPath")?.let { currentPhotoPath = it }
        val bundle = arguments
        if (bundle != null) {
            if(bundle.containsKey("orgId")){
                orgId = bundle.getString("orgId", "")!!;
            }
            if(bundle.containsKey("domain")){
                domain = bundle.getString("domain", "")!!;
            }
            if(bundle.containsKey("botId")){
                botId = bundle.getString("botId", "")!!;
                isBot =true
            }
            // Checked after botId, so when both keys are present the flow id wins and isBot ends
            // up false.
            if(bundle.containsKey("flowId")){
                flowId = bundle.getString("flowId", "")!!;
                isBot =false
            }
        }
        // Data stores are built only while the custom flow is not yet loaded; once it is,
        // onViewCreated shows the chat directly.
        if (!ZFlowDetails.isCustomFlowLoaded) {
            initDataStores()
        }
    }
    /**
     * Called once from initDataStores with a new session holder, a local store over ZDChatDb and a
     * store from NewChatDataStoreFactory.
     */
    abstract fun onDataStoresReady(sessionHolder: SessionHolder, localStore: ZDChatLocalDataStore, dataStore: NewChatDataStoreInterface)
    fun initDataStores() {
        // A separate SessionHolder from the lazy sessionStore, built over the same DAO type.
        val sessionHolder = SessionHolder(ZDGCDatabase.getInstance(requireContext()).chatDao())
        val local = ZDChatLocalDataStore(ZDChatDb.getInstance(requireContext())!!.chatDao())
        onDataStoresReady(sessionHolder, local, NewChatDataStoreFactory.create(requireContext()))
    }
    /**
     * Reached from request codes 1000 and 1003 with a local file path and the display message, or
     * an empty string when none was given.
     */
    abstract fun sendAttachment(url: String?, displayMessage: String?)
    final override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Storage permission result: a grant opens the file chooser subclass hook.
        if (requestCode == 55) {
            if (grantResults.size != 0 && grantResults[0] == 0) {
                openFileChooser()
            } else if (grantResults.size != 0 && grantResults[0] != 0 && grantResults[0] == -1 && (activity == null || !ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.READ_EXTERNAL_STORAGE))) {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", requireContext().packageName, null))
                startActivity(intent)
                return
            }
            return
        }
        if (requestCode == 1002) {
            // An empty result array, as when the request is cancelled, is treated the same as a
            // denial.
            if (grantResults.size == 0 || grantResults[0] != 0) {
                Toast.makeText(requireContext(), "Camera permission is required to use the camera.", Toast.LENGTH_SHORT).show()
                return
            }
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            var chatId = if (isBot)botId else flowId
            // The name is "JPEG_" plus the local time as yyyyMMdd_HHmmss and "_"; createTempFile
            // adds a unique part and ".jpg".
            val imageFileName = "JPEG_" + SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date()) + "_"
            // Photos are kept per chat under a folder named by the bot or flow id inside the app's
            // files directory; mkdir creates only that one level.
            val storageDir = File(requireContext().filesDir, chatId)
            if (!storageDir.exists()) {
                storageDir.mkdir()
            }
            val imageFile = File.createTempFile(imageFileName, ".jpg", storageDir)
            // Stored before the camera starts because the 1001 result reads the file back from
            // this path.
            currentPhotoPath = imageFile.absolutePath
            // The authority packageName + ".chatprovider" must match a FileProvider declared for
            // the app, or getUriForFile throws.
            val photoURI: Uri = FileProvider.getUriForFile(requireContext(), requireContext().packageName + ".chatprovider", imageFile)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
            startActivityForResult(intent, 1001)
        }
    }
    abstract fun openFileChooser()

    final override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This flag is always written as true whenever state is saved, with any pending photo path.
        outState.putBoolean("orientationChanged", true)
        // The check keeps the lateinit read from throwing when no photo was started.
        if (this::currentPhotoPath.isInitialized) {
            outState.putString("currentPhotoPath", currentPhotoPath)
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without a loaded custom flow nothing is placed in chat_area here.
        if(ZFlowDetails.isCustomFlowLoaded){
            progressBar?.visibility = View.GONE
            val fragmentManager = childFragmentManager
            val fragmentTransaction = fragmentManager.beginTransaction()
            var chatId = if(isBot)botId else flowId;
            // After recreation the child fragment manager restores ChatFragment under "chatTag",
            // so it is reattached instead of added twice.
            if (fragmentManager.findFragmentByTag("chatTag") == null) {
                val chatBundle = Bundle().apply { putString("appId",chatId) }
                // Publishes the chat id under the "chat" key; the fragment result API keeps it
                // until a listener for that key reads it.
                childFragmentManager.setFragmentResult("chat", chatBundle)
                chatFragment = ChatFragment.newInstance("sessionId",chatId)
                fragmentTransaction.add(R.id.chat_area, chatFragment!!, "chatTag")

            } else {
                val chatBundle = Bundle().apply { putString("appId",chatId) }
                childFragmentManager.setFragmentResult("chat", chatBundle)
                chatFragment = fragmentManager.findFragmentByTag("chatTag") as ChatFragment
                fragmentTransaction.attach(chatFragment!!)
            }
            fragmentTransaction.commit()
        }

    }
}
