package com.zoho.answerbot.chat;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Declares no members beyond those inherited from AppCompatActivity.
 */
public abstract class BaseChatComponent extends AppCompatActivity {
}
