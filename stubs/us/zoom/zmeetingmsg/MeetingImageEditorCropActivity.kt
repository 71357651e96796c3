package us.zoom.zmeetingmsg

import us.zoom.zmsg.imageeditor.ui.ImageEditorCropActivity

/**
 * Stand-in for the in-meeting chat's crop screen (not in this tree): the shared crop screen as
 * `ImageEditorCropActivity.createIntent` opens it for this host; the shared screen needs nothing of its host.
 */
class MeetingImageEditorCropActivity : ImageEditorCropActivity()
