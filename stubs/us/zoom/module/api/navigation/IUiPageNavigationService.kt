package us.zoom.module.api.navigation

import us.zoom.proguard.BaseCommunicationService

/** Stand-in for the meeting SDK's page navigation executor (not in this tree). */
interface IUiPageNavigationService : BaseCommunicationService
