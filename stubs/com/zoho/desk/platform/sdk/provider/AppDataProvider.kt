package com.zoho.desk.platform.sdk.provider

/**
 * Stand-in for the screen engine's per-app data provider (the engine, a renderer, is not in the tree):
 * the id of the app whose screens a component belongs to (the engine's configuration is kept by it).
 */
class AppDataProvider(val appId: String)
