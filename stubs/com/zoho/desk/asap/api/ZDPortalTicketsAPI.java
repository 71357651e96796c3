package com.zoho.desk.asap.api;

import com.zoho.desk.asap.api.repositorys.AddTicketCommentRequest;
import com.zoho.desk.asap.api.repositorys.AttachmentDeleteRequest2;
import com.zoho.desk.asap.api.repositorys.CreateTicketRequest;
import com.zoho.desk.asap.api.repositorys.TicketAttachmentsRequest;
import com.zoho.desk.asap.api.repositorys.DeleteCommentTask;
import com.zoho.desk.asap.api.repositorys.FieldsTranslatedValuesRequest;
import com.zoho.desk.asap.api.repositorys.TicketResolutionRequest;
import com.zoho.desk.asap.api.repositorys.ThreadUpdateRequest;
import com.zoho.desk.asap.api.repositorys.TicketCommentUpdateTask;
import com.zoho.desk.asap.api.repositorys.TicketUpdateRequest;
import com.zoho.desk.asap.api.repositorys.UploadAttachmentRequest;
import com.zoho.desk.asap.api.repositorys.DownloadAttachmentTask;
import com.zoho.desk.asap.api.repositorys.DownloadTicketAttachmentTask;
import com.zoho.desk.asap.api.repositorys.TicketCommentAttachmentDownloadRequest;
import com.zoho.desk.asap.api.repositorys.SearchTicketsRequest;
import com.zoho.desk.asap.api.repositorys.ThreadDetailsRequest;
import com.zoho.desk.asap.api.repositorys.TicketConversationsTask;
import com.zoho.desk.asap.api.repositorys.TicketDetailsTask;
import com.zoho.desk.asap.api.repositorys.TicketFieldsRequest;
import com.zoho.desk.asap.api.repositorys.TicketFormTask;
import com.zoho.desk.asap.api.repositorys.TemplatesListRequest;
import com.zoho.desk.asap.api.repositorys.TemplateDetailsRequest;
import com.zoho.desk.asap.api.repositorys.TicketReplyTask;
import com.zoho.desk.asap.api.repositorys.TicketRepository;
import com.zoho.desk.asap.api.repositorys.TicketsListRequest;
import com.zoho.desk.asap.api.util.APIProviderUtil;
import com.zoho.desk.asap.api.util.ZohoDeskAPIImpl;

import java.util.HashMap;

