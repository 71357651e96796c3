package com.bratemex.aol.base

import android.content.Intent
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.launcher.OnOptionSelectedListener
import com.bratemex.aol.utils.ToastUtils

/**
 * Base of screens that keep their own binding and ViewModel fields: the content view and the
 * ViewModel are made here and handed to the subclass before init runs. A ViewModel's answer
 * (onSelect) is shown as a toast of its type.
 */
abstract class BaseActivity<B : ViewDataBinding, V : ViewModel> : AppCompatActivity(),
    OnOptionSelectedListener {

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun getViewModelClass(): Class<V>

    abstract fun init()

    abstract fun setupBinding(binding: B)

    abstract fun setupViewModel(viewModel: V)

    fun startActivityWithBundle(bundle: Bundle, activityClass: Class<*>) {
        val intent = Intent(this, activityClass)
        // The started activity reads its bundle under "DEFAULT_ACTIVITY_BUNDLE".
        intent.putExtra("DEFAULT_ACTIVITY_BUNDLE", bundle)
        startActivity(intent)
    }

    override fun onSelect(position: Int, title: String?) {
        ToastUtils.showCustomToast(this, title, position)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: B = DataBindingUtil.setContentView(this, getLayoutId())
        binding.executePendingBindings()
        // The hooks run in the order binding, ViewModel, init.
        setupBinding(binding)
        setupViewModel(ViewModelProvider(this)[getViewModelClass()])
        init()
    }
}
