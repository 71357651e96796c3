/*
 * Bridges share and save-to-album requests from a web view to Android intents and storage.
 * getAvailableShareTypes probes the SIM state, permissions and installed apps to report which
 * target strings the client may offer, and shareContent maps one of those same strings to an SMS,
 * dial, email or chooser intent. Separately, preprocessShareContent and preprocessSaveImageToAlbum
 * parse a JSON message and, when it qualifies, hand it to an IO coroutine that writes the content
 * to the cache or the media store. That coroutine swaps the content inside the message for the
 * resulting uri and delivers the rewritten message to the web view host on the main thread. Share
 * cache files carry one name prefix, so isShareableContentUri can accept just them among this
 * app's own provider uris and the low-space cleanup can find them.
 */
package us.zoom.unify.webview.internal

import android.Manifest
import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.telephony.TelephonyManager
import android.text.Html
import android.util.Base64
import androidx.core.content.FileProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import us.zoom.libtools.utils.ZmMimeTypeUtils
import us.zoom.proguard.AppContextProvider
import us.zoom.proguard.FileNameUtils
import us.zoom.proguard.Logger4
import us.zoom.proguard.UnifyWebViewManager
import us.zoom.unify.webview.UnifyWebViewUtil
import us.zoom.unite.jni.UniteBridgeManager
import java.io.File
import java.nio.charset.StandardCharsets

/**
 * Holds no mutable fields, only constants and functions, so calls from IO coroutines and the main
 * thread share no state inside this object.
 */
internal object UnifyWebViewShareUtil {

    private const val TAG = "UnifyWebViewShareUtil"

    // Share target type
    private const val TYPE_SMS = "sms"
    private const val TYPE_TEL = "tel"
    private const val TYPE_EMAIL = "email"
    private const val TYPE_OPEN_VIA_OTHER_APP = "open_via_other_app"

    /**
     * Key of the nested JSON object that carries the type, contentType and content fields read by
     * both preprocess functions.
     */
    private const val PARAMS_KEY = "params"

    private const val TYPE_KEY = "type"
    private const val CONTENT_TYPE_KEY = "contentType"
    private const val CONTENT_KEY = "content"

    /**
     * Every file written by startSharingFile starts with this prefix; isShareableContentUri and
     * the low-space cleanup both match on it.
     */
    private const val SHARE_CACHE_FILE_PREFIX = "unify_webview_mobile_share_content"
    /**
     * Data is written under this suffix and then renamed; isShareableContentUri rejects names
     * ending in it, so a file still being written is not accepted as a share uri.
     */
    private const val TEMP_FILE_SUFFIX = ".temp"
    private const val CONTENT_URI_PREFIX = "content://"

    /**
     * Get available share type for client.
     */
    fun getAvailableShareTypes(): List<String> {
        // The list order follows the check order; for example, when only the mailto and plain-text
        // probes resolve, the result is ["email", "open_via_other_app"].
        return mutableListOf<String>().apply {
            val context = AppContextProvider.getContext()
            if (canSendSms(context)) {
                add(TYPE_SMS)
            }
            if (canMakePhoneCall(context)) {
                add(TYPE_TEL)
            }
            if (canSendEmailIntent(context)) {
                add(TYPE_EMAIL)
            }
            if (hasAvailableShareTarget(context)) {
                add(TYPE_OPEN_VIA_OTHER_APP)
            }
        }
    }

    /**
     * Check whether some app can receive the shared text or open the shared file
     */
    private fun hasAvailableShareTarget(context: Context): Boolean {
        // Short-circuits, so the file-type probes run only when no app accepts a plain-text send.
        return canSendTextEmail(context) || canHandleFileShare(context)
    }

    /**
     * Check whether the browser or some app can handle the file share with mime type
     */
    private fun canHandleFileShare(context: Context): Boolean {
        val filenames =
            arrayOf("test.jpeg", "test.png", "test.pdf")
        // any() stops at the first name that ZmMimeTypeUtils reports as handleable; the File
        // objects point into the cache dir and nothing is written to them here.
        return filenames.any { filename ->
            ZmMimeTypeUtils.canHandleFile(context, File(context.cacheDir, filename))
        }
    }

