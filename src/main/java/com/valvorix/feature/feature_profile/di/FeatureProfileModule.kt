/*
 * Builds the profile feature's object graph by hand: repositories, interactors, analytics
 * wrappers, UI mappers, state reducers and UI controllers. Every function constructs a new
 * instance from its arguments and returns it, and the class keeps no state or cache of its own, so
 * whoever calls it decides how long each object lives and whether it is shared. Data moves in
 * layers. Network and local sources feed the three repositories, repositories feed the
 * interactors, and mappers feed the reducers. Callers therefore have to build the lower layer
 * first and pass it upward.
 */
package com.valvorix.feature.feature_profile.di

import android.content.ClipboardManager
import android.content.Context
import com.valvorix.common.common_models.domain.extensions.identity
import com.valvorix.common.common_ui.presentation.MultipartUtility
import com.valvorix.common.common_ui.presentation.mapper.subscriptions.SubscriptionTextMapper
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import com.valvorix.common.common_utils.language.LanguageProvider
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.common.common_utils.util.UriFileResolver
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.core_content_subscriptions.domain.interactor.ContentSubscriptionManager
import com.valvorix.core.core_network.source.DiscussionsNetworkSource
import com.valvorix.core.core_network.source.ProfileNetworkSource
import com.valvorix.core.core_network.source.PushSettingsNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.feature.feature_profile.data.repository.DiscussionsRepositoryImpl
import com.valvorix.feature.feature_profile.data.repository.ProfileRepositoryImpl
import com.valvorix.feature.feature_profile.data.repository.SettingsRepositoryImpl
import com.valvorix.feature.feature_profile.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.feature.feature_profile.domain.interactor.analytics.ProfileAnalytics
import com.valvorix.feature.feature_profile.domain.interactor.analytics.ProfileAnalyticsImpl
import com.valvorix.feature.feature_profile.domain.interactor.analytics.ThreadAnalyticsImpl
import com.valvorix.feature.feature_profile.domain.interactor.discussions.GetDiscussionCommentsInteractor
import com.valvorix.feature.feature_profile.domain.interactor.discussions.SendLastCommentReadInteractor
import com.valvorix.feature.feature_profile.domain.interactor.discussions.GetCurrentUserDiscussionsInteractor
import com.valvorix.feature.feature_profile.domain.interactor.discussions.GetDiscussionUnreadCountInteractor
import com.valvorix.feature.feature_profile.domain.interactor.discussions.GetDiscussionMainInfoInteractor
import com.valvorix.feature.feature_profile.domain.interactor.discussions.impl.DiscussionCommentsInteractorImpl
import com.valvorix.feature.feature_profile.domain.interactor.discussions.impl.DiscussionsInteractorImpl
import com.valvorix.feature.feature_profile.domain.interactor.discussions.impl.DiscussionsPageInteractorImpl
import com.valvorix.feature.feature_profile.domain.interactor.discussions.impl.DiscussionsSinceInteractorImpl
import com.valvorix.feature.feature_profile.domain.interactor.discussions.impl.UserDiscussionsInteractorImpl
import com.valvorix.feature.feature_profile.domain.interactor.edit.GetImageUploadUrlInteractor
import com.valvorix.feature.feature_profile.domain.interactor.edit.UpdateUserInteractor
import com.valvorix.feature.feature_profile.domain.interactor.edit.UploadImageInteractor
import com.valvorix.feature.feature_profile.domain.interactor.edit.impl.ProfileDataInteractorImpl
import com.valvorix.feature.feature_profile.domain.interactor.edit.impl.ProfileUpdateInteractorImpl
import com.valvorix.feature.feature_profile.domain.interactor.edit.impl.UploadImageInteractorImpl
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.CheckEnabledCustomEnvInteractor
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.CopyCurrentPushTokenInteractor
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.GetCurrentCustomEnvInteractor
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.GetIsAdEnabledInteractor
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.HiddenSettingsInteractor
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.SaveAdEnableStateInteractor
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.SetEnabledStageEndpointInteractor
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.impl.CheckEnabledCustomEnvInteractorImpl
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.impl.CopyCurrentPushTokenInteractorImpl
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.impl.GetCurrentCustomEnvInteractorImpl
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.impl.GetIsAdEnabledInteractorImpl
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.impl.ResetCustomEnvInteractorImpl
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.impl.SaveAdEnableStateInteractorImpl
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.impl.StageUrlResolverInteractorImpl
import com.valvorix.feature.feature_profile.domain.interactor.rules.GetRulesUrlInteractor
import com.valvorix.feature.feature_profile.domain.interactor.rules.GetRulesUrlInteractorImpl
import com.valvorix.feature.feature_profile.domain.interactor.settings.SettingsInteractor
import com.valvorix.feature.feature_profile.domain.interactor.settings.SettingsInteractorImpl
import com.valvorix.feature.feature_profile.domain.interactor.user.DeleteAccountInteractor
import com.valvorix.feature.feature_profile.domain.interactor.user.DeleteUserOwnPostInteractor
import com.valvorix.feature.feature_profile.domain.interactor.user.FilteredPostsInteractor
import com.valvorix.feature.feature_profile.domain.interactor.user.FilteredPostsInteractorImpl
import com.valvorix.feature.feature_profile.domain.interactor.user.GetCurrentUserHasPostsInteractor
import com.valvorix.feature.feature_profile.domain.interactor.user.GetUserInformationInteractor
import com.valvorix.feature.feature_profile.domain.interactor.user.GetUserPostsDraftsInteractor
import com.valvorix.feature.feature_profile.domain.interactor.user.PostsByStatusInteractorImpl
import com.valvorix.feature.feature_profile.domain.interactor.user.PostsPageInteractorImpl
import com.valvorix.feature.feature_profile.domain.repository.ProfileRepository
import com.valvorix.feature.feature_profile.domain.interactor.user.UserByIdInteractorImpl
import com.valvorix.feature.feature_profile.domain.interactor.user.UserPostsInteractorImpl
import com.valvorix.feature.feature_profile.domain.interactor.user.UserProfileInteractorImpl
import com.valvorix.feature.feature_profile.domain.repository.DiscussionsRepository
import com.valvorix.feature.feature_profile.domain.repository.SettingsRepository
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionStateReducer
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionUIMapper
import com.valvorix.feature.feature_profile.presentation.screen.edit.mapper.ProfileEditMapper
import com.valvorix.feature.feature_profile.presentation.screen.edit.state.ProfileEditStateReducer
import com.valvorix.feature.feature_profile.presentation.screen.language.state.SelectLanguageStateReducer
import com.valvorix.feature.feature_profile.presentation.screen.notifications.NotificationItemsMapper
import com.valvorix.feature.feature_profile.presentation.screen.notifications.state.reducer.NotificationsStateReducer
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.mapper.ProfileCommentsUIMapper
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.state.ProfileCommentsStateFactory
import com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.mapper.ProfileInfoUIMapper
import com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.state.ProfileInfoHeaderStateReducer
import com.valvorix.feature.feature_profile.presentation.screen.profile.main.ProfileMainUIController
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.mapper.ProfilePostsMapper
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsStateReducer
import com.valvorix.feature.feature_profile.presentation.screen.settings.state.ProfileSettingsStateReducer
import com.valvorix.feature.feature_profile.presentation.screen.settings.ui_control.HiddenSettingRequestUIController

