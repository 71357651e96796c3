package com.bratemex.aol.model.setting_api

/**
 * The user's saved settings; its fields come with the screens that read them.
 */
class SettingApiResponse
