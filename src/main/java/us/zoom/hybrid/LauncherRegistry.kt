/*
 * Keeps per-fragment registries of result launchers and pending save operations, with each entry
 * removed when its fragment is destroyed. `register` builds the launcher and attaches a cleanup
 * observer. `createSaver` stores a SaverExternal for the fragment. `handleResult` passes a
 * created-document Uri to that fragment's stored saver.
 */
package us.zoom.hybrid

import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

internal object LauncherRegistry {

    val launchers: HashMap<Fragment, ActivityResultLauncher> =
        HashMap<Fragment, ActivityResultLauncher>()

    /**
     * One saver per fragment: each new `createSaver` call replaces the previous one.
     */
    private val savers: HashMap<Fragment, SaverExternal> = HashMap<Fragment, SaverExternal>()

    private class RegistryLifecycleObserver(
        private val tag: Fragment,
        private val lifecycle: Lifecycle
    ) : LifecycleEventObserver {
        // On ON_DESTROY, both maps drop the fragment so the registry stops holding it.
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                Lifecycle.Event.ON_DESTROY -> {
                    launchers.remove(tag)
                    savers.remove(tag)
                    lifecycle.removeObserver(this)
                }
                else -> {}
            }
        }
    }

    fun register(fragment: Fragment, config: ActivityResultLauncher.ContractsConfig) {
        launchers[fragment] = ActivityResultLauncher(fragment, config)
        val lifecycle = fragment.lifecycle
        lifecycle.addObserver(RegistryLifecycleObserver(fragment, lifecycle))
    }

    /**
     * Uses a null file name and an empty MIME type.
     */
    fun save(fragment: Fragment, data: ByteArray): SaverExternal {
        return createSaver(
            fragment,
            data,
            null,
            ""
        )
    }

    fun createSaver(
        fragment: Fragment,
        data: ByteArray,
        fileName: String?,
        originMimeType: String,
        subPath: String = ""
    ): SaverExternal {
        val saver = SaverExternal(
            fragment,
            SaverExternal.SaveInfo(
                data,
                fileName,
                originMimeType,
                subPath
            )
        )
        savers[fragment] = saver
        return saver
    }

    /**
     * A null uri does nothing. Otherwise the uri goes only to the saver most recently created for
     * this fragment, if there is one.
     */
    fun LauncherRegistry.handleResult(fragment: Fragment, uri: Uri?) {
        uri?.let {
            savers[fragment]?.processCreateDocumentAction(uri)
        }
    }
}
