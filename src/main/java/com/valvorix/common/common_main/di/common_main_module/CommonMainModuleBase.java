/*
 * Declares an empty abstract base type with no members and no behavior.
 */
package com.valvorix.common.common_main.di.common_main_module;

public abstract class CommonMainModuleBase {}
