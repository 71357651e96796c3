/*
 * Abstract AppCompatActivity subclass that adds no members of its own.
 */
package com.zoho.bm.chat;

public abstract class BaseChatComponent extends androidx.appcompat.app.AppCompatActivity {

}
