package com.valvorix.core.core_settings.di;

import android.content.Context;

import com.valvorix.common.common_utils.coroutines.CoroutineScopes;
import com.valvorix.common.common_utils.language.LanguageProvider;
import com.valvorix.module_injector.ComponentDependencies;

/**
 * Everything the settings component takes from outside. No getter may return null.
 */
public interface SettingsDependencies extends ComponentDependencies {
    Context getContext();

    LanguageProvider getLanguageProvider();

    CoroutineScopes getCoroutineScopes();
}
