package com.valvorix.common.common_utils.di

/**
 * Qualifier names of the app values the module binds.
 */
const val NAMED_APP_TYPE_RETRIEVER = "app_type_retriever"

const val NAMED_PACKAGE_NAME = "package_name"

const val NAMED_APP_NAME = "app_name"

const val NAMED_APP_VERSION_CODE = "app_version_code"
