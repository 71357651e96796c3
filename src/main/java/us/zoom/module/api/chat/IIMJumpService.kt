/*
 * Service contract, extending IZmService, for opening chat screens and requesting session data.
 * Every method except stopFetchAllSession takes the calling Fragment as its first argument.
 * Sessions and spaces are identified by plain String ids. Nothing here returns a value, so any
 * result reaches the caller outside these calls.
 */
package us.zoom.module.api.chat

import android.os.Bundle

import androidx.fragment.app.Fragment

import us.zoom.bridge.template.IZmService

interface IIMJumpService : IZmService {

    /**
     * Request all sessions.
     *
     */
    public fun fetchAllSession(
        fragment: Fragment
    )

    /**
     * Stop request all sessions
     *
     */
    public fun stopFetchAllSession()

    public fun jumpToCreateChannel(
        fragment: Fragment
    )

    public fun jumpToJoinChannel(
        fragment: Fragment
    )

    public fun jumpToCreateFolder(
        fragment: Fragment
    )

    public fun jumpToSessionById(
        fragment: Fragment,
        sessionId: String
    )

    /**
     * startScheduleTab is a plain flag chosen by the caller; the interface gives it no default.
     */
    public fun jumpToDraft(
        fragment: Fragment,
        startScheduleTab: Boolean
    )

    public fun jumpToSearch(
        fragment: Fragment
    )

    public fun jumpToSharedSpaceChannels(
        fragment: Fragment,
        sharedSpaceId: String,
        sharedSpaceName: String
    )

    public fun jumpToJoinConsentRequest(
        fragment: Fragment,
        args: Bundle
    )

    public fun jumpToSelectCustomGroup(
        fragment: Fragment,
        sessionId: String
    )

    public fun jumpToSessionMembers(
        fragment: Fragment,
        sessionId: String
    )

    public fun jumpToGroupChat(
        fragment: Fragment,
        sessionId: String
    )

    public fun jumpToOneToOneChat(
        fragment: Fragment,
        sessionId: String
    )

    /**
     * Both reminderViewModel and msg are typed Any, so an implementation must check and cast them
     * itself.
     */
    public fun openRemindMeSheet(
        fragment: Fragment,
        reminderViewModel: Any,
        msg: Any
    )

    public fun jumpToInviteNewContact(
        fragment: Fragment,
        args: Bundle
    )

    /**
     * args is typed Any here, unlike the Bundle taken by jumpToJoinConsentRequest and
     * jumpToInviteNewContact.
     */
    public fun jumpToSelectRecentSessions(
        fragment: Fragment,
        args: Any
    )

    /**
     * Besides the untyped args, takes a Bundle of result data and an Int requestCode, both passed
     * through as given.
     */
    public fun jumpToSelectContacts(
        fragment: Fragment,
        args: Any,
        resultData: Bundle,
        requestCode: Int
    )
}
