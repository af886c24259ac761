/*
 * Builds Cicerone navigation screens for the app's features, one factory function per destination,
 * all gathered in a single object with no state of its own. Most functions return a
 * FragmentScreen. Its creator lambda captures the call's arguments and builds the fragment only
 * when a navigator carries out the command, so argument errors show up at navigation time, not
 * when the screen is created. openUrlScreen instead returns an ActivityScreen that builds a view
 * intent, and urlScreen hands the URL to ExternalBrowserScreen. Arguments are passed through
 * unchanged, apart from the fixed values noted on individual functions.
 */
package com.valvorix.common.common_main.navigation

import android.content.Intent
import android.net.Uri

import com.example.feature_search.presentation.screen.SearchFragment
import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.valvorix.common.common_main.navigation.app_screens.ExternalBrowserScreen
import com.valvorix.common.common_models.domain.match_new.MatchTab
import com.valvorix.common.common_models.domain.tags.TabMatchesTimeMode
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.core.core_auth.presentation.screen.email_verification.ProfileEmailVerificationFragment
import com.valvorix.core.core_auth.presentation.screen.reset_password.ProfileResetPasswordFragment
import com.valvorix.core.core_auth.presentation.screen.sign_in.ProfileSignInFragment
import com.valvorix.core.core_auth.presentation.screen.sign_up.ProfileSignUpFragment
import com.valvorix.feature.feature_profile.presentation.screen.discussion.DiscussionFragment
import com.valvorix.feature.feature_profile.presentation.screen.edit.ProfileEditFragment
import com.valvorix.feature.feature_profile.presentation.screen.hidden_settings.HiddenSettingsFragment
import com.valvorix.feature.feature_profile.presentation.screen.language.SelectLanguageFragment
import com.valvorix.feature.feature_profile.presentation.screen.notifications.ProfileNotificationsFragment
import com.valvorix.feature.feature_profile.presentation.screen.profile.container.ProfileContainerFragment
import com.valvorix.feature.feature_profile.presentation.screen.rules.RulesFragment
import com.valvorix.feature.feature_profile.presentation.screen.settings.ProfileSettingsFragment
import com.valvorix.feature_chat.presentation.screen.chat.ChatFragment
import com.valvorix.feature_post_editor.presentation.screen.PostEditorFragment
import com.valvorix.features.content.feature_content_core.presentation.screen.image_viewer.ImageViewerFragment
import com.valvorix.features.content.feature_content_news.presentation.screen.NewsFragment
import com.valvorix.features.content.feature_content_post.presentation.screen.PostFragment
import com.valvorix.features.feature_blog.presentation.screen.blog.BlogFragment
import com.valvorix.features.feature_comments.presentation.screen.comments_container.CommentsContainerFragment
import com.valvorix.features.feature_subscriptions.presentation.screen.SubscriptionFragment
import com.valvorix.features.feature_tournaments.presentation.screen.selected_tournament_group.SelectedTournamentsGroupFragment
import com.valvorix.features.feed.feature_feed_post.presentation.screen.container.PostsContainerFragment
import com.valvorix.features.match.feature_match_main.presentation.screen.MatchMainFragment
import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.MatchesByCountryFragment
import com.valvorix.features.matches.feature_match_center.presentation.screen.main.match_center.MatchCenterMainFragment
import com.valvorix.features.onboarding.presentation.screen.OnboardingFragment
import com.valvorix.features.tags.feature_tags_main.presentation.screen.TagsMainFragment

object AppScreens {

    /**
     * Opens the edit form for the given user, while profileScreen opens that user's profile
     * container.
     */
    fun profileEditScreen(
        userId: String,
    ) = FragmentScreen(
        fragmentCreator = {
            ProfileEditFragment.newInstance(userId)
        },
    )

    fun profileScreen(
        userId: String,
    ) = FragmentScreen(
        fragmentCreator = {
            ProfileContainerFragment.newInstance(userId)
        },
    )

    /**
     * A null teamId is forwarded unchanged as the posts tag; the posts container takes no
     * national-team flag.
     */
    fun postsContainerScreen(
        teamId: String?,
        nationalTeam: Boolean,
    ) = FragmentScreen(
        fragmentCreator = {
            PostsContainerFragment.newInstance(
                postsTagId = teamId,
            )
        },
    )

    fun postEditorScreen(
        postId: String,
    ) = FragmentScreen(
        fragmentCreator = {
            PostEditorFragment.newInstance(postId)
        },
    )

    /**
     * authorId defaults to null, so callers that know only the post id can leave it out.
     */
    fun postScreen(
        postId: String,
        authorId: String? = null,
    ) = FragmentScreen(
        fragmentCreator = {
            PostFragment.newInstance(postId, authorId)
        },
    )

