package us.zoom.prism.badge

/** Stand-in for prism's notifier badge styles (not in this tree): no badge, a dot, a number, or the parent's style. */
enum class NotifierBadgeStyle {
    NONE,
    DOT,
    NUMBER,
    FOLLOW_PARENT
}
