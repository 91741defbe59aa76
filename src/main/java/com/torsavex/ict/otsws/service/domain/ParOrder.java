/*
 * Groups several Order objects under one sequence number and order date, with an overall price
 * total and ticket count. In the example these come back filled from OrderUtil, and main reads the
 * totals and walks getOrders.
 */
package com.torsavex.ict.otsws.service.domain;

import java.util.Date;
import java.util.List;

/**
 * 订单汇总 由多个订单组成
 * 
 */
public class ParOrder {

    /**
     * Null until set; a caller looping over getOrders needs it set first.
     */
    private List<Order> orders;

    private String sequence_no;

    private Date order_date;

    private Double ticket_price_all;

    private int ticket_totalnum;

    public List<Order> getOrders() {
        return orders;
    }

    public void setOrders(List<Order> orders) {
        this.orders = orders;
    }

    public String getSequence_no() {
        return sequence_no;
    }

    public void setSequence_no(String sequence_no) {
        this.sequence_no = sequence_no;
    }

    public Date getOrder_date() {
        return order_date;
    }

    public void setOrder_date(Date order_date) {
        this.order_date = order_date;
    }

    public Double getTicket_price_all() {
        return ticket_price_all;
    }

    public void setTicket_price_all(Double ticket_price_all) {
        this.ticket_price_all = ticket_price_all;
    }

    public int getTicket_totalnum() {
        return ticket_totalnum;
    }

    public void setTicket_totalnum(int ticket_totalnum) {
        this.ticket_totalnum = ticket_totalnum;
    }
}
