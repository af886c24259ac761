package com.valvorix.core.core_network.di;

import com.valvorix.common.common_utils.date.DateFormatter;
import com.valvorix.core.core_network.mapper.CoreMappers;
import com.valvorix.core.core_network.mapper.TagCareerMapper;
import dagger.internal.c;
import dagger.internal.f;

public abstract class DateMapperProvider implements c {
    /**
     * Despite the name, this returns a TagCareerMapper from provideDateTimeMapper, which needs
     * both the shared CoreMappers and the DateFormatter.
     */
    public static TagCareerMapper provideDateMapper(MapperModule mapperModule, CoreMappers coreMappers, DateFormatter dateFormatter) {
        return (TagCareerMapper) f.e(mapperModule.provideDateTimeMapper(coreMappers, dateFormatter));
    }
}
