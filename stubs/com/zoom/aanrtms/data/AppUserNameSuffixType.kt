package com.zoom.aanrtms.data

/** Stand-in for the suffix shown after an AAN app owner's name (not in this tree). */
enum class AppUserNameSuffixType { NONE, YOU, GUEST, NOT_IN_MEETING }
