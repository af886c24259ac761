/*
 * Dagger module that wires the post editor's collaborators. The repository combines a tag network
 * source, the main settings and a result handler, and the URL interactor uses that repository
 * together with the app type holder. The web view controller is built from a JS loader and a
 * status parser. None of these methods carries a scope annotation, so Dagger calls the method
 * again for each injection request and hands out a new instance.
 */
package com.valvorix.feature_post_editor.di

import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.TagInformationNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.feature_post_editor.presentation.data.GetEditorUrlInteractorImpl
import com.valvorix.feature_post_editor.presentation.data.PostEditorRepositoryImpl
import com.valvorix.feature_post_editor.presentation.domain.GetEditorUrlInteractor
import com.valvorix.feature_post_editor.presentation.domain.PostEditorRepository
import com.valvorix.feature_post_editor.presentation.web_view_control.JsLoader
import com.valvorix.feature_post_editor.presentation.web_view_control.WebStatusParser
import com.valvorix.feature_post_editor.presentation.web_view_control.WebViewController
import dagger.Module
import dagger.Provides

@Module
class PostEditorModule {
    @Provides
    fun provideGetEditorUrlInteractor(
        appTypeHolder: AppTypeHolder,
        postEditorRepository: PostEditorRepository,
        resultHandler: ResultHandler,
    ): GetEditorUrlInteractor = GetEditorUrlInteractorImpl(appTypeHolder, postEditorRepository, resultHandler)

    @Provides
    fun provideWebViewJsLoader(): JsLoader = JsLoader()

    @Provides
    fun providePostEditorRepository(
        tagInformationNetworkSource: TagInformationNetworkSource,
        settingsLocalSource: MainSettingsDataSource,
        resultHandler: ResultHandler,
    ): PostEditorRepository = PostEditorRepositoryImpl(tagInformationNetworkSource, settingsLocalSource, resultHandler)

    @Provides
    fun provideWebModelParser(): WebStatusParser = WebStatusParser()

    @Provides
    fun provideWebViewController(
        jsLoader: JsLoader,
        webModelParser: WebStatusParser,
    ): WebViewController = WebViewController(jsLoader, webModelParser)
}
