/*
 * Shows the signed-in user's referral code, read from stored user JSON, and lets the user share or
 * copy it. setBinding must run before onViewReady, which sets up the toolbar, attaches this
 * fragment as click listener and fills the text view. Clicks are dispatched by view id: one id
 * opens a share chooser with the code and a store link for this package, another copies the code
 * to the clipboard. The toolbar's up button navigates back through the navigation controller.
 */
package com.bratemex.aol.ui.dashboard.profile.refer

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.navigation.Navigation

import app.databinding.LayoutWithToolbarBinding
import app.launcher.BaseFragment

import com.google.gson.Gson
import com.bratemex.aol.R
import com.bratemex.aol.data.local.PrefManager
import com.bratemex.aol.model.login.SignInUserResponse
import com.bratemex.aol.ui.dashboard.profile.refer.model.ReferFriendViewModel

class ReferFriendFragment : BaseFragment<ViewDataBinding, ViewModel>(), View.OnClickListener {
    /**
     * Assigned in setBinding, which must run before onViewReady reads it.
     */
    lateinit var binding: LayoutWithToolbarBinding

    // Referral code of the signed-in user
    var referralCode: String = ""

    override fun getLayoutId(): Int {
        return R.layout.fragment_refer_friend
    }

    override fun getScreenName(): String =resources.getString(R.string.refer_a_Friend)

    override fun setViewModel(vm: ViewModel) {
       val viewModel = vm as ReferFriendViewModel
    }

    override fun onViewReady() {
        // The title comes from the same string resource as the screen name.
        setupToolbarWithTitle(binding.bottomLayout.toolbar, binding.bottomLayout.toolbarActionText, R.string.refer_a_Friend)
        // onClick acts only on the shareReferralCode and referralCode ids, so clicks on views with
        // other ids do nothing.
        binding.layoutToolbar.setOnClickListener(this)
        binding.container.setOnClickListener(this)


        // Load user data from PrefManager
        val userDataJson = PrefManager(requireContext()).getPrefData("user_data")


        // Parse the user data and extract referral code
        val signInUserResponse = Gson().fromJson(userDataJson, SignInUserResponse::class.java)
        // The template turns a null code into the text "null".
        referralCode = "${signInUserResponse.referralCode}"

        // Set the referral code to the TextView
        binding.container.text = referralCode
    }

    override fun getViewModelClass(): Class<ReferFriendViewModel> {
        return ReferFriendViewModel::class.java
    }

    override fun setBinding(binding: ViewDataBinding) {
        this.binding = binding as LayoutWithToolbarBinding
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the home button is consumed, by navigating up; any other item returns false and
        // passes on.
        when (item.itemId) {
            android.R.id.home -> {
                Navigation.findNavController(requireView()).navigateUp()
                return true
            }
        }
        return false
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.shareReferralCode -> {
                try {
                    // A detached fragment has no context, which makes this the text "null".
                    val packageName = context?.packageName.toString()
                    val shareIntent = Intent(Intent.ACTION_SEND).apply {
                        type = "text/plain"
                        putExtra(
                            Intent.EXTRA_SUBJECT,
                            "Share ${getString(R.string.app_name)} : Improve your health and lifestyle"
                        )
                        putExtra(
                            Intent.EXTRA_TEXT,
                            "My referral code is: $referralCode\n\n" +
                                    "https://play.google.com/store/apps/details?id=$packageName"
                        )
                    }
                    // The chooser lets the user pick any app that accepts plain text.
                    startActivity(Intent.createChooser(shareIntent, "Choose one"))
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(requireContext(), "Please try again", Toast.LENGTH_SHORT).show()
                }
            }
            R.id.referralCode -> {
                val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("Referral Code", referralCode)
                // Replaces whatever the clipboard held with the plain-text code.
                clipboard.setPrimaryClip(clip)
            }
        }
    }
}
