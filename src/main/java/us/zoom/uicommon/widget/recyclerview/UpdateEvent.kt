/*
 * Kinds of list update events, each carrying a name string.
 */
package us.zoom.uicommon.widget.recyclerview

enum class UpdateEvent(val eventName: String) {
    NO_OP("NoOp"),
    ADD("Add"),
    ADD_BATCH("AddBatch"),
    REMOVE("Remove"),
    REMOVE_BATCH("RemoveBatch"),
    REMOVE_IF("RemoveIf"),
    UPDATE("Update"),
    UPDATE_IF("UpdateIf"),
    MOVE("Move")
}
