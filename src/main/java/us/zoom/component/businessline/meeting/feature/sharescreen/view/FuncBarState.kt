/*
 * Display states of the share screen function bar.
 */
package us.zoom.component.businessline.meeting.feature.sharescreen.view

enum class FuncBarState {

    Normal,         // 普通状态
    Folded,
    Hide,
    Draw

}
