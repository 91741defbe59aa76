/*
 * Turns seat type, ticket type and ID type codes into Chinese names through three static maps,
 * filled once in the static block at class load. All three public lookups go through valueOf, so
 * an unknown or null code yields "" rather than null. For example, seatTypeValue("O") gives 二等座
 * and seatTypeValue("Z") gives "".
 */
package com.torsavex.ict.otsweb.common.util;

import com.torsavex.ict.otsweb.Constants;

import java.util.HashMap;
import java.util.Map;

/**
 * 代码转中文名称 席别、票种、证件类型
 * 
 */
public class CodeToValueUtil {

    /**
     * 席别代码与名称，代码同ConfirmPassengerUtil.seatTypeMap
     */
    private static Map<String, String> seatTypeMap = new HashMap<String, String>();

    /**
     * Keys are TICKET_TYPE_CODE values and names are PASSENGER_TYPE values, paired in the static
     * block.
     */
    private static Map<String, String> ticketTypeMap = new HashMap<String, String>();

    /**
     * Holds only the three ID_TYPE_CODE entries put below; any other ID code yields "".
     */
    private static Map<String, String> cardTypeMap = new HashMap<String, String>();

    static {
        seatTypeMap.put("1", "硬座");
        seatTypeMap.put("2", "软座");
        seatTypeMap.put("3", "硬卧");
        seatTypeMap.put("4", "软卧");
        seatTypeMap.put("5", "包厢硬卧");
        seatTypeMap.put("6", "高级软卧");
        seatTypeMap.put("7", "一等软座");
        seatTypeMap.put("8", "二等软座");
        seatTypeMap.put("9", "商务座");
        seatTypeMap.put("A", "鸳鸯软卧");
        seatTypeMap.put("B", "混编硬座");
        seatTypeMap.put("C", "混编硬卧");
        seatTypeMap.put("D", "包厢软座");
        seatTypeMap.put("E", "特等软座");
        seatTypeMap.put("F", "四人软包");
        seatTypeMap.put("G", "二人软包");
        seatTypeMap.put("H", "一人软包");
        seatTypeMap.put("I", "一等双软");
        seatTypeMap.put("J", "二等双软");
        seatTypeMap.put("K", "混编软座");
        seatTypeMap.put("L", "混编软卧");
        seatTypeMap.put("M", "一等座");
        seatTypeMap.put("O", "二等座");
        seatTypeMap.put("P", "特等座");
        seatTypeMap.put("Q", "观光座");
        seatTypeMap.put("S", "一等包座");
        seatTypeMap.put("W", "无座");

        // TICKET_TYPE_CODE与PASSENGER_TYPE顺序相同，名称不同(CHILD/CHILDREN)，按位置对应
        Constants.PASSENGER_TYPE[] passengerTypes = Constants.PASSENGER_TYPE.values();
        // Indexing by ordinal throws during class initialisation if TICKET_TYPE_CODE has more
        // constants than PASSENGER_TYPE. Reordering either enum changes which name each code gets.
        for (Constants.TICKET_TYPE_CODE ticketType : Constants.TICKET_TYPE_CODE.values()) {
            ticketTypeMap.put(ticketType.getValue(), passengerTypes[ticketType.ordinal()].getValue());
        }

        // Should two ID_TYPE_CODE constants share a value, the later put overwrites the earlier
        // name.
        cardTypeMap.put(Constants.ID_TYPE_CODE.TWO_ID_TYPE.getValue(), "二代身份证");
        cardTypeMap.put(Constants.ID_TYPE_CODE.ONE_ID_TYPE.getValue(), "一代身份证");
        cardTypeMap.put(Constants.ID_TYPE_CODE.TMP_ID_TYPE.getValue(), "临时身份证");
    }

    /**
     * 席别代码转名称
     * 
     * @param code 席别代码
     * @return 席别名称，未知代码返回""
     */
    public static String seatTypeValue(String code) {
        return valueOf(seatTypeMap, code);
    }

    /**
     * 票种代码转名称
     * 
     * @param code 票种代码
     * @return 票种名称，未知代码返回""
     */
    public static String ticketTypeValue(String code) {
        return valueOf(ticketTypeMap, code);
    }

    /**
     * 证件类型代码转名称
     * 
     * @param code 证件类型代码
     * @return 证件类型名称，未知代码返回""
     */
    public static String cardTypeValue(String code) {
        return valueOf(cardTypeMap, code);
    }

    private static String valueOf(Map<String, String> map, String code) {
        // HashMap.get accepts a null code and returns null, which the next line turns into "".
        String value = map.get(code);
        return value == null ? "" : value;
    }
}
