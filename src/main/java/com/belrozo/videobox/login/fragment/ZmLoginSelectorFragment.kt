/*
 * Builds the row list once from the page arguments and hands a tapped way to the hosting
 * ZmAuthActivity, which picks the next page. While its view exists it has the activity call
 * setAxForPreviousFragment(false), and calls it with true when the view goes, so the two calls
 * pair around the view's life.
 */
package com.belrozo.videobox.login.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belrozo.videobox.login.ZmAuthActivity
import com.belrozo.videobox.login.model.AuthTypeUI
import com.belrozo.videobox.util.ZmLoginUtils
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmFragmentLoginSelectorBinding
import us.zoom.videomeetings.databinding.ZmItemAuthTypeChooseBinding

/**
 * The selector of sign-in ways that [ZmAuthActivity] lays over the current page: password always, a
 * one-time code or a passkey where the account's supported types allow them (as [ZmLoginUtils] reads
 * them). A row opens its page; the selector takes all touches, so none reaches the page under it.
 */
class ZmLoginSelectorFragment : Fragment() {

    companion object {
        /** The selector consumes every touch on its root. */
        @JvmStatic
        fun T(view: View, motionEvent: MotionEvent): Boolean = true
    }

    private var _binding: ZmFragmentLoginSelectorBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ZmFragmentLoginSelectorBinding.inflate(inflater, container, false)
        _binding = binding
        binding.root.setOnTouchListener(LoginSelectorTouchListener())
        binding.loginTypeList.layoutManager = LinearLayoutManager(requireContext())
        // The ways are read once here from the arguments, so a later change to them does not reach
        // the rows.
        binding.loginTypeList.adapter = AuthTypeAdapter(authTypes())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? ZmAuthActivity)?.setAxForPreviousFragment(false)
    }

    override fun onDestroyView() {
        (activity as? ZmAuthActivity)?.setAxForPreviousFragment(true)
        // Cleared before super, so this fragment keeps no reference to the destroyed view tree.
        _binding = null
        super.onDestroyView()
    }

    private fun authTypes(): List<AuthTypeUI> {
        // The key is the same extra that LoginViewModel reads as supportedLoginTypes; without
        // arguments or without the key the value is 0.
        val supported = arguments?.getInt("support_login_type", 0) ?: 0
        // Password is added first and always, so the list is never empty and keeps the order
        // password, code, passkey.
        val types = mutableListOf(AuthTypeUI.PASSWORD_LOGIN)
        // The flags 4 and 8 go in as one mask, 12; how ZmLoginUtils tests that mask against
        // supported decides whether either flag alone is enough.
        if (ZmLoginUtils.isLoginTypeSupported(supported, 4 or 8)) types.add(AuthTypeUI.GENERAL_CODE_LOGIN)
        if (ZmLoginUtils.isLoginTypeSupported(supported, 16)) types.add(AuthTypeUI.PASSKEY_LOGIN)
        return types
    }

    private fun onAuthTypeClick(type: AuthTypeUI) {
        (activity as? ZmAuthActivity)?.showLoginType(type)
    }

    private inner class AuthTypeAdapter(private val types: List<AuthTypeUI>) :
        RecyclerView.Adapter<AuthTypeAdapter.Holder>() {

        inner class Holder(val binding: ZmItemAuthTypeChooseBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(ZmItemAuthTypeChooseBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount(): Int = types.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val type = types[position]
            // The else branch gives the password row's texts and also covers LOGIN_SELECTOR, which
            // authTypes never adds.
            val (title, desc) = when (type) {
                AuthTypeUI.GENERAL_CODE_LOGIN -> R.string.zm_signin_auth_type_code to R.string.zm_signin_auth_type_code_desc
                AuthTypeUI.PASSKEY_LOGIN -> R.string.zm_signin_auth_type_passkey to R.string.zm_signin_auth_type_passkey_desc
                else -> R.string.zm_signin_auth_type_password to R.string.zm_signin_auth_type_password_desc
            }
            holder.binding.titleView.setText(title)
            holder.binding.descView.setText(desc)
            // The listener is set on each bind, so a recycled row always opens the type it now
            // shows.
            holder.binding.root.setOnClickListener { onAuthTypeClick(type) }
        }
    }
}
