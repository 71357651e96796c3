/*
 * Turns a conversation's message list into one HTML string for a ticket description, and formats
 * message timestamps for it. getDescription drops INFO and DEFAULT chats and renders each
 * remaining message as a styled block with avatar, sender name, body and a time line from
 * getDateString, encoding inserted values first. Messages with direction "out" are built from
 * their HTML layouts, and those with direction "in" from an attachment or the chat text. Blocks
 * are prepended, so the output lists them in reverse of the input order, and building stops before
 * the string would pass 65535 characters.
 */
package com.zoho.desk.conversation.util;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.zoho.desk.conversation.chat.util.ZDAttachmentUtil;
import com.zoho.desk.conversation.pojo.Chat;
import com.zoho.desk.conversation.pojo.Layout;
import com.zoho.desk.conversation.pojo.Message;
import com.zoho.desk.conversation.pojo.ZDAttachment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Holds only static helpers: getDescription calls getDateString for every rendered block, and
 * escapeHtml for avatar URLs, sender names and link parts.
 */
public class ZDSubmitTicketUtil {
    /**
     * The getDescription method takes a List<Message> representing a series of messages in a conversation and returns a string containing an HTML-formatted description of the messages.
     * This description is intended for use in a ticket.
     *
     * @param messages the conversation's messages
     * @return the HTML description, kept within 65535 characters
     */
    public static String getDescription(List<Message> messages) {
        // Works on a copy, so the reversal below leaves the caller's list order untouched; the
        // Message objects themselves are shared, not copied.
        List<Message> messagesListFinal = (List<Message>) new ArrayList<>(messages).clone();
        List<Message> messagesList = new ArrayList<>();
        // After reversing, the loop below keeps every non-INFO message, so messagesList holds the
        // input minus INFO chats in reverse order; for input A, INFO, B it becomes B, A.
        Collections.reverse(messagesListFinal);
        for (int i = 0; i < messagesListFinal.size(); i++) {
            Message message = messagesListFinal.get(i);
            Chat chat = message.getChat();
            if (chat.getType().equals("INFO")) {
                continue;
            }
            messagesList.add(message);
        }
        StringBuilder description = new StringBuilder();
        // Walking messagesList from its end visits messages in the original input order, and each
        // block is inserted at position 0, so the output is reversed: for input A, B, C the loop
        // handles A, then B, then C, and the description reads C, B, A. Because the size check
        // ends the loop, it is the later input messages that are dropped when the limit is
        // reached.
        for (int i = messagesList.size() - 1; i >= 0; i--) {
            Message message = messagesList.get(i);
            Chat chat = message.getChat();
            // DEFAULT chats are skipped here rather than in the filter above; either way they add
            // nothing to the description.
            if (chat.getType().equals("DEFAULT")) {
                continue;
            }
            // Reset for each message so that a body from the previous message never carries over.
            String msg = "";
            // Only the directions out and in produce a block; a chat with any other direction
            // value is passed over without output.
            if (chat.getDirection().equals("out")) {
                Gson gson = new Gson();
                // Every HTML layout is examined, and each one with a source or text overwrites
                // msg, so the last such layout wins: for layouts with source S and then text T,
                // the result is just T, encoded. Layouts of other types are ignored.
                for (Layout layout : message.getLayouts()) {
                    if (!layout.getType().equals("HTML")) {
                        continue;
                    }
                    // Gson parses the layout content as a JSON object into a map; only its source
                    // and text entries are read.
                    Hashtable<String, String> typeObject = gson.fromJson(layout.getContent(), Hashtable.class);
                    // A null parse result, as for null content, ends the layout scan for this
                    // message; msg keeps whatever an earlier HTML layout set, and stays empty if
                    // none did.
                    if (typeObject == null) {
                        break;
                    }
                    Object link = typeObject.get("source");
                    Object linkName = typeObject.get("text");
                    // With both entries present, this produces an anchor with the encoded source
                    // as href and the encoded text as label. One entry alone gives that value as
                    // plain encoded text, and with neither, msg keeps its previous value.
                    if (link != null && linkName != null) {
                        msg = "<a href=\"" + escapeHtml(link) + "\">" + escapeHtml(linkName) + "</a>";
                    } else if (link != null) {
                        msg = escapeHtml(link);
                    } else if (linkName != null) {
                        msg = escapeHtml(linkName);
                    }
                }
                // An out message whose HTML layouts yielded nothing is left out, so no empty
                // bubble is rendered.
                if (msg.isEmpty()) {
                    continue;
                }
                // Same chat as chat above; used only for the created time in the footer.
                Chat currentMessage = message.getChat();
                // Outgoing block: avatar image, sender name, then a grey (#f6f8fb) bubble with its
                // bottom-left corner squared, holding msg and the formatted time. msg goes in
                // without further encoding because its parts were encoded above; the actor's photo
                // URL and name are encoded here.
                String chatMessage = "<div style=\"width: 100%; margin-bottom: 10px; overflow: auto\">\n" +
                        "            <div style=\"display: inline-block; font-size: 0; float: bottom\">\n" +
                        "               <img src=\"" + escapeHtml(message.getActor().getPhotoUrl()) + "\" alt=\"Avatar\" style=\"width:30px;border-radius: 50%;object-fit: contain;display: inline-block;\">" +
                        "            </div>\n" +
                        "            <div style=\"display: inline-block; max-width: 80%; margin-left: 10px\">\n" +
                        "              <div style=\"\n" +
                        "                  margin: 7px 8px;\n" +
                        "                  color: #121212;\n" +
                        "                  font-size: 0.875rem;\n" +
                        "                  font-weight: 600;\n" +
                        "                  line-height: 18px;\n" +
                        "                \">\n" +
                        escapeHtml(message.getActor().getName())+"\n" +
                        "              </div>\n" +
                        "              <div style=\"margin-bottom: 10px\">\n" +
                        "                <div style=\"\n" +
                        "                    display: inline-block;\n" +
                        "                    padding: 6px 16px;\n" +
                        "                    color: #121212;\n" +
                        "                    background: #f6f8fb;\n" +
                        "                    border-width: 1px;\n" +
                        "                    border-style: solid;\n" +
                        "                    border-color: #ebf0f5;\n" +
                        "                    box-sizing: border-box;\n" +
                        "                    border-radius: 20px 20px 20px 4px;\n" +
                        "                  \">\n" +
                        "                  <div style=\"\n" +
                        "                      margin-bottom: 4px;\n" +
                        "                      font-size: 0.875rem;\n" +
                        "                      line-height: 20px;\n" +
                        "                      letter-spacing: 0.2px;\n" +
                        "                    \">\n" +
                        msg + "\n" +
                        "                  </div>\n" +
                        "                  <div style=\"\n" +
                        "                      color: #788190;\n" +
                        "                      font-size: 0.75rem;\n" +
                        "                      line-height: 20px;\n" +
                        "                    \">\n" +
                        getDateString(currentMessage.getCreatedTime()) +"\n" +
                        "                  </div>\n" +
                        "                </div>\n" +
                        "              </div>\n" +
                        "              \n" +
                        "            </div>\n" +
                        "          </div>";
                // The 65535-character cap ends the whole message loop, not just this message, so
                // no later block is tried even if it would fit. Example: with 65000 characters
                // built and a 600-character block, 65600 exceeds the cap, and the current 65000
                // characters are returned.
                if (description.length() + chatMessage.length() > 65535) {
                    break;
                }
                // Prepending places this block before all blocks from messages handled earlier.
                description.insert(0, chatMessage);
            } else if (chat.getDirection().equals("in")) {
                // Reset again here; the attachment branch does not read it.
                msg = "";
                if (chat.getType().equals("ATTACHMENT")) {
                    Chat currentMessage = message.getChat();
                    // The attachment is looked up from the message; its URL and name become the
                    // card's link.
                    ZDAttachment attachment = ZDAttachmentUtil.Companion.getAttachment(message);
                    // Incoming attachment block: a light blue (#edf5ff) bubble with its top-left
                    // corner squared. It holds a bordered card with a file icon on the left and
                    // the encoded attachment name, linked to the encoded URL and cut with an
                    // ellipsis beyond 146px, followed by the formatted time.
                    String chatMessage = "<div style=\"width: 100%; margin-bottom: 10px; overflow: auto\">\n" +
                            "            <div style=\"display: inline-block; font-size: 0; float: bottom\">\n" +
                            "               <img src=\"" + escapeHtml(message.getActor().getPhotoUrl()) + "\" alt=\"Avatar\" style=\"width:30px;border-radius: 50%;object-fit: contain;display: inline-block;\">" +
                            "            </div>\n" +
                            "            <div style=\"display: inline-block; max-width: 80%; margin-left: 10px\">\n" +
                            "              <div style=\"\n" +
                            "                  margin: 7px 8px;\n" +
                            "                  color: #121212;\n" +
                            "                  font-size: 0.875rem;\n" +
                            "                  font-weight: 600;\n" +
                            "                  line-height: 18px;\n" +
                            "                \">\n" +
                            escapeHtml(message.getActor().getName())+"\n" +
                            "              </div>\n" +
                            "              <div style=\"margin-bottom: 10px\">\n" +
                            "                <div style=\"\n" +
                            "                    display: inline-block;\n" +
                            "                    padding: 6px 16px;\n" +
                            "                    color: #121212;\n" +
                            "                    background: #edf5ff;\n" +
                            "                    border-width: 1px;\n" +
                            "                    border-style: solid;\n" +
                            "                    border-color: #cae0fa;\n" +
                            "                    box-sizing: border-box;\n" +
                            "                    border-radius: 4px 20px 20px 20px;\n" +
                            "                  \">\n" +
                            "                  <div style=\"\n" +
                            "                      margin-top: 4px;\n" +
                            "                      margin-bottom: 9px;\n" +
                            "                      border-width: 1px;\n" +
                            "                      border-style: solid;\n" +
                            "                      border-color: #c8cbdc;\n" +
                            "                      border-radius: 4px;\n" +
                            "                      overflow: auto;\n" +
                            "                    \">\n" +
                            "                    <div style=\"\n" +
                            "                        width: 50px;\n" +
                            "                        padding-top: 18px;\n" +
                            "                        padding-bottom: 18px;\n" +
                            "                        font-size: 0;\n" +
                            "                        float: left;\n" +
                            "                        text-align: center;\n" +
                            "                        box-sizing: border-box;\n" +
                            "                        border-right: 1px solid #c8cbdc;\n" +
                            "                      \">\n" +
                            "                       <svg style=\"height: 30px;width: 30px;\" viewBox=\"0 0 40 40\"><g><path d=\"M21,17H26.5L21,11.5V17ZM14,10H22L28,16V28C28,28.5304 27.7893,29.0391 27.4142,29.4142C27.0391,29.7893 26.5304,30 26,30H14C12.89,30 12,29.1 12,28V12C12,10.89 12.89,10 14,10ZM14,28H23H26V20L22,24L20,22L14,28ZM16,17C15.4696,17 14.9609,17.2107 14.5858,17.5858C14.2107,17.9609 14,18.4696 14,19C14,19.5304 14.2107,20.0391 14.5858,20.4142C14.9609,20.7893 15.4696,21 16,21C16.5304,21 17.0391,20.7893 17.4142,20.4142C17.7893,20.0391 18,19.5304 18,19C18,18.4696 17.7893,17.9609 17.4142,17.5858C17.0391,17.2107 16.5304,17 16,17Z\"></path></g></svg>" +
                            "                    </div>\n" +
                            "                    <div style=\"\n" +
                            "                        display: table;\n" +
                            "                        height: 58px;\n" +
                            "                        padding-left: 10px;\n" +
                            "                        padding-right: 7px;\n" +
                            "                        box-sizing: border-box;\n" +
                            "                      \">\n" +
                            "                      <div style=\"\n" +
                            "                          display: table-cell;\n" +
                            "                          vertical-align: middle;\n" +
                            "                          width: 146px;\n" +
                            "                          max-width: 146px;\n" +
                            "                        \">\n" +
                            "                        <div style=\"\n" +
                            "                            display: inline-block;\n" +
                            "                            width: 100%;\n" +
                            "                            color: #0a73eb;\n" +
                            "                            font-size: 0.875rem;\n" +
                            "                            font-weight: 600;\n" +
                            "                            line-height: 20px;\n" +
                            "                            letter-spacing: 0.2px;\n" +
                            "                            cursor: pointer;\n" +
                            "                            white-space: nowrap;\n" +
                            "                            overflow: hidden;\n" +
                            "                            text-overflow: ellipsis;\n" +
                            "                          \">\n" +
                            " <a href=\"" + escapeHtml(attachment.getUrl()) + "\">" + escapeHtml(attachment.getName()) + "</a>\n" +
                            "                        </div>\n" +
                            "                      </div>\n" +
                            "                    </div>\n" +
                            "                  </div>\n" +
                            "\n" +
                            "                  <div style=\"\n" +
                            "                      color: #788190;\n" +
                            "                      font-size: 0.75rem;\n" +
                            "                      line-height: 20px;\n" +
                            "                    \">\n" +
                            getDateString(currentMessage.getCreatedTime()) +"\n" +
                            "                  </div>\n" +
                            "                </div>\n" +
                            "              </div>\n" +
                            "            </div>\n" +
                            "          </div>";
                    // Same cap as for outgoing blocks; exceeding it stops the whole message loop.
                    if (description.length() + chatMessage.length() > 65535) {
                        break;
                    }
                    description.insert(0, chatMessage);
                } else {
                    // Plain incoming message: the body comes from the chat's type object when that
                    // has a message entry, and otherwise from the chat's own message.
                    Gson gson = new Gson();
                    Chat currentMessage = message.getChat();
                    // getTypeObject is parsed as JSON into a map; a null result falls through to
                    // the fallback below.
                    Hashtable<String, String> typeObject = gson.fromJson(currentMessage.getTypeObject(), Hashtable.class);
                    msg = typeObject != null ? typeObject.get("message") : null;
                    // Covers both a missing type object and one without a message entry.
                    if (msg == null) {
                        msg = currentMessage.getMessage();
                    }
                    // The text is HTML-encoded before insertion, so any markup in it appears
                    // literally: a<b is written as a&lt;b.
                    msg = TextUtils.htmlEncode(msg);
                    // Same light blue bubble as the attachment block, top-left corner squared, but
                    // its body is the encoded text rather than a file card.
                    String chatMessage = "<div style=\"width: 100%; margin-bottom: 10px; overflow: auto\">\n" +
                            "            <div style=\"display: inline-block; font-size: 0; float: bottom\">\n" +
                            "               <img src=\"" + escapeHtml(message.getActor().getPhotoUrl()) + "\" alt=\"Avatar\" style=\"width:30px;border-radius: 50%;object-fit: contain;display: inline-block;\">" +
                            "            </div>\n" +
                            "            <div style=\"display: inline-block; max-width: 80%; margin-left: 10px\">\n" +
                            "              <div style=\"\n" +
                            "                  margin: 7px 8px;\n" +
                            "                  color: #121212;\n" +
                            "                  font-size: 0.875rem;\n" +
                            "                  font-weight: 600;\n" +
                            "                  line-height: 18px;\n" +
                            "                \">\n" +
                            escapeHtml(message.getActor().getName())+"\n" +
                            "              </div>\n" +
                            "              <div style=\"margin-bottom: 10px\">\n" +
                            "                <div style=\"\n" +
                            "                    display: inline-block;\n" +
                            "                    padding: 6px 16px;\n" +
                            "                    color: #121212;\n" +
                            "                    background: #edf5ff;\n" +
                            "                    border-width: 1px;\n" +
                            "                    border-style: solid;\n" +
                            "                    border-color: #cae0fa;\n" +
                            "                    box-sizing: border-box;\n" +
                            "                    border-radius: 4px 20px 20px 20px;\n" +
                            "                  \">\n" +
                            "                  <div style=\"\n" +
                            "                      margin-bottom: 4px;\n" +
                            "                      font-size: 0.875rem;\n" +
                            "                      line-height: 20px;\n" +
                            "                      letter-spacing: 0.2px;\n" +
                            "                    \">\n" +
                            msg + "\n" +
                            "                  </div>\n" +
                            "                  <div style=\"\n" +
                            "                      color: #788190;\n" +
                            "                      font-size: 0.75rem;\n" +
                            "                      line-height: 20px;\n" +
                            "                    \">\n" +
                            getDateString(currentMessage.getCreatedTime()) +"\n" +
                            "                  </div>\n" +
                            "                </div>\n" +
                            "              </div>\n" +
                            "            </div>\n" +
                            "          </div>";
                    // Same cap check as in the other two branches.
                    if (description.length() + chatMessage.length() > 65535) {
                        break;
                    }
                    description.insert(0, chatMessage);
                }
            }
        }
        // Empty when no message produced a block, or when the very first block alone exceeds 65535
        // characters.
        return description.toString();
    }

