/*
 * Produces a DeepLinkUaByTagParser for Dagger. get() reads the AppTypeHolder and passes it to
 * CommonMainModule.provideDeepLinkUaByTagParser through the static method.
 */
package com.valvorix.common.common_main.di.common_main_module;

import com.valvorix.common.common_main.navigation.deep_link.parser.ua_by.DeepLinkUaByTagParser;
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DeepLinkUaByTagParserFactory implements Factory<DeepLinkUaByTagParser> {
  private final CommonMainModule module;

  private final Provider<AppTypeHolder> appTypeProvider;

  public DeepLinkUaByTagParserFactory(CommonMainModule module,
      Provider<AppTypeHolder> appTypeProvider) {
    this.module = module;
    this.appTypeProvider = appTypeProvider;
  }

  @Override
  public DeepLinkUaByTagParser get() {
    // Reads appTypeProvider on every call and passes the holder to the module. This factory keeps
    // no state between calls.
    return provideDeepLinkUaByTagParser(module, appTypeProvider.get());
  }

  public static DeepLinkUaByTagParserFactory create(CommonMainModule module,
      Provider<AppTypeHolder> appTypeProvider) {
    return new DeepLinkUaByTagParserFactory(module, appTypeProvider);
  }

  public static DeepLinkUaByTagParser provideDeepLinkUaByTagParser(CommonMainModule module,
      AppTypeHolder appTypeHolder) {
    // checkNotNullFromProvides throws NullPointerException if the module returns no parser.
    return Preconditions.checkNotNullFromProvides(module.provideDeepLinkUaByTagParser(appTypeHolder));
  }
}
