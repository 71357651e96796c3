/*
 * Holds one campaign rule; every field is a var with a default, so an instance can be built with
 * no arguments.
 */
package com.pritanor.android.model

/**
 * The four targeting sections default to new instances but are nullable.
 */
data class ContentPzRule(
    var v: Int? = 1,
    var campaignName:String = "",
    var campaignType:String = "",
    var status:String = "",
    var os:String = "",
    var id:Int = 0,
    var priority:Int = 1,
    var toDate:String="",
    var fromDate:String="",
    var modifiedDate:String? = "",
    var whereTo:WhereTo? = WhereTo(),
    var whenTo:WhenTo? = WhenTo(),
    var whomTo:WhomTo? = WhomTo(),
    var whatTo:WhatTo? = WhatTo(),
    var payload:String = "",
    var widgetId:Int = 0,
    var widgetName:String = "",
    var isTest:Boolean = false
)