/**
 * Stand-in for the support-desk SDK's public tickets API (not in the tree): each call builds the
 * tree's own task for it on the tickets repository and sends it as a signed-in call (a user's
 * tickets need the portal user; without one the task reports 403). params are extra query
 * parameters of the call; null means none.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ZDPortalTicketsAPI {
    private ZDPortalTicketsAPI() {
    }

    private static TicketRepository repository() {
        return ZohoDeskAPIImpl.getInstance().ticketsAPIRepository;
    }

    private static HashMap map(HashMap params) {
        return params == null ? new HashMap() : params;
    }

    public static void getTicketsList(ZDPortalCallback.TicketsCallback callback, HashMap<String, String> params) {
        if (ZohoDeskAPIImpl.checkInit()) {
            repository().sendAuthenticatedAPI(new TicketsListRequest(repository(), map(params), callback, callback));
        }
    }

    public static void searchTickets(ZDPortalCallback.TicketsCallback callback, HashMap<String, String> params) {
        if (ZohoDeskAPIImpl.checkInit()) {
            repository().sendAuthenticatedAPI(new SearchTicketsRequest(repository(), map(params), callback, callback));
        }
    }

    public static void getTicketDetails(ZDPortalCallback.TicketDetailsCallback callback, String ticketId, HashMap<String, String> params) {
        if (ZohoDeskAPIImpl.checkInit()) {
            repository().sendAuthenticatedAPI(new TicketDetailsTask(repository(), map(params), callback, ticketId, callback));
        }
    }

    public static void getTicketConversation(ZDPortalCallback.TicketConversationCallback callback, String ticketId, HashMap<String, String> params, boolean sortAsc) {
        if (ZohoDeskAPIImpl.checkInit()) {
            repository().sendAuthenticatedAPI(new TicketConversationsTask(repository(), map(params), callback, ticketId, sortAsc, callback));
        }
    }

    public static void getThreadDetails(ZDPortalCallback.ThreadDetailsCallback callback, String ticketId, String threadId, HashMap<String, String> params) {
        if (ZohoDeskAPIImpl.checkInit()) {
            repository().sendAuthenticatedAPI(new ThreadDetailsRequest(repository(), map(params), callback, ticketId, threadId, callback));
        }
    }

    /** A reply on the ticket's thread. */
    public static void addThread(ZDPortalCallback.ThreadDetailsCallback callback, String ticketId, HashMap<String, ?> data, HashMap<String, String> params) {
        if (ZohoDeskAPIImpl.checkInit()) {
            repository().sendAuthenticatedAPI(new TicketReplyTask(repository(), map(params), callback,
                    APIProviderUtil.convertToJson(data), ticketId, callback));
        }
    }

    public static void addComment(ZDPortalCallback.TicketCommentCallback callback, String ticketId, HashMap<String, ?> data, HashMap<String, String> params, boolean isPublic) {
        if (ZohoDeskAPIImpl.checkInit()) {
            repository().sendAuthenticatedAPI(new AddTicketCommentRequest(repository(), map(params), callback,
                    APIProviderUtil.convertToJson(data), ticketId, isPublic, callback));
        }
    }

    /** A new ticket of the signed-in user: data holds its fields (subject, description, department, layout, ...). */
    public static void createTicket(ZDPortalCallback.CreateTicketCallback callback, HashMap<String, ?> data, HashMap<String, String> params) {
        if (ZohoDeskAPIImpl.checkInit()) {
            repository().sendAuthenticatedAPI(new CreateTicketRequest(repository(), map(params), callback,
                    APIProviderUtil.convertToJson(data), callback));
        }
    }

    /** The attachments of the ticket itself. */
    public static void getTicketAttachments(ZDPortalCallback.AttachmentsCallback callback, String ticketId, HashMap<String, String> params) {
        if (ZohoDeskAPIImpl.checkInit()) {
            repository().sendAuthenticatedAPI(new TicketAttachmentsRequest(repository(), map(params), callback, ticketId, callback));
        }
    }

    public static void updateThread(ZDPortalCallback.ThreadDetailsCallback callback, String ticketId, String threadId, HashMap<String, ?> data, HashMap<String, String> params) {
        if (ZohoDeskAPIImpl.checkInit()) {
            repository().sendAuthenticatedAPI(new ThreadUpdateRequest(repository(), map(params), callback,
                    APIProviderUtil.convertToJson(data), threadId, null, callback));
        }
    }

    public static void updateComment(ZDPortalCallback.TicketCommentCallback callback, String ticketId, String commentId, HashMap<String, ?> data, HashMap<String, String> params, boolean isPublic) {
        if (ZohoDeskAPIImpl.checkInit()) {
            repository().sendAuthenticatedAPI(new TicketCommentUpdateTask(repository(), map(params), callback,
                    APIProviderUtil.convertToJson(data), ticketId, commentId, isPublic, callback));
        }
    }

    public static void updateTicket(ZDPortalCallback.TicketDetailsCallback callback, String ticketId, HashMap<String, ?> data, HashMap<String, String> params) {
        if (ZohoDeskAPIImpl.checkInit()) {
            repository().sendAuthenticatedAPI(new TicketUpdateRequest(repository(), map(params), callback,
                    APIProviderUtil.convertToJson(data), ticketId, callback));
        }
    }

    public static void uploadAttachment(ZDPortalCallback.UploadAttachmentCallback callback, java.io.File file, HashMap<String, String> params) {
        if (ZohoDeskAPIImpl.checkInit()) {
            repository().sendAuthenticatedAPI(new UploadAttachmentRequest(repository(), map(params), callback, file, callback));
        }
    }

    public static void deleteAttachment(ZDPortalCallback.AttachmentDeleteCallback callback, String attachmentId, HashMap<String, String> params) {
        if (ZohoDeskAPIImpl.checkInit()) {
            repository().sendAuthenticatedAPI(new AttachmentDeleteRequest2(repository(), map(params), callback, attachmentId, callback));
        }
    }

    public static void getTicketFields(ZDPortalCallback.TicketFieldsCallback callback, HashMap<String, String> params, String fieldNames) {
        if (ZohoDeskAPIImpl.checkInit()) {
            repository().sendAPI(new TicketFieldsRequest(repository(), map(params), callback, fieldNames, callback));
        }
    }

    public static void downloadTicketAttachment(ZDPortalCallback.DownloadAttachmentCallback callback, String ticketId, String attachmentId, HashMap<String, String> params) {
        if (ZohoDeskAPIImpl.checkInit()) {
            repository().sendAuthenticatedAPI(new DownloadTicketAttachmentTask(repository(), map(params), callback, ticketId, attachmentId, callback));
        }
    }

    public static void downloadTicketCommentAttachment(ZDPortalCallback.DownloadAttachmentCallback callback, String ticketId, String commentId, String attachmentId, HashMap<String, String> params) {
        if (ZohoDeskAPIImpl.checkInit()) {
            repository().sendAuthenticatedAPI(new TicketCommentAttachmentDownloadRequest(repository(), map(params), callback, ticketId, commentId, attachmentId, callback));
        }
    }

    public static void downloadTicketThreadAttachment(ZDPortalCallback.DownloadAttachmentCallback callback, String ticketId, String threadId, String attachmentId, HashMap<String, String> params) {
        if (ZohoDeskAPIImpl.checkInit()) {
            repository().sendAuthenticatedAPI(new DownloadAttachmentTask(repository(), map(params), callback, ticketId, threadId, attachmentId, callback));
        }
    }

    public static void getTemplatesList(ZDPortalCallback.TemplatesListCallback callback, HashMap<String, String> params) {
        if (ZohoDeskAPIImpl.checkInit()) {
            repository().sendAuthenticatedAPI(new TemplatesListRequest(repository(), map(params), callback, callback));
        }
    }

    /** A ticket template's values (the tree's own task). */
    public static void getTemplateDetails(ZDPortalCallback.TemplatesDetailsCallback callback, String templateId, HashMap<String, String> params) {
        if (ZohoDeskAPIImpl.checkInit()) {
            repository().sendAuthenticatedAPI(new TemplateDetailsRequest(repository(), map(params), callback, templateId, callback));
        }
    }

    /** The form of the layout that params name; include lists the form's extra parts. */
    public static void getTicketForm(ZDPortalCallback.TicketFormCallback callback, HashMap<String, String> params, String include) {
        if (ZohoDeskAPIImpl.checkInit()) {
            HashMap query = map(params);
            query.put("include", include);
            repository().sendAuthenticatedAPI(new TicketFormTask(repository(), query, callback, (String) query.get("layoutId"), callback));
        }
    }

    public static void getTicketResolution(ZDPortalCallback.TicketResolutionCallback callback, String ticketId, HashMap<String, String> params) {
        if (ZohoDeskAPIImpl.checkInit()) {
            repository().sendAuthenticatedAPI(new TicketResolutionRequest(repository(), map(params), callback, ticketId, callback));
        }
    }

    public static void deleteTicketComment(ZDPortalCallback.CommentDeleteCallback callback, String ticketId, String commentId, HashMap<String, String> params) {
        if (ZohoDeskAPIImpl.checkInit()) {
            repository().sendAuthenticatedAPI(new DeleteCommentTask(repository(), map(params), callback, ticketId, commentId, callback));
        }
    }

    /** The organisation's translations of ticket field values into the language params name ("languageCode"). */
    public static void getTicketFieldsTranslatedValues(ZDPortalCallback.FieldsTranslatedValuesCallback callback, HashMap<String, String> params) {
        if (ZohoDeskAPIImpl.checkInit()) {
            repository().sendAPI(new FieldsTranslatedValuesRequest(repository(), map(params), callback, callback));
        }
    }
}
