package com.bratemex.aol.model.main_json

/**
 * A section of the main config that the app carries but reads no field of.
 */
class Mobile
