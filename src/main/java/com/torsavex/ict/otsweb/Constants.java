/*
 * Holds shared settings, two XML request templates and many small code tables as static members,
 * so any class can refer to them without creating an instance. Most members are fixed literals,
 * but CENTER, LOGIN_CHANNEL, LOGIN_SITE, LOGIN_ID and ORDER_TYPE are filled by OtsUtils calls when
 * the class is first initialized, so they are read once per class loader and then stay fixed.
 * Eight public static strings are not final, so any caller can reassign them and every later
 * reader sees the new value. Each nested enum wraps one string code that getValue returns, which
 * differs from the constant's name(), and declaration order does not always follow the codes. Some
 * enums share constant names, so one can be mapped to another through valueOf(name()).
 */
package com.torsavex.ict.otsweb;

import com.torsavex.ict.otsweb.common.util.OtsUtils;

import org.apache.commons.lang.StringUtils;

/**
 * Any failure in the OtsUtils calls during static initialization surfaces as
 * ExceptionInInitializerError on first use, and later uses of the class then fail with
 * NoClassDefFoundError.
 */
public class Constants {
    public static final String INTERFACENAME_PAY = "PAY_SERVLET";
    public static final String INTERFACEVERSION_PAY = "1.0";
    public static final String INTERFACENAME_REFUND = "REFUND_SERVLET";
    public static final String INTERFACEVERSION_REFUND = "1.0";
    public static final String INTERFACENAME_QUERY = "QUERY_SERVLET";
    public static final String INTERFACEVERSION_QUERY = "1.0";
    public static final String EPAY_APPID = "YOUR_EPAY_APP_ID";
    public static final String CURTYPE = "156";
    public static final String EPAY_SIGN_KEY = "YOUR_EPAY_SIGN_KEY";
    /**
     * GBK-declared XML skeleton for a payment request whose PayReq children are all empty and in a
     * fixed order, from interfaceName to transType, so it carries element positions but no values.
     * It is not final, so reassigning it changes the template for every later reader. The declared
     * encoding matches HTTP_CHARSET.
     */
    public static String payTicketXML = "<?xml version=\"1.0\" encoding=\"GBK\" standalone=\"no\"?>"+
            "<PayReq><interfaceName></interfaceName><interfaceVersion></interfaceVersion>"+
            "<orderDate></orderDate><orderTimeoutDate></orderTimeoutDate><orderId></orderId>"+
            "<amount></amount><appId></appId><curType></curType><orderRemark></orderRemark>"+
            "<merURL></merURL><appURL></appURL><innerURL></innerURL>"+
            "<merVAR></merVAR><transType></transType></PayReq>";

    /**
     * Refund counterpart of payTicketXML with the same header and PayReq root. It adds srcorderId
     * after orderId and drops orderTimeoutDate, appURL and transType, so code filling one template
     * cannot assume the other has the same elements.
     */
    public static String refundTicketXML = "<?xml version=\"1.0\" encoding=\"GBK\" standalone=\"no\"?>"+
            "<PayReq><interfaceName></interfaceName><interfaceVersion></interfaceVersion>"+
            "<orderDate></orderDate><orderId></orderId><srcorderId></srcorderId>"+
            "<amount></amount><appId></appId><curType></curType><orderRemark></orderRemark>"+
            "<merURL></merURL><innerURL></innerURL>"+
            "<merVAR></merVAR></PayReq>";

    /**
     * Not final, so it can be reassigned at run time. Its name matches the string carried by
     * LINK_ADDR_KEY.APPKEYPASSWORD.
     */
    public static String appKeyPassWord = "YOUR_APP_KEY_PASSWORD";

