package com.zoho.desk.asap.api.response;

/**
 * Stand-in for a response model of the support-desk SDK (not in the tree), read by Gson from the
 * desk server's JSON: one field of the ticket form.
 */
public class TicketField {
    private String id;
    private String apiName;
    private String displayLabel;
    private String type;
    private boolean isMandatory;
    private String toolTip;
    private String toolTipType;
    private boolean isPHI;
    private String fieldName;
    private boolean isReadOnly;
    private java.util.ArrayList<StatusMapping> statusMapping = new java.util.ArrayList<>();

    public String getId() {
        return id;
    }

    public String getApiName() {
        return apiName;
    }

    public String getDisplayLabel() {
        return displayLabel;
    }

    public void setDisplayLabel(String displayLabel) {
        this.displayLabel = displayLabel;
    }

    public String getType() {
        return type;
    }

    public boolean isMandatory() {
        return isMandatory;
    }

    public String getToolTip() {
        return toolTip;
    }

    public void setToolTip(String toolTip) {
        this.toolTip = toolTip;
    }

    public String getToolTipType() {
        return toolTipType;
    }

    public void setToolTipType(String toolTipType) {
        this.toolTipType = toolTipType;
    }

    public boolean isPHI() {
        return isPHI;
    }

    /** The field's name in a ticket form's section. */
    public String getFieldName() {
        return fieldName;
    }

    public boolean isReadOnly() {
        return isReadOnly;
    }

    /** The status field's values, each with the state it stands for ("open", "closed", "On Hold"). */
    public java.util.ArrayList<StatusMapping> getStatusMapping() {
        return statusMapping;
    }

    public static class StatusMapping {
        private String name;
        private String mappingValue;

        public String getName() {
            return name;
        }

        public String getMappingValue() {
            return mappingValue;
        }
    }
}