    /**
     * Hands the raw URL to ExternalBrowserScreen, unlike openUrlScreen, which builds its own view
     * intent.
     */
    fun urlScreen(url: String) = ExternalBrowserScreen(url)

    /**
     * The intent is built lazily inside intentCreator, and FLAG_ACTIVITY_NEW_TASK starts the
     * handling app in its own task. Uri.parse does no validation, so a malformed string still
     * yields a Uri and reaches the intent as is.
     */
    fun openUrlScreen(url: String) =
        ActivityScreen(
            intentCreator = {
                Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            },
        )

    fun onboardingScreen() = FragmentScreen(
        fragmentCreator = {
            OnboardingFragment.newInstance()
        },
    )

    fun discussionScreen(
        threadId: String,
    ) = FragmentScreen(
        fragmentCreator = {
            DiscussionFragment.newInstance(threadId)
        },
    )

    /**
     * tagId may be null and is forwarded unchanged, next to the required newsId.
     */
    fun newsScreen(
        newsId: String,
        tagId: String?,
    ) = FragmentScreen(
        fragmentCreator = {
            NewsFragment.newInstance(newsId, tagId)
        },
    )

    /**
     * startTab picks which MatchTab the match screen shows first.
     */
    fun matchMainScreen(
        matchId: String,
        startTab: MatchTab,
    ) = FragmentScreen(
        fragmentCreator = {
            MatchMainFragment.newInstance(matchId, startTab)
        },
    )

    fun matchesByCountryScreen(
        countryId: String,
    ) =
        FragmentScreen(
            fragmentCreator = {
                MatchesByCountryFragment.newInstance(countryId)
            },
        )

    /**
     * The string parameter is forwarded as the only argument to the image viewer.
     */
    fun imageViewerScreen(
        imageView: String,
    ) = FragmentScreen(
        fragmentCreator = {
            ImageViewerFragment.newInstance(imageView)
        },
    )

    /**
     * openedAsScreen is always true on this path, and a null time is forwarded unchanged.
     */
    fun matchCenterScreen(
        time: Long?,
    ) = FragmentScreen(
        fragmentCreator = {
            MatchCenterMainFragment.newInstance(
                time = time,
                openedAsScreen = true,
            )
        },
    )

    /**
     * The second positional argument of TagsMainFragment.newInstance receives teamType here. The
     * same slot receives initSecondRoundId in tagsScreenWithTimeMode and the literal CAREER in
     * tagsCareerScreen, so any change to that parameter touches all three callers.
     */
    fun tagsScreenWithNumber(
        tagId: TagIdModel,
        teamType: String?,
        number: Int?,
    ) = FragmentScreen(
        fragmentCreator = {
            TagsMainFragment.newInstance(
                tagId,
                teamType,
                number = number,
            )
        },
    )

    /**
     * Only timeMode is passed by name, and initSecondRoundId fills the second positional slot
     * described on tagsScreenWithNumber.
     */
    fun tagsScreenWithTimeMode(
        tagId: TagIdModel,
        initSecondRoundId: String?,
        timeMode: TabMatchesTimeMode?,
    ) = FragmentScreen(
        fragmentCreator = {
            TagsMainFragment.newInstance(
                tagId,
                initSecondRoundId,
                timeMode = timeMode,
            )
        },
    )

    // Opens the tag on its career tab, scrolled to the given element
    fun tagsCareerScreen(
        tagId: TagIdModel,
        elementAnchorId: String,
    ) = FragmentScreen(
        fragmentCreator = {
            TagsMainFragment.newInstance(
                tagId,
                "CAREER",
                elementAnchorId = elementAnchorId,
            )
        },
    )

    fun hiddenSettingsScreen() = FragmentScreen(
        fragmentCreator = {
            HiddenSettingsFragment.newInstance()
        },
    )

    /**
     * placementId is the only value the subscription screen receives.
     */
    fun subscriptionScreen(
        placementId: String,
    ) = FragmentScreen(
        fragmentCreator = {
            SubscriptionFragment.newInstance(placementId)
        },
    )

    /**
     * Builds the same argument-less ProfileNotificationsFragment as notificationSettingsScreen, so
     * both functions lead to an identical screen.
     */
    fun profileNotificationsScreen() =
        FragmentScreen(
            fragmentCreator = {
                ProfileNotificationsFragment.newInstance()
            },
        )

    /**
     * The three flags are passed by position in the same order as signUpScreen. Keep both in step
     * with the fragment's parameter order.
     */
    fun signInScreen(
        openMainOnBack: Boolean,
        showClosable: Boolean,
        showClosableBottomSheet: Boolean,
    ) = FragmentScreen(
        fragmentCreator = {
            ProfileSignInFragment.create(openMainOnBack, showClosable, showClosableBottomSheet)
        },
    )

