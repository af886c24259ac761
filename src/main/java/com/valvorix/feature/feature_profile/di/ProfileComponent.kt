/*
 * Dagger component for the profile feature. It draws everything from ProfileDependencies and fills
 * the injected members of the twelve profile screen fragments, with one inject method per fragment
 * class. Bindings marked @ProfileScope live as long as a single component instance, and
 * ProfileComponentHolder keeps that instance and releases it. Because create builds a fresh
 * component on every call, fragments share scoped objects only when they take the component from
 * the holder.
 */
package com.valvorix.feature.feature_profile.di

import com.valvorix.feature.feature_profile.presentation.screen.discussion.DiscussionFragment
import com.valvorix.feature.feature_profile.presentation.screen.edit.ProfileEditFragment
import com.valvorix.feature.feature_profile.presentation.screen.hidden_settings.HiddenSettingsFragment
import com.valvorix.feature.feature_profile.presentation.screen.language.SelectLanguageFragment
import com.valvorix.feature.feature_profile.presentation.screen.notifications.ProfileNotificationsFragment
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.ProfileCommentsFragment
import com.valvorix.feature.feature_profile.presentation.screen.profile.container.ProfileContainerFragment
import com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.ProfileInfoHeaderFragment
import com.valvorix.feature.feature_profile.presentation.screen.profile.main.ProfileMainFragment
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.ProfilePostsFragment
import com.valvorix.feature.feature_profile.presentation.screen.rules.RulesFragment
import com.valvorix.feature.feature_profile.presentation.screen.settings.ProfileSettingsFragment
import dagger.Component

/**
 * Ties scoped bindings to this component instance, not to the application.
 */
@ProfileScope
@Component(
    dependencies = [ProfileDependencies::class]
)
abstract class ProfileComponent {

    abstract fun injectDiscussion(fragment: DiscussionFragment)

    abstract fun injectEdit(fragment: ProfileEditFragment)

    abstract fun injectHiddenSettings(fragment: HiddenSettingsFragment)

    abstract fun injectSelectLanguage(fragment: SelectLanguageFragment)

    abstract fun injectNotifications(fragment: ProfileNotificationsFragment)

    abstract fun injectComments(fragment: ProfileCommentsFragment)

    abstract fun injectContainer(fragment: ProfileContainerFragment)

    abstract fun injectInfoHeader(fragment: ProfileInfoHeaderFragment)

    abstract fun injectMain(fragment: ProfileMainFragment)

    abstract fun injectPosts(fragment: ProfilePostsFragment)

    abstract fun injectRules(fragment: RulesFragment)

    abstract fun injectSettings(fragment: ProfileSettingsFragment)

    companion object {

        // Builds a new component on each call, with no caching here.
        fun create(
            featureProfileDependencies: ProfileDependencies,
        ): ProfileComponent = DaggerProfileComponent.builder()
            .setDependencies(featureProfileDependencies)
            .build()
    }
}
