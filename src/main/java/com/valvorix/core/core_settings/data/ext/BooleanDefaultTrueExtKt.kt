package com.valvorix.core.core_settings.data.ext

import com.valvorix.core.core_settings.Settings

// An isDefaultValue of 0 means the value was never set explicitly
fun Settings.BooleanDefaultTrue.toBooleanOrFalse(): Boolean =
    if (isDefaultValue == 0) false else value

fun Settings.BooleanDefaultTrue.toBooleanOrTrue(): Boolean =
    if (isDefaultValue == 0) true else value

/**
 * Marks the value as explicit, so both readers above return it instead of their fallback.
 */
fun Settings.BooleanDefaultTrue.BooleanDefaultTrueBuilder.setBooleanValue(value: Boolean) =
    setIsDefaultValue(1).setValue(value)