/**
 * Each provider returns its declared type rather than the concrete class, so callers see only that
 * type. Every constructor call uses named arguments, so parameter order in the implementations
 * does not matter, but a renamed constructor parameter breaks compilation here.
 */
@Suppress("TooManyFunctions")
internal class FeatureProfileModule {

    /* Discussions */

    fun provideDiscussionsListInteractor(
        discussionsRepository: DiscussionsRepository
    ): GetCurrentUserDiscussionsInteractor {
        // The same DiscussionsRepository may be passed to all five discussion providers. Whether
        // they share one instance or get separate ones depends entirely on what the caller passes
        // in.
        return DiscussionsInteractorImpl(
            repository = discussionsRepository
        )
    }

    /**
     * Returns a GetDiscussionUnreadCountInteractor backed by DiscussionsPageInteractorImpl. That
     * class takes its repository under the parameter name discussionsRepository, unlike
     * DiscussionsInteractorImpl, which uses repository.
     */
    fun provideDiscussionsLoadInteractor(
        discussionsRepository: DiscussionsRepository
    ): GetDiscussionUnreadCountInteractor {
        return DiscussionsPageInteractorImpl(
            discussionsRepository = discussionsRepository
        )
    }

    /**
     * Returns a SendLastCommentReadInteractor implemented by DiscussionsSinceInteractorImpl, which
     * is built from the discussions repository alone.
     */
    fun provideDiscussionsInteractor(
        discussionsRepository: DiscussionsRepository
    ): SendLastCommentReadInteractor {
        return DiscussionsSinceInteractorImpl(
            discussionsRepository = discussionsRepository
        )
    }

