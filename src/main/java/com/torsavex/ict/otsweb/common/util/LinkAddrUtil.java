/*
 * Looks up a configured value by key. It reads from the cache through CacheUtil.queryPayIdPort
 * when OtsUtils reports the FROM_CACHE setting, and from OtsUtils.getProperty otherwise.
 */
package com.torsavex.ict.otsweb.common.util;

import com.torsavex.ict.otsweb.Constants;

import org.apache.log4j.Logger;

public class LinkAddrUtil {

    private static final Logger log = Logger.getLogger(LinkAddrUtil.class);

    public static String getLinkAddr(String link_key) {
        if (link_key == null || "".equals(link_key)) {
            // A null or empty key is only warned about; the lookup still runs with it.
            log.warn("LinkAddrUtil.getLinkAddr() link_key is null.");
        }
        String linkAddr = "";
        if (Constants.SYSTEM_PARAM_READ_FROM_CACHE.FROM_CACHE.getValue().equals(
                OtsUtils.getSystemParamReadFromCache())) {
            linkAddr = CacheUtil.queryPayIdPort(link_key);
        } else {
            linkAddr = OtsUtils.getProperty(link_key);
        }

        if (linkAddr == null || "".equals(linkAddr)) {
            // A null or empty result is logged and then returned unchanged, so callers can receive
            // either.
            log.error("LinkAddrUtil.getLinkAddr() getLinkAddr return null.link_key=" + link_key);
        }
        log.debug("[" + link_key + "]======" + linkAddr);
        return linkAddr;
    }
}
