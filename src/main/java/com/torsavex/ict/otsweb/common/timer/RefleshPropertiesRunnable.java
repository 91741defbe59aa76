/*
 * Runs as a periodic task that logs the seconds since its previous run, then clears the OtsUtils
 * init flag and calls init again so OtsUtils re-runs its initialisation.
 */
package com.torsavex.ict.otsweb.common.timer;

import com.torsavex.ict.otsweb.common.util.OtsUtils;

import org.apache.log4j.Logger;

public class RefleshPropertiesRunnable implements Runnable {

    private static Logger logger = Logger.getLogger(RefleshPropertiesRunnable.class);

    /**
     * Static and set at class load, so the first interval logged is measured from then rather than
     * from scheduling.
     */
    private static long time = System.currentTimeMillis() / 1000;

    @Override
    public void run() {

        long currentTime = System.currentTimeMillis() / 1000;
        logger.info("缓存刷新间隔时间============" + (currentTime - time) + "s");
        time = currentTime;
        OtsUtils.instance().setInit(false);
        OtsUtils.instance().init();

    }
}
