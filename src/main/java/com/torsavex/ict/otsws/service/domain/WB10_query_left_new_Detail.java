/*
 * Flat holder for one train's left-ticket result: train code, number, times, station codes and
 * names, and a _price and a _num field for each seat-type abbreviation. Every field is a String,
 * so prices and remaining counts are kept as text and a caller must parse them itself. A null or
 * non-numeric value makes Integer.parseInt or Double.parseDouble throw, and unset fields stay
 * null. The example gets an instance from ConfirmPassengerUtil and prints the ZE, ZY, SWZ and WZ
 * pairs under the labels 二等座, 一等座, 商务座 and 无座.
 */
package com.torsavex.ict.otsws.service.domain;

/**
 * 余票查询明细 每个席别的票价(X_price)和余票数(X_num)
 * 
 */
public class WB10_query_left_new_Detail {

    /**
     * Printed first on the example's detail line, before the start and arrive times.
     */
    private String station_train_code;

    /**
     * Same field name as on QueryLeftTicketRequest; kept as text with no format check.
     */
    private String lishi;

    /**
     * Text such as "08:30"; no check ensures it precedes arrive_time.
     */
    private String start_time;

    private String arrive_time;

    private String train_no;

    /**
     * QueryLeftTicketRequest names its station fields from_station and to_station instead.
     */
    private String from_station_telecode;

    private String to_station_telecode;

    /**
     * Kept apart from the telecodes; setting one does not fill the other.
     */
    private String from_station_name;

    private String to_station_name;

    /**
     * The only seat-type code field; every other seat entry has just a price and a count.
     */
    private String WZ_seat_type_code;

    /**
     * Each abbreviation gets a _price and a _num field, set independently, so a price can be
     * present with a null count or the reverse.
     */
    private String YZ_price;

    /**
     * A remaining count as text; parse it before any arithmetic.
     */
    private String YZ_num;

    private String RZ_price;

    private String RZ_num;

    private String YW_price;

    private String YW_num;

    private String RW_price;

    private String RW_num;

    private String BXYW_price;

    private String BXYW_num;

    private String GR_price;

    private String GR_num;

    private String YDRZ_price;

    private String YDRZ_num;

    private String EDRZ_price;

    private String EDRZ_num;

    /**
     * Printed as the 商务座 price in the example.
     */
    private String SWZ_price;

    private String SWZ_num;

    private String YYRW_price;

    private String YYRW_num;

    private String HBYZ_price;

    private String HBYZ_num;

    private String HBYW_price;

    private String HBYW_num;

    private String BXRZ_price;

    private String BXRZ_num;

    private String TDRZ_price;

    private String TDRZ_num;

    private String SRRB_price;

    private String SRRB_num;

    private String ERRB_price;

    private String ERRB_num;

    private String YRRB_price;

    private String YRRB_num;

    private String YDSR_price;

    private String YDSR_num;

    private String EDSR_price;

    private String EDSR_num;

    private String HBRZ_price;

    private String HBRZ_num;

    private String HBRW_price;

    private String HBRW_num;

    /**
     * ZY_price and ZY_num below are printed as the 一等座 price and count in the example.
     */
    private String ZY_price;

    private String ZY_num;

    /**
     * ZE_price and ZE_num are printed as the 二等座 pair, the first seat pair in the example's
     * output.
     */
    private String ZE_price;

    private String ZE_num;

    private String TZ_price;

    private String TZ_num;

    private String GG_price;

    private String GG_num;

    private String YB_price;

    private String YB_num;

    /**
     * WZ_price and WZ_num are printed as the 无座 pair; WZ_seat_type_code above is held separately
     * from them.
     */
    private String WZ_price;

    private String WZ_num;

    /**
     * Getters return the stored reference, null until the matching setter runs.
     */
    public String getStation_train_code() {
        return station_train_code;
    }

    /**
     * Setters store the argument as given, with no trimming, null check or validation.
     */
    public void setStation_train_code(String station_train_code) {
        this.station_train_code = station_train_code;
    }

