/*
 * Fills the whiteboard inside-scene with a layout inflated through a view binding; the whiteboard
 * canvas fragment lives in that layout under canvasUiFragment. It registers no UI, observers or
 * LiveData of its own. The canvas fragment is looked up on demand through the child fragment
 * manager.
 */
package com.belrozo.videobox.conference.ui.webwb.canvas

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import us.zoom.component.features.webwhiteboard.ui.canvas.ZMWbCanvasFragmentKt
import us.zoom.proguard.AddOrRemoveConfLiveData
import us.zoom.switchscene.fragment.BaseInsideSceneFragment
import us.zoom.switchscene.ui.data.MainInsideScene
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.WebwbCanvasFragmentWrapperLayoutBinding

/**
 * Wrapper fragment for [ZMWbCanvasFragmentKt] in [MainInsideScene.WhiteboardScene].
 */
class ZMWbCanvasFragmentWrapper : BaseInsideSceneFragment<MainInsideScene>() {

    override fun getCurrentInsideScene() = MainInsideScene.WhiteboardScene

    private var layoutBinding: WebwbCanvasFragmentWrapperLayoutBinding? = null

    /**
     * Looked up on every access, so it is null before the view exists or if that container holds
     * another fragment type.
     */
    private val canvasFragment: ZMWbCanvasFragmentKt?
        get() = childFragmentManager.findFragmentById(R.id.canvasUiFragment) as? ZMWbCanvasFragmentKt

    companion object {
        private const val TAG = "ZMWbCanvasFragmentWrapper"

        fun newInstance(): ZMWbCanvasFragmentWrapper {
            return ZMWbCanvasFragmentWrapper()
        }
    }

    override fun getTAG(): String = TAG

    /**
     * This fragment tag differs from the TAG returned by getTAG.
     */
    override fun getFragmentTAG(): String = "cloud_document_fragment"

    override fun registerUIs() {
    }

    override fun unRegisterUIs() {
    }

    override fun initLiveData() {
    }

    /**
     * Exposes the base class's live-data implementation to callers outside the fragment.
     */
    fun getBaseAddOrRemoveConfLiveDataImpl(): AddOrRemoveConfLiveData {
        return mBaseAddOrRemoveConfLiveDataImpl
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent container; the binding is kept so the root can be returned.
        layoutBinding = WebwbCanvasFragmentWrapperLayoutBinding.inflate(inflater)
        return layoutBinding?.root
    }
}
