/*
 * Holds a message as optional text or an int, tagged with a type.
 */
package com.bratemex.aol.model

class Message(var stringMessage: String?, var intMessage: Int, var type: Int)
