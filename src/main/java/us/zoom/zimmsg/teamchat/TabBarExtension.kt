/*
 * Holds one view-model store shared by both tab bar view models and clears it on ON_DESTROY
 * through onLifecycleEvent. Also provides index-checked collection helpers and a flow collector
 * that toggles two views. obtainViewModel and obtainTabBarViewModel return the same instance to
 * every caller until that store is cleared.
 */
package us.zoom.zimmsg.teamchat

import android.os.Looper
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import androidx.lifecycle.LifecycleEventObserver
import us.zoom.proguard.NavigationViewModelStoreOwner as SharedViewModelStoreOwner
import us.zoom.proguard.TabBarSharedViewModel
import us.zoom.zimmsg.teamchat.viewmodel.TabBarViewModel

@PublishedApi
internal val viewModelOwner = SharedViewModelStoreOwner()

@PublishedApi
internal val tabBarHelper: LifecycleEventObserver = TabBarLifecycleObserver()

/**
 * Clearing the store makes the next obtain call build new view models instead of reusing the old
 * ones.
 */
@PublishedApi
internal fun onLifecycleEvent(owner: LifecycleOwner, event: Lifecycle.Event) {
    // 销毁时清空共享的 ViewModel
    if (event == Lifecycle.Event.ON_DESTROY) {
        viewModelOwner.viewModelStore.clear()
    }
}

/**
 * 从集合中移除元素并返回其元素索引
 *
 */
@PublishedApi
internal inline fun <T> MutableIterable<T>.removeAndIndexOf(element: T): Int {
    val iterator = iterator()
    var index = 0
    while (iterator.hasNext()) {
        if (element == iterator.next()) {
            iterator.remove()
            return index
        }
        index++
    }
    return -1
}

/**
 * 安全获取元素，如果不存在则直接抛出异常
 *
 */
@PublishedApi
internal inline fun <T> Collection<T>.elementAt(
    position: Int
): T? {
    checkPosition(position, this) {
        "position[$position] out of range(0,${size})"
    }
    var index = 0
    for (element in this) {
        if (position == index++) {
            return element
        }
    }
    return null
}

/**
 * 位置越界时抛出异常
 *
 */
@PublishedApi
internal fun <R> checkPosition(
    position: Int,
    collection: Collection<R>,
    errorBlock: () -> String = { "Out of bounds in collection[$collection]: position[$position]" }
) {
    if (position < 0 || position >= collection.size) {
        throw RuntimeException(errorBlock())
    }
}

/**
 * 用于处理安全操作集合
 *
 */
@PublishedApi
internal fun <T, R> handleOutOfBounds(
    collection: Collection<T>,
    position: Int,
    onErrorBlock: (() -> String?)? = null,
    onStopBlock: (() -> R?)? = null,
    onNextBlock: (() -> R?)? = null
) {
    if (position < 0 || position >= collection.size) {
        if (onStopBlock?.invoke() != null) {
            // 优先使用退出机制
            return
        }
        onErrorBlock?.invoke()
    } else {
        // 进行常规操作
        onNextBlock?.invoke()
    }
}

@PublishedApi
internal inline fun requireCondition(
    valueBlock: () -> Boolean,
    errorBlock: () -> String? = { "No meeting with condition" }
) {
    if (valueBlock().not()) {
        throw RuntimeException(errorBlock())
    }
}

@PublishedApi
internal suspend fun Flow<Boolean>.collectUiShowingOpposite(
    view1: View,
    view2: View
) {
    val block: (Boolean) -> Unit = {
        // 更新切换后 UI 表现形式
        if (it) {
            view1.isVisible = true
            view2.isGone = true
        } else {
            view2.isVisible = true
            view1.isGone = true
        }
    }
    if (Looper.getMainLooper() == Looper.myLooper()) {
        collect(block)
    } else {
        // 非主线程时切换到主线程收集
        withContext(Dispatchers.Main) {
            collect(block)
        }
    }
}

@PublishedApi
internal inline fun obtainViewModel(): TabBarSharedViewModel =
    ViewModelProvider(viewModelOwner)[TabBarSharedViewModel::class.java]

@PublishedApi
internal inline fun obtainTabBarViewModel(): TabBarViewModel =
    ViewModelProvider(viewModelOwner)[TabBarViewModel::class.java]
