package com.bratemex.aol.ui.dashboard.subscription.activePlan

/**
 * Which screen the active-plan page shows: the spinner, the plan list, no plan, or the error.
 */
enum class ActivePlanUiState { LOADING, CONTENT, EMPTY, ERROR }