    /**
     * Returns a GetDiscussionCommentsInteractor backed by DiscussionCommentsInteractorImpl. The
     * function name and the returned type differ, so callers should match on the return type.
     */
    fun provideDiscussionsVoteInteractor(
        discussionsRepository: DiscussionsRepository
    ): GetDiscussionCommentsInteractor {
        return DiscussionCommentsInteractorImpl(
            repository = discussionsRepository
        )
    }

    /**
     * Returns a GetDiscussionMainInfoInteractor whose concrete class is
     * UserDiscussionsInteractorImpl.
     */
    fun provideDiscussionsSubscribeInteractor(
        discussionsRepository: DiscussionsRepository
    ): GetDiscussionMainInfoInteractor {
        return UserDiscussionsInteractorImpl(
            repository = discussionsRepository
        )
    }

    /* Analytics */

    fun provideAnalyticsInteractor(
        analytics: AnalyticsTracker
    ): ProfileAnalytics {
        // Both analytics providers take the same AnalyticsTracker. The first wraps it as
        // ProfileAnalytics and the second as AnalyticsInteractor, so one tracker can feed both
        // without either wrapper knowing about the other.
        return ProfileAnalyticsImpl(
            analytics = analytics
        )
    }

    /**
     * Returns the AnalyticsInteractor type through ThreadAnalyticsImpl, even though the function
     * is named for profile analytics.
     */
    fun provideProfileAnalyticsInteractor(
        analytics: AnalyticsTracker
    ): AnalyticsInteractor {
        return ThreadAnalyticsImpl(
            analytics = analytics
        )
    }

    /* Settings */

    fun provideSettingsInteractor(
        contentSubscriptionManager: ContentSubscriptionManager,
        settingsRepository: SettingsRepository,
        dispatcherProvider: CoroutineDispatchers
    ): SettingsInteractor {
        // SettingsInteractorImpl combines the settings repository with the content subscription
        // manager. It also receives the dispatcher set, so coroutine threading for its work is
        // chosen from what is passed here.
        return SettingsInteractorImpl(
            settingsRepository = settingsRepository,
            dispatcherProvider = dispatcherProvider,
            contentSubscriptionManager = contentSubscriptionManager
        )
    }

    /* User */

    fun provideUserInfoInteractor(
        repository: ProfileRepository
    ): DeleteUserOwnPostInteractor {
        // Every provider in the user group takes one ProfileRepository, except the image upload
        // provider. Passing the same instance to all of them keeps their view of profile data on a
        // single source. This one exposes UserByIdInteractorImpl as a DeleteUserOwnPostInteractor.
        return UserByIdInteractorImpl(
            repository = repository
        )
    }

    /**
     * Returns a GetUserInformationInteractor implemented by UserPostsInteractorImpl.
     */
    fun provideUserDataInteractor(
        repository: ProfileRepository
    ): GetUserInformationInteractor {
        return UserPostsInteractorImpl(
            repository = repository
        )
    }

    /**
     * Returns a GetUserPostsDraftsInteractor implemented by PostsPageInteractorImpl.
     */
    fun provideUserAvatarInteractor(
        repository: ProfileRepository
    ): GetUserPostsDraftsInteractor {
        return PostsPageInteractorImpl(
            repository = repository
        )
    }

    /**
     * Returns a FilteredPostsInteractor implemented by FilteredPostsInteractorImpl, which is built
     * only from the profile repository.
     */
    fun provideUserStatusInteractor(
        repository: ProfileRepository
    ): FilteredPostsInteractor {
        return FilteredPostsInteractorImpl(
            repository = repository
        )
    }

    /**
     * Returns a GetImageUploadUrlInteractor backed by ProfileDataInteractorImpl.
     */
    fun provideEditUserInteractor(
        repository: ProfileRepository
    ): GetImageUploadUrlInteractor {
        return ProfileDataInteractorImpl(
            repository = repository
        )
    }

    /**
     * ProfileUpdateInteractorImpl names its dependency profileRepository, so the argument is
     * passed under that name rather than repository.
     */
    fun provideEditInteractor(
        repository: ProfileRepository
    ): UpdateUserInteractor {
        return ProfileUpdateInteractorImpl(
            profileRepository = repository
        )
    }

