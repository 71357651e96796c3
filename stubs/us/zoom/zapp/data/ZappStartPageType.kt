package us.zoom.zapp.data

/** Stand-in for the meeting SDK's zapp start page type (not in this tree): the pages an apps screen opens on, as callers name them. */
enum class ZappStartPageType { LAUNCHER_PAGE, INVITED_APP_PAGE, APP_PAGE }
