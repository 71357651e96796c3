/*
 * Three retry action kinds: a legacy one, click and long click.
 */
package us.zoom.zmsg.view.mm

enum class RetryActionType {
    LEGACY, CLICK, LONG_CLICK
}
