package com.valvorix.common.common_main.navigation

import com.github.terrakok.cicerone.androidx.d
import com.github.terrakok.cicerone.m
import com.valvorix.common.common_main.domain.models.MainFragmentStarter
import com.valvorix.common.common_models.domain.match_new.MatchTab
import com.valvorix.common.common_models.domain.tags.TabMatchesTimeMode
import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.core.core_navigation_api.AppNavigator

/**
 * Maps each AppNavigator call to an AppScreens factory handed to router. The WithBackStack
 * methods, openDiscussionWithMain and openScreenWithBackStack pass the fragment from createScreen
 * first in one router.e call, ahead of any target screen. All other methods pass only the target.
 */
class MainNavigator(
    private val router: m,
    private val mainFragmentStarter: MainFragmentStarter,
) : AppNavigator {

    /**
     * Every parameter has a default, so createScreen() with no arguments yields the
     * mainFragmentStarter fragment with default values; only openScreenWithBackStack forwards real
     * ones. Creation sits inside the lambda, so mainFragmentStarter.create runs when the lambda
     * runs, not when createScreen is called.
     */
    private fun createScreen(
        startId: Int? = null,
        needAuthPopUp: Boolean = false,
        itemId: Long? = null,
        name: String? = null,
        destinationId: Any? = null
    ) = d.b { _ -> createFragment(this, startId, needAuthPopUp, itemId, name, destinationId) }

    override fun openPostsContainer(containerId: String?, openComments: Boolean) {
        router.d(
            AppScreens.postsContainerScreen(containerId, openComments)
        )
    }

    /**
     * Three screens in this order: the main fragment, profile notifications, then the discussion,
     * which comes last.
     */
    override fun openDiscussionWithMain(threadId: String) {
        router.e(
            createScreen(),
            AppScreens.profileNotificationsScreen(),
            AppScreens.discussionScreen(threadId)
        )
    }

    override fun openPost(postId: String, postIdType: String?) {
        router.d(
            AppScreens.postScreen(postId, postIdType)
        )
    }

    override fun openPostComments(postId: String) {
        router.d(
            AppScreens.postCommentsScreen(postId)
        )
    }

    override fun openNewsWithBackStack(contentId: String, idComment: String?) {
		router.e(
			createScreen(),
			AppScreens.newsScreen(contentId, idComment)
		)
    }

    override fun openChatWithBackStack(chatId: String, messageId: String) {
        router.e(
            createScreen(),
            AppScreens.chatScreen(chatId, messageId)
        )
    }

    /**
     * router.f with only the main fragment, unlike the WithBackStack methods that pass it to
     * router.e with a target.
     */
    override fun openMain() {
        router.f(createScreen())
    }

    /**
     * Always router.g, whereas sign-in and sign-up choose that call by clearStack.
     */
    override fun openEmailVerification(isRegisterScreens: Boolean, email: String, openMainOnBack: Boolean) {
        router.g(
            AppScreens.emailVerificationScreen(isRegisterScreens, email, openMainOnBack)
        )
    }

    override fun openOnboarding() {
        router.d(
            AppScreens.onboardingScreen()
        )
    }

    override fun openSignIn(
        clearStack: Boolean,
        openMainOnBack: Boolean,
        showClosable: Boolean,
        showClosableBottomSheet: Boolean
    ) {
        // Both branches build the same screen; clearStack only chooses between router.g and
        // router.d.
        if (clearStack) {
            router.g(
                AppScreens.signInScreen(openMainOnBack, showClosable, showClosableBottomSheet)
            )
        } else {
            router.d(
                AppScreens.signInScreen(openMainOnBack, showClosable, showClosableBottomSheet)
            )
        }
    }

    /**
     * openMainOnBack is fixed to false; showRegistrationCloseable feeds showClosableBottomSheet.
     */
    override fun openSignInDirect(showClosable: Boolean, showRegistrationCloseable: Boolean) {
        router.d(
            AppScreens.signInScreen(
                openMainOnBack = false,
                showClosable = showClosable,
                showClosableBottomSheet = showRegistrationCloseable
            )
        )
    }

    override fun openSignUp(
        clearStack: Boolean,
        openMainOnBack: Boolean,
        showClosable: Boolean,
        showClosableBottomSheet: Boolean,
    ) {
        // As in openSignIn, both branches pass identical arguments and differ only in the router
        // call.
        if (clearStack) {
            router.g(
                AppScreens.signUpScreen(
                    openMainOnBack = openMainOnBack,
                    showClosable = showClosable,
                    showClosableBottomSheet = showClosableBottomSheet
                )
            )
        } else {
            router.d(
                AppScreens.signUpScreen(
                    openMainOnBack = openMainOnBack,
                    showClosable = showClosable,
                    showClosableBottomSheet = showClosableBottomSheet
                )
            )
        }
    }

    override fun openResetPassword(showClosable: Boolean) {
        router.d(
            AppScreens.resetPasswordScreen(showClosable)
        )
    }

    override fun goBack() {
        router.c()
    }

    override fun openScreenWithBackStack(
        startId: Int?,
        needAuthPopUp: Boolean,
        itemId: Long?,
        name: String?,
        destinationId: Any?,
    ) {
        // Only the main fragment, carrying the caller's values; no target screen follows it.
        router.e(
            createScreen(startId, needAuthPopUp, itemId, name, destinationId)
        )
    }

    override fun openMatchCenter(matchCenterId: Long?) {
        router.d(
            AppScreens.matchCenterScreen(matchCenterId)
        )
    }

    override fun openMatch(matchId: String, tab: MatchTab) {
        router.d(
            AppScreens.matchScreen(
                matchId,
                matchTab = tab
            )
        )
    }

    override fun openMatchWithBackStack(matchId: String, matchTab: MatchTab) {
        router.e(
            createScreen(),
            AppScreens.matchScreen(matchId, matchTab = matchTab)
        )
    }

    override fun openBlog(
        blogId: String,
        backTitle: String?,
        title: String?,
        sport: String?,
        backSlug: String?,
        section: String?,
        postCount: String?,
    ) {
        // Arguments follow blogScreen's positional order, not this method's (title before
        // backTitle, section before sport). They are all nullable strings, so reordering either
        // side swaps values without a compile error.
        router.d(
            AppScreens.blogScreen(blogId, title, backTitle, section, sport, backSlug, postCount)
        )
    }

    override fun openBlogWithBackStack(blogId: String) {
        // Only blogId reaches blogScreen; every other blogScreen argument is left out.
        router.e(
            createScreen(),
            AppScreens.blogScreen(blogId)
        )
    }

    override fun openSubscription(placementId: String) {
        router.d(
            AppScreens.subscriptionScreen(placementId)
        )
    }

    override fun openSubscriptionFromHeader() {
        // header_btn is the fixed placementId for this entry point; openSubscription takes it from
        // the caller.
        router.d(
            AppScreens.subscriptionScreen("header_btn")
        )
    }

    override fun openSubscriptionWithBackStack(placementId: String) {
        router.e(
            createScreen(),
            AppScreens.subscriptionScreen(placementId)
        )
    }

    override fun openComments(newsId: String) {
        router.d(
            AppScreens.commentsScreen(newsId)
        )
    }

    /**
     * Calls postScreen with postId alone; no second argument is passed.
     */
    override fun openPost(postId: String) {
        router.d(
            AppScreens.postScreen(postId)
        )
    }

    override fun openPostWithBackStack(contentId: String, idComment: String?) {
        router.e(
            createScreen(),
            AppScreens.postScreen(contentId, idComment)
        )
    }

    override fun openDiscussion(threadId: String) {
        router.d(
            AppScreens.discussionScreen(
                threadId
            )
        )
    }

    override fun openNews(newsId: String, idComment: String?) {
        router.d(
            AppScreens.newsScreen(newsId, idComment)
        )
    }

    override fun openTagsCareer(tagId: TagIdModel, blogUrl: String?) {
        router.d(
            AppScreens.tagsFragmentCareer(tagId, blogUrl)
        )
    }

    override fun openTagsCareerScreen(tagId: TagIdModel, elementAnchorId: String) {
        router.d(
            AppScreens.tagsScreenCareer(tagId, elementAnchorId)
        )
    }


    override fun openTagsWithName(tagId: TagIdModel, tagName: String?, tagLogo: String?) {
        router.d(
            AppScreens.tagsScreenWithName(tagId, tagName, tagLogo)
        )
    }

    override fun openTagsWithTimeMode(tagId: TagIdModel, tagName: String?, timeMode: TabMatchesTimeMode?) {
        router.d(
            AppScreens.tagsScreenWithTimeMode(tagId, tagName, timeMode)
        )
    }


    override fun openTagsWithNameWithBackStack(tagId: TagIdModel, tagName: String?, tagLogo: String?) {
        router.e(
            createScreen(),
            AppScreens.tagsScreenWithName(tagId, tagName, tagLogo)
        )
    }

    override fun openTagsWithCategory(
        tagId: TagIdModel,
        tagCategory: String,
        tagObjectName: String,
        tagObjectLogo: String,
        tagObjectId: String
    ) {
        router.d(
            AppScreens.tagsScreenWithCategory(
                tagId,
                tagCategory,
                tagObjectName,
                tagObjectLogo,
                tagObjectId
            )
        )
    }

    override fun openTagsWithNumber(tagId: TagIdModel, tagName: String?, index: Int?) {
        router.d(
            AppScreens.tagsScreenWithNumber(tagId, tagName, index)
        )
    }

    override fun openProfile(userId: String) {
        router.d(
            AppScreens.profileScreen(
                userId
            )
        )
    }

    override fun openProfileWithBackStack(profileId: String) {
        router.e(
            createScreen(),
            AppScreens.profileScreen(profileId)
        )
    }

    override fun openImageViewer(imageView: String) {
        router.d(
            AppScreens.imageViewerScreen(imageView)
        )
    }

    override fun openSelectedTournamentsGroup(groupId: String, groupType: String, groupTitle: String) {
        router.d(AppScreens.selectedTournamentsGroupScreen(groupId, groupType, groupTitle))
    }

    override fun openLanguage() {
        router.d(
            AppScreens.languageScreen()
        )
    }

    override fun openSearch() {
        router.d(
            AppScreens.searchScreen()
        )
    }

    override fun openMatchesByCountry(countryId: String) {
        router.d(
            AppScreens.matchesByCountryScreen(countryId)
        )
    }

    override fun openRules() {
        router.d(AppScreens.rulesScreen())
    }

    override fun openSettings() {
        router.d(AppScreens.settingsScreen())
    }

    override fun openNotificationSettings() {
        router.d(AppScreens.notificationSettingsScreen())
    }

    override fun openProfileEdit(userId: String) {
        router.d(AppScreens.profileEditScreen(userId))
    }

    override fun openHiddenSettings() {
        router.d(AppScreens.hiddenSettingsScreen())
    }

    override fun openUrl(url: String) {
        router.d(
            AppScreens.urlScreen(url)
        )
    }

    override fun openExternalUrl(url: String) {
        router.d(
            AppScreens.openUrlScreen(url)
        )
    }

    override fun openExternalUrlWithBackStack(url: String) {
        router.e(
            createScreen(),
            AppScreens.openUrlScreen(url)
        )
    }

    override fun openChat(chatId: String, messageId: String) {
        router.d(
            AppScreens.chatScreen(chatId, messageId)
        )
    }

    companion object {
        /**
         * Takes the navigator explicitly because a companion has no instance of its own. Arguments
         * pass to mainFragmentStarter.create unchanged and in the same order.
         */
        private fun createFragment(
            navigator: MainNavigator,
            startId: Int?,
            needAuthPopUp: Boolean,
            itemId: Long?,
            name: String?,
            destinationId: Any?
        ) = navigator.mainFragmentStarter.create(
            startId,
            needAuthPopUp,
            itemId,
            name,
            destinationId
        )

    }
}
