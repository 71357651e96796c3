/*
 * Navigation outcomes for the emergency address screens; each subclass fixes or forwards the
 * finish flag returned by isFinish.
 */
package us.zoom.zphone.zpbx.ui.emergencycall

/**
 * emergency call 地址界面的导航结果
 */
sealed class NavigationResult(private val finish: Boolean) {
    /**
     * 结束导航
     */
    class FinishNavigation : NavigationResult(true)

    /**
     * 停留在当前界面
     */
    class StayNavigation : NavigationResult(false)

    /**
     * 退回上一界面
     */
    class PopNavigation @JvmOverloads constructor(finish: Boolean = false) :
        NavigationResult(finish)

    fun isFinish(): Boolean {
        return finish
    }
}
