package us.zoom.component.businessline.meeting.feature.share.direct.base

/** Stand-in for the meeting SDK's direct-share API (not in this tree); no caller names a member. */
interface IDirectShareApi
