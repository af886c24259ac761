/*
 * Turns each navigation request into Cicerone Router commands, and the command chosen decides how
 * the back stack looks afterwards. navigateTo pushes one screen onto the current stack,
 * replaceScreen swaps the top screen, and newChain pushes several screens in order. newRootScreen
 * and newRootChain first drop everything and then replace the root, and exit pops one screen. The
 * only state is the router and mainFragmentStarter, both fixed at construction. Many entry points
 * are thin aliases that rebuild their arguments, such as a TagIdModel of type HRU or a null
 * comment id, and then call another method here.
 */
package com.valvorix.common.common_main.navigation

import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.github.terrakok.cicerone.Router
import com.valvorix.common.common_main.domain.models.MainFragmentStarter
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.match_new.MatchTab
import com.valvorix.common.common_models.domain.tags.TabMatchesTimeMode
import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.core.core_navigation_api.AppNavigator

/**
 * Maps each AppNavigator call to an AppScreens factory handed to router. The WithBackStack
 * methods, openDiscussionWithMain and openScreenWithBackStack pass the fragment from createScreen
 * first in one router.newChain call, ahead of any target screen. All other methods pass only the target.
 */
class MainNavigator(
    private val router: Router,
    private val mainFragmentStarter: MainFragmentStarter,
) : AppNavigator {

    /**
     * Every parameter has a default, so createScreen() with no arguments yields the
     * mainFragmentStarter fragment with default values; only openScreenWithBackStack forwards real
     * ones. Creation sits inside the lambda, so mainFragmentStarter.createFragment runs when the lambda
     * runs, not when createScreen is called.
     */
    private fun createScreen(
        startId: Int? = null,
        needAuthPopUp: Boolean = false,
        itemId: Long? = null,
        name: String? = null,
        destinationId: Any? = null
    ) = FragmentScreen { _ -> createFragment(this, startId, needAuthPopUp, itemId, name, destinationId) }

    override fun openPostsContainer(containerId: String?, openComments: Boolean) {
        router.navigateTo(
            AppScreens.postsContainerScreen(containerId, openComments)
        )
    }

    /**
     * Three screens go in one chain, so back from the discussion lands on profile notifications
     * and then on the main fragment; newChain keeps whatever was already on the stack beneath
     * them.
     */
    override fun openDiscussionWithMain(threadId: String) {
        router.newChain(
            createScreen(),
            AppScreens.profileNotificationsScreen(),
            AppScreens.discussionScreen(threadId)
        )
    }

    override fun openPost(postId: String, postIdType: String?) {
        // postIdType is forwarded as given; the one-argument overload further down leaves it out.
        router.navigateTo(
            AppScreens.postScreen(postId, postIdType)
        )
    }

    override fun openPostComments(postId: String) {
        router.navigateTo(
            AppScreens.postCommentsScreen(postId)
        )
    }

    /**
     * Back from the news screen returns to a main fragment built with default values, not to the
     * caller's screen.
     */
    override fun openNewsWithBackStack(contentId: String, idComment: String?) {
		router.newChain(
			createScreen(),
			AppScreens.newsScreen(contentId, idComment)
		)
    }

    override fun openChatWithBackStack(chatId: String, messageId: String) {
        router.newChain(
            createScreen(),
            AppScreens.chatScreen(chatId, messageId)
        )
    }

    /**
     * router.newRootScreen with only the main fragment, unlike the WithBackStack methods that pass it to
     * router.newChain with a target.
     */
    override fun openMain() {
        // Because the stack is cleared to the root before the fragment is placed, no earlier
        // screen remains behind the main fragment.
        router.newRootScreen(createScreen())
    }

    /**
     * Always router.replaceScreen, whereas sign-in and sign-up choose that call by clearStack.
     */
    override fun openEmailVerification(isRegisterScreens: Boolean, email: String, openMainOnBack: Boolean) {
        router.replaceScreen(
            AppScreens.emailVerificationScreen(isRegisterScreens, email, openMainOnBack)
        )
    }

    override fun openOnboarding() {
        router.navigateTo(
            AppScreens.onboardingScreen()
        )
    }

    override fun openSignIn(
        clearStack: Boolean,
        openMainOnBack: Boolean,
        showClosable: Boolean,
        showClosableBottomSheet: Boolean
    ) {
        // Both branches build the same screen; clearStack only chooses between router.replaceScreen and
        // router.navigateTo.
        if (clearStack) {
            // Replacing the top screen drops the caller, so back from sign-in skips the screen
            // that asked for it.
            router.replaceScreen(
                AppScreens.signInScreen(openMainOnBack, showClosable, showClosableBottomSheet)
            )
        } else {
            router.navigateTo(
                AppScreens.signInScreen(openMainOnBack, showClosable, showClosableBottomSheet)
            )
        }
    }

    /**
     * Never asks for main on back, and showRegistrationCloseable is passed through as
     * showClosableBottomSheet; it is always a push, like openSignIn with clearStack false.
     */
    override fun openSignInDirect(showClosable: Boolean, showRegistrationCloseable: Boolean) {
        router.navigateTo(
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
        // Same replace-or-push rule as openSignIn; the named arguments keep the three Booleans in
        // their matching slots.
        if (clearStack) {
            router.replaceScreen(
                AppScreens.signUpScreen(
                    openMainOnBack = openMainOnBack,
                    showClosable = showClosable,
                    showClosableBottomSheet = showClosableBottomSheet
                )
            )
        } else {
            router.navigateTo(
                AppScreens.signUpScreen(
                    openMainOnBack = openMainOnBack,
                    showClosable = showClosable,
                    showClosableBottomSheet = showClosableBottomSheet
                )
            )
        }
    }

    override fun openResetPassword(showClosable: Boolean) {
        router.navigateTo(
            AppScreens.resetPasswordScreen(showClosable)
        )
    }

    override fun goBack() {
        // exit pops one screen; closeScreen issues the identical call.
        router.exit()
    }

    override fun openScreenWithBackStack(
        startId: Int?,
        needAuthPopUp: Boolean,
        itemId: Long?,
        name: String?,
        destinationId: Any?,
    ) {
        // A chain of one screen is a single forward move, so the existing stack stays and this
        // main fragment, carrying all five values, is pushed on top of it.
        router.newChain(
            createScreen(startId, needAuthPopUp, itemId, name, destinationId)
        )
    }

    override fun openMatchCenter(matchCenterId: Long?) {
        router.navigateTo(
            AppScreens.matchCenterScreen(matchCenterId)
        )
    }

    override fun openMatch(matchId: String, tab: MatchTab) {
        router.navigateTo(
            AppScreens.matchMainScreen(matchId, tab)
        )
    }

    override fun openMatchWithBackStack(matchId: String, matchTab: MatchTab) {
        // The explicit matchTab is kept here, whereas the MATCH push path and openMatch(matchId)
        // fall back to the first MatchTab through matchScreen.
        router.newChain(
            createScreen(),
            AppScreens.matchMainScreen(matchId, matchTab)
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
        router.navigateTo(
            AppScreens.blogScreen(blogId, title, backTitle, section, sport, backSlug, postCount)
        )
    }

    override fun openBlogWithBackStack(blogId: String) {
        // blogScreen gets only the id here; none of the title, section or other values that
        // openBlog forwards are supplied.
        router.newChain(
            createScreen(),
            AppScreens.blogScreen(blogId)
        )
    }

    override fun openSubscription(placementId: String) {
        router.navigateTo(
            AppScreens.subscriptionScreen(placementId)
        )
    }

    override fun openSubscriptionFromHeader() {
        // Same screen as openSubscription, with the placement id fixed to a constant.
        router.navigateTo(
            AppScreens.subscriptionScreen("header_btn")
        )
    }

    override fun openSubscriptionWithBackStack(placementId: String) {
        router.newChain(
            createScreen(),
            AppScreens.subscriptionScreen(placementId)
        )
    }

    override fun openComments(newsId: String) {
        router.navigateTo(
            AppScreens.commentsScreen(newsId)
        )
    }

    override fun openPost(postId: String) {
        router.navigateTo(
            AppScreens.postScreen(postId)
        )
    }

    override fun openPostWithBackStack(contentId: String, idComment: String?) {
        router.newChain(
            createScreen(),
            AppScreens.postScreen(contentId, idComment)
        )
    }

    override fun openDiscussion(threadId: String) {
        router.navigateTo(
            AppScreens.discussionScreen(
                threadId
            )
        )
    }

    override fun openNews(newsId: String, idComment: String?) {
        router.navigateTo(
            AppScreens.newsScreen(newsId, idComment)
        )
    }

    override fun openTagsCareer(tagId: TagIdModel, blogUrl: String?) {
        // A null blogUrl is passed as an empty string, in the slot that openTagsCareerScreen fills
        // with elementAnchorId.
        router.navigateTo(
            AppScreens.tagsCareerScreen(tagId, blogUrl.orEmpty())
        )
    }

    override fun openTagsCareerScreen(tagId: TagIdModel, elementAnchorId: String) {
        router.navigateTo(
            AppScreens.tagsCareerScreen(tagId, elementAnchorId)
        )
    }


    override fun openTagsWithName(tagId: TagIdModel, tagName: String?, tagLogo: String?) {
        router.navigateTo(
            AppScreens.tagsScreenWithName(tagId, tagName, tagLogo)
        )
    }

    override fun openTagsWithTimeMode(tagId: TagIdModel, tagName: String?, timeMode: TabMatchesTimeMode?) {
        router.navigateTo(
            AppScreens.tagsScreenWithTimeMode(tagId, tagName, timeMode)
        )
    }


    override fun openTagsWithNameWithBackStack(tagId: TagIdModel, tagName: String?, tagLogo: String?) {
        // This is the target of openClub, openPlayer and openSeason.
        router.newChain(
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
        router.navigateTo(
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
        router.navigateTo(
            AppScreens.tagsScreenWithNumber(tagId, tagName, index)
        )
    }

    override fun openProfile(userId: String) {
        router.navigateTo(
            AppScreens.profileScreen(
                userId
            )
        )
    }

    override fun openProfileWithBackStack(profileId: String) {
        router.newChain(
            createScreen(),
            AppScreens.profileScreen(profileId)
        )
    }

    override fun openImageViewer(imageView: String) {
        router.navigateTo(
            AppScreens.imageViewerScreen(imageView)
        )
    }

    override fun openSelectedTournamentsGroup(groupId: String, groupType: String, groupTitle: String) {
        router.navigateTo(AppScreens.selectedTournamentsGroupScreen(groupId, groupType, groupTitle))
    }

    override fun openLanguage() {
        router.navigateTo(
            AppScreens.languageScreen()
        )
    }

    override fun openSearch() {
        router.navigateTo(
            AppScreens.searchScreen()
        )
    }

    override fun openMatchesByCountry(countryId: String) {
        router.navigateTo(
            AppScreens.matchesByCountryScreen(countryId)
        )
    }

    override fun openRules() {
        router.navigateTo(AppScreens.rulesScreen())
    }

    override fun openSettings() {
        router.navigateTo(AppScreens.settingsScreen())
    }

    override fun openNotificationSettings() {
        router.navigateTo(AppScreens.notificationSettingsScreen())
    }

    override fun openProfileEdit(userId: String) {
        router.navigateTo(AppScreens.profileEditScreen(userId))
    }

    override fun openHiddenSettings() {
        router.navigateTo(AppScreens.hiddenSettingsScreen())
    }

    override fun openUrl(url: String) {
        router.navigateTo(
            AppScreens.urlScreen(url)
        )
    }

    override fun openExternalUrl(url: String) {
        router.navigateTo(
            AppScreens.openUrlScreen(url)
        )
    }

    override fun openExternalUrlWithBackStack(url: String) {
        // The external url screen is chained over a default main fragment, so back after it lands
        // on main.
        router.newChain(
            createScreen(),
            AppScreens.openUrlScreen(url)
        )
    }

    override fun openChat(chatId: String, messageId: String) {
        router.navigateTo(
            AppScreens.chatScreen(chatId, messageId)
        )
    }

    /**
     * The first screen of a clean launch: the main fragment, carrying data for its inner tab.
     */
    override fun openMainScreen(data: Any?) {
        // data reaches the fragment as destinationId; startId, itemId and name stay null and
        // needAuthPopUp stays false.
        router.newRootScreen(createScreen(destinationId = data))
    }

    /**
     * Taken when the start screen cannot be decided; it is the main fragment as well.
     */
    override fun openFallbackScreen() {
        router.newRootScreen(createScreen())
    }

    /**
     * A tapped push opens its content above the main fragment, so back leads to the main screen.
     * Any other content type opens the main screen.
     */
    override fun openContentFromPush(
        type: ContentType,
        contentId: String,
        threadId: String,
        objectId: String,
        messageId: String,
    ) {
        when (type) {
            ContentType.POST -> openPostWithBackStack(contentId, null)
            ContentType.NEWS -> openNewsWithBackStack(contentId, null)
            // MATCH has no WithBackStack helper, so the chain is built inline. For example,
            // contentId "42" yields [main fragment, match "42" on the first MatchTab], and
            // threadId, objectId and messageId are ignored.
            ContentType.MATCH -> router.newChain(createScreen(), matchScreen(contentId))
            // COMMENT uses threadId, not contentId, and routes through notifications before the
            // discussion.
            ContentType.COMMENT -> openDiscussionWithMain(threadId)
            // Both chat types take objectId as the chat id together with messageId; contentId
            // plays no part on this path.
            ContentType.CHAT, ContentType.CHAT_MESSAGE -> openChatWithBackStack(objectId, messageId)
            else -> openMain()
        }
    }

    override fun showSubscriptionScreen(placementId: String) {
        // Pushes the subscription above a main fragment instead of over the current screen, unlike
        // openSubscription.
        openSubscriptionWithBackStack(placementId)
    }

    /**
     * The main fragment on the given bottom tab; the other values say what that tab shows first
     * (a match, a sport, an inner tab of the club screens).
     */
    override fun openTab(tabId: Int, flag: MatchTab?, matchId: String?, extra: String?, clubTab: Any?) {
        // tabId becomes startId, extra becomes name and clubTab becomes destinationId; itemId
        // stays null.
        val main = createScreen(startId = tabId, name = extra, destinationId = clubTab)
        // Both branches clear the stack first. Example: tabId 2, matchId "7" and flag null give a
        // root chain of [main fragment on tab 2, match "7" on the first MatchTab], so back from
        // the match returns to that tab. With matchId null, only the main fragment remains.
        if (matchId == null) router.newRootScreen(main) else router.newRootChain(main, matchScreen(matchId, flag))
    }

    override fun openMatch(matchId: String) {
        // In this single-argument form the match always opens on the first MatchTab.
        router.navigateTo(matchScreen(matchId))
    }

    override fun openArticle(newsId: String) {
        // Article and news share one screen; these aliases always pass a null comment id.
        openNewsWithBackStack(newsId, null)
    }

    override fun openArticleTab(newsId: String) {
        openNews(newsId, null)
    }

    override fun openPostScreen(postId: String) {
        openPostWithBackStack(postId, null)
    }

    override fun openPostForResult(postId: String) {
        // Resolves to the one-argument openPost overload, which pushes onto the current stack
        // instead of starting a chain over main.
        openPost(postId)
    }

    override fun openClub(tagId: String, name: String?) {
        // Club, player and season ids are all wrapped as TagIdModel with type HRU and shown on the
        // same named tag screen, with no logo.
        openTagsWithNameWithBackStack(TagIdModel(tagId, TagIdModel.Type.HRU), name, null)
    }

    override fun openClubForResult(tagId: String, name: String?) {
        // ForResult variants push onto the current stack, while the plain ones in this group chain
        // the tag screen over the main fragment.
        openTagsWithName(TagIdModel(tagId, TagIdModel.Type.HRU), name, null)
    }

    override fun openPlayer(tagId: String, name: String?) {
        openTagsWithNameWithBackStack(TagIdModel(tagId, TagIdModel.Type.HRU), name, null)
    }

    override fun openPlayerForResult(tagId: String, name: String?) {
        openTagsWithName(TagIdModel(tagId, TagIdModel.Type.HRU), name, null)
    }

    override fun openSeason(tagId: String, name: String?) {
        openTagsWithNameWithBackStack(TagIdModel(tagId, TagIdModel.Type.HRU), name, null)
    }

    override fun openSeasonTab(tagId: String) {
        // No name is passed here, so the tag screen opens with both name and logo null.
        openTagsWithName(TagIdModel(tagId, TagIdModel.Type.HRU), null, null)
    }

    /**
     * The tag page on the given tab, above the main fragment.
     */
    override fun openTagTab(tagId: TagIdModel, tab: String?) {
        // tab fills the name slot of tagsScreenWithNumber, and the index is null.
        router.newChain(createScreen(), AppScreens.tagsScreenWithNumber(tagId, tab, null))
    }

    override fun openTagScreen(tagId: TagIdModel, tab: String, extra: String?) {
        // Same as openTagTab but through tagsScreenWithTimeMode with no time mode; tab again fills
        // the name slot.
        router.newChain(createScreen(), AppScreens.tagsScreenWithTimeMode(tagId, tab, null))
    }

    override fun openHruTagForResult(tagId: TagIdModel) {
        // Opens with a null name and a null index, pushed onto the current stack.
        router.navigateTo(AppScreens.tagsScreenWithNumber(tagId, null, null))
    }

    override fun openTagForResult(tagId: TagIdModel, tab: String) {
        router.navigateTo(AppScreens.tagsScreenWithNumber(tagId, tab, null))
    }

    override fun openTagWithExtraForResult(tagId: TagIdModel, tab: String, extra: String?) {
        router.navigateTo(AppScreens.tagsScreenWithTimeMode(tagId, tab, null))
    }

    /**
     * A blogs category opens the posts feed.
     */
    override fun openCategory(category: String?) {
        // The posts container opens with no container id and with comments closed.
        router.navigateTo(AppScreens.postsContainerScreen(null, false))
    }

    override fun closeScreen() {
        router.exit()
    }

    override fun openLinkScreen(key: String) {
        // The link key travels as name on a fresh root main fragment, so the stack is cleared.
        router.newRootScreen(createScreen(name = key))
    }

    override fun openLinkForResult(key: String) {
        // Pushes another main fragment, with the key as name, over the current stack and leaves
        // earlier screens in place.
        router.navigateTo(createScreen(name = key))
    }

    /**
     * A null tab falls back to the first MatchTab entry, so MatchTab needs at least one entry or
     * first() throws.
     */
    private fun matchScreen(matchId: String, tab: MatchTab? = null) =
        AppScreens.matchMainScreen(matchId, tab ?: MatchTab.entries.first())

    /**
     * Holds only the factory that createScreen's deferred lambdas call.
     */
    companion object {
        /**
         * Takes the navigator explicitly because a companion has no instance of its own. Arguments
         * pass to mainFragmentStarter.createFragment unchanged and in the same order.
         */
        private fun createFragment(
            navigator: MainNavigator,
            startId: Int?,
            needAuthPopUp: Boolean,
            itemId: Long?,
            name: String?,
            destinationId: Any?
        ) = navigator.mainFragmentStarter.createFragment(
            startId,
            needAuthPopUp,
            itemId,
            name,
            destinationId
        )

    }
}