    /**
     * These region names are not final. REGION_FUN_WSGROUP and REGION_WSGROUP_WSDL equal
     * PROPERTIES_FILE_FUN_WSGROUP and PROPERTIES_FILE_WSGROUP_WSDL without the .properties suffix.
     */
    public static String REGION_FUN_WSGROUP = "fun_wsgroup";
    public static String REGION_WSGROUP_WSDL = "wsgroup_wsdl";
    public static String NEXTURL = "_nextURL";
    /**
     * Same text as the final XML constant, but unlike it this one can be reassigned.
     */
    public static String XML_STR = "XML";
    public static String DOT = ".";

    /**
     * Read through OtsUtils.getProperty once during class initialization. Whatever getProperty
     * returns is stored unchanged, and later edits to its source are not seen until the class is
     * loaded again.
     */
    public static final String CENTER = OtsUtils
            .getProperty("center");
    public static final String LOGIN_CHANNEL = OtsUtils.getProperty("login_channel");
    public static final String LOGIN_SITE = OtsUtils.getProperty("login_site");
    /**
     * Comes from OtsUtils.getLoginId rather than a property key, but is likewise computed once at
     * class initialization.
     */
    public static final String LOGIN_ID = OtsUtils.getLoginId();
    public static final String ORDER_TYPE = OtsUtils.getProperty("order_type");

    public static final String CURRENT_USER="_CURRENT_USER";

    public static final String MESSAGE="message";

    /**
     * This and the two file names below are names only; nothing in this class opens them.
     */
    public static final String PROPERTIES_FILE = "ots.properties";

    public static final String PROPERTIES_FILE_FUN_WSGROUP = "fun_wsgroup.properties";

    public static final String PROPERTIES_FILE_WSGROUP_WSDL = "wsgroup_wsdl.properties";

    public static final String SPLIT_CODE = "/t\t";
    public static final String STATUS_LIST = "I#";

    public static final String epay_split = ":";
    public static final String batch_no_split = "#";
    public static final String COUNTRY_CN = "CN";
    public static final String HTTP_CHARSET = "GBK";

    /**
     * PROPERTY_CLIENT_TIMEOUT and HTTPCLIENT_CONNECTIONTIMEOUT are both int 60000 but separate
     * constants, so changing one leaves the other as is.
     */
    public static final int PROPERTY_CLIENT_TIMEOUT = 60000;

    public static final String BUSINESS_EX_CODE = "0";
    public static final String SAVE_STUB_FAIL_PREFIX = "A";

    /**
     * Receipt outcomes as int 1 and 2. The same digits appear as strings in EMAIL_STATUS and
     * ORDER_STATUS_EPAY, so comparing across them needs a conversion.
     */
    public static final int RECEIPT_SUCCESS = 1;
    public static final int RECEIPT_FAIL = 2;

    public static final int HTTPCLIENT_CONNECTIONTIMEOUT = 60000;

    /**
     * Built by casting the int 3 to char, so this is the single character with code 3, not the
     * digit '3' (code 51). It matches neither '3' nor the string "3".
     */
    public static final char COMMAND_CODE = ((char) 3);

    /**
     * Both flags hold "3", the same code as TICKET_TYPE_CODE.STUDENT, so a value equal to one
     * equals the others.
     */
    public static final String STU_TICKET_FLAG = "3";
    public static final String SOLDIER_TICKET_FLAG = "3";

    //仅查询含学生
    public static final String INCLUDE_STUDENT_FLAG = "0X00";

    //XML字符串
    public final static String XML = "XML";

    //payOrderId
    public final static String PAY_ORDER_ID = "pay_order_id";

    //pageSize
    public final static String PAGE_SIZE = "0";

    //pageIndex
    public final static String PAGE_INDEX = "-1";

    public static final String REFUND_FLAG = "_REFUND_FLAG";

    //缓存刷新间隔
    public final static long CACHE_REFLESH_INTERVAL = 10 * 60;
    /**
     * Both intervals compute 10 * 60 in int and widen it to long, giving 600.
     */
    public final static long CACHE_REFLESH_PROPERTY_INTERVAL = 10 * 60;

