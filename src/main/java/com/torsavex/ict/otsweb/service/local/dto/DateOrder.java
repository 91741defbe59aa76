/*
 * Holds one train date together with its list of ParOrder objects. The setters store references as
 * given, so the Date and the list stay shared with the caller.
 */
package com.torsavex.ict.otsweb.service.local.dto;

import com.torsavex.ict.otsws.service.domain.ParOrder;

import java.util.Date;
import java.util.List;

/**
 * 按乘车日期分组的订单
 * 
 */
public class DateOrder {

    private Date trainDate;

    private List<ParOrder> parOrderList;

    public Date getTrainDate() {
        return trainDate;
    }

    public void setTrainDate(Date trainDate) {
        this.trainDate = trainDate;
    }

    public List<ParOrder> getParOrderList() {
        return parOrderList;
    }

    public void setParOrderList(List<ParOrder> parOrderList) {
        this.parOrderList = parOrderList;
    }
}
