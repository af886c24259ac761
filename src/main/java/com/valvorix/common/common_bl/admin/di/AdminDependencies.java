package com.valvorix.common.common_bl.admin.di;

import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_network.source.AdminNetworkSource;

/**
 * Everything the admin component takes from outside.
 */
public interface AdminDependencies {
    AdminNetworkSource getAdminNetworkSource();

    ResultHandler getResultHandler();
}