    /**
     * This is the only user-group provider with a second dependency. The UriFileResolver is handed
     * to UploadImageInteractorImpl under the name filePathUtil, alongside the repository.
     */
    fun provideUploadImageInteractor(
        repository: ProfileRepository,
        filePathUtil: UriFileResolver
    ): UploadImageInteractor {
        return UploadImageInteractorImpl(
            repository = repository,
            filePathUtil = filePathUtil
        )
    }

    /**
     * Returns a GetCurrentUserHasPostsInteractor implemented by PostsByStatusInteractorImpl.
     */
    fun provideUserProfileInteractor(
        repository: ProfileRepository
    ): GetCurrentUserHasPostsInteractor {
        return PostsByStatusInteractorImpl(
            repository = repository
        )
    }

    /**
     * Returns a DeleteAccountInteractor backed by UserProfileInteractorImpl, which also takes its
     * repository as profileRepository.
     */
    fun provideUserInteractor(
        repository: ProfileRepository
    ): DeleteAccountInteractor {
        return UserProfileInteractorImpl(
            profileRepository = repository
        )
    }

    /* Hidden settings */

    fun provideCheckEnabledCustomEnvInteractor(
        prodBaseUrl: String,
        settingsRepository: SettingsRepository
    ): CheckEnabledCustomEnvInteractor {
        // prodBaseUrl is a plain String with no validation here. Whatever the caller passes,
        // including an empty or malformed value, reaches CheckEnabledCustomEnvInteractorImpl
        // unchanged.
        return CheckEnabledCustomEnvInteractorImpl(
            prodBaseUrl = prodBaseUrl,
            settingsRepository = settingsRepository
        )
    }

    /**
     * The clipboard is looked up from the Context once, when this provider runs, and the result is
     * then held by the interactor. The Context passed in must be able to resolve system services.
     */
    fun provideCopyPushTokenInteractor(
        settingsRepository: SettingsRepository,
        context: Context
    ): CopyCurrentPushTokenInteractor {
        // The value is cast with as ClipboardManager to a non-null type. If it is null or of
        // another type, this provider throws at construction time rather than when the token is
        // copied.
        return CopyCurrentPushTokenInteractorImpl(
            settingsRepository = settingsRepository,
            clipboardManager = identity(context.getSystemService(Context.CLIPBOARD_SERVICE)) as ClipboardManager
        )
    }

    fun provideGetAdEnabledInteractor(
        networkSettingsLocalSource: NetworkSettingsLocalSource,
        resultHandler: ResultHandler
    ): GetIsAdEnabledInteractor {
        // Reading ad state goes straight to NetworkSettingsLocalSource rather than through
        // SettingsRepository. The ResultHandler is supplied so the implementation can route its
        // results through it.
        return GetIsAdEnabledInteractorImpl(
            networkSettingsLocalSource = networkSettingsLocalSource,
            resultHandler = resultHandler
        )
    }

    /**
     * Takes the same prodBaseUrl and repository as the custom-environment check above. Both
     * interactors stay consistent only if they are given the same base URL string.
     */
    fun provideGetCustomEnvInteractor(
        prodBaseUrl: String,
        settingsRepository: SettingsRepository
    ): GetCurrentCustomEnvInteractor {
        return GetCurrentCustomEnvInteractorImpl(
            prodBaseUrl = prodBaseUrl,
            settingsRepository = settingsRepository
        )
    }

    fun provideSaveAdEnableStateInteractor(
        networkSettingsLocalSource: NetworkSettingsLocalSource,
        resultHandler: ResultHandler
    ): SaveAdEnableStateInteractor {
        // Pairs with the read provider above. Both are given the same kind of
        // NetworkSettingsLocalSource, so a stored ad flag is visible to the reader only when the
        // caller passes one shared source to both.
        return SaveAdEnableStateInteractorImpl(
            networkSettingsLocalSource = networkSettingsLocalSource,
            resultHandler = resultHandler
        )
    }

    /**
     * stageEndpointUrl is accepted as a raw String and forwarded to
     * StageUrlResolverInteractorImpl, which is returned as a SetEnabledStageEndpointInteractor.
     */
    fun provideStageEndpointInteractor(
        stageEndpointUrl: String,
        settingsRepository: SettingsRepository
    ): SetEnabledStageEndpointInteractor {
        return StageUrlResolverInteractorImpl(
            stageEndpointUrl = stageEndpointUrl,
            settingsRepository = settingsRepository
        )
    }

    fun provideCurrentSettingsInteractor(
        settingsRepository: SettingsRepository
    ): HiddenSettingsInteractor {
        // The returned HiddenSettingsInteractor is ResetCustomEnvInteractorImpl, which is built
        // from the settings repository alone.
        return ResetCustomEnvInteractorImpl(
            settingsRepository = settingsRepository
        )
    }

