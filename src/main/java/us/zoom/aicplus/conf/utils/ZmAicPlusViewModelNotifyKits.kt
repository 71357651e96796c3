/*
 * Forwards two flows of the activity's AicPlusUniversalUiViewModel to caller callbacks; each
 * collector runs in the activity's lifecycleScope and is re-created whenever the activity reaches
 * STARTED, so callbacks fire only while it is started.
 */
package us.zoom.aicplus.conf.utils

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import us.zoom.aicplus.conf.viewmodel.AicPlusUniversalUiViewModel
import tracking.MessengerFactory

object ZmAicPlusViewModelNotifyKits {

    /**
     * 监听是否展示 ai companion 页面
     */
    fun collectShowOrHideAICompanionPage(activity: FragmentActivity,block:(Boolean)->Unit) {
        activity.lifecycleScope.launch {
            // Collection is cancelled below STARTED and restarted with a fresh view-model lookup;
            // this call returns only once the activity is destroyed.
            activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                MessengerFactory.Holder.instance.findViewModel(activity, AicPlusUniversalUiViewModel::class.java)
                    .showOrHideState.collect {
                        block(it)
                    }
            }
        }
    }

    /**
     * 监听是否强制展示 ai companion 页面 进行操作
     */
    fun collectForceShowAICompanionPage(activity: FragmentActivity,block:()->Unit){
        activity.lifecycleScope.launch {
            activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                MessengerFactory.Holder.instance.findViewModel(activity, AicPlusUniversalUiViewModel::class.java)
                    .forceShowState.collect {
                        // The emitted value is ignored; every emission triggers block.
                        block()
                    }
            }
        }
    }
}
