/*
 * Drives the shown helpers end to end from main. Settings are initialised and a few are read. A
 * left-ticket query request is turned into a detail object whose seat counts and prices are
 * printed. Three hand-built tickets on two trains are passed to OrderUtil, and main walks the
 * resulting ParOrder order by order and ticket by ticket. The private ticket helper gives each
 * Ticket its own Passenger and StationTrain, so the nested getters in main have objects to read.
 */
import com.torsavex.ict.otsweb.Constants;
import com.torsavex.ict.otsweb.common.util.ConfirmPassengerUtil;
import com.torsavex.ict.otsweb.common.util.LinkAddrUtil;
import com.torsavex.ict.otsweb.common.util.OrderUtil;
import com.torsavex.ict.otsweb.common.util.OtsUtils;
import com.torsavex.ict.otsws.service.domain.Order;
import com.torsavex.ict.otsws.service.domain.ParOrder;
import com.torsavex.ict.otsws.service.domain.Passenger;
import com.torsavex.ict.otsws.service.domain.QueryLeftTicketRequest;
import com.torsavex.ict.otsws.service.domain.StationTrain;
import com.torsavex.ict.otsws.service.domain.Ticket;
import com.torsavex.ict.otsws.service.domain.WB10_query_left_new_Detail;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays the calling web application: loads the settings, reads a few of them and a link address,
 * parses a left-ticket string (the first argument, or a sample) and groups tickets by train.
 */
public class OtswebExample {

    /**
     * Only args[0] is read; any further arguments are ignored.
     */
    public static void main(String[] args) {
        // Runs before any setting, link address or conversion below is read.
        OtsUtils.instance().init();
        System.out.println("center=" + Constants.CENTER + " page_size=" + OtsUtils.getPageSize()
                + " send_mail=" + OtsUtils.isSendMail() + " special_hours_now=" + OtsUtils.isInSpecialHours());
        System.out.println("epayAddress=" + LinkAddrUtil.getLinkAddr(Constants.LINK_ADDR_KEY.EPAYADDRESS.getValue()));

        QueryLeftTicketRequest request = new QueryLeftTicketRequest();
        request.setStation_train_code("G101");
        request.setStart_time("08:30");
        request.setArrive_time("13:58");
        // Any first argument, even an empty one, replaces the built-in sample.
        request.setYpInfoDetail(args.length > 0 ? args[0] : "O005530120M0093300159017480003O005533050");
        // The train code and times printed next come from this detail object, not from the
        // request.
        WB10_query_left_new_Detail detail = ConfirmPassengerUtil.getWB10_query_left_new_DetailFromReq(request);
        System.out.println(detail.getStation_train_code() + " " + detail.getStart_time() + "-" + detail.getArrive_time()
                + " seats=" + ConfirmPassengerUtil.getSeatTypeStr(request.getYpInfoDetail())
                + " 二等座=" + detail.getZE_num() + "@" + detail.getZE_price()
                + " 一等座=" + detail.getZY_num() + "@" + detail.getZY_price()
                + " 商务座=" + detail.getSWZ_num() + "@" + detail.getSWZ_price()
                + " 无座=" + detail.getWZ_num() + "@" + detail.getWZ_price());

        // Two tickets share train G101 and one is on D305. Seat codes O, M and 9 map to 二等座, 一等座
        // and 商务座 in CodeToValueUtil.
        List<Ticket> tickets = new ArrayList<Ticket>();
        tickets.add(ticket("张三", "G101", "O", "1", 553.0));
        tickets.add(ticket("李四", "D305", "M", "2", 240.5));
        tickets.add(ticket("王五", "G101", "9", "1", 1748.0));
        // The three prices add up to 553.0 + 240.5 + 1748.0 = 2541.5, a figure to compare with the
        // printed total.
        ParOrder parOrder = OrderUtil.TicketListToParOrderByStationTrainCode(tickets);
        System.out.println("tickets=" + parOrder.getTicket_totalnum() + " total=" + parOrder.getTicket_price_all());
        for (Order order : parOrder.getOrders()) {
            for (Ticket t : order.getTickets()) {
                // ticket() never sets the seat or ticket type names, so these print as null unless
                // OrderUtil filled them.
                System.out.println("  " + t.getStationTrain().getStation_train_code() + " " + t.getPassenger().getPassenger_name()
                        + " " + t.getSeat_type_name() + " " + t.getTicket_type_name() + " " + t.getTicket_price());
            }
        }
    }

    /**
     * Every ticket gets id type code "1" and sequence number E000000001; the double price is boxed
     * into the Double field.
     */
    private static Ticket ticket(String name, String train, String seatType, String ticketType, double price) {
        Ticket t = new Ticket();
        t.setPassenger(new Passenger());
        t.getPassenger().setPassenger_name(name);
        t.getPassenger().setPassenger_id_type_code("1");
        t.setStationTrain(new StationTrain());
        t.getStationTrain().setStation_train_code(train);
        t.setSeat_type_code(seatType);
        t.setTicket_type_code(ticketType);
        t.setTicket_price(price);
        t.setSequence_no("E000000001");
        return t;
    }
}
