package com.bratemex.aol.model.login.add_user

/**
 * The "info" part of an add-user reply, which the app carries but reads no field of.
 */
class Info
