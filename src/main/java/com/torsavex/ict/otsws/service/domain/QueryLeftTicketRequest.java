/*
 * Carries the inputs of a left-ticket query: train code and number, times, station codes and
 * names, and the raw ypInfoDetail string. Every field is a String stored exactly as set, with no
 * parsing or checks, and unset fields stay null. In the example,
 * ConfirmPassengerUtil.getWB10_query_left_new_DetailFromReq builds a detail object from this
 * request, while getSeatTypeStr is given ypInfoDetail alone.
 */
package com.torsavex.ict.otsws.service.domain;

/**
 * 余票查询请求
 * 
 */
public class QueryLeftTicketRequest {

    private String station_train_code;

    private String lishi;

    /**
     * Text such as "08:30" in the example; nothing compares it with arrive_time.
     */
    private String start_time;

    private String arrive_time;

    private String train_no;

    /**
     * The detail class names its station fields from_station_telecode and to_station_telecode
     * instead.
     */
    private String from_station;

    private String to_station;

    private String from_station_name;

    private String to_station_name;

    /**
     * Raw text that the example takes from args[0] or a sample and passes on unparsed.
     */
    private String ypInfoDetail;

    public String getStation_train_code() {
        return station_train_code;
    }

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

    public String getFrom_station() {
        return from_station;
    }

    public void setFrom_station(String from_station) {
        this.from_station = from_station;
    }

    public String getTo_station() {
        return to_station;
    }

    public void setTo_station(String to_station) {
        this.to_station = to_station;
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

    public String getYpInfoDetail() {
        return ypInfoDetail;
    }

    public void setYpInfoDetail(String ypInfoDetail) {
        this.ypInfoDetail = ypInfoDetail;
    }
}
