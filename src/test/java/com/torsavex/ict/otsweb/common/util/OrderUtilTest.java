/*
 * Exercises OrderUtil against orders built from one ticket template. The tests flatten and regroup
 * tickets by batch, train code, passenger, and date, train and coach. They keep a running ParOrder
 * per sequence number in the HTTP session, write the resign text, sum old prices, and set e-ticket
 * flags from lists placed in the shared base-data cache. Each regrouping is checked for group
 * order, ticket counts and the recomputed totals, which follow from every ticket costing 100.0
 * unless a test changes it.
 */
package com.torsavex.ict.otsweb.common.util;

import static org.junit.Assert.*;

import com.torsavex.ict.otsweb.common.basiccache.basiccacheutil.CacheKey;
import com.torsavex.ict.otsweb.common.cache.BaseDataCache;
import com.torsavex.ict.otsweb.common.cache.BaseDataCacheFactory;
import com.torsavex.ict.otsweb.service.local.dto.DateOrder;
import com.torsavex.ict.otsws.service.domain.Order;
import com.torsavex.ict.otsws.service.domain.ParOrder;
import com.torsavex.ict.otsws.service.domain.Passenger;
import com.torsavex.ict.otsws.service.domain.StationTrain;
import com.torsavex.ict.otsws.service.domain.Ticket;
import com.torsavex.ict.otsws.service.domain.WB10_train_station;
import com.torsavex.ict.otsws.service.domain.WB10_train_station_reverse;
import com.torsavex.ict.otsws.service.domain.Wbp42_ohq_cache_station;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;

public class OrderUtilTest {

    /**
     * Parses to midnight in the default time zone, so dates built here compare equal with
     * assertEquals.
     */
    private static Date date(String yyyyMMdd) throws Exception {
        return new SimpleDateFormat("yyyyMMdd").parse(yyyyMMdd);
    }

    /** An adult ID-card ticket, second class, 100.0, travelling on 2026-12-20. */
    private static Ticket ticket(String name, String train, String from, String to) throws Exception {
        // Every field a grouping reads is set, with sequence E123 and batch 1 so the session and
        // batch tests line up with order().
        Ticket t = new Ticket();
        t.setPassenger(new Passenger());
        t.getPassenger().setPassenger_name(name);
        t.getPassenger().setPassenger_id_type_code("1");
        t.getPassenger().setPassenger_id_no(name + "-ID");
        t.setStationTrain(new StationTrain());
        t.getStationTrain().setStation_train_code(train);
        t.getStationTrain().setFrom_station_telecode(from);
        t.getStationTrain().setTo_station_telecode(to);
        t.setTicket_type_code("1");
        t.setSeat_type_code("O");
        t.setTicket_price(100.0);
        t.setTrain_date(date("20261220"));
        t.setSequence_no("E123");
        t.setBatch_no("1");
        return t;
    }

    /**
     * Copies into an ArrayList so the order holds a resizable list rather than the fixed-size
     * Arrays.asList view; called with no tickets, it gives an empty order.
     */
    private static Order order(Ticket... tickets) {
        Order o = new Order();
        o.setSequence_no("E123");
        o.setTickets(new ArrayList<Ticket>(Arrays.asList(tickets)));
        return o;
    }

    @Test
    public void ticketListAndSpecialType() throws Exception {
        Ticket student = ticket("B", "G1", "BJP", "SHH");
        student.setTicket_type_code("3");
        ParOrder parOrder = new ParOrder();
        parOrder.setOrders(Arrays.asList(order(ticket("A", "G1", "BJP", "SHH")), order(student, ticket("C", "G1", "BJP", "SHH"))));
        // Flattening keeps the order of the tickets and gives 1 + 2 = 3 tickets.
        List<Ticket> tickets = OrderUtil.getTicketListFromparOrder(parOrder);
        assertEquals(3, tickets.size());
        assertTrue(OrderUtil.isTicketListContainsSpecialTicketType(tickets, "3"));
        assertFalse(OrderUtil.isTicketListContainsSpecialTicketType(tickets, "4"));
        // A null list is answered with false rather than a failure.
        assertFalse(OrderUtil.isTicketListContainsSpecialTicketType(null, "3"));

        parOrder.setOrders(new ArrayList<Order>());
        // An order list with no orders flattens to an empty list.
        assertTrue(OrderUtil.getTicketListFromparOrder(parOrder).isEmpty());
    }

