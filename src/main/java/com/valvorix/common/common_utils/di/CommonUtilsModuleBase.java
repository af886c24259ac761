/*
 * Empty abstract class with no members; it adds no behavior of its own.
 */
package com.valvorix.common.common_utils.di;

public abstract class CommonUtilsModuleBase {
}
