/*
 * Shares one MutableStateFlow per scope id, mapped from each AnnoViewInstInfo, among everyone
 * using that scope, and drops it when its reference count reaches zero. observeState acquires the
 * scope's state when collection starts and releases it when collection ends or the instance
 * changes. updateState applies a reducer under the holder's lock.
 */
package us.zoom.feature.annotate.toolbar.uistate.base

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import us.zoom.proguard.AnnoViewInstInfo
import us.zoom.proguard.RefCountedState
import us.zoom.proguard.ScopeId

/**
 * 每个 uistate 绑定一个 scope id
 * 开始观察时给 uistate 增加 ref，停止观察时给 uistate 减少 ref，为 0 时移除状态容器
 * @param scopeMapper 从 AnnoViewInstInfo 映射信息得到 scopeId
 * @param initialStateProvider 根据 [AnnoViewInstInfo] 构造初始态
 */
class AnnoBaseUiStateMgr<IAnnoUiState>(
    private val scopeMapper: (AnnoViewInstInfo) -> ScopeId,
    private val initialStateProvider: (AnnoViewInstInfo) -> IAnnoUiState
) {
    private val stateMap = ConcurrentHashMap<ScopeId, RefCountedState<IAnnoUiState>>()

    /**
     * Loops because release may remove the holder between lookup and lock; the identity check then
     * fails and a fresh holder is fetched or created.
     */
    private fun acquire(scopeId: ScopeId, instInfo: AnnoViewInstInfo): MutableStateFlow<IAnnoUiState> {
        while (true) {
            val holder = stateMap[scopeId]
                ?: run {
                    val created = RefCountedState<IAnnoUiState>(initialStateProvider(instInfo))
                    // When another thread inserted first, its holder is used and this one is
                    // discarded.
                    stateMap.putIfAbsent(scopeId, created) ?: created
                }
            synchronized(holder) {
                if (stateMap[scopeId] === holder) {
                    holder.refCount++
                    return holder.stateFlow
                }
            }
        }
    }

    private fun release(scopeId: ScopeId) {
        val holder = stateMap[scopeId] ?: return
        synchronized(holder) {
            holder.refCount--
            if (holder.refCount <= 0) {
                // Removes only this holder, leaving any newer one for the same scope in place.
                stateMap.remove(scopeId, holder)
            }
        }
    }

    fun clear() {
        stateMap.clear()
    }

    fun updateState(instInfo: AnnoViewInstInfo, reducer: (IAnnoUiState) -> IAnnoUiState) {
        val scopeId = scopeMapper(instInfo)
        val holder = stateMap[scopeId] ?: run {
            val created = RefCountedState<IAnnoUiState>(initialStateProvider(instInfo))
            stateMap.putIfAbsent(scopeId, created) ?: created
        }
        synchronized(holder) {
            // 未被观察的状态至少保留一个引用
            if (holder.refCount == 0) {
                // A scope created here gets count 1; an observer raises it to 2, and its release
                // brings it back to 1, so the state outlives that observer.
                holder.refCount = 1
            }
            // Running the reducer under the lock makes concurrent updateState calls on one scope
            // apply one after another.
            holder.stateFlow.value = reducer(holder.stateFlow.value)
        }
    }

    /**
     * @param viewInstInfoFlow 只有在切换到不同 viewInstInfo 时才会重建状态，避免无关变化触发抖动
     */
    fun observeState(
        viewInstInfoFlow: Flow<AnnoViewInstInfo?>
    ): Flow<IAnnoUiState?> {
        return viewInstInfoFlow
            .distinctUntilChanged()
            .flatMapLatest { instInfo ->
                if (instInfo == null) {
                    // A null instance emits nothing; flatMapLatest cancels the previous scope's
                    // flow, and its awaitClose releases that scope.
                    emptyFlow()
                } else {
                    val scopeId = scopeMapper(instInfo)
                    callbackFlow {
                        val stateFlow = acquire(scopeId, instInfo)
                        val job = launch {
                            stateFlow.collect { send(it) }
                        }
                        // Runs on cancellation or close, undoing the acquire once per collection.
                        awaitClose {
                            job.cancel()
                            release(scopeId)
                        }
                    }
                }
            }
    }
}
