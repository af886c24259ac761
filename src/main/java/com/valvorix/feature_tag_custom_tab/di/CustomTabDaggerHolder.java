/*
 * An empty abstract class with no members, so it cannot be instantiated.
 */
package com.valvorix.feature_tag_custom_tab.di;

public abstract class CustomTabDaggerHolder {

}
