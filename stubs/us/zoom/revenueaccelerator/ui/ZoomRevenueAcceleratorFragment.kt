package us.zoom.revenueaccelerator.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import us.zoom.module.api.zra.IZRAService
import us.zoom.proguard.UniteFragmentDelegate
import us.zoom.uicommon.fragment.ZMFragment
import us.zoom.unite.logic.UniteDefaultUi

/**
 * Stand-in for the revenue-accelerator page (in no file), written from its service's two openings: a unite
 * web page that reads where it was opened from ("ZRA_SourceType", an [IZRAService.SourceType] ordinal) and,
 * opened from a chat link, the link ("ZRA_SourceUrl"), which it loads. **Engine stand-in** for the main
 * tab's address: the module's home page is the engine's, which is not here, so the main tab loads nothing.
 */
class ZoomRevenueAcceleratorFragment : ZMFragment() {
    private val uniteLogic = object : UniteFragmentDelegate<ZoomRevenueAcceleratorFragment>(
        this@ZoomRevenueAcceleratorFragment, UniteDefaultUi(this@ZoomRevenueAcceleratorFragment)
    ) {
        override fun getUniteName(): String = "ZRA"

        override fun getHomeUrl(): String? {
            val args = this@ZoomRevenueAcceleratorFragment.arguments ?: return null
            val chat = args.getInt("ZRA_SourceType", IZRAService.SourceType.MainTab.ordinal) ==
                IZRAService.SourceType.Chat.ordinal
            return if (chat) args.getString("ZRA_SourceUrl") else null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        uniteLogic.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        uniteLogic.onCreateView(inflater, container, savedInstanceState)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        uniteLogic.executeBusinessForNavigate()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        uniteLogic.onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()
        uniteLogic.onResume()
    }

    override fun onPause() {
        super.onPause()
        uniteLogic.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        uniteLogic.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        uniteLogic.onDestroy()
    }
}