    fun settingsScreen() = FragmentScreen(
        fragmentCreator = {
            ProfileSettingsFragment.newInstance()
        },
    )

    fun rulesScreen() = FragmentScreen(
        fragmentCreator = {
            RulesFragment.newInstance()
        },
    )

    /**
     * Every field except blogId has a null default, so callers can pass any subset by name. Each
     * omitted field reaches the fragment as null, in the reordered argument list below.
     */
    fun blogScreen(
        blogId: String,
        title: String? = null,
        subtitle: String? = null,
        image: String? = null,
        author: String? = null,
        date: String? = null,
        link: String? = null,
    ) = FragmentScreen(
        fragmentCreator = {
            // The fragment takes the blog id as its third argument
            BlogFragment.newInstance(title, subtitle, blogId, image, author, date, link)
        },
    )

    /**
     * Uses the news-specific factory of the comments container, while postCommentsScreen uses the
     * post-specific one with the same container class.
     */
    fun commentsScreen(newsId: String) = FragmentScreen(
        fragmentCreator = {
            CommentsContainerFragment.newInstanceForNews(newsId)
        },
    )

    fun postCommentsScreen(postId: String) =
        FragmentScreen(
            fragmentCreator = {
                CommentsContainerFragment.newInstanceForPost(postId)
            },
        )

    fun notificationSettingsScreen() =
        FragmentScreen(
            fragmentCreator = {
                ProfileNotificationsFragment.newInstance()
            },
        )

    /**
     * Uses newInstance, whereas signInScreen calls create, but the three flags keep the same
     * positional order in both.
     */
    fun signUpScreen(
        openMainOnBack: Boolean,
        showClosable: Boolean,
        showClosableBottomSheet: Boolean,
    ) = FragmentScreen(
        fragmentCreator = {
            ProfileSignUpFragment.newInstance(openMainOnBack, showClosable, showClosableBottomSheet)
        },
    )

    /**
     * The single flag is forwarded as is to the reset-password fragment.
     */
    fun resetPasswordScreen(
        isEmailAutoSend: Boolean,
    ) = FragmentScreen(
        fragmentCreator = {
            ProfileResetPasswordFragment.newInstance(isEmailAutoSend)
        },
    )

    /**
     * The two Booleans sit on either side of email and are passed by position. Swapping
     * isEmailChange and isEmailAutoSend would still compile and silently change behaviour.
     */
    fun emailVerificationScreen(
        isEmailChange: Boolean,
        email: String,
        isEmailAutoSend: Boolean,
    ) = FragmentScreen(
        fragmentCreator = {
            ProfileEmailVerificationFragment.newInstance(isEmailChange, email, isEmailAutoSend)
        },
    )

    fun languageScreen() =
        FragmentScreen(
            fragmentCreator = {
                SelectLanguageFragment.newInstance()
            },
        )

    /**
     * messageId is passed by name after the positional chatId.
     */
    fun chatScreen(
        chatId: String,
        messageId: String,
    ) = FragmentScreen(
        fragmentCreator = {
            ChatFragment.newInstance(
                chatId,
                messageId = messageId,
            )
        },
    )

    /**
     * All three arguments are Strings passed by position, so mixing up their order compiles
     * without error.
     */
    fun selectedTournamentsGroupScreen(
        groupId: String,
        groupType: String,
        groupTitle: String,
    ) = FragmentScreen(
        fragmentCreator = {
            SelectedTournamentsGroupFragment.newInstance(groupId, groupType, groupTitle)
        },
    )

    /**
     * Always passes the constant true as the search fragment's only argument.
     */
    fun searchScreen() =
        FragmentScreen(
            fragmentCreator = {
                SearchFragment.newInstance(true)
            },
        )

    /**
     * The category arrives as a String and is converted when the fragment is built.
     */
    fun tagsScreenWithCategory(
        tagId: TagIdModel,
        tagCategory: String,
        tagObjectName: String,
        tagObjectLogo: String,
        tagObjectId: String,
    ) = FragmentScreen(
        fragmentCreator = {
            TagsMainFragment.newInstanceWithCategory(
                tagId,
                TagCategory.valueOf(tagCategory),
                tagObjectName,
                tagObjectLogo,
                tagObjectId,
            )
        },
    )

    /**
     * initSecondRoundId defaults to null, and name may be null. Both are forwarded to the
     * title-based factory.
     */
    fun tagsScreenWithName(
        tagId: TagIdModel,
        name: String?,
        initSecondRoundId: String? = null,
    ) = FragmentScreen(
        fragmentCreator = {
            TagsMainFragment.newInstanceWithTitle(
                tagId,
                name,
                initSecondRoundId,
            )
        },
    )
}
