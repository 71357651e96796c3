package us.zoom.proguard

import us.zoom.core.model.ZmMainboardType

/** Stand-in for the meeting SDK's clinical-notes module (not in this tree): the module its service creates for a mainboard. */
class ClinicalNoteModule(mainboardType: ZmMainboardType) : ConfDocsModule("MODULES_CLINICAL_NOTES", mainboardType)