    @Test
    public void ordersByBatch() throws Exception {
        Ticket a = ticket("A", "G1", "BJP", "SHH");
        Ticket b = ticket("B", "G1", "BJP", "SHH");
        Ticket c = ticket("C", "D2", "SHH", "HZH");
        c.setBatch_no("2");
        c.setTicket_price(50.0);
        Order order = order(a, b, c);
        order.setOrder_date(date("20261201"));

        // Only a and b carry batch 1, so the new order holds them with 2 × 100.0 = 200.0 and a
        // count of 2.
        Order first = OrderUtil.findOrderByBatchNo(order, "1");
        assertEquals(Arrays.asList(a, b), first.getTickets());
        assertEquals(200.0, first.getTicket_price_all(), 0.001);
        assertEquals(2, first.getTicket_totalnum());

        // 1#2 names two batches: batch 1 with a and b, and batch 2 with c at 50.0. That gives
        // 250.0 over 3 tickets, and the parent takes the order date.
        ParOrder parOrder = OrderUtil.orderToParOrder(order, "1#2");
        assertEquals(2, parOrder.getOrders().size());
        assertEquals(250.0, parOrder.getTicket_price_all(), 0.001);
        assertEquals(3, parOrder.getTicket_totalnum());
        assertEquals(date("20261201"), parOrder.getOrder_date());
        // The ticket helper sets no names, yet c reports names for its codes: O gives 二等座 and
        // ticket type 1 gives 成人.
        assertEquals("二等座", c.getSeat_type_name());
        assertEquals("成人", c.getTicket_type_name());
    }

    @Test
    public void groupsByStationTrainCode() throws Exception {
        Ticket child = ticket("A", "G1", "BJP", "SHH");
        child.setTicket_type_code("2");
        child.setSeat_type_code("9");
        Ticket other = ticket("B", "D2", "SHH", "HZH");
        other.getPassenger().setPassenger_id_type_code("3");
        Order order = order(child, other, ticket("C", "G1", "BJP", "SHH"));

        // Both entry points must give the same grouping. G1 comes first though D2 sorts earlier,
        // which matches the order the trains first appear in; child and C share a group and other
        // stands alone.
        for (ParOrder parOrder : Arrays.asList(OrderUtil.TicketListToParOrderByStationTrainCode(order.getTickets()),
                OrderUtil.orderToParOrderByStationTrainCode(order))) {
            assertEquals(2, parOrder.getOrders().size());
            assertEquals(2, parOrder.getOrders().get(0).getTickets().size());
            assertEquals(Arrays.asList(other), parOrder.getOrders().get(1).getTickets());
            assertEquals(3, parOrder.getTicket_totalnum());
            // The totals cover all three tickets at 100.0 each.
            assertEquals(300.0, parOrder.getTicket_price_all(), 0.001);
        }
        assertEquals("商务座", child.getSeat_type_name());
        assertEquals("儿童", child.getTicket_type_name());
        assertEquals("二代身份证", child.getPassenger().getPassenger_id_type_name());
        assertEquals("临时身份证", other.getPassenger().getPassenger_id_type_name());
    }

    @Test
    public void ordersInSession() throws Exception {
        MockHttpServletRequest request = new MockHttpServletRequest();
        Order first = OrderUtil.findOrderByBatchNo(order(ticket("A", "G1", "BJP", "SHH")), "1");
        first.setOrder_date(date("20261201"));
        Order second = OrderUtil.findOrderByBatchNo(order(ticket("B", "G1", "BJP", "SHH")), "1");
        second.setOrder_date(date("20261202"));

        // Both orders share sequence E123, so the second call adds to the ParOrder stored under
        // orderE123 instead of replacing it. The totals reach 200.0 over 2 tickets, and the order
        // date stays that of the first order.
        OrderUtil.setOrderIntoSession(request, first);
        OrderUtil.setOrderIntoSession(request, second);
        ParOrder stored = (ParOrder) request.getSession().getAttribute("orderE123");
        assertEquals(Arrays.asList(first, second), stored.getOrders());
        assertEquals(200.0, stored.getTicket_price_all(), 0.001);
        assertEquals(2, stored.getTicket_totalnum());
        assertEquals(date("20261201"), stored.getOrder_date());

        // setParOrderIntoSession stores the given object itself under the same key, and
        // clearOrderInSession removes it.
        ParOrder replacement = new ParOrder();
        replacement.setSequence_no("E123");
        OrderUtil.setParOrderIntoSession(request, replacement);
        assertSame(replacement, request.getSession().getAttribute("orderE123"));
        OrderUtil.clearOrderInSession(request, "E123");
        assertNull(request.getSession().getAttribute("orderE123"));
    }

