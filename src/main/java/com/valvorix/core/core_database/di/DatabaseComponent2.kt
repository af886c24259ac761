package com.valvorix.core.core_database.di

/**
 * The dependencies the app hands to DatabaseComponentHolder.
 */
interface DatabaseComponent2 : DatabaseDependencies