    public String getLishi() {
        return lishi;
    }

    public void setLishi(String lishi) {
        this.lishi = lishi;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    /**
     * Returned as set; the example prints it after start_time, joined by a hyphen.
     */
    public String getArrive_time() {
        return arrive_time;
    }

    public void setArrive_time(String arrive_time) {
        this.arrive_time = arrive_time;
    }

    public String getTrain_no() {
        return train_no;
    }

    public void setTrain_no(String train_no) {
        this.train_no = train_no;
    }

    public String getFrom_station_telecode() {
        return from_station_telecode;
    }

    public void setFrom_station_telecode(String from_station_telecode) {
        this.from_station_telecode = from_station_telecode;
    }

    public String getTo_station_telecode() {
        return to_station_telecode;
    }

    public void setTo_station_telecode(String to_station_telecode) {
        this.to_station_telecode = to_station_telecode;
    }

    public String getFrom_station_name() {
        return from_station_name;
    }

    public void setFrom_station_name(String from_station_name) {
        this.from_station_name = from_station_name;
    }

    public String getTo_station_name() {
        return to_station_name;
    }

    public void setTo_station_name(String to_station_name) {
        this.to_station_name = to_station_name;
    }

    /**
     * Independent of WZ_price and WZ_num; no method here uses it.
     */
    public String getWZ_seat_type_code() {
        return WZ_seat_type_code;
    }

    public void setWZ_seat_type_code(String WZ_seat_type_code) {
        this.WZ_seat_type_code = WZ_seat_type_code;
    }

    /**
     * Returns the price text unchanged; the class applies no currency or decimal format.
     */
    public String getYZ_price() {
        return YZ_price;
    }

    public void setYZ_price(String YZ_price) {
        this.YZ_price = YZ_price;
    }

    /**
     * Returns the count text unchanged; null means the setter was never called or was given null.
     */
    public String getYZ_num() {
        return YZ_num;
    }

    public void setYZ_num(String YZ_num) {
        this.YZ_num = YZ_num;
    }

    public String getRZ_price() {
        return RZ_price;
    }

    public void setRZ_price(String RZ_price) {
        this.RZ_price = RZ_price;
    }

    public String getRZ_num() {
        return RZ_num;
    }

    public void setRZ_num(String RZ_num) {
        this.RZ_num = RZ_num;
    }

    public String getYW_price() {
        return YW_price;
    }

    public void setYW_price(String YW_price) {
        this.YW_price = YW_price;
    }

    public String getYW_num() {
        return YW_num;
    }

    public void setYW_num(String YW_num) {
        this.YW_num = YW_num;
    }

    public String getRW_price() {
        return RW_price;
    }

    public void setRW_price(String RW_price) {
        this.RW_price = RW_price;
    }

    public String getRW_num() {
        return RW_num;
    }

    public void setRW_num(String RW_num) {
        this.RW_num = RW_num;
    }

    public String getBXYW_price() {
        return BXYW_price;
    }

    public void setBXYW_price(String BXYW_price) {
        this.BXYW_price = BXYW_price;
    }

    public String getBXYW_num() {
        return BXYW_num;
    }

    public void setBXYW_num(String BXYW_num) {
        this.BXYW_num = BXYW_num;
    }

    public String getGR_price() {
        return GR_price;
    }

    /**
     * Setting GR_price leaves GR_num and every other field untouched.
     */
    public void setGR_price(String GR_price) {
        this.GR_price = GR_price;
    }

    public String getGR_num() {
        return GR_num;
    }

    public void setGR_num(String GR_num) {
        this.GR_num = GR_num;
    }

    public String getYDRZ_price() {
        return YDRZ_price;
    }

    public void setYDRZ_price(String YDRZ_price) {
        this.YDRZ_price = YDRZ_price;
    }

    public String getYDRZ_num() {
        return YDRZ_num;
    }

    public void setYDRZ_num(String YDRZ_num) {
        this.YDRZ_num = YDRZ_num;
    }

    public String getEDRZ_price() {
        return EDRZ_price;
    }

    public void setEDRZ_price(String EDRZ_price) {
        this.EDRZ_price = EDRZ_price;
    }

    public String getEDRZ_num() {
        return EDRZ_num;
    }

    public void setEDRZ_num(String EDRZ_num) {
        this.EDRZ_num = EDRZ_num;
    }

    /**
     * Read by the example as the 商务座 price.
     */
    public String getSWZ_price() {
        return SWZ_price;
    }

    public void setSWZ_price(String SWZ_price) {
        this.SWZ_price = SWZ_price;
    }

    /**
     * Read by the example as the 商务座 count, printed before the "@" and the price.
     */
    public String getSWZ_num() {
        return SWZ_num;
    }

    public void setSWZ_num(String SWZ_num) {
        this.SWZ_num = SWZ_num;
    }

    public String getYYRW_price() {
        return YYRW_price;
    }

    public void setYYRW_price(String YYRW_price) {
        this.YYRW_price = YYRW_price;
    }

    public String getYYRW_num() {
        return YYRW_num;
    }

    public void setYYRW_num(String YYRW_num) {
        this.YYRW_num = YYRW_num;
    }

    public String getHBYZ_price() {
        return HBYZ_price;
    }

    public void setHBYZ_price(String HBYZ_price) {
        this.HBYZ_price = HBYZ_price;
    }

    public String getHBYZ_num() {
        return HBYZ_num;
    }

    public void setHBYZ_num(String HBYZ_num) {
        this.HBYZ_num = HBYZ_num;
    }

    /**
     * Like every other pair, HBYW_price and HBYW_num have no link to each other beyond their
     * shared prefix.
     */
    public String getHBYW_price() {
        return HBYW_price;
    }

    public void setHBYW_price(String HBYW_price) {
        this.HBYW_price = HBYW_price;
    }

    public String getHBYW_num() {
        return HBYW_num;
    }

    public void setHBYW_num(String HBYW_num) {
        this.HBYW_num = HBYW_num;
    }

    public String getBXRZ_price() {
        return BXRZ_price;
    }

    public void setBXRZ_price(String BXRZ_price) {
        this.BXRZ_price = BXRZ_price;
    }

    public String getBXRZ_num() {
        return BXRZ_num;
    }

    public void setBXRZ_num(String BXRZ_num) {
        this.BXRZ_num = BXRZ_num;
    }

    public String getTDRZ_price() {
        return TDRZ_price;
    }

    /**
     * TDRZ_price holds text only; a caller comparing prices across seat types must parse each one
     * first.
     */
    public void setTDRZ_price(String TDRZ_price) {
        this.TDRZ_price = TDRZ_price;
    }

    public String getTDRZ_num() {
        return TDRZ_num;
    }

    public void setTDRZ_num(String TDRZ_num) {
        this.TDRZ_num = TDRZ_num;
    }

    public String getSRRB_price() {
        return SRRB_price;
    }

    public void setSRRB_price(String SRRB_price) {
        this.SRRB_price = SRRB_price;
    }

    public String getSRRB_num() {
        return SRRB_num;
    }

    public void setSRRB_num(String SRRB_num) {
        this.SRRB_num = SRRB_num;
    }

    public String getERRB_price() {
        return ERRB_price;
    }

    public void setERRB_price(String ERRB_price) {
        this.ERRB_price = ERRB_price;
    }

    public String getERRB_num() {
        return ERRB_num;
    }

    public void setERRB_num(String ERRB_num) {
        this.ERRB_num = ERRB_num;
    }

    public String getYRRB_price() {
        return YRRB_price;
    }

    public void setYRRB_price(String YRRB_price) {
        this.YRRB_price = YRRB_price;
    }

    public String getYRRB_num() {
        return YRRB_num;
    }

    public void setYRRB_num(String YRRB_num) {
        this.YRRB_num = YRRB_num;
    }

    /**
     * The YDSR and EDSR pairs differ only in prefix and are stored separately; setting one never
     * touches the other.
     */
    public String getYDSR_price() {
        return YDSR_price;
    }

    public void setYDSR_price(String YDSR_price) {
        this.YDSR_price = YDSR_price;
    }

    public String getYDSR_num() {
        return YDSR_num;
    }

    public void setYDSR_num(String YDSR_num) {
        this.YDSR_num = YDSR_num;
    }

    public String getEDSR_price() {
        return EDSR_price;
    }

    public void setEDSR_price(String EDSR_price) {
        this.EDSR_price = EDSR_price;
    }

    public String getEDSR_num() {
        return EDSR_num;
    }

    public void setEDSR_num(String EDSR_num) {
        this.EDSR_num = EDSR_num;
    }

    public String getHBRZ_price() {
        return HBRZ_price;
    }

    public void setHBRZ_price(String HBRZ_price) {
        this.HBRZ_price = HBRZ_price;
    }

    public String getHBRZ_num() {
        return HBRZ_num;
    }

    public void setHBRZ_num(String HBRZ_num) {
        this.HBRZ_num = HBRZ_num;
    }

    public String getHBRW_price() {
        return HBRW_price;
    }

    public void setHBRW_price(String HBRW_price) {
        this.HBRW_price = HBRW_price;
    }

    public String getHBRW_num() {
        return HBRW_num;
    }

    public void setHBRW_num(String HBRW_num) {
        this.HBRW_num = HBRW_num;
    }

    /**
     * Read by the example as the 一等座 price.
     */
    public String getZY_price() {
        return ZY_price;
    }

    public void setZY_price(String ZY_price) {
        this.ZY_price = ZY_price;
    }

    /**
     * Read by the example as the 一等座 count.
     */
    public String getZY_num() {
        return ZY_num;
    }

    public void setZY_num(String ZY_num) {
        this.ZY_num = ZY_num;
    }

    /**
     * Read by the example as the 二等座 price, printed after the "@".
     */
    public String getZE_price() {
        return ZE_price;
    }

    public void setZE_price(String ZE_price) {
        this.ZE_price = ZE_price;
    }

    /**
     * Read by the example as the 二等座 count, the first count on its detail line.
     */
    public String getZE_num() {
        return ZE_num;
    }

    public void setZE_num(String ZE_num) {
        this.ZE_num = ZE_num;
    }

    public String getTZ_price() {
        return TZ_price;
    }

    public void setTZ_price(String TZ_price) {
        this.TZ_price = TZ_price;
    }

    public String getTZ_num() {
        return TZ_num;
    }

    public void setTZ_num(String TZ_num) {
        this.TZ_num = TZ_num;
    }

    public String getGG_price() {
        return GG_price;
    }

    public void setGG_price(String GG_price) {
        this.GG_price = GG_price;
    }

    public String getGG_num() {
        return GG_num;
    }

    public void setGG_num(String GG_num) {
        this.GG_num = GG_num;
    }

    /**
     * YB_price and YB_num follow the same String pattern; no getter here converts them to numbers.
     */
    public String getYB_price() {
        return YB_price;
    }

    public void setYB_price(String YB_price) {
        this.YB_price = YB_price;
    }

    public String getYB_num() {
        return YB_num;
    }

    public void setYB_num(String YB_num) {
        this.YB_num = YB_num;
    }

    /**
     * Read by the example as the 无座 price, the last value on its detail line.
     */
    public String getWZ_price() {
        return WZ_price;
    }

    public void setWZ_price(String WZ_price) {
        this.WZ_price = WZ_price;
    }

    /**
     * Read by the example as the 无座 count.
     */
    public String getWZ_num() {
        return WZ_num;
    }

    /**
     * Stores the count text as given; it is not checked against WZ_price.
     */
    public void setWZ_num(String WZ_num) {
        this.WZ_num = WZ_num;
    }
}
