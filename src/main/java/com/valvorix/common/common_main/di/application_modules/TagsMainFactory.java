/*
 * Builds the tags main feature API on each request by resolving six collaborators and passing them
 * with the stored TagFeatureModule to createTagsMainFeature. Unlike the other tag factories, it
 * consumes PageApi, the type TagsFactory produces, and UserApi, and it takes no analytics or ads
 * inputs. The static method lets callers holding the six values skip the providers.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.page.di.PageApi;
import com.valvorix.common.common_bl.user.di.UserApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.di.SourceComponent;
import com.valvorix.core.core_settings.di.SettingsComponent;
import com.valvorix.features.tags.feature_tags_main.di.TagsMainFeatureApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies TagsMainFeatureApi through TagFeatureModule.createTagsMainFeature.
 * Nothing is cached here: each get() asks the providers again and calls the module method again.
 */
public final class TagsMainFactory implements Factory<TagsMainFeatureApi> {
  private final TagFeatureModule module;

  private final Provider<CommonUtilsApi> commonUtilsApiProvider;

  private final Provider<SourceComponent> sourceComponentProvider;

  private final Provider<SettingsComponent> settingsComponentProvider;

  /**
   * Each get() calls this provider again, so whether the same PageApi is reused depends on the
   * provider, not on this class.
   */
  private final Provider<PageApi> pageApiProvider;

  private final Provider<UserApi> userApiProvider;

  private final Provider<AppNavigator> appNavigatorProvider;

  /**
   * Stores references only; no provider runs until get().
   */
  public TagsMainFactory(TagFeatureModule module, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<SourceComponent> sourceComponentProvider, Provider<SettingsComponent> settingsComponentProvider, Provider<PageApi> pageApiProvider, Provider<UserApi> userApiProvider, Provider<AppNavigator> appNavigatorProvider) {
    this.module = module;
    this.commonUtilsApiProvider = commonUtilsApiProvider;
    this.sourceComponentProvider = sourceComponentProvider;
    this.settingsComponentProvider = settingsComponentProvider;
    this.pageApiProvider = pageApiProvider;
    this.userApiProvider = userApiProvider;
    this.appNavigatorProvider = appNavigatorProvider;
  }

  @Override
  public TagsMainFeatureApi get() {
    // Resolution order is utils, source, settings, page, user, navigator; if the page provider
    // throws, user and navigator are never asked.
    return createTagsMainFeature(module, commonUtilsApiProvider.get(), sourceComponentProvider.get(), settingsComponentProvider.get(), pageApiProvider.get(), userApiProvider.get(), appNavigatorProvider.get());
  }

  public static TagsMainFactory create(TagFeatureModule module, Provider<CommonUtilsApi> commonUtilsApiProvider, Provider<SourceComponent> sourceComponentProvider, Provider<SettingsComponent> settingsComponentProvider, Provider<PageApi> pageApiProvider, Provider<UserApi> userApiProvider, Provider<AppNavigator> appNavigatorProvider) {
    return new TagsMainFactory(module, commonUtilsApiProvider, sourceComponentProvider, settingsComponentProvider, pageApiProvider, userApiProvider, appNavigatorProvider);
  }

  /**
   * The PageApi and UserApi parameters sit between settings and navigator, matching the module
   * method's order.
   */
  public static TagsMainFeatureApi createTagsMainFeature(TagFeatureModule instance, CommonUtilsApi commonUtilsApi, SourceComponent sourceComponent, SettingsComponent settingsComponent, PageApi pageApi, UserApi userApi, AppNavigator appNavigator) {
    // A null from the module method throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.createTagsMainFeature(commonUtilsApi, sourceComponent, settingsComponent, pageApi, userApi, appNavigator));
  }
}
