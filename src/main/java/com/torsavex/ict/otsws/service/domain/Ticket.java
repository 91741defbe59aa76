/*
 * Describes one ticket: its Passenger and StationTrain objects, sequence and batch numbers, coach
 * and seat, price, dates, flags, return amounts and pay mode. Seat type and ticket type are each
 * held as a code plus a separate name. Every field is a plain reference with no default, so nested
 * objects, names and Double amounts are null until set. Nothing here derives a name from a code;
 * CodeToValueUtil offers seatTypeValue and ticketTypeValue for that.
 */
package com.torsavex.ict.otsws.service.domain;

import java.util.Date;

/**
 * 车票
 * 
 */
public class Ticket {

    /**
     * Null until set; the example's ticket helper sets a new Passenger before reading it through
     * getPassenger.
     */
    private Passenger passenger;

    private StationTrain stationTrain;

    private String sequence_no;

    private String batch_no;

    private String coach_no;

    private String coach_name;

    private String seat_no;

    private String seat_name;

    /**
     * Single-character codes from CodeToValueUtil's table, such as "O" for 二等座 or "W" for 无座.
     */
    private String seat_type_code;

    /**
     * Not filled by setSeat_type_code; it stays null unless set separately.
     */
    private String seat_type_name;

    /**
     * The example passes "1" and "2"; ticketTypeValue gives "" for any code outside the
     * TICKET_TYPE_CODE values.
     */
    private String ticket_type_code;

    private String ticket_type_name;

    /**
     * A Double, so unboxing it while null, as in arithmetic on an unset price, throws
     * NullPointerException.
     */
    private Double ticket_price;

    /**
     * java.util.Date is mutable and stored by reference, so changing the caller's Date afterwards
     * changes this ticket too.
     */
    private Date train_date;

    private Date reserve_time;

    private String eticket_flag;

    private String save_passenger_flag;

    /**
     * Stored as given; no relation to ticket_price or return_cost is computed here.
     */
    private Double return_total;

    private Double return_cost;

    /**
     * Separate from ticket_price; setting one leaves the other unchanged.
     */
    private Double old_ticket_price;

    private String pay_mode_code;

    public Passenger getPassenger() {
        return passenger;
    }

    public void setPassenger(Passenger passenger) {
        this.passenger = passenger;
    }

    public StationTrain getStationTrain() {
        return stationTrain;
    }

    public void setStationTrain(StationTrain stationTrain) {
        this.stationTrain = stationTrain;
    }

    public String getSequence_no() {
        return sequence_no;
    }

    public void setSequence_no(String sequence_no) {
        this.sequence_no = sequence_no;
    }

    public String getBatch_no() {
        return batch_no;
    }

    public void setBatch_no(String batch_no) {
        this.batch_no = batch_no;
    }

    public String getCoach_no() {
        return coach_no;
    }

    public void setCoach_no(String coach_no) {
        this.coach_no = coach_no;
    }

    public String getCoach_name() {
        return coach_name;
    }

    public void setCoach_name(String coach_name) {
        this.coach_name = coach_name;
    }

    public String getSeat_no() {
        return seat_no;
    }

    public void setSeat_no(String seat_no) {
        this.seat_no = seat_no;
    }

    public String getSeat_name() {
        return seat_name;
    }

    public void setSeat_name(String seat_name) {
        this.seat_name = seat_name;
    }

    public String getSeat_type_code() {
        return seat_type_code;
    }

    public void setSeat_type_code(String seat_type_code) {
        this.seat_type_code = seat_type_code;
    }

    public String getSeat_type_name() {
        return seat_type_name;
    }

    public void setSeat_type_name(String seat_type_name) {
        this.seat_type_name = seat_type_name;
    }

    public String getTicket_type_code() {
        return ticket_type_code;
    }

    public void setTicket_type_code(String ticket_type_code) {
        this.ticket_type_code = ticket_type_code;
    }

    public String getTicket_type_name() {
        return ticket_type_name;
    }

    public void setTicket_type_name(String ticket_type_name) {
        this.ticket_type_name = ticket_type_name;
    }

    public Double getTicket_price() {
        return ticket_price;
    }

    /**
     * A primitive double argument is boxed automatically, as in the example's ticket helper.
     */
    public void setTicket_price(Double ticket_price) {
        this.ticket_price = ticket_price;
    }

    public Date getTrain_date() {
        return train_date;
    }

    public void setTrain_date(Date train_date) {
        this.train_date = train_date;
    }

    public Date getReserve_time() {
        return reserve_time;
    }

    public void setReserve_time(Date reserve_time) {
        this.reserve_time = reserve_time;
    }

    public String getEticket_flag() {
        return eticket_flag;
    }

    public void setEticket_flag(String eticket_flag) {
        this.eticket_flag = eticket_flag;
    }

    public String getSave_passenger_flag() {
        return save_passenger_flag;
    }

    public void setSave_passenger_flag(String save_passenger_flag) {
        this.save_passenger_flag = save_passenger_flag;
    }

    public Double getReturn_total() {
        return return_total;
    }

    public void setReturn_total(Double return_total) {
        this.return_total = return_total;
    }

    public Double getReturn_cost() {
        return return_cost;
    }

    public void setReturn_cost(Double return_cost) {
        this.return_cost = return_cost;
    }

    public Double getOld_ticket_price() {
        return old_ticket_price;
    }

    public void setOld_ticket_price(Double old_ticket_price) {
        this.old_ticket_price = old_ticket_price;
    }

    public String getPay_mode_code() {
        return pay_mode_code;
    }

    public void setPay_mode_code(String pay_mode_code) {
        this.pay_mode_code = pay_mode_code;
    }
}
