/*
 * Gson target that gathers a careers payload's head, testimonials, job openings, footer content
 * and text into one object.
 */
package com.bratemex.aol.model.Json

import com.google.gson.annotations.SerializedName

/**
 * Each list and each of its entries is nullable, so null array items are kept.
 */
data class Careers(

    @SerializedName("head")
    val head: Head? = null,

    @SerializedName("testimonials")
    val testimonials: List<TestimonialsItem?>? = null,

    @SerializedName("job_openings")
    val jobOpenings: List<JobOpeningsItem?>? = null,

    @SerializedName("footer_content")
    val footerContent: FooterContent? = null,

    @SerializedName("text")
    val text: Text? = null
)
