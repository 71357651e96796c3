package com.zoho.commons

/**
 * Stand-in for the live-chat SDK's chat components (the SDK's core is not in this tree): the parts
 * of the chat window that the portal's bridge can show or hide.
 */
enum class ChatComponent {
    operatorImage, rating, feedback, screenshot, dorvenoForm, visitorName, emailTranscript, fileShare, takePhoto,
    gallery, recordVideo, end, endWhenBotConnected, endWhenOperatorConnected, endWhenInQueue, reopen, queuePosition
}
