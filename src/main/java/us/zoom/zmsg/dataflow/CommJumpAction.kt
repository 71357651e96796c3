/*
 * Declares a fixed set of named action constants, from Search to StopFetchAllSession, that carry
 * no data or behavior.
 */
package us.zoom.zmsg.dataflow

enum class CommJumpAction {
    Search,

    Session,

    GroupChat,

    OneToOneChat,

    SessionMembers,

    SelectCustomGroup,

    SharedSpaceChannels,

    JoinConsentRequest,

    SelectRecentSessions,

    SelectContacts,

    InviteNewContact,

    CreateChannel,

    JoinChannel,
    Draft,
    CreateFolder,
    FetchAllSession,
    StopFetchAllSession,

}