    @Test
    public void ticketsByPassenger() throws Exception {
        Ticket a1 = ticket("A", "G1", "BJP", "SHH");
        Ticket a2 = ticket("A", "D2", "SHH", "HZH");
        Ticket b = ticket("B", "G1", "BJP", "SHH");
        ParOrder parOrder = new ParOrder();
        parOrder.setOrders(Arrays.asList(order(a1, b), order(a2)));
        // Tickets group by passenger across orders, so A's tickets from two orders join in order
        // a1, a2. contains is used because the order of the groups is not checked.
        List<List<Ticket>> groups = OrderUtil.ticketInfoByPassanger(parOrder);
        assertEquals(2, groups.size());
        assertTrue(groups.contains(Arrays.asList(a1, a2)));
        assertTrue(groups.contains(Arrays.asList(b)));
    }

    @Test
    public void messageTreeByDateTrainCoach() throws Exception {
        // Builds two dates, two trains on the first date and two coaches on G1; t4 has no coach
        // name set.
        Ticket t1 = ticket("A", "G1", "BJP", "SHH");
        t1.setCoach_name("01");
        Ticket t2 = ticket("B", "G1", "BJP", "SHH");
        t2.setCoach_name("01");
        Ticket t3 = ticket("C", "G1", "BJP", "SHH");
        t3.setCoach_name("02");
        Ticket t4 = ticket("D", "D2", "SHH", "HZH");
        Ticket t5 = ticket("E", "G1", "BJP", "SHH");
        t5.setTrain_date(date("20261221"));
        t5.setCoach_name("01");

        // Groups by train date, then train, then coach name. The first date holds G1 with coaches
        // 01 [t1, t2] and 02 [t3], then D2 with t4 alone; t5, a day later, forms the second date.
        List<DateOrder> dates = OrderUtil.msgContentParams(Arrays.asList(t1, t2, t3, t4, t5));
        assertEquals(2, dates.size());
        assertEquals(date("20261220"), dates.get(0).getTrainDate());
        List<ParOrder> trains = dates.get(0).getParOrderList();
        assertEquals(2, trains.size());
        assertEquals(Arrays.asList(t1, t2), trains.get(0).getOrders().get(0).getTickets());
        assertEquals(Arrays.asList(t3), trains.get(0).getOrders().get(1).getTickets());
        assertEquals(Arrays.asList(t4), trains.get(1).getOrders().get(0).getTickets());
        assertEquals(Arrays.asList(t5), dates.get(1).getParOrderList().get(0).getOrders().get(0).getTickets());
    }

    @Test
    public void resignTextAndOldPrices() throws Exception {
        Ticket old = ticket("A", "G101", "BJP", "SHH");
        old.setTrain_date(date("20260305"));
        old.setCoach_no("05");
        old.setCoach_name("05");
        old.setSeat_no("012A");
        old.setSeat_name("12A");
        Ticket newA = ticket("A", "G103", "BJP", "SHH");
        Ticket newA2 = ticket("A", "G105", "BJP", "SHH");
        Ticket newB = ticket("B", "G103", "BJP", "SHH");
        // The old ticket is matched to new tickets by passenger, and only the first match, newA,
        // gets the text; newA2, for the same passenger, and newB, for another, stay null.
        OrderUtil.parResignOrder(order(newA, newA2, newB), Arrays.asList(old));
        // The text is the old train date as MM月dd日, the train code, 次列车, the coach name, 车厢, the
        // seat name (12A, not the seat number 012A) and 号座.
        assertEquals("03月05日G101次列车05车厢12A号座", newA.getSave_passenger_flag());
        assertNull(newA2.getSave_passenger_flag());
        assertNull(newB.getSave_passenger_flag());

        old.setReturn_total(80.0);
        old.setReturn_cost(5.0);
        old.setOld_ticket_price(100.0);
        old.setPay_mode_code("Y");
        newA.setReturn_total(20.0);
        newA.setOld_ticket_price(50.0);
        newA.setPay_mode_code("Z");
        ParOrder parOrder = new ParOrder();
        parOrder.setOrders(Arrays.asList(order(old, newA)));
        // Sums over every ticket: return_total 80 + 20 = 100, return_cost 5 with none set on newA,
        // and old price 100 + 50 = 150. The pay mode comes out as newA's Z, not the old ticket's
        // Y.
        assertArrayEquals(new Object[] { 100.0, 5.0, 150.0, "Z" }, OrderUtil.oldTicketPrice(parOrder));
        parOrder.setOrders(Arrays.asList(order()));
        // An order with no tickets gives zero totals and pay mode N.
        assertArrayEquals(new Object[] { 0.0, 0.0, 0.0, "N" }, OrderUtil.oldTicketPrice(parOrder));
    }

    /**
     * A station cache row whose dates span the whole test period; flag 3 marks e-ticket support.
     */
    private static Wbp42_ohq_cache_station station(String telecode, String flag) {
        Wbp42_ohq_cache_station s = new Wbp42_ohq_cache_station();
        s.setStation_telecode(telecode);
        s.setEticket_flag(flag);
        s.setStart_date("20200101");
        s.setStop_date("20991231");
        return s;
    }

