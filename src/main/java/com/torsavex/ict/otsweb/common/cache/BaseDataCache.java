package com.torsavex.ict.otsweb.common.cache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 基础数据缓存 按区域(region)和键(key)存放车站、电子票车次、系统参数等基础数据，由调用方的web应用放入
 * 
 */
public class BaseDataCache {

    private final Map<String, Map<String, Object>> regions = new ConcurrentHashMap<String, Map<String, Object>>();

    /**
     * 获取缓存数据
     * 
     * @param region 区域
     * @param key 键
     * @return 未放入过时返回null
     */
    public Object get(String region, String key) {
        Map<String, Object> values = regions.get(region);
        return values == null ? null : values.get(key);
    }

    /**
     * 放入缓存数据
     * 
     * @param region 区域
     * @param key 键
     * @param value 值
     */
    public void put(String region, String key, Object value) {
        Map<String, Object> values = regions.get(region);
        if (values == null) {
            regions.putIfAbsent(region, new ConcurrentHashMap<String, Object>());
            values = regions.get(region);
        }
        values.put(key, value);
    }
}
