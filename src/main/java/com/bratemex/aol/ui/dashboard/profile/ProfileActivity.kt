/*
 * Hosts the profile screens in an activity whose activity_profile layout holds a navigation host.
 * It binds ProfileViewModel through BaseActivity2 and leaves the binding and view-model setup
 * hooks empty.
 */
package com.bratemex.aol.ui.dashboard.profile

import androidx.navigation.fragment.NavHostFragment
import com.bratemex.aol.R
import com.bratemex.aol.base.BaseActivity2
import com.bratemex.aol.ui.dashboard.profile.model.ProfileViewModel
import app.databinding.NavHostBindingBase as ActivityProfileBinding
import app.launcher.BaseFragment

class ProfileActivity : BaseActivity2<ActivityProfileBinding, ProfileViewModel>(),
    BaseFragment.OnFragmentInteractionListener {

    override fun getLayoutId(): Int {
        return R.layout.activity_profile
    }

    override fun setupBinding(binding: ActivityProfileBinding) {
    }

    override fun getViewModelClass(): Class<ProfileViewModel> {
        return ProfileViewModel::class.java
    }

    override fun setupViewModel(viewModel: ProfileViewModel) {
    }

    /**
     * The cast requires the layout's nav_host_fragment to be a NavHostFragment, and it throws if
     * the fragment is missing or of another type.
     */
    override fun init() {
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
    }
}
