package us.zoom.proguard

// Written for this project from the chat info view model that maps the messaging engine's state into it (ChatInfoViewModel):
// the apps and integrations section: the apps shown, their total, and the workflow link.
data class IntegrationsState(
    val apps: List<IntegrationApp> = emptyList(),
    val totalCount: Int = 0,
    val showApps: Boolean = false,
    val hasWorkflow: Boolean = false,
    val workflowUrl: String = "",
)