    /**
     * getValue returns a mixed-case key while name() gives the upper-case identifier. For example,
     * WEB_IP.getValue() is "web_ip" but WEB_IP.name() is "WEB_IP", so the two are not
     * interchangeable.
     */
    public enum LINK_ADDR_KEY {
        WEB_IP("web_ip"),
        WEB_IP2("web_ip2"),
        WEB_IP3("web_ip3"),
        INNER_IP("inner_ip"),
        EPAYADDRESS("epayAddress"),
        EPAYQUERYORDERINNERURL("epayQueryOrderInnerUrl"),
        REFUNDINNERURL("refundInnerUrl"),
        YPCXADDRESS("ypcxAddress"),
        CCCXADDRESS("cccxAddress"),
        PJCXADDRESS("pjcxAddress"),
        DSDADDRESS("dsdAddress"),
        LCGHADDRESS("lcghAddress"),
        ZWDCXADDRESS("zwdcxAddress"),
        FDZCXADDRESS("fdzcxAddress"),
        ZZCXADDRESS("zzcxAddress"),
        CZJGCCCXADDRESS("czjgcccxAddress"),
        LINKADDRESS("linkAddress"),
        APPKEYPASSWORD("appKeyPassWord");

        /**
         * Set once by the constructor, and no method in this enum or the ones below changes it
         * afterwards.
         */
        private String value;

