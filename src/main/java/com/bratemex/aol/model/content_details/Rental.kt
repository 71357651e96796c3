package com.bratemex.aol.model.content_details

/**
 * A part of a content's details that the app carries but reads no field of.
 */
class Rental
