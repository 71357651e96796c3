/*
 * Wraps a fragment's Activity Result API registrations so callers can start "create document" and
 * runtime-permission requests through one `launch` call. The constructor attaches a lifecycle
 * observer. On ON_CREATE it registers one CreateDocument launcher per configured MIME type and, if
 * configured, a RequestPermission launcher, and each routes its outcome to the matching callback
 * in `config`. On ON_DESTROY it unregisters every launcher and detaches itself. `launch` relies on
 * this order: it works only after ON_CREATE has run.
 */
package us.zoom.hybrid

import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import us.zoom.proguard.Logger4

internal class ActivityResultLauncher(
    private val fragment: Fragment,
    val config: ContractsConfig
) {

    companion object {
        private const val TAG = "ActivityResultLauncher"
    }

    /**
     * Each entry in `mimeTypes` gets its own CreateDocument launcher, and all of them report to
     * the single `result` callback with the returned Uri, which may be null.
     */
    data class DocumentConfig(
       val mimeTypes: ArrayList<String>,
       val result: (uri: Uri?) -> Unit
    )

    data class DocumentLauncher(
        private val mimeType: String,
        val launcher: androidx.activity.result.ActivityResultLauncher<String>
    )

    /**
     * Keyed by MIME type and built in `initDocuments` at ON_CREATE, so reading it earlier throws.
     * A duplicate MIME type keeps only the last launcher in the map.
     */
    lateinit var documents: HashMap<String, androidx.activity.result.ActivityResultLauncher<String>>

    /**
     * A null field means that kind of launcher is never registered.
     */
    internal data class ContractsConfig(
        val document: DocumentConfig? = null,
        val permission: ((Boolean) -> Unit)? = null,
    )

    internal enum class Type() {
        DOCUMENT,
        PERMISSION
    }

    init {
        val lifecycle = fragment.lifecycle
        lifecycle.addObserver(
            object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    when (event) {
                        // Registration is done here rather than on demand because the fragment
                        // must register for activity results before it starts.
                        Lifecycle.Event.ON_CREATE -> {
                            initDocuments()
                            config.permission?.let {
                                permission = fragment.registerForActivityResult(
                                    ActivityResultContracts.RequestPermission()
                                ) { isGranted ->
                                    it.invoke(isGranted)
                                }
                            }
                        }

                        Lifecycle.Event.ON_DESTROY -> {
                            unregister()
                            lifecycle.removeObserver(this)
                        }

                        else -> {}
                    }
                }
            }
        )
    }

    /**
     * Set only when `config.permission` is non-null, which is why every use is guarded by
     * `isInitialized`.
     */
    lateinit var permission: androidx.activity.result.ActivityResultLauncher<String>

    /**
     * `any` is the contract input: the suggested file name for DOCUMENT, or the permission name
     * for PERMISSION. Wrong types or an unknown MIME type are silently ignored. For example,
     * `launch(Type.DOCUMENT, "a.pdf", "application/pdf")` starts the launcher registered for
     * "application/pdf".
     */
    fun <T> launch(type: Type, any: T, mimeType: String? = null) {
        Logger4.e(TAG, "launch type=${type} mimeType=${mimeType}")
        when (type) {
            Type.DOCUMENT -> {
                if (mimeType != null && any is String) {
                    documents[mimeType]?.launch(any)
                }
            }
            Type.PERMISSION -> {
                if (any != null && any is String) {
                    if (this::permission.isInitialized) {
                        permission.launch(any)
                    }
                }
            }
        }
    }

    private fun initDocuments() {
        Logger4.e(TAG, "initDocuments")
        // A new map is created on every ON_CREATE, so entries from an earlier creation do not
        // carry over.
        documents = hashMapOf()

        config.document?.let { documentConfig ->
            for (mimeType in documentConfig.mimeTypes) {
                documents[mimeType] =
                    fragment.registerForActivityResult(
                        ActivityResultContracts.CreateDocument(mimeType)
                    ) { uri ->
                        documentConfig.result(uri)
                    }
            }
        }
    }

    private fun unregister() {
        Logger4.e(TAG, "unregister")

        for (documentLauncher in documents) {
            documentLauncher.value.unregister()
        }

        if (this::permission.isInitialized) {
            permission.unregister()
        }
    }
}
