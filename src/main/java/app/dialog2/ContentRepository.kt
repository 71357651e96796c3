package app.dialog2

/**
 * The details screen's content repository slot (VideoDetailsActivity.contentRepository). No caller
 * uses a member of it yet, so it holds none.
 */
class ContentRepository
