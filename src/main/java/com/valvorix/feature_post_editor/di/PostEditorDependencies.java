/*
 * Names the six objects the host must supply to build the post editor component. Each getter is
 * called again whenever its provider resolves, and a null result throws NullPointerException at
 * that point.
 */
package com.valvorix.feature_post_editor.di;

import com.valvorix.common.common_bl.user.domain.GetCurrentUserAuthTokenInteractor;
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.source.TagInformationNetworkSource;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;
import com.valvorix.module_injector.ComponentDependencies;

public interface PostEditorDependencies extends ComponentDependencies {

	AppNavigator getNavigator();

	GetCurrentUserAuthTokenInteractor getAuthTokenInteractor();

	TagInformationNetworkSource getTagInformationNetworkSource();

	AppTypeHolder getAppTypeHolder();

	MainSettingsDataSource getMainSettings();

	/**
	 * Shared by both the repository and the editor URL use case.
	 */
	ResultHandler getResultHandler();
}
