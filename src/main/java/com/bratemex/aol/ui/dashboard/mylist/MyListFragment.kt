/*
 * Shows the "My list" screen: a toolbar titled with R.string.my_list above two tabs, favourites
 * and playlists, whose pages come from MyListPagerAdapter in a ViewPager. BaseFragment hands in
 * the binding through setBinding before onViewReady reads it. onViewReady builds the tabs first so
 * their count can size the adapter. Tab taps go to TabSelectionListener, page swipes move the tab
 * indicator, and the toolbar's home item goes back.
 */
package com.bratemex.aol.ui.dashboard.mylist

import android.annotation.SuppressLint
import android.view.MenuItem

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.bratemex.aol.R
import com.bratemex.aol.customview.MediumTextView
import com.bratemex.aol.ui.dashboard.mylist.model.MyListViewModel

import app.dashboard.cards.MyListPagerAdapter
import app.databinding.BaseTabBinding
import app.favourites.TabSelectionListener
import app.launcher.BaseFragment

class MyListFragment : BaseFragment<BaseTabBinding,MyListViewModel>(){

    internal lateinit var binding: BaseTabBinding


    override fun getLayoutId(): Int {
        return R.layout.fragment_my_list
    }

    override fun getViewModelClass(): Class<MyListViewModel> {
        return MyListViewModel::class.java
    }

    /**
     * With no attached activity the ?. chain yields null, which toString turns into the text
     * "null".
     */
    override  fun getScreenName(): String {
        return activity?.javaClass?.simpleName.toString()
    }


    /**
     * The fragment keeps no reference to its view model.
     */
    override fun setViewModel(viewModel: MyListViewModel) {}

    @SuppressLint("SuspiciousIndentation")
    override fun onViewReady() {

        val toolbar: Toolbar = binding.toolbarBinding.toolbar
        val titleToolbar: MediumTextView = binding.toolbarBinding.toolbarActionText

        setupToolbarWithTitle(toolbar,titleToolbar,R.string.my_list)



        val tabLayout: TabLayout = binding.tabLayout

        // Add tabForMyList items explicitly
        val tab1: TabLayout.Tab = tabLayout.newTab()
        tab1.setText(getString(R.string.favorites))
        tabLayout.addTab(tab1)
        val tab2: TabLayout.Tab = tabLayout.newTab()
        tab2.setText(getString(R.string.playlists))
        tabLayout.addTab(tab2)




        tabLayout.addOnTabSelectedListener(TabSelectionListener(this))



       val viewPager: ViewPager =  binding.viewPager
        val fragmentManager: FragmentManager = childFragmentManager
        // Read after both tabs are added, so this is 2 and the adapter offers one page per tab.
        val tabCount: Int = binding.tabLayout.tabCount

        viewPager.adapter= MyListPagerAdapter(fragmentManager).apply {
            this.tabCount=tabCount
        }
        // Keeps the selected tab in step when the user swipes between pages.
        viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout))


    }



    override fun setBinding(binding: BaseTabBinding) {

        this.binding=binding
    }



    @SuppressLint("MissingSuperCall")
    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if(item.itemId== android.R.id.home){

            // Returning true marks the home item as handled, while false lets other handlers see
            // every other item.
            activity?.onBackPressed()
            return true
        }

        return false

    }


}
