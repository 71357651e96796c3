package com.zoom.aanrtms.data

/** Stand-in for the AAN notice sheet's kinds (not in this tree), as its dialog reads them from its arguments. */
enum class AanRtmsDialogsTypeEnums { NOTICE_SEND_REQUEST, NOTICE_RECEIVE_RESP }
