/*
 * A BottomSheetDialogFragment whose dialog is a PrismBottomSheetDialog. show and showNow go ahead
 * only when FragmentManagerGuard allows it, and the safeShow variants hand the whole show to
 * FragmentShowHelper.
 */
package us.zoom.prism.bottomsheet

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.annotation.MainThread
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import us.zoom.proguard.FragmentManagerGuard
import us.zoom.proguard.FragmentShowHelper
import us.zoom.proguard.PrismBottomSheetDialog

open class ZMPrismBottomSheetDialogFragment : BottomSheetDialogFragment{

    companion object{
        /**
         * Passed to the guard in place of the tag the caller gives to show.
         */
        private const val TAG = "ZMPrismBottomSheetDialogFragment"
    }

    constructor() : super()

    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

    @MainThread
    @JvmOverloads
    fun safeShow(manager: FragmentManager, tag: String, replaceIfExist: Boolean = false) {
        FragmentShowHelper.showSafely(this, manager, tag, replaceIfExist)
    }

    @MainThread
    @JvmOverloads
    fun safeShowNow(manager: FragmentManager, tag: String, replaceIfExist: Boolean = false) {
        FragmentShowHelper.showNowSafely(this, manager, tag, replaceIfExist)
    }

    override fun getDialog(): PrismBottomSheetDialog? {
        // SKIP INTENTIONALLY：强转，允许转换失败并返回null
        return (super.getDialog() as? PrismBottomSheetDialog)
    }

    /**
     * Built with the fragment's theme, so the dialog is themed like the fragment.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): PrismBottomSheetDialog {
        return PrismBottomSheetDialog(
            requireContext(),
            theme
        )
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // A refusal returns quietly: nothing is shown and no exception is thrown.
        if(!FragmentManagerGuard.canShow(manager,TAG)){
            return
        }
        super.show(manager, tag)
    }

    override fun showNow(manager: FragmentManager, tag: String?) {
        if(!FragmentManagerGuard.canShow(manager,TAG)){
            return
        }
        super.showNow(manager, tag)
    }
}
