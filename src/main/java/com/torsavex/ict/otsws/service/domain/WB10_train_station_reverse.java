/*
 * Carries one row naming a train at a station together with a start and stop date as yyyyMMdd
 * strings, with plain getters and setters and no checks of its own.
 */
package com.torsavex.ict.otsws.service.domain;

/**
 * 不支持电子票的车次车站 起止日期为yyyyMMdd
 * 
 */
public class WB10_train_station_reverse {

    /**
     * The e-ticket test puts a pattern here: the Z% row turns the flag off for train Z19.
     */
    private String train_code;

    /**
     * The e-ticket test uses * here, and that row turns the flag off for its train at any station.
     */
    private String station_telecode;

    private String start_date;

    private String stop_date;

    public String getTrain_code() {
        return train_code;
    }

    public void setTrain_code(String train_code) {
        this.train_code = train_code;
    }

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
}
