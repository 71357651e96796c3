/*
 * Lists the six panels that the compose box can show.
 */
package us.zoom.zmsg.fragment.composebox

enum class ViewPanel {
    TextInput,
    MoreOptions,
    Emoji,
    Voice,
    App,
    Mention,
}
