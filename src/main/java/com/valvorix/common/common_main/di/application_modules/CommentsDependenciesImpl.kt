/*
 * Supplies the comments component with its result handler and comments remote source, taken from
 * the shared utility API and the network source component. Both properties have custom getters and
 * no backing field. Each read therefore asks the owning component again rather than keeping a
 * reference here.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.di.SourceComponent
import com.valvorix.core.core_network.source.CommentsRemoteSource
import com.valvorix.core.core_settings.di.SettingsComponent
import com.valvorix.common.common_bl.comments.di.CommentsDependencies

class CommentsDependenciesImpl(
    private val commonUtilsApi: CommonUtilsApi,
    private val settingsComponent: SettingsComponent,
    private val sourceComponent: SourceComponent,
) : CommentsDependencies {

    override val resultHandler: ResultHandler get() = commonUtilsApi.resultHandler()

    override val networkSource: CommentsRemoteSource get() = sourceComponent.commentsRemoteSource
}
