/*
 * Hosts annotation drawing and reacts to events from the registered container notifier. When a
 * lifecycle owner is bound, it collects two flows while the owner is at least STARTED. Page-number
 * changes trigger a repaint through the draw-view listener. Multi-page requests open the
 * page-manager fragment. Events in both flows are first filtered by handleAnnoInstConfig. Clicks
 * send an action event carrying the current instance's config through the manager's action sender.
 */
package us.zoom.feature.annotate.containerview.wb

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bumptech.glide.Glide
import kotlinx.coroutines.launch
import us.zoom.feature.annotate.containerview.AnnoContainer
import us.zoom.feature.annotate.containerview.wb.pagemanager.AnnoMultiPageFragment
import us.zoom.libtools.ZmBaseApplication
import us.zoom.proguard.AnnoActionEvent
import us.zoom.proguard.AnnoCallbackRegistry
import us.zoom.proguard.AnnoManager
import us.zoom.proguard.AnnoNativeBridge
import us.zoom.proguard.AnnoViewInstInfo
import us.zoom.proguard.Logger4

class AnnoWBContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AnnoContainer(context, attrs), View.OnClickListener {

    companion object {
        private const val TAG = "AnnoWBContainer"
    }

    /**
     * Returns the argument unchanged and reads no view state.
     */
    override fun isInEditMode(inEditMode: Boolean): Boolean {
        return inEditMode
    }

    override fun initSelfLiveData(owner: LifecycleOwner) {
        super.initSelfLiveData(owner)
        AnnoCallbackRegistry.containerViewNotify?.let { notify ->
            owner.lifecycleScope.launch {
                // The two collectors are cancelled when the owner drops below STARTED and
                // relaunched on restart, so no events are handled while stopped.
                owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    launch {
                        notify.getPageNumChangedFlow().collect {
                            if (!handleAnnoInstConfig(it.config)) return@collect
                            Logger4.e(TAG, "updateWBPageNum changedEvent=%s", it.value)
                            mAnnoDrawViewListener?.onRepaintAnno()
                        }
                    }
                    launch {
                        notify.getShowMultiPageFlow().collect {
                            if (!handleAnnoInstConfig(it.config)) return@collect
                            // If no view instance info is available, the request is dropped.
                            getViewInstInfo()?.let { info -> showMultiPage(it.value, info) }
                        }
                    }
                }
            }
        }
    }

    private fun showMultiPage(isSave: Boolean, viewInstInfo: AnnoViewInstInfo) {
        ZmBaseApplication.getAppContext()?.let {
            // The cache is cleared even when the fragment ends up not shown.
            Glide.get(it).clearMemory()
        }
        val context = context
        // The fragment manager is only reachable from a FragmentActivity, so with any other
        // context the request is ignored.
        if (context !is FragmentActivity) {
            return
        }
        val pageCount = AnnoNativeBridge.getPageCount(viewInstInfo.getInstId())
        AnnoMultiPageFragment.show(
            context.supportFragmentManager,
            viewInstInfo,
            pageCount,
            isSave
        )
    }

    override fun onClick(v: View?) {
        compatAnnoInst?.let {
            val annoInstConfig = it.info.config
            // The config is captured before launching. With no scope or sender nothing is sent,
            // and delivery is asynchronous.
            AnnoManager.coroutineScope?.launch {
                AnnoManager.actionSender?.send(AnnoActionEvent(annoInstConfig, Unit))
            }
        }
    }
}
