/*
 * Busy-call variant of the forward-to-number screen. Its static show methods open it in a
 * container dialog, as a page inside an existing container, or in a SimpleActivity, each carrying
 * the request code in the arguments. Once the base view is built, it fills the number, description
 * and country from the shared view model's forwardInfo.
 */
package us.zoom.zphone.zpbx.fragment.tablet

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.belrozo.videobox.SimpleActivity
import us.zoom.proguard.FragmentResultHelper
import us.zoom.proguard.GreetingViewModel
import us.zoom.proguard.ViewModelOwnerHolder
import us.zoom.uicommon.fragment.ZmContainerDialogFragment

class PhoneSettingBusyCallForwardFragment : PhoneSettingCallForwardToNumberFragment() {
    /**
     * Taken from the holder's owner rather than from this fragment, so forwardInfo set against
     * that owner elsewhere is read here.
     */
    val viewModel: GreetingViewModel =
        ViewModelProvider(ViewModelOwnerHolder.getOwner())[GreetingViewModel::class.java]

    companion object {
        @JvmStatic
        fun show(manager: FragmentManager?, resultTargetId: String, requestCode: Int) {
            val args = Bundle()
            FragmentResultHelper.putTargetArgs(args, resultTargetId, requestCode)
            args.putInt("request_code", requestCode)
            ZmContainerDialogFragment.showDialog(
                manager,
                PhoneSettingBusyCallForwardFragment::class.java.name,
                args
            )
        }

        @JvmStatic
        fun show(fragment: Fragment?, resultTargetId: String, requestCode: Int) {
            // When already hosted in a container dialog, it pushes this screen as a page of that
            // container instead of opening a new dialog.
            if (fragment is ZmContainerDialogFragment) {
                val f = PhoneSettingBusyCallForwardFragment()
                val args = Bundle()
                FragmentResultHelper.putTargetArgs(args, resultTargetId, requestCode)
                args.putInt("request_code", requestCode)
                f.arguments = args
                fragment.addFragment(f)
            } else {
                // Otherwise it opens a new container dialog from the caller's child fragment
                // manager; a null fragment passes a null manager.
                show(fragment?.childFragmentManager, resultTargetId, requestCode)
            }
        }

        @JvmStatic
        fun showInActivity(fragment: Fragment?, requestCode: Int) {
            val args = Bundle()
            args.putInt("request_code", requestCode)
            SimpleActivity.show(
                fragment,
                PhoneSettingBusyCallForwardFragment::class.java.name,
                args,
                requestCode,
                2
            )
        }
    }

    /**
     * Does nothing while forwardInfo is null. editDesc may be null, and then the description is
     * skipped while the number and country are still set.
     */
    private fun refreshForwardInfo() {
        viewModel.forwardInfo.value?.let { forwardInfo ->
            editNumber.setText(forwardInfo.number)

            editDesc?.setText(forwardInfo.desc)

            setCountryFromIso(forwardInfo.isoCode)
        }
    }

    /**
     * Runs after super so the views that refreshForwardInfo writes to already exist.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refreshForwardInfo()
    }
}
