package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.b
import com.apollographql.apollo.api.g0
import com.apollographql.apollo.api.json.f
import com.apollographql.apollo.api.p
import com.valvorix.core.core_network.FootballNewsFeedQuery
import com.valvorix.core.core_network.type.adapter.LanguageAdapter

object PageInputAdapter2 {
    fun writePageInput(writer: f, value: FootballNewsFeedQuery, customScalarAdapters: p, withDefaults: Boolean) {
        writer.C("pageNumber")
        b.b_4.b(writer, customScalarAdapters, value.pageNumber)
        writer.C("pageSize")
        b.b_4.b(writer, customScalarAdapters, value.pageSize)
        // When language is not a g0.c, nothing is written for it, and the object holds only
        // pageNumber and pageSize.
        if (value.language is g0.c) {
            writer.C("language")
            b.e(b.b(LanguageAdapter)).d(writer, customScalarAdapters, value.language as g0.c)
        }
    }
}
