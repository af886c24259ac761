/*
 * Declares the three sources that TableComponentBuilder passes into provideTableRepository; a null
 * from any of them makes both table getters throw.
 */
package com.valvorix.common.common_bl.table.di;

import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_network.source.TableNetworkSource;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;

/**
 * Everything the table component takes from outside.
 */
public interface TableDependencies {
    ResultHandler resultHandler();

    MainSettingsDataSource mainSettings();

    TableNetworkSource tableNetworkSource();
}
