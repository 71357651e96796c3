package us.zoom.proguard

/** Stand-in for the meeting SDK's base of its navigation services (not in this tree). */
interface BaseCommunicationService