    /**
     * Converts a date string in a specific format to a formatted date and time string.
     *
     * @param createdTime the UTC timestamp to convert
     * @return The formatted date and time string, or an empty string if it cannot be parsed.
     */
    public static String getDateString(String createdTime) {
        // The pattern expects year-month-day, a literal T, hours:minutes:seconds with three-digit
        // milliseconds, and a literal Z.
        SimpleDateFormat format =
                new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
        // The literal Z carries no zone for the parser, so setting UTC here is what reads the time
        // as UTC; without it, the time would be read in the device zone and shift by its offset.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date = null;
        try {
            // A ParseException leaves date null. DateFormat.parse reads from the start of the text
            // and does not require the whole string to match.
            date = format.parse(createdTime);
        } catch (ParseException e) {
            // An unparseable date yields an empty result below.
        }
        // Unparseable input gives an empty time line in the bubble rather than an error.
        if (date == null) {
            return "";
        }
        // Calendar.getInstance uses the device's default zone, so the UTC instant is shown in
        // local time: 14:30 UTC appears as 04:30 PM on a device two hours ahead.
        Calendar msgDate = Calendar.getInstance();
        msgDate.setTime(date);
        // This pattern gives a two-digit day, a short month name, a four-digit year and a 12-hour
        // clock with an AM/PM marker.
        return android.text.format.DateFormat.format("dd MMM yyyy hh:mm aa", msgDate).toString();
    }

    /**
     * String.valueOf turns null into the text null instead of throwing. htmlEncode also encodes
     * quotes and apostrophes, so a quote in a value placed in src or href is written as an entity
     * rather than closing the attribute.
     */
    private static String escapeHtml(Object value) {
        return TextUtils.htmlEncode(String.valueOf(value));
    }
}
