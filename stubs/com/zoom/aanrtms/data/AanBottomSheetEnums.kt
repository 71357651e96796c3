package com.zoom.aanrtms.data

/** Stand-in for the AAN info/details sheet's kinds (not in this tree), as its fragment reads them from its arguments. */
enum class AanBottomSheetEnums { INFO, DETAIL }