    /**
     * Check whether the phone call can be made
     */
    @SuppressLint("QueryPermissionsNeeded")
    private fun canMakePhoneCall(context: Context): Boolean {
        // Requires READ_PHONE_STATE, a TelephonyManager, a SIM in SIM_STATE_READY and an activity
        // that resolves a dial intent; any exception is logged and reported as false.
        return try {
            val hasPhonePermission =
                (PackageManager.PERMISSION_GRANTED == context.checkSelfPermission(
                    Manifest.permission.READ_PHONE_STATE
                ))
            val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE)
                    as? TelephonyManager
            if (null == telephonyManager || !hasPhonePermission) {
                false
            } else {
                // The safe call plus == true turns a null packageManager into false instead of
                // null.
                telephonyManager.simState == TelephonyManager.SIM_STATE_READY
                        && context.packageManager?.let { pm ->
                    val phoneIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:123456"))
                    null != phoneIntent.resolveActivity(pm)
                } == true
            }
        } catch (e: Exception) {
            Logger4.warn(TAG, "canMakeCall error: $e")
            false
        }
    }

    /**
     * Check whether we can send the sms.
     */
    @SuppressLint("QueryPermissionsNeeded")
    private fun canSendSms(context: Context): Boolean {
        // Same gate as canMakePhoneCall, but the resolved intent is an smsto: ACTION_SENDTO, so a
        // device needs both a ready SIM and an SMS handler.
        return try {
            val hasPhoneStatePermission =
                PackageManager.PERMISSION_GRANTED == context.checkSelfPermission(
                    Manifest.permission.READ_PHONE_STATE
                )
            val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE)
                    as? TelephonyManager
            if (null == telephonyManager || !hasPhoneStatePermission) {
                false
            } else {
                telephonyManager.simState == TelephonyManager.SIM_STATE_READY
                        && context.packageManager?.let { pm ->
                    val smsIntent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:123456"))
                    null != smsIntent.resolveActivity(pm)
                } == true
            }
        } catch (e: Exception) {
            Logger4.warn(TAG, "canSendSms error: $e")
            false
        }
    }

    /**
     * Check whether some app can receive the shared plain text
     */
    @SuppressLint("QueryPermissionsNeeded")
    private fun canSendTextEmail(context: Context): Boolean {
        return try {
            // Resolves any activity that accepts a plain-text ACTION_SEND, not only mail clients.
            context.packageManager?.let { pm ->
                val textIntent = Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    putExtra(Intent.EXTRA_TEXT, "test")
                }
                null != textIntent.resolveActivity(pm)
            } == true
        } catch (e: Exception) {
            Logger4.warn(TAG, "canSendEmail error: $e")
            false
        }
    }

    /**
     * Check whether can send the mail by Mail intent
     */
    @SuppressLint("QueryPermissionsNeeded")
    private fun canSendEmailIntent(context: Context): Boolean {
        return try {
            context.packageManager?.let { pm ->
                val textIntent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:test@example.com"))
                null != textIntent.resolveActivity(pm)
            } == true
        } catch (e: Exception) {
            Logger4.warn(TAG, "canSendEmail error: $e")
            false
        }
    }

    /**
     * Share the content to the others.
     *
     * The target is the same with the available type,
     * and it will return false if there is no selected target.
     */
    fun shareContent(
        type: String,
        content: String,
        contentType: String,
        subject: String,
        recipient: List<String>
    ): Boolean {
        // The host callback, when the delegate supplies one, serves as the Context for
        // startActivity; otherwise the application context is used.
        val hostCallback = UnifyWebViewManager.getDelegate()?.getHostCallback()
        val context = hostCallback ?: AppContextProvider.getContext()
        // An unrecognised type starts nothing and returns false.
        return when (type) {
            TYPE_SMS -> shareSms(context, content, recipient)
            TYPE_TEL -> sharePhoneCall(context, recipient)
            TYPE_EMAIL -> shareEmail(context, content, contentType, subject, recipient)
            TYPE_OPEN_VIA_OTHER_APP -> shareContentViaOtherApp(context, content, contentType)
            else -> false
        }
    }

    /**
     * Returns true only for an open_via_other_app message with non-empty contentType and content,
     * and it returns as soon as startSharingFile is launched, before any file exists. Parse errors
     * and a missing params object give false.
     */
    fun preprocessShareContent(webViewId: String, jsonMsg: String): Boolean {
        var shared = false
        try {
            val jsonObj = JSONObject(jsonMsg)
            val params = jsonObj.optJSONObject(PARAMS_KEY)
            if (null == params) {
                Logger4.error(
                    TAG,
                    "preprocessShareContentFunction: failed to get the params",
                )
            } else {
                // optString yields an empty string for absent keys, so missing fields fall through
                // the isNotEmpty checks below.
                val shareType = params.optString(TYPE_KEY)
                val contentType = params.optString(CONTENT_TYPE_KEY)
                val shareContent = params.optString(CONTENT_KEY)
                // Only handle the open_via_other_app type
                if (TYPE_OPEN_VIA_OTHER_APP == shareType) {
                    if (contentType.isNotEmpty() && shareContent.isNotEmpty()) {
                        startSharingFile(webViewId, jsonMsg, contentType, shareContent)
                        shared = true
                    }
                }
            }
        } catch (e: Exception) {
            Logger4.error(TAG, "preprocessJavascriptMessage error: $e")
        }
        return shared
    }

    /**
     * Check whether we can share the content by the mime type & not empty
     */
    fun canShareContent(content: String, contentType: String): Boolean {
        // Accepts only contentType values that ZmMimeTypeUtils places in category 3, and only when
        // content is non-empty.
        return 3 == ZmMimeTypeUtils.getMimeTypeCategory(contentType) && content.isNotEmpty()
    }

    private fun sharePhoneCall(context: Context, recipient: List<String>): Boolean {
        return try {
            // Only the first recipient is dialled; with ["A", "B"] the uri is tel:A and B is
            // ignored.
            if (recipient.isNotEmpty()) {
                val uri = Uri.parse("tel:${recipient[0]}")
                context.startActivity(Intent(Intent.ACTION_DIAL, uri))
                true
            } else {
                false
            }
        } catch (e: Exception) {
            Logger4.error(TAG, "sharePhoneCall error: $e")
            false
        }
    }

    private fun shareSms(
        context: Context,
        content: String,
        recipient: List<String>
    ): Boolean {
        return try {
            // If the receivers is empty, only set the body
            val uri =
                if (recipient.isEmpty()) Uri.parse("sms:") else Uri.parse("smsto:${recipient.joinToString(",")}")
            context.startActivity(Intent(Intent.ACTION_SENDTO, uri).apply {
                putExtra("sms_body", content)
            })
            true
        } catch (e: Exception) {
            Logger4.error(TAG, "shareSms error: $e")
            false
        }
    }

    private fun shareEmail(
        context: Context,
        content: String,
        contentType: String,
        subject: String,
        recipient: List<String>
    ): Boolean {
        return try {
            val uri = Uri.parse("mailto:")
            context.startActivity(Intent(Intent.ACTION_SENDTO, uri).apply {
                // Recipients travel in EXTRA_EMAIL rather than in the mailto: uri, which stays
                // bare.
                putExtra(Intent.EXTRA_EMAIL, recipient.toTypedArray())
                putExtra(Intent.EXTRA_SUBJECT, subject)
                // For HTML both extras are set: the raw markup as EXTRA_HTML_TEXT and a
                // tag-stripped version from Html.fromHtml as EXTRA_TEXT for clients that read only
                // plain text.
                if ("text/html" == contentType) {
                    putExtra(Intent.EXTRA_HTML_TEXT, content)
                    putExtra(Intent.EXTRA_TEXT, Html.fromHtml(content).toString())
                } else {
                    putExtra(Intent.EXTRA_TEXT, content)
                }
            })
            true
        } catch (e: Exception) {
            Logger4.error(TAG, "shareEmail error: $e")
            false
        }
    }

    private fun shareContentViaOtherApp(context: Context, content: String, contentType: String): Boolean {
        var shared = false
        // If the content start with content://, let other apps view the uri
        if (content.startsWith(CONTENT_URI_PREFIX)) {
            val uri = Uri.parse(content)
            if (isShareableContentUri(context, uri)) {
                shared = shareUriViaOtherApp(context, uri, contentType)
            } else {
                Logger4.error(TAG, "shareContentViaOtherApp: unsupported content uri")
            }
        } else if (content.isNotEmpty()) {
            shared = shareTextViaOtherApp(context, content, contentType)
        }
        return shared
    }

    /**
     * Uris of this app's own providers may only point to the share cache files created by
     * [startSharingFile]; uris of other providers are passed on as before.
     */
    private fun isShareableContentUri(context: Context, uri: Uri): Boolean {
        return try {
            val authority = uri.authority ?: return false
            val ownAuthority = FileNameUtils.getFileProviderAuthority(context)
            val providerInfo = context.packageManager?.resolveContentProvider(authority, 0)
            // Case one: the authority is not this app's file provider and resolves to no provider
            // of this package (including one that does not resolve at all), so it is accepted
            // unchecked.
            if (authority != ownAuthority && providerInfo?.packageName != context.packageName) {
                return true
            }
            // Case two: a provider inside this package other than the file provider is rejected.
            if (authority != ownAuthority) {
                return false
            }
            val fileName = uri.lastPathSegment ?: return false
            // Case three, this app's file provider: the last segment must be a finished share
            // cache file name with no slash.
            if (!fileName.startsWith(SHARE_CACHE_FILE_PREFIX) || fileName.contains('/') ||
                fileName.endsWith(TEMP_FILE_SUFFIX)
            ) {
                return false
            }
            val dir = context.cacheDir ?: return false
            // Rebuilding the uri from cacheDir and the file name and requiring an exact string
            // match rejects an own-provider uri that points into another directory, even with an
            // identical file name.
            val expectedUri = FileProvider.getUriForFile(context, ownAuthority, File(dir, fileName))
            expectedUri.toString() == uri.toString()
        } catch (e: Exception) {
            Logger4.error(TAG, "isShareableContentUri error: $e")
            false
        }
    }

    @SuppressLint("QueryPermissionsNeeded")
    private fun shareUriViaOtherApp(context: Context, uri: Uri, mimeType: String): Boolean {
        return try {
            // ACTION_VIEW with FLAG_GRANT_READ_URI_PERMISSION lets the chosen app read a file
            // provider uri; the chooser wraps it, and an unresolvable chooser yields false instead
            // of starting.
            Intent(Intent.ACTION_VIEW).apply {
                type = mimeType
                setDataAndType(uri, mimeType)
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }.let { intent ->
                Intent.createChooser(intent, null)
            }?.let { intent ->
                intent.takeIf { it.resolveActivity(context.packageManager) != null }?.let {
                    context.startActivity(intent)
                    true
                }
            } ?: false
        } catch (e: Exception) {
            Logger4.error(TAG, "shareViaOtherApp error: $e")
            false
        }
    }

    @SuppressLint("QueryPermissionsNeeded")
    private fun shareTextViaOtherApp(context: Context, content: String, contentType: String): Boolean {
        return try {
            // contentType becomes the MIME type of the ACTION_SEND, so receivers filter on the
            // client's declared type while the text itself goes in EXTRA_TEXT.
            Intent(Intent.ACTION_SEND).apply {
                type = contentType
                putExtra(Intent.EXTRA_TEXT, content)
            }.let { intent ->
                Intent.createChooser(intent, null)
            }?.let { intent ->
                intent.takeIf { it.resolveActivity(context.packageManager) != null }?.let {
                    context.startActivity(intent)
                    true
                } ?: false
            } ?: false
        } catch (e: Exception) {
            // Handle ActivityNotFoundException or other exceptions
            Logger4.error(TAG, "shareViaOtherApp error: $e")
            false
        }
    }

    /**
     * Fire-and-forget: a fresh IO scope is created per call and is not tied to any lifecycle, so
     * the caller learns the outcome only from the message later sent to the host.
     */
    @SuppressLint("UsableSpace")
    private fun startSharingFile(
        webViewId: String,
        jsonMsg: String,
        contentType: String,
        content: String
    ) {
        // Start the share logic in IO thread
        CoroutineScope(Dispatchers.IO).launch {
            var jsonMsgToClient = jsonMsg
            // Category 1 skips all file work and the original message is forwarded untouched.
            val mimeCategory = ZmMimeTypeUtils.getMimeTypeCategory(contentType)
            val context = AppContextProvider.getContext()
            // Category 1 is passed to the client unchanged
            if (1 != mimeCategory) {
                // Category 2 is plain text, the others are Base64 encoded. Content that is not
                // Base64 is not shared.
                val byteArray = if (2 == mimeCategory) {
                    content.toByteArray(StandardCharsets.UTF_8)
                } else try {
                    Base64.decode(content, Base64.DEFAULT)
                } catch (e: IllegalArgumentException) {
                    Logger4.error(TAG, "processSharingFile failed, content is not Base64: $e")
                    // return@launch ends the coroutine here, so no message is delivered to the web
                    // view for this request.
                    return@launch
                }

                context.cacheDir?.let { dir ->

                    // Remove previous file in the cache
                    if (dir.usableSpace < byteArray.size) {
                        // Cleanup runs only when free space is below the payload size, and it
                        // deletes every earlier share cache file before space is checked again.
                        dir.listFiles()?.forEach { file ->
                            if (file.name.startsWith(SHARE_CACHE_FILE_PREFIX)) {
                                file.delete()
                            }
                        }
                    }

                    var newUri = ""
                    // Strictly greater is required: with 100 bytes usable and a 100-byte payload
                    // the error branch runs and newUri stays empty.
                    if (dir.usableSpace > byteArray.size) {
                        newUri = ZmMimeTypeUtils.getFileExtendNameFromMimType(contentType).let { ext ->
                            val fileHashTag = UnifyWebViewUtil.getFileNamePrefix(content)
                            val fileName = "$SHARE_CACHE_FILE_PREFIX$fileHashTag$ext"
                            val file = File(dir, fileName)
                            // Write to temp file at first.
                            val tempFile = File(dir, fileName + TEMP_FILE_SUFFIX)

                            when {
                                // createNewFile returns false when a temp file of that name
                                // already exists, which yields an empty uri instead of overwriting
                                // it.
                                tempFile.createNewFile() -> {
                                    tempFile.writeBytes(byteArray)
                                    tempFile.renameTo(file)
                                    // Create the uri for the shared file
                                    FileProvider.getUriForFile(
                                        context,
                                        FileNameUtils.getFileProviderAuthority(context),
                                        file
                                    ).toString()
                                }

                                else -> {
                                    Logger4.error(TAG, "processSharingFile failed, create temp file failed ${tempFile.path}")
                                    ""
                                }
                            }
                        }
                    } else {
                        Logger4.error(TAG, "processSharingFile failed, the cache dir doesn't have enough spaces ${dir.usableSpace}")
                    }
                    // Every occurrence of the raw content string in the JSON is replaced, with the
                    // file uri on success or an empty string on failure; when cacheDir is null the
                    // message stays unchanged.
                    jsonMsgToClient = jsonMsg.replace(content, newUri)
                }
            }
            // Transfer to client
            withContext(Dispatchers.Main) {
                // The host is looked up by webViewId on the main thread; if it is gone the message
                // is dropped, and a missing page url is passed as an empty string.
                UniteBridgeManager.getInstance().findWebViewHost(webViewId)?.let { host ->
                    host.messageListener?.onRecvWebMessage(jsonMsgToClient, host.webView?.url ?: "")
                }
            }
        }
    }

    /**
     * Decodes the Base64 content, inserts a Pictures entry into MediaStore named from the current
     * time plus the MIME extension, and writes the bytes through the content resolver; any
     * exception, including bad Base64, is logged and leaves the uri null.
     */
    private fun startSaveImageToAlbum(
        webViewId: String,
        jsonMsg: String,
        contentType: String,
        content: String
    ) {
        // Save the image in IO thread
        CoroutineScope(Dispatchers.IO).launch {
            var savedFileUri: Uri? = null
            try {
                val context = AppContextProvider.getContext()
                // Decode the image bytes
                val decodedBytes = Base64.decode(content, Base64.DEFAULT)
                // Add the filename with extension to make the content resolve can handle it
                val displayName =
                    "Nimbus_image_${System.currentTimeMillis()}${ZmMimeTypeUtils.getFileExtendNameFromMimType(contentType)}"
                val values = ContentValues().apply {
                    put(MediaStore.Images.Media.DISPLAY_NAME, displayName)
                    put(MediaStore.Images.Media.MIME_TYPE, contentType)
                    put(
                        MediaStore.Images.Media.RELATIVE_PATH,
                        Environment.DIRECTORY_PICTURES
                    )
                }

                val fileUri = context.contentResolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    values
                )
                // The uri is recorded right after insert, so if the write throws, the message
                // still carries the inserted uri; only a null output stream clears it.
                savedFileUri = fileUri
                if (fileUri != null) {
                    val outputStream = context.contentResolver?.openOutputStream(fileUri)
                    if (outputStream == null) {
                        // Reset the file uri
                        savedFileUri = null
                        Logger4.error(TAG, "processSaveImageToAlbum: create outputStream failed")
                    } else {
                        outputStream.use { stream ->
                            stream.write(decodedBytes)
                        }
                    }
                }
            } catch (e: Exception) {
                Logger4.error(TAG, "processSaveImageToAlbum error: $e")
            }

            // As in startSharingFile, the content string in the message is replaced by the saved
            // uri, or by an empty string when nothing was saved.
            val jsonMsgToClient = jsonMsg.replace(content, savedFileUri?.toString() ?: "")

            // Transfer to client
            withContext(Dispatchers.Main) {
                UniteBridgeManager.getInstance().findWebViewHost(webViewId)?.let { host ->
                    host.messageListener?.onRecvWebMessage(jsonMsgToClient, host.webView?.url ?: "")
                }
            }
        }
    }

    /**
     * Unlike preprocessShareContent, no type or MIME category is checked: any message with
     * non-empty contentType and content starts the save and returns true before it finishes.
     */
    fun preprocessSaveImageToAlbum(
        webViewId: String,
        jsonMsg: String
    ): Boolean {
        var handled = false
        try {
            val jsonObj = JSONObject(jsonMsg)
            val params = jsonObj.optJSONObject(PARAMS_KEY)
            if (null == params) {
                Logger4.error(
                    TAG,
                    "preprocessSaveImageToAlbumFunction: failed to get the params",
                )
            } else {
                val contentType = params.optString(CONTENT_TYPE_KEY)
                val shareContent = params.optString(CONTENT_KEY)
                if (contentType.isNotEmpty() && shareContent.isNotEmpty()) {
                    startSaveImageToAlbum(webViewId, jsonMsg, contentType, shareContent)
                    handled = true
                }
            }
        } catch (e: Exception) {
            Logger4.error(TAG, "preprocessSaveImageToAlbumFunction error: $e")
        }
        return handled
    }
}
