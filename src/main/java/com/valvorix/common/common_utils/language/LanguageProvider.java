package com.valvorix.common.common_utils.language;

import java.util.List;

/**
 * Supplies the language list and the current and default AppLanguage settings.
 */
public interface LanguageProvider {

    public abstract List<String> getLanguages();

    public abstract com.valvorix.common.common_models.domain.settings.AppLanguage getCurrentSettings();

    public abstract com.valvorix.common.common_models.domain.settings.AppLanguage getDefaultSettings();
}
