/*
 * Supplies a TableMapper that MapperModule builds from a MatchHelperMapper and a
 * PlayoffBracketsMapper, with a null check.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.MatchHelperMapper;
import com.valvorix.core.core_network.mapper.PlayoffBracketsMapper;
import com.valvorix.core.core_network.mapper.TableMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class TableMapperProvider implements Factory {
    public static TableMapper provide(MapperModule mapperModule, MatchHelperMapper matchHelperMapper, PlayoffBracketsMapper playoffBracketsMapper) {
        // The helper mapper goes first and the playoff brackets mapper second. A null result
        // throws NullPointerException.
        return (TableMapper) Preconditions.checkNotNullFromProvides(mapperModule.provideTableMapper(matchHelperMapper, playoffBracketsMapper));
    }
}
