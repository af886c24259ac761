/*
 * Returns the TagCareerMapper that MapperModule.provideDateTimeMapper builds from CoreMappers and
 * a DateFormatter, in that order. A null result is turned into a NullPointerException by
 * checkNotNullFromProvides.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.common.common_utils.date.DateFormatter;
import com.valvorix.core.core_network.mapper.CoreMappers;
import com.valvorix.core.core_network.mapper.TagCareerMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class DateMapperProvider implements Factory {
    public static TagCareerMapper provideDateMapper(MapperModule mapperModule, CoreMappers coreMappers, DateFormatter dateFormatter) {
        return (TagCareerMapper) Preconditions.checkNotNullFromProvides(mapperModule.provideDateTimeMapper(coreMappers, dateFormatter));
    }
}
