package com.valvorix.common.common_main.push;

import dagger.Lazy;

/**
 * Each method writes straight into an FCMService field; a null argument is stored as is.
 */
public final class FCMServiceInjector {
  private FCMServiceInjector() {
  }

  public static void injectNotificationsHelper(FCMService instance, Lazy<FcmNotificationsHelper> notificationsHelper) {
    instance.notificationsHelper = notificationsHelper;
  }

  public static void injectPushSettingsInteractor(FCMService instance, Lazy<PushSettingsInteractor> pushSettingsInteractor) {
    instance.pushSettingsInteractor = pushSettingsInteractor;
  }
}
