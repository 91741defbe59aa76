/*
 * Returns the one BaseDataCache created when this class loads, so every caller shares its regions.
 */
package com.torsavex.ict.otsweb.common.cache;

/**
 * 基础数据缓存工厂 整个进程共用一个缓存
 * 
 */
public class BaseDataCacheFactory {

    private static final BaseDataCache baseDataCache = new BaseDataCache();

    public static BaseDataCache getBaseDataCache() {
        return baseDataCache;
    }
}
