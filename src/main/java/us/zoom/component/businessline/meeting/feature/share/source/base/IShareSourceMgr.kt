/*
 * Declares the share-source manager contract: di, states and notifications are non-null, while api
 * is nullable, and initialize takes an apiGenerator lambda whose result may also be null.
 */
package us.zoom.component.businessline.meeting.feature.share.source.base

import android.content.Context

import androidx.annotation.Keep

import us.zoom.proguard.ShareSourceApi
import us.zoom.proguard.ShareSourceDi
import us.zoom.proguard.ShareSourceNotifications
import us.zoom.proguard.ShareSourceStates

/**
 * 共享业务Manager，对外提供必须的组装对象
 */
@Keep
interface IShareSourceMgr {

    val di: ShareSourceDi

    val states: ShareSourceStates

    val notifications: ShareSourceNotifications

    val api: ShareSourceApi?

    /**
     * 初始化
     * @param applicationContext 应用context
     * @param apiGenerator 外部生成可用api回调
     */
    fun initialize(
        applicationContext: Context,
        apiGenerator: (() -> ShareSourceApi?)
    )

    /**
     * 释放
     */
    fun release()
}
