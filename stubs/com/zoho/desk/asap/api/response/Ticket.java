package com.zoho.desk.asap.api.response;

/**
 * Stand-in for a response model of the support-desk SDK (not in the tree), read by Gson from the
 * desk server's JSON: one of the user's tickets.
 */
public class Ticket {
    private String id;
    private String ticketNumber;
    private String subject;
    private String description;
    private String status;
    private String departmentId;
    private String email;
    private String createdTime;
    private String priority;
    private String language;
    private String category;
    private String subCategory;
    private String phone;
    private String classification;
    private String channel;
    private String dueDate;
    private ASAPAccount account;
    private Product product;
    private ASAPUser assignee;
    private LayoutDetails layoutDetails;
    private String layoutId;
    private String resolution;
    private java.util.ArrayList<String> secondaryContacts;
    private boolean hasBluePrint;

    public String getId() {
        return id;
    }

    public String getTicketNumber() {
        return ticketNumber;
    }

    public String getSubject() {
        return subject;
    }

    public String getDescription() {
        return description;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public String getEmail() {
        return email;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getPriority() {
        return priority;
    }

    public String getLanguage() {
        return language;
    }

    public String getCategory() {
        return category;
    }

    public String getSubCategory() {
        return subCategory;
    }

    public String getPhone() {
        return phone;
    }

    public String getClassification() {
        return classification;
    }

    public String getChannel() {
        return channel;
    }

    public String getDueDate() {
        return dueDate;
    }

    public ASAPAccount getAccount() {
        return account;
    }

    public Product getProduct() {
        return product;
    }

    public ASAPUser getAssignee() {
        return assignee;
    }

    public LayoutDetails getLayoutDetails() {
        return layoutDetails;
    }

    public String getLayoutId() {
        return layoutId;
    }

    /** The ticket's resolution text, if it has one. */
    public String getResolution() {
        return resolution;
    }

    /** The ids of the contacts the ticket copies (CC). */
    public java.util.ArrayList<String> getSecondaryContacts() {
        return secondaryContacts;
    }

    /** Whether a blueprint (a set process) drives the ticket's status. */
    public boolean hasBluePrint() {
        return hasBluePrint;
    }

    /** The layout the ticket was created in. */
    public static class LayoutDetails {
        private String layoutName;

        public String getLayoutName() {
            return layoutName;
        }
    }
}
