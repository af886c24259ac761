package com.valvorix.common.common_utils.language;

import java.util.List;

/**
 * Supplies the language list and the current and default AppLanguageModel settings.
 */
public interface LanguageProvider {

    public abstract List<com.valvorix.common.common_models.domain.settings.AppLanguageModel> getLanguages();

    public abstract com.valvorix.common.common_models.domain.settings.AppLanguageModel getCurrentSettings();

    public abstract com.valvorix.common.common_models.domain.settings.AppLanguageModel getDefaultSettings();
}
