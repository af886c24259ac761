package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment

/**
 * Describes how single block of text should look
 */
data class TextFormatFragment(
    /**
     * If block should be bold or not
     */
    val bold: Boolean?,
    /**
     * If block should be italic or not
     */
    val italic: Boolean?,
    /**
     * Text color
     */
    val color: Any?,
) : Fragment.Data
