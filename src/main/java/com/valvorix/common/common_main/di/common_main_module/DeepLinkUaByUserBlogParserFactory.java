/*
 * Produces a DeepLinkUaByUserBlogParser for Dagger from CommonMainModule alone, with no other
 * inputs.
 */
package com.valvorix.common.common_main.di.common_main_module;

import com.valvorix.common.common_main.navigation.deep_link.parser.ua_by.DeepLinkUaByUserBlogParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeepLinkUaByUserBlogParserFactory implements Factory<DeepLinkUaByUserBlogParser> {
  private final CommonMainModule module;

  public DeepLinkUaByUserBlogParserFactory(CommonMainModule module) {
    this.module = module;
  }

  @Override
  public DeepLinkUaByUserBlogParser get() {
    // With no providers involved, every call goes straight to the module, and the module decides
    // whether the parser is new or shared.
    return provideDeepLinkUaByUserBlogParser(module);
  }

  public static DeepLinkUaByUserBlogParserFactory create(CommonMainModule module) {
    return new DeepLinkUaByUserBlogParserFactory(module);
  }

  public static DeepLinkUaByUserBlogParser provideDeepLinkUaByUserBlogParser(
      CommonMainModule module) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideDeepLinkUaByUserBlogParser());
  }
}