    /**
     * A train-station row from a fixed start to the given stop date, so a row can be made whose
     * stop date is already past.
     */
    private static WB10_train_station trainStation(String train, String telecode, String stop) {
        WB10_train_station s = new WB10_train_station();
        s.setTrain_code(train);
        s.setStation_telecode(telecode);
        s.setStart_date("20200101");
        s.setStop_date(stop);
        return s;
    }

    private static WB10_train_station_reverse reverse(String train, String telecode, String stop) {
        WB10_train_station_reverse s = new WB10_train_station_reverse();
        s.setTrain_code(train);
        s.setStation_telecode(telecode);
        s.setStart_date("20200101");
        s.setStop_date(stop);
        return s;
    }

    @Test
    public void eticketFlags() throws Exception {
        BaseDataCache cache = BaseDataCacheFactory.getBaseDataCache();
        // The station list goes in under region czcache plus czKey and key stationAll. BJP and SHH
        // have flag 3, XXX has flag 1, and NOR has no row.
        cache.put("czcache" + CacheKey.czKey, "stationAll", new ArrayList<Wbp42_ohq_cache_station>(Arrays.asList(
                station("BJP", "3"), station("SHH", "3"), station("XXX", "1"))));
        List<WB10_train_station> trainStations = new ArrayList<WB10_train_station>();
        for (String telecode : new String[] { "BJP", "SHH", "XXX", "NOR" }) {
            // G1 gets a row at every station, NOR included, while G9 gets one whose stop date is
            // long past.
            trainStations.add(trainStation("G1", telecode, "20991231"));
        }
        trainStations.add(trainStation("G9", "BJP", "20200102"));
        cache.put(CacheKey.eticketRegion, CacheKey.trainStationKey, trainStations);
        // The reverse rows are K7 at BJP, T8 at every station through *, any Z train through Z%,
        // and G1 at SHH with a stop date long past.
        List<WB10_train_station_reverse> reverseList = Arrays.asList(
                reverse("K7", "BJP", "20991231"),
                reverse("T8", "*", "20991231"),
                reverse("Z%", "*", "20991231"),
                reverse("G1", "SHH", "20200102"));
        cache.put(CacheKey.eticketRegion, CacheKey.trainStationReverseKey, reverseList);

        Ticket yes = ticket("A", "G1", "BJP", "SHH");
        Ticket noRow = ticket("B", "G1", "NOR", "SHH");
        Ticket noCard = ticket("C", "G1", "BJP", "SHH");
        noCard.getPassenger().setPassenger_id_type_code("2");
        Ticket noSupport = ticket("D", "G1", "BJP", "XXX");
        Ticket reverseListed = ticket("E", "K7", "BJP", "SHH");
        Ticket reverseAll = ticket("F", "T8", "BJP", "SHH");
        Ticket reverseLike = ticket("G", "Z19", "BJP", "SHH");
        Ticket reverseOk = ticket("H", "D5", "BJP", "SHH");
        Ticket child1 = ticket("I", "G1", "BJP", "SHH");
        child1.setTicket_type_code("2");
        Ticket child2 = ticket("I", "G1", "SHH", "BJP");
        child2.setTicket_type_code("2");
        Ticket student = ticket("J", "G1", "BJP", "SHH");
        student.setTicket_type_code("3");
        List<Ticket> tickets = Arrays.asList(yes, noRow, noCard, noSupport, reverseListed, reverseAll, reverseLike,
                reverseOk, child1, child2, student);

        // Only yes (G1 from BJP to SHH, adult, ID type 1) and reverseOk (D5, with no row in either
        // train list) get Y. Each other ticket differs from one of these in one point: NOR missing
        // from the station cache, ID type 2, XXX's flag 1, a matching reverse row, or ticket type
        // 2 or 3. The past-dated G1 row at SHH does not block yes.
        OrderUtil.setEticketFlag(tickets);
        // Y for an e-ticket; N, or no flag at all, for the others
        StringBuilder flags = new StringBuilder();
        for (Ticket t : tickets) {
            flags.append("Y".equals(t.getEticket_flag()) ? "Y" : "N");
        }
        assertEquals("YNNNNNNYNNN", flags.toString());
        // setEticketFlag leaves the cached lists at their sizes, and CacheUtil reads back the same
        // five and four rows.
        assertEquals(5, trainStations.size());
        assertEquals(5, CacheUtil.getTrainStation().size());
        assertEquals(4, CacheUtil.getTrainStationReverse().size());
    }
}