        LINK_ADDR_KEY(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Uses the same "1"/"0" coding as YES_NO, IS_SEND_SMS, IS_BY_CARD and CAN_LOGIN. Each is its
     * own type, though, so constants of different enums never compare equal even when their codes
     * do.
     */
    public enum IS_SEND_MAIL {
        YES("1"), NO("0");

        private String value;

        IS_SEND_MAIL(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Only the codes "1" and "0", reached solely through getValue.
     */
    public enum REGIST_AUTO_SENDMAIL {
        SEND_AND_NOT_ACTIVE("1"), NOT_SEND_AND_ACTIVE("0");

        private String value;

        REGIST_AUTO_SENDMAIL(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public enum IS_SEND_SMS {
        YES("1"), NO("0");

        private String value;

        IS_SEND_SMS(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public enum IS_BY_CARD {
        YES("1"), NO("0");

        private String value;

        IS_BY_CARD(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public enum TOUR_FLAG {
        DC("dc"), WC("wc"), FC("fc"), GQ("gc"), LC1("l1"), LC2("l2");

        private String value;

        TOUR_FLAG(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /**
         * Matches by code, not by constant name. Null or empty input returns false through
         * StringUtils.isEmpty. Otherwise each constant's getValue is compared with equals,
         * case-sensitively, stopping at the first hit. For example, contains("gc") is true because
         * GQ carries "gc", while contains("gq") and contains("DC") are false.
         */
        public static boolean contains(String value) {
            if (StringUtils.isEmpty(value)) {
                return false;
            }
            // values() returns a new array on each call, so this is a linear scan over six
            // constants. equals is called on the constant's non-null code, so a non-empty argument
            // cannot cause a NullPointerException here.
            for (TOUR_FLAG item : values()) {
                if (item.getValue().equals(value)) {
                return true;
                }
            }
            return false;
        }
    }

    public enum QUERY_CLASS {
        /**
         * Declaration order does not follow the codes: ALL is declared last but carries "5", so
         * ordinal() cannot stand in for getValue. For instance, COMPLETE_REFUND_AVAILABLE has
         * ordinal 4 and code "6".
         */
        NOT_COMPLETE("1"), COMPLETE_ALL("2"), COMPLETE_ONLINE_PAY("3"), COMPLETE_ONLINE_BOOK(
                "4"), COMPLETE_REFUND_AVAILABLE("6"), COMPLETE_RESIGN_AVAILABLE("7"), ALL("5");
        private String value;

        QUERY_CLASS(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public enum ORDER_QUERY_TYPE_CODE {
        /**
         * Three digit codes and the letter "P", so not every code parses as an integer.
         */
        ORDER_NO("0"), CARD_NO("1"), ORDER_NO_AND_CARD_NO("2"), POINT_CONSUME("P");

        private String value;

        ORDER_QUERY_TYPE_CODE(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public enum ORDER_CANCEL_TYPE_CODE {
        NOT_COMMIT_ORDER("1"), COMMIT_ORDER("2");

        private String value;

        ORDER_CANCEL_TYPE_CODE(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public enum TICKET_QUERY_TYPE {
        SINGLE("1"), COMPLEX("2"), NUM_AND_PRICE("3");

        private String value;

        TICKET_QUERY_TYPE(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public enum PAY_TYPE {
        /**
         * Codes run "1" to "7" in declaration order, so here ordinal() + 1 equals the numeric
         * code.
         */
        REFUND_RESIGN("1"), NOT_PAY("2"), PAY_RESIGN_NEW("3"),
        //老改签
        REFUND_RESIGN_OLD("4"),
        //普通退票
        REFUND_COMMON("5"),
        //新改签
        REFUND_RESIGN_AFTER("6"),

        INTEGRATION_SEIBEL("7");
        private String value;

        PAY_TYPE(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public enum SAVE_STUB_RTN_FIRST_LETTER {
        /**
         * Codes "0" and "2" with no "1". Since SAVE_STUB_FAIL_PREFIX is "A", a string's first
         * letter can match at most one of these three.
         */
        NORMAL("0"), REFUND("2");

        private String value;

        SAVE_STUB_RTN_FIRST_LETTER(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public enum BATCH_STATE {
        ACTIVE("1"), INACTIVE("0");

        private String value;

        BATCH_STATE(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public enum TICKET_RETURN {
        /**
         * Unlike the other yes/no enums, NO is "1" and YES is "9", so a "1" that means YES in
         * YES_NO means NO here.
         */
        NO("1"), YES("9");

        private String value;

        TICKET_RETURN(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public enum TICKET_STATUS {
        /**
         * Fourteen lower-case letters, "a" to "n", in declaration order. Because String comparison
         * is case-sensitive, they never equal the upper-case codes of RESERVE_FLAG or PAY_MODE.
         */
        EPAY_DONE("a"), TICKET_OUTED("b"), TICKET_REFUNDED("c"), TICKET_RESIGNED("d"), RESIGNING(
                "e"), RESIGN_NEW("f"), YUDING_NOT_CONFIRM("g"), YUDING_CONFIRMED("h"),EPAY_NO_DONE("i"),RESIGN_EPAY_NO_DONE("j"),TICKET_CANCEL("k"),TICKET_IN("l"),TICKET_OUT("m"),TICKET_RETURN("n");

        private String value;

        TICKET_STATUS(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public enum SAVERESIGNTICKETRETURNSTUB_TYPE {
        NORMAL("0"), BAKTABLE("1");

        private String value;

        SAVERESIGNTICKETRETURNSTUB_TYPE(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public enum PAY_MODE {
        /**
         * Upper-case letter codes Y, N, T and Z. Comparison must be exact, so for example "y"
         * matches none of them.
         */
        NOT_PAY_REQ("Y"), NOT_PAY_NOT_REQ("N"), NEED_REFUND("T"), PAY("Z");

        private String value;

        PAY_MODE(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public enum SINGLE_ROUND_TYPE {
        SINGLE("1"), ROUND("2");

        private String value;

        SINGLE_ROUND_TYPE(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public enum ID_TYPE_CODE {
        TWO_ID_TYPE("1"), ONE_ID_TYPE("2"), TMP_ID_TYPE("3");

        private String value;

        ID_TYPE_CODE(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public enum SLEEPER_TYPE_CODE {
        /**
         * DOWN_ID_TYPE, MID_ID_TYPE and UP_ID_TYPE carry "1", "2" and "3", the same codes as DOWN,
         * MID and UP in SEAT_DETAIL_TYPE_CODE. The two enums declare them in opposite orders, so
         * DOWN_ID_TYPE has ordinal 0 while SEAT_DETAIL_TYPE_CODE.DOWN has ordinal 2.
         */
        DOWN_ID_TYPE("1"), MID_ID_TYPE("2"), UP_ID_TYPE("3");

        private String value;

        SLEEPER_TYPE_CODE(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public enum SEAT_DETAIL_TYPE_CODE {
        /**
         * Declared from "3" down to "1", so ordinal() runs opposite to the codes. Its constant
         * names match SEAT_DETAIL_TYPE_NAME, so SEAT_DETAIL_TYPE_NAME.valueOf(UP.name()) yields
         * the entry whose value is 上铺.
         */
        UP("3"), MID("2"), DOWN("1");

        private String value;

        SEAT_DETAIL_TYPE_CODE(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public enum SEAT_DETAIL_TYPE_NAME {
        UP("上铺"), MID("中铺"), DOWN("下铺");

        private String value;

        SEAT_DETAIL_TYPE_NAME(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public enum TRAVEL_TYPE {
        DAN("1"), WANG("2"), FAN("3");

        private String value;

        TRAVEL_TYPE(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public enum TICKET_TYPE_CODE {
        /**
         * ADULT, STUDENT and DISABILITY also exist in PASSENGER_TYPE, but the child entry is CHILD
         * here and CHILDREN there, so PASSENGER_TYPE.valueOf(CHILD.name()) throws
         * IllegalArgumentException.
         */
        ADULT("1"), CHILD("2"), STUDENT("3"), DISABILITY("4");

        private String value;

        TICKET_TYPE_CODE(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public enum PASSENGER_TYPE {
        ADULT("成人"), CHILDREN("儿童"), STUDENT("学生"), DISABILITY("伤残军人");

        private String value;

        PASSENGER_TYPE(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public enum MY_ORDER_STATUS {
        /**
         * Codes are not contiguous: DONE is "1", ORDER_CANCLE is "4" and NOT_DONE is "5", with
         * nothing for "2" or "3".
         */
        DONE("1"), NOT_DONE("5"), ORDER_CANCLE("4");

        private String value;

        MY_ORDER_STATUS(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public enum SEX_TYPE {
        MAN("男"), FEMALE("女");

        private String value;

        SEX_TYPE(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public enum SEX_CODE {
        /**
         * Shares the constant names MAN and FEMALE with SEX_TYPE, so valueOf(name()) maps a
         * display text to its one-letter code and back.
         */
        MAN("M"), FEMALE("F");

        private String value;

        SEX_CODE(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public enum RESEND_FLAG {
        /**
         * Declares NO before YES, the reverse of YES_NO. YES therefore has ordinal 1 here but 0 in
         * YES_NO, although both carry "1".
         */
        NO("0"), YES("1");

        private String value;

        RESEND_FLAG(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public enum COME_FROM_FLAG {
        MY_RESIGN("my_resign"), MY_REFUND("my_refund"), MY_ORDER_NOT_COMPLETE(
                "my_order_not_complete"), MY_ORDER("my_order");

        private String value;

        COME_FROM_FLAG(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public enum RESERVE_FLAG_QUERY {
        ONLINE_PAY("p"), ONLINE_BOOK_NOT_CONFITM("r");

        private String value;

        RESERVE_FLAG_QUERY(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public enum RESERVE_FLAG {
        /**
         * RESERVE_FLAG_QUERY uses lower-case "p" and "r", while this enum uses upper-case "A" to
         * "C". ONLINE_BOOK_CONFITM exists only here, so mapping by name into RESERVE_FLAG_QUERY
         * throws IllegalArgumentException for it.
         */
        ONLINE_PAY("A"), ONLINE_BOOK_NOT_CONFITM("B"), ONLINE_BOOK_CONFITM("C");

        private String value;

        RESERVE_FLAG(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public enum QUERY_FLAG {
        ONE("1"), TWO("2"), THREE("3"), FOUR("4");

        private String value;

        QUERY_FLAG(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public enum MEMBER_LEVEL {
        NORMAL_VIP("普通卡会员"), SILVER_VIP("银卡会员"), GOLD_VIP("金卡会员"), PLATINA_VIP(
                "白金卡会员");

        private String value;

        MEMBER_LEVEL(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public enum YES_NO {
        YES("1"), NO("0");

        private String value;

        YES_NO(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    // 请求方式(0:同步、1:异步(需要发送Email)、2:服务器端请求、3：异步(需要发送Email且请求地址为白名单地址))
    public enum REQUEST_FROM {
        EQUALSIDE("0"), OUTSIDE("1"), INNER("2"), INNEROUTSIDE("3");

        private String value;

        REQUEST_FROM(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public enum EMAIL_MODLE {
        /**
         * Every mode except NO_TPL has a _NO_TPL partner. Only the six names without that suffix
         * exist in EMAIL_TEMPLATEPATH, so EMAIL_TEMPLATEPATH.valueOf on any _NO_TPL name or NO_TPL
         * throws IllegalArgumentException.
         */
        ACTIVE("active"), ACTIVE_NO_TPL("active_no_tpl"), MODIFY("modify"), MODIFY_NO_TPL(
                "modify_no_tpl"), FINDPASSWORD("findpassword"), FINDPASSWORD_NO_TPL(
                "findpassword_no_tpl"), REFUNDTICKET("refundTicket"), REFUNDTICKET_NO_TPL(
                "refundTicket_no_tpl"), EPAY("epay"), EPAY_NO_TPL("epay_no_tpl"), RESIGN(
                "resign"), RESIGN_NO_TPL("resign_no_tpl"), NO_TPL("no_tpl");

        private String value;

        EMAIL_MODLE(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public enum EPAY_TRANS_TYPE {
        /**
         * Two-digit codes with a leading zero, so parsing them as numbers drops it; "07" becomes
         * 7. They are not in numeric order either, since QUERY "05" is declared after
         * REFUNDREALTIME "07".
         */
        PAYFOR("01"), REFUND("02"), REFUNDREALTIME("07"), QUERY("05");

        private String value;

        EPAY_TRANS_TYPE(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    //邮件发送结果代码
    public enum EMAIL_ERROR_CODE {
        /**
         * Codes "0", "1" and "2" are followed by "9" for OTHER, leaving "3" to "8" unassigned.
         */
        TO_QUEUE_FAIL("0"), TO_QUEUE_FAIL_OTHER("1"), TO_MAIL_PLATFORM_FAIL("2"), OTHER(
                "9");

        private String value;

        EMAIL_ERROR_CODE(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public enum EMAIL_STATUS {
        /**
         * The "1"/"2" pair for success and failure matches ORDER_STATUS_EPAY and the first two
         * codes of TRAN_STATUS; "0" is only here.
         */
        INIT("0"), SUCCESS("1"), FAIL("2");

        private String value;

        EMAIL_STATUS(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public enum SYSTEM_RUN_MODE {
        DEVELOPMENT("1"), TESTING("0");

        private String value;

        SYSTEM_RUN_MODE(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public enum TITLE {
        SIR("先生"), LADY("女士");

        private String value;

        TITLE(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public enum EMAIL_TEMPLATEPATH {
        /**
         * For five entries, the file name is the EMAIL_MODLE code plus ".ftl"; for example,
         * "refundTicket" gives "refundTicket.ftl". FINDPASSWORD maps to "findpwd.ftl" rather than
         * "findpassword.ftl", so file names cannot always be built by appending the suffix.
         */
        ACTIVE("active.ftl"), MODIFY("modify.ftl"), FINDPASSWORD("findpwd.ftl"), REFUNDTICKET(
                "refundTicket.ftl"), EPAY("epay.ftl"), RESIGN("resign.ftl");

        private String value;

        EMAIL_TEMPLATEPATH(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public enum ORDER_STATUS_EPAY {
        SUCCESS("1"), FAIL("2");

        private String value;

        ORDER_STATUS_EPAY(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public enum TRAN_STATUS {
        /**
         * Adds a third outcome, "3" for UNKOOWN, where ORDER_STATUS_EPAY has only "1" and "2".
         */
        SUSCESS("1"), FAIL("2"), UNKOOWN("3");

        private String value;

        TRAN_STATUS(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public enum QUERY_TYPE_CODE {
        SINGLE_ORDER("0"), MANY_ORDER("1");

        private String value;

        QUERY_TYPE_CODE(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public enum USUAL_PASSENGER {
        NORMAL("1"), STUDENT("2"), MYSELF("3");

        private String value;

        USUAL_PASSENGER(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public enum CAN_LOGIN {
        YES("1"), NO("0");

        private String value;

        CAN_LOGIN(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public enum PAY_start {
        COMMON("1"), RESIGN("2");

        private String value;

        PAY_start(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public enum ETICKET_FLAG {
        /**
         * Uses Y/N letters, as IS_ACTIVE does, unlike the "1"/"0" coding of YES_NO, so a value
         * from one cannot be tested against the other.
         */
        YES("Y"), NO("N");

        private String value;

        ETICKET_FLAG(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public enum USER_TYPE {
        INDIVIDUAL("1"), NOT_REGIS("2"), PROXY("3");

        private String value;

        USER_TYPE(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public enum ALLOWEDPARENT_STATUS {
        /**
         * getValue here gives Chinese display text rather than a short code, and the constant
         * names are lower-case.
         */
        valid("有效"), wvalid("待生效"), invalid("无效");

        private String value;

        ALLOWEDPARENT_STATUS(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public enum EMAIL_UPDATE_STATUS_FLAG {
        UPDATE_SUC_MAIL("1"), UPDATE_FAIL_MAIL("2");

        private String value;

        EMAIL_UPDATE_STATUS_FLAG(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public enum IS_ACTIVE {
        ACTIVE("Y"), NOT_ACTIVE("N");

        private String value;

        IS_ACTIVE(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public enum ACTIVE_UPDATE_CODE {
        ACTIVE_CODE("J"), UPDATE_CODE("U");

        private String value;

        ACTIVE_UPDATE_CODE(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public enum SMS_BUSINESS_CODE {
        /**
         * Each code equals the constant name without its leading "B_", so B_1_TLKF_03_M gives
         * "1_TLKF_03_M". The prefix is needed because a Java identifier cannot start with a digit.
         */
        B_1_TLKF_01_M("1_TLKF_01_M"), B_1_TLKF_02_M("1_TLKF_02_M"), B_1_TLKF_03_M(
                "1_TLKF_03_M"), B_1_TLKF_04_M("1_TLKF_04_M"), B_1_TLKF_05_M("1_TLKF_05_M");

        private String value;

        SMS_BUSINESS_CODE(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public enum SMS_LOG_TYPE {
        /**
         * Codes "1" to "8" in declaration order. The comma before the semicolon is allowed by Java
         * and adds no constant.
         */
        SENDOUT("1"), SMSPLATFORM("2"), SP("3"), NOTSENDOUT("4"), SMSPLATFORMERROR("5"), CREATECONNECTION(
                "6"), CLOSEALLCONNECTION("7"), CONNECTSTATUSNOTIFY("8"),;

        private String value;

        SMS_LOG_TYPE(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public enum SYSTEM_PARAM_READ_FROM_CACHE {
        /**
         * FROM_CACHE is "1" and NOT_FROM_CACHE is "0", the same coding as YES_NO.
         */
        FROM_CACHE("1"), NOT_FROM_CACHE("0");

        private String value;

        SYSTEM_PARAM_READ_FROM_CACHE(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
