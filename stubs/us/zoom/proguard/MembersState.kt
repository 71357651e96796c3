package us.zoom.proguard

// Written for this project from the chat info view model that maps the messaging engine's state into it (ChatInfoViewModel):
// the members section: the count, the previews, mention groups, and what the user may do.
data class MembersState(
    val totalCount: Int = 0,
    val showMentionGroups: Boolean = false,
    val showAddApps: Boolean = false,
    val mentionGroupCount: Int = 0,
    val previews: List<MemberPreview> = emptyList(),
    val canAddMember: Boolean = false,
    val isResetLinkEnabled: Boolean = false,
)