    /* Rules */

    fun provideRulesUrlInteractor(
        appTypeHolder: AppTypeHolder,
        settingsRepository: SettingsRepository,
        resultHandler: ResultHandler
    ): GetRulesUrlInteractor {
        // GetRulesUrlInteractorImpl receives the AppTypeHolder together with the settings
        // repository and ResultHandler, so the rules URL it yields can depend on the app type.
        return GetRulesUrlInteractorImpl(
            appTypeHolder = appTypeHolder,
            settingsRepository = settingsRepository,
            resultHandler = resultHandler
        )
    }

    /* Repositories */

    fun provideDiscussionsRepository(
        discussionsNetworkSource: DiscussionsNetworkSource,
        resultHandler: ResultHandler,
        settingsLocalSource: MainSettingsDataSource,
        userDataLocalSource: UserSettingsDataSource
    ): DiscussionsRepository {
        // The discussions repository reads both main settings and user settings local sources next
        // to its network source. The same ResultHandler type is threaded through every repository
        // here, as well as the ad and rules interactors.
        return DiscussionsRepositoryImpl(
            discussionsNetworkSource = discussionsNetworkSource,
            settingsLocalSource = settingsLocalSource,
            resultHandler = resultHandler,
            userDataLocalSource = userDataLocalSource
        )
    }

    /**
     * Needs a MultipartUtility. Callers must obtain one, for example from provideMultipartUtility,
     * before building the profile repository.
     */
    fun provideProfileRepository(
        profileNetworkSource: ProfileNetworkSource,
        userDataLocalSource: UserSettingsDataSource,
        settingsLocalSource: MainSettingsDataSource,
        resultHandler: ResultHandler,
        multipartUtility: MultipartUtility
    ): ProfileRepository {
        // ProfileRepositoryImpl is the only repository given a MultipartUtility, so upload
        // encoding for profile data passes through this repository.
        return ProfileRepositoryImpl(
            profileNetworkSource = profileNetworkSource,
            userDataLocalSource = userDataLocalSource,
            settingsLocalSource = settingsLocalSource,
            multipartUtility = multipartUtility,
            resultHandler = resultHandler
        )
    }

    /**
     * The settings repository has the widest dependency set: two local settings sources, the push
     * settings network source, network settings, dispatchers and the language provider. Every
     * hidden-settings interactor above that takes a SettingsRepository depends on it.
     */
    fun provideSettingsRepository(
        settingsLocalSource: MainSettingsDataSource,
        userDataLocalSource: UserSettingsDataSource,
        pushSettingsNetworkSource: PushSettingsNetworkSource,
        networkSettingsLocalSource: NetworkSettingsLocalSource,
        dispatcherProvider: CoroutineDispatchers,
        languagesProvider: LanguageProvider,
        resultHandler: ResultHandler
    ): SettingsRepository {
        // The caller's networkSettingsLocalSource is passed under the constructor name
        // networkSettingsSource. Renaming either side breaks this call.
        return SettingsRepositoryImpl(
            settingsLocalSource = settingsLocalSource,
            userDataLocalSource = userDataLocalSource,
            pushSettingsNetworkSource = pushSettingsNetworkSource,
            dispatcherProvider = dispatcherProvider,
            languagesProvider = languagesProvider,
            networkSettingsSource = networkSettingsLocalSource,
            resultHandler = resultHandler
        )
    }

    /* Utils */

    fun provideMultipartUtility(): MultipartUtility {
        // A fresh MultipartUtility is created on every call, because the class has no caching.
        // Sharing one instance is up to the caller.
        return MultipartUtility()
    }

    /* Mappers and state reducers */

    fun providePostsUIMapper(
        resourceManager: ResourceManager
    ): ProfilePostsMapper {
        // The mappers below each take a ResourceManager, which is presumably used for resolving
        // resources when producing UI output, so they should receive one appropriate for the
        // current configuration.
        return ProfilePostsMapper(
            resourceManager = resourceManager
        )
    }

    /**
     * Has no dependencies, so each call simply yields a new ProfileEditMapper.
     */
    fun provideUserEditUIMapper(): ProfileEditMapper {
        return ProfileEditMapper()
    }

    fun provideUserInfoUIMapper(
        resourceManager: ResourceManager
    ): ProfileInfoUIMapper {
        return ProfileInfoUIMapper(
            resourceManager = resourceManager
        )
    }

