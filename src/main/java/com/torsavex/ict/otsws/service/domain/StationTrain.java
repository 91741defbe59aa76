/*
 * Pairs a train code with the telecodes of the from and to stations. The example sets only the
 * train code and reads it back when printing each grouped ticket.
 */
package com.torsavex.ict.otsws.service.domain;

/**
 * 车次及乘车区间
 * 
 */
public class StationTrain {

    private String station_train_code;

    /**
     * Both telecodes stay null unless set.
     */
    private String from_station_telecode;

    private String to_station_telecode;

    public String getStation_train_code() {
        return station_train_code;
    }

    public void setStation_train_code(String station_train_code) {
        this.station_train_code = station_train_code;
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
}
