/*
 * Handles a click on an action button of a product element. It builds a response holding the
 * serialized action and the element's title and id, labelled "title - action label", or only the
 * action label when there is no title. It sends that response through the input holder's widget
 * listener as a multiple-product widget response. The input holder's selectedItems list is cleared
 * only when sending reports success.
 */
package app.chat.ui;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zoho.livechat.android.modules.messages.domain.entities.Message;

import serialization.ChatMessageKind;

public final class ProductActionClickListener implements View.OnClickListener {

    public final ChatInputHolder.ElementHolder owner;
    public final Message.Meta.Action action;

    public ProductActionClickListener(final ChatInputHolder.ElementHolder owner, final Message.Meta.Action action) {
        this.owner = owner;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        Gson gson = ChatMessageKind.gson;
        JsonObject responseObject = new JsonObject();
        JsonObject elementObject = new JsonObject();
        ChatInputHolder.ElementHolder elementHolder = owner;
        ChatInputHolder chatInputHolder = elementHolder.chatInputHolder;
        final Message.Meta.Element element = elementHolder.element;
        // A null title or id is left out of the element object instead of being written as null.
        if (element.getTitle() != null) {
            elementObject.addProperty("title", element.getTitle());
        }

        if (element.getId() != null) {
            elementObject.addProperty("id", element.getId());
        }

        final Message.Meta.Action selectedAction = action;
        responseObject.add("action", gson.toJsonTree(selectedAction));
        responseObject.add("element", elementObject);
        String responseText = element.getTitle();
        // For example, title "Shoes" and label "Buy" give "Shoes - Buy".
        responseText = responseText != null ? responseText + " - " + selectedAction.getLabel() : selectedAction.getLabel();
        if (chatInputHolder.messagesWidgetListener.sendWidgetResponse(responseText, Message.Type.WidgetMultipleProduct, responseObject, null)) {
            chatInputHolder.selectedItems.clear();
        }
    }
}