    /**
     * The DiscussionUIMapper built here is the input expected by provideDiscussionState, so it
     * must be created first.
     */
    fun provideDiscussionUIMapper(
        resourceManager: ResourceManager
    ): DiscussionUIMapper {
        return DiscussionUIMapper(
            resourceManager = resourceManager
        )
    }

    /**
     * SubscriptionTextMapper comes from the shared UI module. It is built here with the
     * AppTypeHolder and later feeds the settings state reducer.
     */
    fun provideSubscriptionsUIMapper(
        resourceManager: ResourceManager,
        appTypeHolder: AppTypeHolder
    ): SubscriptionTextMapper {
        return SubscriptionTextMapper(
            resourceManager = resourceManager,
            appTypeHolder = appTypeHolder
        )
    }

    fun providePostsState(
        userPostsUIMapper: ProfilePostsMapper
    ): ProfilePostsStateReducer {
        // Each reducer is built from exactly one mapper, in the order mapper first and then
        // reducer. ProfilePostsStateReducer takes its mapper under the name profilePostsUIMapper.
        return ProfilePostsStateReducer(
            profilePostsUIMapper = userPostsUIMapper
        )
    }

    /**
     * Depends on the ProfileCommentsUIMapper from the provider below, so that provider has to run
     * before this one.
     */
    fun provideProfileCommentsState(
        profileCommentsUIMapper: ProfileCommentsUIMapper
    ): ProfileCommentsStateFactory {
        return ProfileCommentsStateFactory(
            profileCommentsUIMapper = profileCommentsUIMapper
        )
    }

    fun provideProfileCommentsUIMapper(
        resourceManager: ResourceManager
    ): ProfileCommentsUIMapper {
        return ProfileCommentsUIMapper(
            resourceManager = resourceManager
        )
    }

    /**
     * The subscription text mapper is passed under the name premiumSubscriptionSettingsUIMapper,
     * making it the settings reducer's only input.
     */
    fun provideSettingsState(
        premiumSubscriptionSettingsUIMapper: SubscriptionTextMapper
    ): ProfileSettingsStateReducer {
        return ProfileSettingsStateReducer(
            premiumSubscriptionSettingsUIMapper = premiumSubscriptionSettingsUIMapper
        )
    }

    fun provideNotificationsUIMapper(
        resourceManager: ResourceManager
    ): NotificationItemsMapper {
        return NotificationItemsMapper(
            resourceManager = resourceManager
        )
    }

    /**
     * Consumes the NotificationItemsMapper from the provider just above it.
     */
    fun provideNotificationsReducer(
        uiMapper: NotificationItemsMapper
    ): NotificationsStateReducer {
        return NotificationsStateReducer(
            notificationItemMapper = uiMapper
        )
    }

    fun provideDiscussionState(
        discussionUIMapper: DiscussionUIMapper
    ): DiscussionStateReducer {
        // DiscussionStateReducer takes its mapper as uiMapper.
        return DiscussionStateReducer(
            uiMapper = discussionUIMapper
        )
    }

    /**
     * Needs no mapper, unlike the other reducers, and is constructed with no arguments.
     */
    fun provideLanguageState(): SelectLanguageStateReducer {
        return SelectLanguageStateReducer()
    }

    /**
     * The ProfileEditMapper from provideUserEditUIMapper is passed under the parameter name
     * mapper.
     */
    fun provideUserEditState(
        userEditUIMapper: ProfileEditMapper
    ): ProfileEditStateReducer {
        return ProfileEditStateReducer(
            mapper = userEditUIMapper
        )
    }

    /**
     * Builds the info header reducer from the ProfileInfoUIMapper produced by
     * provideUserInfoUIMapper.
     */
    fun provideUserInfoState(
        userInfoUIMapper: ProfileInfoUIMapper
    ): ProfileInfoHeaderStateReducer {
        return ProfileInfoHeaderStateReducer(
            profileInfoUIMapper = userInfoUIMapper
        )
    }

    /* UI controllers */

    fun provideProfileMainState(
        resourceManager: ResourceManager
    ): ProfileMainUIController {
        // ProfileMainUIController is the only UI controller here that takes a dependency, which is
        // the ResourceManager.
        return ProfileMainUIController(
            resourceManager = resourceManager
        )
    }

    /**
     * Constructed with no arguments, and a new controller is returned on every call.
     */
    fun provideHiddenSettingRequestUIController(): HiddenSettingRequestUIController {
        return HiddenSettingRequestUIController()
    }
}
