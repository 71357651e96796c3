package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's breakout-room list entry (not in this tree): a room as the room list shows it,
 * with whether it is picked and whether it is the user's current room.
 */
class BORoomItem(private val room: BORoom) {
    private var selected = false
    private var myRoom = false

    fun getId(): Long = room.getId()

    fun getName(): String = room.getName()

    fun getParticipantCount(): Long = room.getParticipantCount()

    fun isSelected(): Boolean = selected

    fun setSelected(selected: Boolean) {
        this.selected = selected
    }

    fun setMyRoom(myRoom: Boolean) {
        this.myRoom = myRoom
    }
}
