/*
 * Turns a left-ticket query request into a WB10_query_left_new_Detail. Train and station fields
 * are copied directly, while seat prices and counts come from parsing the request's ypInfo string.
 * That string is a run of 10-character segments: one seat-type character, a 5-character price and
 * a 4-digit count. Every mapped seat type is first defaulted, then each segment's values are
 * written through setters found by reflection, with names built from seatTypeMap. getYpInfoArr
 * does the splitting for every parser here, and getLeftTicket sums the counts for one seat type.
 */
package com.torsavex.ict.otsweb.common.util;

import com.torsavex.ict.otsws.service.domain.QueryLeftTicketRequest;
import com.torsavex.ict.otsws.service.domain.WB10_query_left_new_Detail;
import com.torsavex.ict.otsws.util.DateUtils;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class ConfirmPassengerUtil {

    private final static Logger log = Logger.getLogger(ConfirmPassengerUtil.class);

    /**
     * Maps a seat-type character to the infix of the detail's setter names, e.g. "1" gives
     * setYZ_price and setYZ_num. For a character with no entry, get returns null and the name
     * built is setnull_price.
     */
    private static Map<String, String> seatTypeMap = new HashMap<String, String>();

    static {
        seatTypeMap.put("1", "YZ");
        seatTypeMap.put("2", "RZ");
        seatTypeMap.put("3", "YW");
        seatTypeMap.put("4", "RW");
        seatTypeMap.put("5", "BXYW");
        seatTypeMap.put("6", "GR");
        seatTypeMap.put("7", "YDRZ");
        seatTypeMap.put("8", "EDRZ");
        seatTypeMap.put("9", "SWZ");
        seatTypeMap.put("A", "YYRW");
        seatTypeMap.put("B", "HBYZ");
        seatTypeMap.put("C", "HBYW");
        seatTypeMap.put("D", "BXRZ");
        seatTypeMap.put("E", "TDRZ");
        seatTypeMap.put("F", "SRRB");
        seatTypeMap.put("G", "ERRB");
        seatTypeMap.put("H", "YRRB");
        seatTypeMap.put("I", "YDSR");
        seatTypeMap.put("J", "EDSR");
        seatTypeMap.put("K", "HBRZ");
        seatTypeMap.put("L", "HBRW");
        seatTypeMap.put("M", "ZY");
        seatTypeMap.put("O", "ZE");
        seatTypeMap.put("P", "TZ");
        seatTypeMap.put("Q", "GG");
        seatTypeMap.put("S", "YB");
        seatTypeMap.put("W", "WZ");
    }

    public static WB10_query_left_new_Detail getWB10_query_left_new_DetailFromReq(QueryLeftTicketRequest queryLeftTicketRequest) {
        WB10_query_left_new_Detail wB10_query_left_new_Detail = new WB10_query_left_new_Detail();
        // A null request yields a freshly constructed detail with no seat defaults applied.
        if (queryLeftTicketRequest != null) {
            wB10_query_left_new_Detail.setStation_train_code(queryLeftTicketRequest.getStation_train_code());
            wB10_query_left_new_Detail.setLishi(queryLeftTicketRequest.getLishi());
            // Times are rewritten from the DateUtils.HHmmSplit pattern to the DateUtils.HHmm
            // pattern.
            wB10_query_left_new_Detail.setStart_time(DateUtils.covertDateStrFormat(queryLeftTicketRequest
                    .getStart_time(), DateUtils.HHmmSplit, DateUtils.HHmm));
            wB10_query_left_new_Detail.setTrain_no(queryLeftTicketRequest.getTrain_no());
            wB10_query_left_new_Detail.setFrom_station_telecode(queryLeftTicketRequest.getFrom_station());
            wB10_query_left_new_Detail.setTo_station_telecode(queryLeftTicketRequest.getTo_station());
            wB10_query_left_new_Detail.setArrive_time(DateUtils.covertDateStrFormat(queryLeftTicketRequest
                    .getArrive_time(), DateUtils.HHmmSplit, DateUtils.HHmm));
            wB10_query_left_new_Detail.setFrom_station_name(queryLeftTicketRequest.getFrom_station_name());
            wB10_query_left_new_Detail.setTo_station_name(queryLeftTicketRequest.getTo_station_name());

            String ypInfoDetail = queryLeftTicketRequest.getYpInfoDetail();

            setYpInfo(wB10_query_left_new_Detail, ypInfoDetail);
        }

        return wB10_query_left_new_Detail;
    }

    private static void setYpInfo(WB10_query_left_new_Detail wB10_query_left_new_Detail, String ypInfo) {
        String[] ypInfoArr = getYpInfoArr(ypInfo);
        String oneSeatType = "";

        // Defaults come first, so any seat type absent from ypInfo keeps price "0" and count "-1".
        setDefaultYpInfoForAll(wB10_query_left_new_Detail);

        // One map is reused for every segment. Each iteration overwrites all three keys before the
        // call, so no value carries over from the previous segment.
        Map<String, Object> map = new HashMap<String, Object>();

        StringBuffer ticketType = new StringBuffer("#");

        for (int i = 0; i < ypInfoArr.length; i++) {
            oneSeatType = ypInfoArr[i];
            // Empty segments or segments shorter than 10 characters are logged with the whole
            // ypInfo and skipped.
            if (!StringUtil.noVal(oneSeatType) && oneSeatType.length() >= 10) {
                String seatTypeKey = oneSeatType.substring(0, 1);
                ticketType.append(seatTypeKey + "#");
                // Worked example: segment "P012340005" gives key "P", price "01234" and count
                // "0005", which is parsed to 5.
                String ticketPriceStr = oneSeatType.substring(1, 6);
                String ticketNumStr = oneSeatType.substring(6, 10);
                int ticketNum = 0;

                // A count of 3000 or more is stored minus 3000 under key "W", and the real seat
                // character goes to setWZ_seat_type_code. For example, "9050003102" sets WZ seat
                // type "9", W price "05000" and W count 102.
                if (isWzTicketType(ticketNumStr)) {
                    wB10_query_left_new_Detail.setWZ_seat_type_code(seatTypeKey);
                    seatTypeKey = "W";
                    ticketNum = getWzTicketTypeNum(ticketNumStr);
                } else {
                    // A non-numeric count throws NumberFormatException from isWzTicketType out of
                    // setYpInfo, because only the setter call sits inside the try.
                    ticketNum = Integer.parseInt(ticketNumStr);
                }

                map.put("seatTypeKey", seatTypeKey);
                map.put("ticketPriceStr", ticketPriceStr);
                map.put("ticketNum", Integer.valueOf(ticketNum));

                try {
                    setYpInfoBySeat(map, wB10_query_left_new_Detail);
                } catch (Exception e) {
                    log.error("设置余票票价信息失败." + e.toString());
                }
            } else {
                log.error("获取余票票价信息失败.ypInfo===" + ypInfo);

            }
        }
    }

    /**
     * Writes one segment's price and count by reflection: for key "3" it calls setYW_price with
     * the price string, then setYW_num with the count's decimal string. Any failure, such as an
     * unmapped key, is logged as "NO SEAT TYPE" and swallowed, so the caller's catch never
     * receives it.
     */
    @SuppressWarnings( { "rawtypes", "unchecked" })
    private static void setYpInfoBySeat(Map<String, Object> map, WB10_query_left_new_Detail wB10_query_left_new_Detail)
            throws Exception {
        String key = (String) map.get("seatTypeKey");
        try {
            Class cls = wB10_query_left_new_Detail.getClass();
            cls.newInstance();
            String methodName = "";
            Method mtd = null;
            methodName = "set" + seatTypeMap.get(key) + "_price";
            mtd = cls.getMethod(methodName, new Class[] { String.class });
            mtd.invoke(wB10_query_left_new_Detail, map.get("ticketPriceStr"));
            methodName = "set" + seatTypeMap.get(key) + "_num";
            mtd = cls.getMethod(methodName, new Class[] { String.class });
            mtd.invoke(wB10_query_left_new_Detail, map.get("ticketNum").toString());
        } catch (Exception e) {
            log.error("NO SEAT TYPE " + key);
        }
    }

    /**
     * Calls set<X>_price("0") and set<X>_num("-1") for every seatTypeMap entry, in HashMap
     * iteration order. The try wraps the whole loop, so the first setter that fails stops
     * defaulting for the entries not yet visited.
     */
    @SuppressWarnings( { "rawtypes", "unchecked" })
    private static void setDefaultYpInfoForAll(WB10_query_left_new_Detail wB10_query_left_new_Detail) {
        try {
            Class cls = wB10_query_left_new_Detail.getClass();
            cls.newInstance();
            String methodName = "";
            String key = "";
            Method mtd = null;
            for (Map.Entry<String, String> entry : seatTypeMap.entrySet()) {
                key = entry.getKey();
                methodName = "set" + seatTypeMap.get(key) + "_price";
                mtd = cls.getMethod(methodName, new Class[] { String.class });
                mtd.invoke(wB10_query_left_new_Detail, "0");
                methodName = "set" + seatTypeMap.get(key) + "_num";
                mtd = cls.getMethod(methodName, new Class[] { String.class });
                mtd.invoke(wB10_query_left_new_Detail, "-1");
            }
        } catch (Exception e) {
            log.error("setYpInfoOthers ERROR");
        }
    }

    /**
     * Parses all four count characters and therefore expects digits only.
     */
    private static boolean isWzTicketType(String ticketNumStr) {
        boolean isWzTicketType = false;

        int ticketNum = Integer.parseInt(ticketNumStr);
        if (ticketNum >= 3000) {
            isWzTicketType = true;
        }

        return isWzTicketType;
    }

    /**
     * Splits ypInfo into consecutive 10-character pieces, e.g. 30 characters give three. The array
     * is sized len / 10, so the length must be a multiple of 10, because a remainder leaves a
     * short tail that substring(0, 10) cannot cut. Empty input returns an empty array, and null
     * throws NullPointerException.
     */
    public static String[] getYpInfoArr(String ypInfo) {
        int len = ypInfo.length();
        int arrLen = len / 10;
        String[] ypInfoArr = new String[arrLen];

        int i = 0;

        while (!"".equals(ypInfo)) {
            ypInfoArr[i] = ypInfo.substring(0, 10);
            // The string is shortened only while more than 10 characters remain; exactly 10 sets
            // it to "" and ends the loop.
            if (ypInfo.length() > 10) {
                ypInfo = ypInfo.substring(10);
            } else if (ypInfo.length() == 10) {
                ypInfo = "";
            }
            i++;
        }

        return ypInfoArr;
    }

    /**
     * Concatenates the first character of each segment, e.g. segments starting "1" and "M" give
     * "1M".
     */
    public static String getSeatTypeStr(String ypInfo) {
        String[] ypInfoArr = getYpInfoArr(ypInfo);
        StringBuffer seatTypes = new StringBuffer();
        for (int i = 0; i < ypInfoArr.length; i++) {
            seatTypes.append(ypInfoArr[i].substring(0, 1));
        }
        return seatTypes.toString();
    }

    /**
     * 3102 becomes 102. It is only called after isWzTicketType has found the value to be at least
     * 3000.
     */
    private static int getWzTicketTypeNum(String ticketNumStr) {
        int ticketNum = Integer.parseInt(ticketNumStr);

        return ticketNum - 3000;
    }

    /**
     * 定位商务座或特等座余票
     * 
     * @param leftTicketStr ypInfo
     * @param seatTypeCode 商务座：9 特等座：P
     * @return
     */
    public static int getLeftTicket(String leftTicketStr, String seatTypeCode) {
        // Null or empty arguments return -1, the same value as any parse failure. A result of 0
        // means no matching segment or a zero total.
        if (StringUtils.isEmpty(leftTicketStr) || StringUtils.isEmpty(seatTypeCode)) {
            return -1;
        }

        try {
            int lfCount = 0;
            String[] tmps = ConfirmPassengerUtil.getYpInfoArr(leftTicketStr);
            for (String tmp : tmps) {
                // Matching is by prefix, and every matching segment's count is added to the total.
                if (tmp.startsWith(seatTypeCode)) {
                    int n = Integer.parseInt(tmp.substring(6, 10));
                    // Counts of 3000 or more keep only their last three digits, e.g. 3101 becomes
                    // 101.
                    if (n >= 3000) {
                        n = Integer.parseInt(tmp.substring(7, 10));
                    }
                    lfCount += n;
                }
            }
            return lfCount;
        } catch (Exception e) {
            return -1;
        }

    }

    public static void main(String[] args) {
        // Traced: the segments are "1*****0232", "M*****3000" and "1*****3101". Only the middle
        // one starts with "M", and its count 3000 is cut to "000", so this prints 0.
        System.out.println(ConfirmPassengerUtil.getLeftTicket("1*****0232M*****30001*****3101", "M"));
    }
}
