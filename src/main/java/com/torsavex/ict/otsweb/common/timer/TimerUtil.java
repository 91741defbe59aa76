/*
 * Schedules RefleshPropertiesRunnable on one background thread, first after 30 seconds and then
 * every refleshProps_period seconds.
 */
package com.torsavex.ict.otsweb.common.timer;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TimerUtil {

    private static ScheduledThreadPoolExecutor executor;

    public static void refleshCacheProps(long refleshProps_period) {
        // A repeated call shuts down the previous executor, so only one refresh schedule stays
        // active. The period must be positive or scheduleAtFixedRate throws
        // IllegalArgumentException.
        if (executor != null) {
            executor.shutdownNow();
        }

        executor = new ScheduledThreadPoolExecutor(1);
        // 延迟30秒后执行定时器,配置文件中的周期设定的时间间隔后再运行（unit：TimeUnit.SECONDS）
        executor.scheduleAtFixedRate(new RefleshPropertiesRunnable(), 30, refleshProps_period, TimeUnit.SECONDS);
    }
}
