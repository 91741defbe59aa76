/*
 * Holds fixed request values for the web layer: plain static constants, many of them zero-filled
 * or placeholder strings, and enums that each wrap one string code returned by getValue(). Some
 * numbers appear twice, once as a String and once as an int, so those pairs must be changed
 * together.
 */
package com.torsavex.ict.otsweb;

public class DefaultConstants {

    public final static int TICKET_TYPE_VALUE = 1;

    public final static String BUREAU_CODE = "00";
    public final static String TRAIN_LOCATION = "00";
    public final static String LOCATION_CODE = "00";

    public final static String GET_TICKET_PASS = "N0000";

    public enum ID_MODE {

        /**
         * getValue() returns the code ("Y", "N" or "C"); ordinal() has no relation to it.
         */
        SING_CARD_SING_TICKET("Y"), SING_CARD_MUTI_TICKET("N"), NO_CARD_MUTI_TICKET("C");

        private String value;

        ID_MODE(String value) {
            this.value = value;
        }

        public String getValue() {
            return this.value;
        }
    }

    /**
     * 操作类型,1：支付；3：取消订单或改签前退票；5：退票；6：改签
     *
     */
    public enum OPERATE_TYPE {

        EAPY("1"), CANCEL("3"), REFUND("5"), RESIGN("6");

        private String value;

        OPERATE_TYPE(String value) {
            this.value = value;
        }

        public String getValue() {
            return this.value;
        }
    }

    public final static String ETICKET_TYPE = "1";

    public final static String CARD_KIND = "1";

    public final static String TICKET_STATUS = "7";

    public final static String QUERY_TYPE = "1";

    /**
     * The from and to bounds for both order and train dates hold the same value, eight zero
     * digits.
     */
    public final static String FROM_ORDER_DATE = "00000000";

    public final static String TO_ORDER_DATE = "00000000";

    public final static String FROM_TRAIN_DATE = "00000000";

    public final static String TO_TRAIN_DATE = "00000000";

    /**
     * The same "*" string is also the code of TICKET_TYPE.COMMON and TICKET_TYPE.DISABLE.
     */
    public final static String DEFAULT_QUERY_VALUE = "*";

    public enum TICKET_TYPE {
        /**
         * COMMON and DISABLE both return "*". A code string therefore maps back uniquely only to
         * STUDENT and cannot tell the other two apart.
         */
        STUDENT("3"), /* 学生 */COMMON("*"), /* 成人 */DISABLE("*");
        /* 残障 */

        private String value;

        TICKET_TYPE(String value) {
            this.value = value;
        }

        public String getValue() {
            return this.value;
        }
    }

    public enum TRAIN_SORT {

        SORT_TIME("T");

        private String value;

        TRAIN_SORT(String value) {
            this.value = value;
        }

        public String getValue() {
            return this.value;
        }
    }
    
    /**
     * 网络:9 电话:7
     */
    public enum RESERVE_TICKET_CHANNEL {
        WEBSITE_CHANNEL("9"), TELEPHONE_CHANNEL("7");
        
        private String value;
        
        RESERVE_TICKET_CHANNEL(String value){
            this.value=value;
        }
        
        public String getValue(){
            return value;
        }
    }

    public final static String SEQUENCE_NO = "0000000000";

    public final static String CARD_NUM = "0";

    public final static String APPLY_ORDER_NO = "1";

    public final static String BANK_TYPE = "0000";

    public final static String BANK_CODE = "0000";

    public final static String BANK_NO = "0";

    public final static String SDH_ID = "0000";

    public final static String FKH_ID = "0000";

    public final static String TRANS_NO = "0000";

    public final static String PAYORDER_STRING = "0000";

    public final static String NOTIFY_STRING = "0000";

    public final static String PASSENGER_ID_TYPE_CODE = "0";

    public final static String PASSENGER_ID_TYPE_NAME = "00";

    public final static String PASSENGER_ID_NO = "000";

    public final static String PASSENGER_NAME = "000";

    /**
     * Built from the string "0" through the Double constructor, giving a boxed 0.0.
     */
    public final static Double AMOUNT = new Double("0");

    public final static String BATCH_NO = "0";

    public final static String COACH_NO = "00";

    public final static String SEAT_NO = "0000";

    /**
     * PAGE_INDEX/PAGE_INDEX_INT and PAGE_SIZE/PAGE_SIZE_INT hold the same numbers in two forms,
     * such as "8" and 8, and must stay equal.
     */
    public final static String PAGE_INDEX = "1";

    public final static int PAGE_INDEX_INT = 1;

    public final static String PAGE_SIZE = "8";

    public final static int PAGE_SIZE_INT = 8;

    public enum ID_COUNT {
        /**
         * Each code is the decimal digit of the constant's position, so ZERO has "0" and SIX has
         * "6". Codes stop at six.
         */
        ZERO("0"), ONE("1"), TWO("2"), THREE("3"), FOUR("4"), FIVE("5"), SIX("6");

        private String value;

        ID_COUNT(String value) {
            this.value = value;
        }

        public String getValue() {
            return this.value;
        }
    }

    public enum SAVE_PASSENGER_INFO_REQ_FORM {

        /**
         * Only two codes exist, "0" and "2"; there is no "1".
         */
        NORMAL("0"), RESIGN("2");

        private String value;

        SAVE_PASSENGER_INFO_REQ_FORM(String value) {
            this.value = value;
        }

        public String getValue() {
            return this.value;
        }
    }

}
