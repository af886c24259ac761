package com.valvorix.module_injector

/**
 * Marker for the set of objects a feature or core component takes from outside; the app's
 * component map is keyed by the concrete dependencies interface.
 */
interface ComponentDependencies
