package com.valvorix.module_injector

/**
 * Marks the dependencies a feature component takes from the app.
 */
interface BaseDependencies
