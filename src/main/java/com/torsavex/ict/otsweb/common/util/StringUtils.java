package com.torsavex.ict.otsweb.common.util;

import org.apache.commons.lang.RandomStringUtils;

/**
 * 字符串工具类
 * 
 */
public class StringUtils {

    /**
     * 生成随机字符串
     * 
     * @param length 长度
     * @return 由字母和数字组成的随机字符串
     */
    public static String randomString(int length) {
        return RandomStringUtils.randomAlphanumeric(length);
    }
}
