/*
 * Takes a downloaded ticket form, adjusts its sections for one organisation, caches the sections
 * in ticketFormsCache under formKey and passes them to onSuccess. The adjustment edits section
 * names and field display labels in place on the downloaded objects. A response without a form
 * goes to onFailure as code 104 with "No data", and exceptions pass through. onFailure takes Any?,
 * so both can reach it.
 */
package com.zoho.desk.asap.asap_tickets.repositorys

import com.zoho.desk.asap.api.ZDPortalCallback
import com.zoho.desk.asap.api.ZDPortalException
import com.zoho.desk.asap.api.response.TicketField
import com.zoho.desk.asap.api.response.TicketForm
import com.zoho.desk.asap.api.response.TicketSection
import com.zoho.desk.asap.asap_tickets.utils.LabelTranslations

internal class TicketFormHandler(
    private val repository: TicketsRepository,
    private val formKey:String,
    private val onSuccess: (ArrayList<TicketSection>) -> Unit,
    private val onFailure: (Any?) -> Unit
) : ZDPortalCallback.TicketFormCallback{
    override fun onTicketFormDownloaded(ticketForm: TicketForm) {
        if (ticketForm.form != null) {
            with(repository) {
                // For this organisation labels are translated and the priority field is hidden
                if (60006847101L == prefUtil?.orgId) {
                    val sections = ticketForm.form.sections
                    for (j in sections.indices) {
                        val section = sections[j]
                        // A null name, or a missing or empty translation, leaves the section name
                        // as it is.
                        if (section.sectionName != null && LabelTranslations.labels[
                                section.sectionName
                            ]?.isNotEmpty() == true
                        ) {
                            section.sectionName = LabelTranslations.labels[section.sectionName]
                        }
                        val fields = section.fields
                        var priorityField : TicketField? = null
                        for (k in section.fields.indices) {
                            val field = fields[k]
                            // The same rule applies to display labels: a null label or a missing
                            // or empty translation keeps the original text.
                            if (field.displayLabel != null && LabelTranslations.labels[
                                    field.displayLabel
                                ]?.isNotEmpty() == true
                            ) {
                                section.fields[k].displayLabel =
                                    LabelTranslations.labels[field.displayLabel]
                            }
                            // If a section holds several fields with apiName "priority", only the
                            // last one found is remembered and removed.
                            if ("priority" == field.apiName) {
                                priorityField = field
                            }
                        }
                        // Removal waits until the index loop ends, since removing inside it would
                        // shift the indices being walked.
                        if (priorityField != null) {
                            section.fields.remove(priorityField)
                        }
                    }
                }
                // The cached list is the same list object that onSuccess receives, including the
                // edits above.
                ticketFormsCache[formKey] = ticketForm.form.sections
                onSuccess( ticketForm.form.sections)
            }
        } else {
            onFailure( ZDPortalException(104, "No data"))
        }
    }

    override fun onException(exception: ZDPortalException) {
        onFailure(exception)
    }

}
