package com.zoom.aanrtms.data

/** Stand-in for the AAN app owner's roles (not in this tree) that `ZmAanUiMgr` tells its toasts by. */
enum class AppOwnerRoleType { APP_USER, APP_USER_AND_HOST }
