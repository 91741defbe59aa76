/*
 * Carries one cached station row: its telecode, a yyyyMMdd start and stop date, and an e-ticket
 * flag, all kept as strings with plain getters and setters.
 */
package com.torsavex.ict.otsws.service.domain;

/**
 * 车站缓存 起止日期为yyyyMMdd，eticket_flag为3时支持电子票
 * 
 */
public class Wbp42_ohq_cache_station {

    private String station_telecode;

    private String start_date;

    private String stop_date;

    /**
     * A string, not a number; the e-ticket test gives 3 to supporting stations and 1 to a station
     * whose tickets come out without the e-ticket flag.
     */
    private String eticket_flag;

    public String getStation_telecode() {
        return station_telecode;
    }

    public void setStation_telecode(String station_telecode) {
        this.station_telecode = station_telecode;
    }

    public String getStart_date() {
        return start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public String getStop_date() {
        return stop_date;
    }

    public void setStop_date(String stop_date) {
        this.stop_date = stop_date;
    }

    public String getEticket_flag() {
        return eticket_flag;
    }

    public void setEticket_flag(String eticket_flag) {
        this.eticket_flag = eticket_flag;
    }
}
