/*
 * Hosts an Android Fragment inside a Compose page by placing a FragmentContainerView in the
 * composition and adding the fragment to it through the host activity's fragment manager. When
 * MainPage enters composition, it waits for that container to be attached to a window. It then
 * reuses, reattaches, replaces or creates the fragment stored under the subclass tag. Leaving
 * composition only detaches the fragment, while onRequestClear removes it and drops the cached
 * view and fragment. Subclasses supply the fragment, its arguments and its tag.
 */
package us.zoom.component.clientbase.uicore.compose

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import kotlinx.coroutines.delay
import us.zoom.proguard.Logger4
import us.zoom.proguard.ZmPageHost
import us.zoom.proguard.startSafeTransaction

abstract class ZmAbsFragmentComposePage(
    private val controller: ZmAbsComposePageController,
    private val host: ZmPageHost,
    private val parent: ZmAbsComposePage?,
) : ZmAbsComposePage(controller, host, parent) {

    companion object {
        private const val TAG = "ZmAbsFragmentComposePage"

        /** 容器未就绪时的重试间隔 */
        private const val RETRY_DELAY_MS = 100L

        /** 最大重试次数 */
        private const val MAX_RETRY_COUNT = 5
    }

    /**
     * Generated once per page instance and shared by the container view and the add transaction,
     * so findViewById in the effect finds the same view the fragment is added to.
     */
    private val containerId = View.generateViewId()

    private var containerView: View? = null

    private var fragment: Fragment? = null

    @Composable
    override fun MainPage() {
        super.MainPage()

        LaunchedEffect(Unit) {
            val fragmentTag = getFragmentTag()
            val activity = host.attachedActivity
            if (activity == null) {
                return@LaunchedEffect
            }
            var retryCount = 0

            // Polls until the container exists and is attached. The count rises after each failed
            // check and stops at MAX_RETRY_COUNT, so there are at most five checks with four 100
            // ms waits between them, about 400 ms in all.
            while (true) {
                val containerView = activity.findViewById<View>(containerId)
                // 容器校验
                if (containerView != null && containerView.isAttachedToWindow) {
                    val fragmentManager = activity.supportFragmentManager
                    val existingFragment = fragmentManager.findFragmentByTag(fragmentTag)
                    if (existingFragment != null) {
                        // A fragment under this tag that this page does not hold is removed, and
                        // control falls through to add a fresh one under the same tag.
                        if (existingFragment !== fragment) {
                            activity.startSafeTransaction {
                                setReorderingAllowed(true)
                                setAllowStateLoss(true)
                                remove(existingFragment)
                            }
                        } else {
                            // The page's own fragment, detached by the dispose below, is attached
                            // again instead of being recreated, and no new fragment is made.
                            if (existingFragment.isDetached) {
                                activity.startSafeTransaction {
                                    setReorderingAllowed(true)
                                    setAllowStateLoss(true)
                                    attach(existingFragment)
                                }
                            }
                            return@LaunchedEffect
                        }
                    }

                    // A null fragment is logged and the effect ends without retrying.
                    val page = createFragment()
                    if (page != null) {
                        fragment = page
                        // Arguments are set before the add transaction is started for the new
                        // fragment.
                        createArguments()?.let { page.arguments = it }
                        activity.startSafeTransaction {
                            setReorderingAllowed(true)
                            setAllowStateLoss(true) // 允许状态丢失
                            add(
                                containerId,
                                page,
                                fragmentTag
                            )
                        }
                    } else {
                        Logger4.w(TAG, "no valid fragment! tag=$fragmentTag")
                    }
                    return@LaunchedEffect
                }

                // 容器未就绪,稍后重试
                retryCount++
                if (retryCount >= MAX_RETRY_COUNT) {
                    Logger4.e(
                        TAG,
                        "FragmentContainer not ready after 5 retries, skipping fragment operation"
                    )
                    return@LaunchedEffect
                }

                delay(RETRY_DELAY_MS)
            }
        }

        DisposableEffect(Unit) {
            // Detaches rather than removes, so the instance stays in the fragment manager under
            // its tag and the launched effect can reattach it when this page is composed again.
            onDispose {
                val tag = getFragmentTag()
                val activity = host.attachedActivity
                if (activity != null) {
                    val fragmentManager = activity.supportFragmentManager
                    val fragment = fragmentManager.findFragmentByTag(tag)
                    if (fragment != null && !fragment.isDetached) {
                        activity.startSafeTransaction {
                            setReorderingAllowed(true)
                            detach(fragment)
                        }
                    }
                }
            }
        }
    }

    @Composable
    fun FragmentContainer(modifier: Modifier) {
        AndroidView(factory = {
            createContainerView(it)
        }, modifier = modifier)
    }

    /**
     * The view is built once with the controller's context and reused on later calls. It is taken
     * out of any previous parent, because a View can have only one parent and AndroidView would
     * fail to add a view that is still attached elsewhere.
     */
    private fun createContainerView(it: Context): View {
        if (containerView == null) {
            containerView = FragmentContainerView(controller.getContext()).apply {
                id = containerId
            }
        }

        (containerView!!.parent as? ViewGroup)?.removeView(containerView)
        return containerView!!
    }

    /**
     * Removes the held fragment only if an activity is attached. Both fields are cleared either
     * way, so the next composition builds a new container and fragment.
     */
    override fun onRequestClear() {
        super.onRequestClear()
        host.attachedActivity?.apply {
            fragment?.also {
                startSafeTransaction {
                    setReorderingAllowed(true)
                    remove(it)
                }
            }
        }
        fragment = null
        containerView = null
    }

    /**
     * May return null. getFragmentTag must stay stable for a page, since it is how the existing
     * fragment is found again.
     */
    abstract fun createFragment(): Fragment?

    abstract fun createArguments(): Bundle?

    abstract fun getFragmentTag(): String
}
