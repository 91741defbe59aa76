/*
 * Reads cached train-station lists and system parameters from the process-wide BaseDataCache,
 * using CacheKey's region and key names. Both list getters go through copyList, which hands back a
 * new list on each call, empty when nothing was cached.
 */
package com.torsavex.ict.otsweb.common.util;

import com.torsavex.ict.otsweb.common.basiccache.basiccacheutil.CacheKey;
import com.torsavex.ict.otsweb.common.cache.BaseDataCacheFactory;
import com.torsavex.ict.otsws.service.domain.WB10_train_station;
import com.torsavex.ict.otsws.service.domain.WB10_train_station_reverse;

import java.util.ArrayList;
import java.util.List;

/**
 * 缓存工具类 从基础数据缓存中读取电子票车次车站和系统参数
 * 
 */
public class CacheUtil {

    /**
     * 获取支持电子票的车次车站
     * 
     * @return 每次返回新的列表，调用方可删改而不影响缓存
     */
    public static List<WB10_train_station> getTrainStation() {
        return copyList(CacheKey.trainStationKey);
    }

    /**
     * 获取不支持电子票的车次车站
     * 
     * @return 每次返回新的列表，调用方可删改而不影响缓存
     */
    public static List<WB10_train_station_reverse> getTrainStationReverse() {
        return copyList(CacheKey.trainStationReverseKey);
    }

    /**
     * 获取系统参数
     * 
     * @param key 参数名
     * @return 参数值，未缓存时返回null
     */
    public static String queryPayIdPort(String key) {
        // A cached value of another type makes this cast throw ClassCastException.
        return (String) BaseDataCacheFactory.getBaseDataCache().get(CacheKey.sysParamRegion, key);
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> copyList(String key) {
        List<T> list = (List<T>) BaseDataCacheFactory.getBaseDataCache().get(CacheKey.eticketRegion, key);
        // The copy is shallow, so the element objects are shared with the cache. Because of the
        // unchecked cast, element types are only checked when the elements are used.
        return list == null ? new ArrayList<T>() : new ArrayList<T>(list);
    }
}
