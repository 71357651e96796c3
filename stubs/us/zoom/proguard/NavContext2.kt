package us.zoom.proguard

/**
 * Stand-in for the chat screens' navigation context type (not in this tree): where a chat host's screens open their
 * next screens; the screens name it as the type of their `getNavContext()`.
 */
interface NavContext2 {
    /** Opens the chat's dialogs. */
    val navigator: ChatNavigator get() = ChatNavigator()
}
