/*
 * Converts between Date and String through SimpleDateFormat, using the pattern constants below.
 * covertDateStrFormat chains the two converters, so a null or unparseable value at either step
 * comes out as null.
 */
package com.torsavex.ict.otsws.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.log4j.Logger;

/**
 * 日期工具类 日期与字符串的转换
 * 
 */
public class DateUtils {

    private static final Logger log = Logger.getLogger(DateUtils.class);

    public static final String HHmmSplit = "HH:mm";

    public static final String HHmm = "HHmm";

    public static final String yyyyMMdd = "yyyyMMdd";

    public static final String yyyyMMddHHmmssForLoseTime = "yyyy-MM-dd HH:mm:ss";

    public static final String MMYddR = "MM月dd日";

    /**
     * 日期转字符串
     * 
     * @param date 日期，null时返回null
     * @param format 格式
     * @return
     */
    public static String dateToString(Date date, String format) {
        if (date == null) {
            return null;
        }
        // A new formatter per call, since a SimpleDateFormat holds mutable parse state and is not
        // safe to share across threads.
        return new SimpleDateFormat(format).format(date);
    }

    /**
     * 字符串转日期
     * 
     * @param value 日期字符串，null或无法解析时返回null
     * @param format 格式
     * @return
     */
    public static Date stringToDate(String value, String format) {
        if (value == null) {
            return null;
        }
        try {
            // parse reads from the start of the string and ignores trailing text, and it is
            // lenient by default, so 25:00 rolls over into the next day.
            return new SimpleDateFormat(format).parse(value);
        } catch (ParseException e) {
            log.error("DateUtils.stringToDate() fail：value=" + value + ",format=" + format);
            return null;
        }
    }

    /**
     * 日期字符串格式转换，如08:30从HH:mm转为HHmm得到0830
     * 
     * @param value 日期字符串，null时返回null
     * @param from 原格式
     * @param to 新格式
     * @return
     */
    public static String covertDateStrFormat(String value, String from, String to) {
        return dateToString(stringToDate(value, from), to);
    }
}
