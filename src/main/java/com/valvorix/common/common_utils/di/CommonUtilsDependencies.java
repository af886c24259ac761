/*
 * Host-supplied inputs for the component; each reference result is null-checked when read, while
 * appVersionCode is a primitive int.
 */
package com.valvorix.common.common_utils.di;

import android.content.Context;
import android.content.res.Resources;

import com.valvorix.module_injector.ComponentDependencies;

public interface CommonUtilsDependencies extends ComponentDependencies {

    Resources resources();

    String appName();

    String appVersion();

    int appVersionCode();

    Context context();
}
