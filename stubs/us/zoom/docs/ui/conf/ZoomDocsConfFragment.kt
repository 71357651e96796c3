package us.zoom.docs.ui.conf

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import us.zoom.videomeetings.R

/**
 * Stand-in for the docs page of a meeting (not in this tree): shows the "url" argument in a web view under a
 * title bar with a close button, which takes the page away. [show] puts it over the activity's content under
 * its tag (a page already shown stays), [dismiss] removes it.
 */
class ZoomDocsConfFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.zm_fragment_zoomdocs_main, container, false)
        val webView = WebView(inflater.context)
        view.findViewById<FrameLayout>(R.id.zoomdocs_container_webview).addView(webView)
        arguments?.getString("url")?.let { webView.loadUrl(it) }
        view.findViewById<View>(R.id.zm_docs_btn_close).setOnClickListener {
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
        return view
    }

    companion object {
        private const val TAG = "ZoomDocsConfFragment"

        @JvmStatic
        fun show(activity: FragmentActivity, args: Bundle) {
            val manager = activity.supportFragmentManager
            if (manager.isStateSaved || manager.findFragmentByTag(TAG) != null) return
            manager.beginTransaction()
                .add(android.R.id.content, ZoomDocsConfFragment().apply { arguments = args }, TAG)
                .commitNow()
        }

        @JvmStatic
        fun dismiss(activity: Activity?) {
            val manager = (activity as? FragmentActivity)?.supportFragmentManager ?: return
            val fragment = manager.findFragmentByTag(TAG) ?: return
            manager.beginTransaction().remove(fragment).commitAllowingStateLoss()
        }
    }
}
