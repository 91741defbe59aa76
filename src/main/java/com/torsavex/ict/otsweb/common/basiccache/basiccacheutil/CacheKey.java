package com.torsavex.ict.otsweb.common.basiccache.basiccacheutil;

/**
 * 基础数据缓存的区域和键
 * 
 */
public class CacheKey {

    /**
     * 车站缓存区域的键，区域为"czcache" + czKey，全部车站的键为"stationAll"
     */
    public static final String czKey = "_station";

    /**
     * 电子票车次车站缓存区域
     */
    public static final String eticketRegion = "eticketcache";

    /**
     * 支持电子票的车次车站(List&lt;WB10_train_station&gt;)
     */
    public static final String trainStationKey = "trainStation";

    /**
     * 不支持电子票的车次车站(List&lt;WB10_train_station_reverse&gt;)
     */
    public static final String trainStationReverseKey = "trainStationReverse";

    /**
     * 系统参数缓存区域，键为参数名，值为参数值
     */
    public static final String sysParamRegion = "sysparamcache";
}
