package us.zoom.proguard

/** Stand-in for the engine's verified meeting info (the engine is not here): the zip code and phone number it carries. */
class VerifyMeetingInfoResult(val zipCode: String?, val phoneNumber: String?)
