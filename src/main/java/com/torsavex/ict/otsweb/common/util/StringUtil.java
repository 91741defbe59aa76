package com.torsavex.ict.otsweb.common.util;

/**
 * 字符串工具类
 * 
 */
public class StringUtil {

    /**
     * 判断字符串是否无值
     * 
     * @param str
     * @return null或空白时返回true
     */
    public static boolean noVal(String str) {
        return str == null || str.trim().length() == 0;
    }
}
