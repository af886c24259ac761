/*
 * Declares what the main screen asks of the domain layer: language, dark mode, cache size and
 * clearing, authorization, user info, push token and update check. Methods taking a Continuation
 * are Kotlin suspend functions seen from Java, and return their result or a suspension marker.
 */
package com.valvorix.common.common_main.domain.interactor;

import com.valvorix.common.common_models.domain.settings.LanguageValue;
import kotlin.coroutines.Continuation;

import java.util.List;

public interface MainActivityInteractor {

    Object saveLanguage(LanguageValue languageValue, Continuation continuation);

    Object getSavedLanguage(Continuation continuation);

    Object setDarkModeEnabled(boolean enabled, Continuation continuation);

    Object getDarkModeEnabled(Continuation continuation);

    Object getCacheSize(Continuation continuation);

    Object getAuthorizedStatus(Continuation continuation);

    List getLanguages();

    Object getCurrentUserInfo(Continuation continuation);

    Object getPushToken(Continuation continuation);

    void clearCache();

    Object isAppUpdateRequired(Continuation continuation);
}
