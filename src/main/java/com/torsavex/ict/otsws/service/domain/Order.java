/*
 * Holds one order's tickets with its sequence number, order date, price total, ticket count and
 * e-ticket print flag. Nothing here derives the total or the count from the ticket list, so
 * whoever fills an Order keeps them in step.
 */
package com.torsavex.ict.otsws.service.domain;

import java.util.Date;
import java.util.List;

/**
 * 订单
 * 
 */
public class Order {

    private List<Ticket> tickets;

    private String sequence_no;

    private Date order_date;

    /**
     * A Double, so it is null until set, whereas ticket_totalnum below starts at 0.
     */
    private Double ticket_price_all;

    private int ticket_totalnum;

    private String print_eticket_flag;

    public List<Ticket> getTickets() {
        return tickets;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through getTickets.
     */
    public void setTickets(List<Ticket> tickets) {
        this.tickets = tickets;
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

    public String getPrint_eticket_flag() {
        return print_eticket_flag;
    }

    public void setPrint_eticket_flag(String print_eticket_flag) {
        this.print_eticket_flag = print_eticket_flag;
    }
}
