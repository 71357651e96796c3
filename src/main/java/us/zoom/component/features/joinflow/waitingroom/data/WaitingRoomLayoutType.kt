/*
 * Lists the three layout variants a waiting room can be shown in.
 */
package us.zoom.component.features.joinflow.waitingroom.data

enum class WaitingRoomLayoutType {

    DEFAULT,
    LOGO,
    VIDEO
}
