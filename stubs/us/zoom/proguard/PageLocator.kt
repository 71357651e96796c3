package us.zoom.proguard

/** Stand-in for the team chat's page locator type (not in this tree): where a view model's screen is to go. */
class PageLocator
