/*
 * Shared helpers. One logs only when an app's configuration allows it. One obtains a ViewModel
 * through a store producer and an optional factory producer. The others deliver each non-null
 * value from LiveData or an Rx subject to a handler, where the subject is observed on the main
 * thread.
 */
package com.zoho.desk.platform.sdk.util

import android.util.Log

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.zoho.desk.platform.sdk.ZPlatformSDK

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

import java.util.LinkedHashMap

import kotlin.reflect.KClass

internal inline fun log(appId: String, message: String) {
    // The configuration is looked up on every call, so the logging switch follows the app's
    // current settings. The message string is built by the caller either way.
    if (ZPlatformSDK.getConfiguration(appId).enableLogs) {
        Log.d("ZohoPlatformSDK ", "appId: $appId, message: $message")
    }
}

internal fun <T : ViewModel> createViewModel(
    viewModelClass: KClass<T>,
    storeProducer: ViewModelStoreProvider,
    factoryProducer: (() -> ViewModelProvider.Factory)?
): T {
    // Without a given producer a plain instance factory is used
    val factory = (factoryProducer ?: { ViewModelProvider.NewInstanceFactory() }).invoke()
    // The store is fetched at call time. ViewModelProvider returns the instance already held in
    // that store for this class, and creates one with the factory only when none exists.
    val store = storeProducer.invoke()
    return ViewModelProvider(store, factory)[viewModelClass.java]
}

/**
 * Scans the values in insertion order and returns the first match. It returns null when the map is
 * empty or nothing matches.
 */
inline fun <V> LinkedHashMap<*, V>.firstValueMatching(predicate: (V) -> Boolean): V? {
    return values.firstOrNull { predicate(it) }
}

internal fun <T> MutableLiveData<T>.observeNonNull(lifecycleOwner: LifecycleOwner, onNonNullData: (T & Any) -> Unit) {
    // Each call registers a separate observer, and every one of them clears the shared value after
    // handling it.
    observe(lifecycleOwner, LiveDataObserver(this, onNonNullData))
}

// Hands on non-null values only and resets the value afterwards so each one is consumed once
private class LiveDataObserver<T>(
    private val liveData: MutableLiveData<T>,
    private val onNonNullData: (T & Any) -> Unit,
) : Observer<T> {
    override fun onChanged(newValue: T) {
        if (newValue != null) {
            onNonNullData(newValue)
            // Setting null fires onChanged again, which the null check above ignores. Other
            // observers also see the null. LiveData requires this assignment to happen on the main
            // thread.
            liveData.value = null
        }
    }
}

internal fun <T> PublishSubject<T>.subscribeNonNull(
    disposable: CompositeDisposable,
    onNonNullData: (T & Any) -> Unit,
) {
    // The subscription is added to disposable, and null items never reach onNonNullData.
    disposable.add(observeOn(AndroidSchedulers.mainThread()).subscribe { data ->
        if (data != null) {
            onNonNullData(data)
        }
    })
}
