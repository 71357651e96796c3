// Stands in for the answer bot's missing screen-state base: the chat screen shows either the
// default state (DefaultKey) or a session (ChatScreenState).
package com.zoho.answerbot.chat

abstract class ChatScreen
