package com.bratemex.aol.model.home

/**
 * A part of a content item that the app carries but reads no field of.
 */
class SpriteUrl
