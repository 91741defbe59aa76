/*
 * Checks how ConfirmPassengerUtil turns a query request into a detail with HHmm times and per-seat
 * price and count fields, and how it splits and reads packed ten-character seat records.
 */
package com.torsavex.ict.otsweb.common.util;

import static org.junit.Assert.*;

import com.torsavex.ict.otsws.service.domain.QueryLeftTicketRequest;
import com.torsavex.ict.otsws.service.domain.WB10_query_left_new_Detail;

import java.lang.reflect.Method;

import org.junit.Test;

public class ConfirmPassengerUtilTest {

    private static final String SAMPLE = "1*****0232M*****30001*****3101";

    @Test
    public void detailFromRequest() throws Exception {
        QueryLeftTicketRequest request = new QueryLeftTicketRequest();
        request.setStation_train_code("G101");
        request.setTrain_no("240000G1010C");
        request.setFrom_station("VNP");
        request.setTo_station("AOH");
        request.setStart_time("08:30");
        request.setArrive_time("13:58");
        // O005530120 splits into seat type O, price 00553 and count 0120, which reads back as 120;
        // 1002503100 ends in 3100, so it lands in the WZ fields as 100.
        request.setYpInfoDetail("O005530120" + "M009330015" + "1002503100");

        WB10_query_left_new_Detail detail = ConfirmPassengerUtil.getWB10_query_left_new_DetailFromReq(request);
        assertEquals("G101", detail.getStation_train_code());
        assertEquals("VNP", detail.getFrom_station_telecode());
        assertEquals("0830", detail.getStart_time());
        assertEquals("1358", detail.getArrive_time());
        assertEquals("00553", detail.getZE_price());
        assertEquals("120", detail.getZE_num());
        assertEquals("15", detail.getZY_num());
        // 3000 or more: a standing ticket of seat type 1
        assertEquals("1", detail.getWZ_seat_type_code());
        assertEquals("00250", detail.getWZ_price());
        assertEquals("100", detail.getWZ_num());
        assertEquals("0", detail.getYZ_price());
        assertEquals("-1", detail.getYZ_num());
        // Every other getter named get..._num must still hold -1, the value for a seat type absent
        // from the request, and 24 such getters are expected.
        int absent = 0;
        for (Method getter : detail.getClass().getMethods()) {
            String name = getter.getName();
            if (name.matches("get.*_num") && !name.matches("get(ZE|ZY|WZ)_num")) {
                assertEquals(name, "-1", getter.invoke(detail));
                absent++;
            }
        }
        assertEquals(24, absent);
    }

    @Test
    public void recordsSeatTypesAndLeftTickets() {
        assertArrayEquals(new String[] { "1*****0232", "M*****3000", "1*****3101" }, ConfirmPassengerUtil.getYpInfoArr(SAMPLE));
        assertEquals(0, ConfirmPassengerUtil.getYpInfoArr("").length);
        assertEquals("1M1", ConfirmPassengerUtil.getSeatTypeStr(SAMPLE));

        // Both seat-1 records count: 0232 gives 232 and 3101 gives 3101 - 3000 = 101, for a total
        // of 333. M at 3000 gives 0, and the absent type 9 also gives 0.
        assertEquals(333, ConfirmPassengerUtil.getLeftTicket(SAMPLE, "1"));
        assertEquals(0, ConfirmPassengerUtil.getLeftTicket(SAMPLE, "M"));
        assertEquals(0, ConfirmPassengerUtil.getLeftTicket(SAMPLE, "9"));
        // -1 marks input that cannot be read: an empty string, a null seat type or a count that is
        // not a number.
        assertEquals(-1, ConfirmPassengerUtil.getLeftTicket("", "9"));
        assertEquals(-1, ConfirmPassengerUtil.getLeftTicket(SAMPLE, null));
        assertEquals(-1, ConfirmPassengerUtil.getLeftTicket("9*****00x1", "9"));
    }
}
