package us.zoom.proguard

/** Stand-in for the booking module's session type (not in this tree), within which its service is looked up: only a type. */
interface BookingSession
