package com.zoho.answerbot.chat;

import integrity.ipc.ComponentBase;

/**
 * Declares no members beyond those inherited from ComponentBase.
 */
public abstract class BaseChatComponent extends ComponentBase {
}
