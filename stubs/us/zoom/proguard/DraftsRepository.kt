package us.zoom.proguard

/**
 * Stand-in for the team chat's draft store (not in this tree): the messaging engine keeps a chat's drafts.
 * The engine is not rebuilt, so drafts are off and a chat holds none.
 */
class DraftsRepository {
    fun isEnabled(): Boolean = false

    fun loadDrafts(sessionId: String): List<DraftItem>? = null
}
