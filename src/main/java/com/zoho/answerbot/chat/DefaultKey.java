/*
 * Acts as a key in which every DefaultKey equals every other DefaultKey; all instances share the
 * hash of 1 and the text "Default(id=1)".
 */
package com.zoho.answerbot.chat;

public final class DefaultKey extends ChatScreen {
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return other instanceof DefaultKey;
      }
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(1);
   }

   @Override
   public final String toString() {
      return "Default(id=1)";
   }
}
