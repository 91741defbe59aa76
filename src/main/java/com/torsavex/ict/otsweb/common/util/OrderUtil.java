/*
 * Groups the tickets of railway orders into nested shapes and decides, per ticket, whether it can
 * be an e-ticket. Tickets can be grouped by train code, by passenger, or by train date then train
 * then coach. An order can be split into per-batch-number orders, and the aggregated ParOrder is
 * kept in the HTTP session under "order" plus its sequence number. ticketInfoByPassanger calls
 * setEticketFlag, which calls isEticket for each ticket. isEticket prunes the cached train-station
 * lists to rows valid on the train date, checks the forward list, then falls back to the reverse
 * list. setEticketFlag then checks both stations with JoSQL queries over the cached station list
 * and applies the passenger and ticket-type rules.
 */
package com.torsavex.ict.otsweb.common.util;

import com.torsavex.ict.otsweb.Constants;
import com.torsavex.ict.otsweb.common.basiccache.basiccacheutil.CacheKey;
import com.torsavex.ict.otsweb.common.cache.BaseDataCacheFactory;
import com.torsavex.ict.otsweb.service.local.dto.DateOrder;
import com.torsavex.ict.otsws.service.domain.Order;
import com.torsavex.ict.otsws.service.domain.ParOrder;
import com.torsavex.ict.otsws.service.domain.Ticket;
import com.torsavex.ict.otsws.service.domain.WB10_train_station;
import com.torsavex.ict.otsws.service.domain.WB10_train_station_reverse;
import com.torsavex.ict.otsws.service.domain.Wbp42_ohq_cache_station;
import com.torsavex.ict.otsws.util.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;
import org.josql.Query;
import org.josql.QueryExecutionException;
import org.josql.QueryParseException;
import org.josql.QueryResults;

/**
 * 订单工具类
 *
 */
public class OrderUtil {

    /**
     * Used only by setEticketFlag, to log tickets that isEticket rejects.
     */
    private static final Logger log = Logger.getLogger(OrderUtil.class);

    /**
     * 交易出来的ticketlist
     *
     * @param parOrder
     * @return
     */
    public static List<Ticket> getTicketListFromparOrder(ParOrder parOrder) {
        // A fresh list is returned even on the early exit, so callers always get a non-null,
        // mutable list.
        List<Ticket> ticketList = new ArrayList<Ticket>();

        List<Order> orderList = parOrder.getOrders();

        // 处理空Tickets
        if (orderList == null || orderList.size() <= 0 || orderList.get(0).getTickets() == null
                || orderList.get(0).getTickets().size() <= 0) {
            // The guard inspects only the first order, so an empty or null ticket list there
            // yields an empty result even if later orders hold tickets.
            return ticketList;
        }
        // Concatenates the tickets of every order in list order and skips null orders and null
        // ticket lists; orders [o1{t1,t2}, null, o3{t3}] give [t1,t2,t3].
        for (Iterator<Order> iterator = orderList.iterator(); iterator.hasNext(); ) {
            Order order = iterator.next();
            if (order != null && order.getTickets() != null) {
                ticketList.addAll(order.getTickets());
            }
        }
        return ticketList;
    }

    /**
     * 判断TicketList中是否含有该票种(如:学生票;残军票)
     *
     * @param ticketList
     * @param ticketTypeCode 要判断的票种代码 如学生票:Constants.TICKET_TYPE_CODE.STUDENT.getValue()
     * @return
     */
    public static boolean isTicketListContainsSpecialTicketType(List<Ticket> ticketList, String ticketTypeCode) {
        // False is also the answer for a null or empty list and for a null or empty type code.
        boolean isContains = false;
        if (ticketList == null || ticketList.size() == 0 || ticketTypeCode == null || "".equals(ticketTypeCode)) {
            return isContains;
        }
        for (Ticket ticket : ticketList) {
            // The comparison is on the constant side, so a ticket with a null type code simply
            // does not match; the loop stops at the first hit.
            if (ticketTypeCode.equals(ticket.getTicket_type_code())) {
                isContains = true;
                break;
            }
        }
        return isContains;
    }

    /**
     * 根据batch_no从order中截取到某batch_no的部分组成新的order
     *
     * @param order
     * @param batch_no 格式：流水号a#流水号b#......
     */
    public static Order findOrderByBatchNo(Order order, String batch_no) {
        // The order and its ticket list must be non-null; the returned order holds the same Ticket
        // objects, not copies.
        List<Ticket> oriTicketList = order.getTickets();
        // Per the documented format, the argument carries several batch numbers joined by the
        // separator from Constants; String.split treats that separator as a regular expression.
        String[] batch_nos = batch_no.split(Constants.batch_no_split);

        List<Ticket> ticketList = new ArrayList<Ticket>();
        int ticketTotalnum = 0;
        Double sum = new Double(0.00);
        // A ticket is added once for each batch number it equals, so a batch number repeated in
        // the argument adds and counts the same ticket twice.
        for (Ticket t : oriTicketList) {
            for (String b : batch_nos) {
                if (b.equals(t.getBatch_no())) {// 如果成立，则加入该ticket
                    // 生成新的订单详情
                    ticketList.add(t);
                    ticketTotalnum++;
                    // The += unboxes the ticket price, so every selected ticket needs a non-null
                    // price; two tickets at 50.0 and 30.5 give a sum of 80.5 and a count of 2.
                    sum += t.getTicket_price();
                }
            }
        }
        // 新的订单
        Order tempOrder = new Order();
        // Only the e-ticket print flag, order date and sequence number are carried over from the
        // source order; other header fields of the new order stay at their defaults.
        tempOrder.setPrint_eticket_flag(order.getPrint_eticket_flag());
        tempOrder.setOrder_date(order.getOrder_date());
        tempOrder.setSequence_no(order.getSequence_no());
        tempOrder.setTicket_price_all(sum);
        tempOrder.setTicket_totalnum(ticketTotalnum);
        tempOrder.setTickets(ticketList);
        return tempOrder;
    }

    /**
     * Builds one Order per distinct station train code, in order of first appearance, while
     * totalling count and price over all tickets; tickets [G1,G1,D5] give two orders
     * ([G1,G1],[D5]) with ticket_totalnum 3.
     */
    public static ParOrder TicketListToParOrderByStationTrainCode(List<Ticket> tickets) {
        // The orders list is attached before the loop, so the later getOrders().add calls write
        // straight into the returned ParOrder.
        ParOrder parOrder = new ParOrder();
        List<Order> orders = new ArrayList<Order>();
        parOrder.setOrders(orders);
        Map<String, Order> trainMap = new HashMap<String, Order>();
        int ticket_totalnum = 0;
        Double totalPrice = new Double(0.00);
        for (Ticket t : tickets) {
            // The display names are filled in on the caller's Ticket objects, and each ticket must
            // have a non-null passenger and station train.
            t.setSeat_type_name(CodeToValueUtil.seatTypeValue(t.getSeat_type_code()));
            t.setTicket_type_name(CodeToValueUtil.ticketTypeValue(t.getTicket_type_code()));
            t.getPassenger().setPassenger_id_type_name(CodeToValueUtil.cardTypeValue(t.getPassenger().getPassenger_id_type_code()));
            if (trainMap.get(t.getStationTrain().getStation_train_code()) == null) {// Train第一次出现
                Order o = new Order();
                o.setTickets(new ArrayList<Ticket>());
                // A group's sequence number and order date come from the first ticket of that
                // train; per-order price and count fields are not set here.
                o.setSequence_no(t.getSequence_no());
                o.setOrder_date(t.getReserve_time());
                o.getTickets().add(t);
                totalPrice += t.getTicket_price();
                ticket_totalnum++;
                parOrder.getOrders().add(o);
                // Overwritten for each new train, so the ParOrder ends with the sequence number of
                // the first ticket of the last train to appear.
                parOrder.setSequence_no(t.getSequence_no());
                trainMap.put(t.getStationTrain().getStation_train_code(), o);
            } else {// 不是第一次出现
                totalPrice += t.getTicket_price();
                ticket_totalnum++;
                trainMap.get(t.getStationTrain().getStation_train_code()).getTickets().add(t);
            }
        }
        // Totals cover every ticket; with no tickets the ParOrder has an empty order list, price
        // 0.0 and count 0.
        parOrder.setTicket_price_all(totalPrice);
        parOrder.setTicket_totalnum(ticket_totalnum);
        return parOrder;
    }

    /**
     * 设置某订单到session中(某流水号下的订单)
     *
     * @param request
     * @param order
     */
    public static void setOrderIntoSession(HttpServletRequest request, Order order) {
        // The session key is "order" plus the sequence number, the same key used by
        // setParOrderIntoSession and clearOrderInSession, so repeated calls for one sequence
        // number accumulate into one ParOrder.
        ParOrder parOrder = (ParOrder) request.getSession().getAttribute("order" + order.getSequence_no());
        if (parOrder == null) {
            parOrder = new ParOrder();
            parOrder.setOrders(new ArrayList<Order>());
        }
        // Prices are summed across calls; adding an order of 80.0 to a stored total of 120.0
        // stores 200.0, and the first call just takes the order's price.
        Double totalPrice = parOrder.getTicket_price_all() == null ? order.getTicket_price_all()
                : order.getTicket_price_all() + parOrder.getTicket_price_all();
        // The first stored order date is kept; later orders never replace it.
        Date orderDate = parOrder.getOrder_date() == null ? order.getOrder_date() : parOrder.getOrder_date();
        // 存入部分ticket的order
        parOrder.setSequence_no(order.getSequence_no());
        parOrder.getOrders().add(order);
        parOrder.setOrder_date(orderDate);
        parOrder.setTicket_price_all(totalPrice);
        // The ticket count grows by the added order's count each call, so adding the same order
        // twice counts its tickets twice.
        parOrder.setTicket_totalnum(parOrder.getTicket_totalnum() + order.getTicket_totalnum());
        // For a newly created ParOrder this is what first puts it into the session; for an
        // existing one it stores the updated object under the same key again.
        request.getSession().setAttribute("order" + order.getSequence_no(), parOrder);
    }

    /**
     * 设置订单到session中
     *
     * @param request
     * @param parorder
     */
    public static void setParOrderIntoSession(HttpServletRequest request, ParOrder parorder) {
        // Removing before setting drops whatever was stored for this sequence number, including
        // orders accumulated by setOrderIntoSession.
        request.getSession().removeAttribute("order" + parorder.getSequence_no());
        request.getSession().setAttribute("order" + parorder.getSequence_no(), parorder);
    }

    /**
     * 清空session中的order
     *
     * @param request
     */
    public static void clearOrderInSession(HttpServletRequest request, String sequence_no) {
        // Removes the ParOrder that the two setters keep under "order" plus this sequence number.
        request.getSession().removeAttribute("order" + sequence_no);
    }

    /**
     * 根据batchno从order中查找获取部分订单数据
     *
     * @param order
     * @param batch_no
     * @return
     */
    public static ParOrder orderToParOrder(Order order, String batch_no) {
        // Stays null only when the split yields no fields, which happens for a string made solely
        // of separators.
        ParOrder parOrder = null;
        String[] fields = batch_no.split(Constants.batch_no_split);

        if (fields != null && fields.length > 0) {// 存在batch_no流水号
            parOrder = new ParOrder();
            parOrder.setOrders(new ArrayList<Order>());
            for (String b_no : fields) {
                // Each batch number is looked up on its own, so the input "a#b" yields two Orders,
                // one holding batch a's tickets and one holding batch b's; a batch with no tickets
                // still adds an Order with a count of 0.
                Order batchOrder = findOrderByBatchNo(order, b_no);// 获取部分订单数据
                // 中文转换
                if (batchOrder.getTickets() != null && batchOrder.getTickets().size() > 0) {
                    for (Ticket t : batchOrder.getTickets()) {
                        // These are the same Ticket objects as in the source order, so the names
                        // are also set on the caller's tickets.
                        t.setSeat_type_name(CodeToValueUtil.seatTypeValue(t.getSeat_type_code()));
                        t.setTicket_type_name(CodeToValueUtil.ticketTypeValue(t.getTicket_type_code()));
                    }
                }
                // 汇总该订单处理情况
                Double totalPrice = parOrder.getTicket_price_all() == null ? batchOrder.getTicket_price_all()
                        : batchOrder.getTicket_price_all() + parOrder.getTicket_price_all();
                // As in setOrderIntoSession, the first batch's date is kept and prices and counts
                // accumulate over the batches.
                Date orderDate = parOrder.getOrder_date() == null ? batchOrder.getOrder_date()
                        : parOrder.getOrder_date();
                // 存入部分ticket的order
                parOrder.setSequence_no(batchOrder.getSequence_no());
                parOrder.getOrders().add(batchOrder);
                parOrder.setOrder_date(orderDate);
                parOrder.setTicket_price_all(totalPrice);
                parOrder.setTicket_totalnum(parOrder.getTicket_totalnum() + batchOrder.getTicket_totalnum());
            }
        }
        return parOrder;
    }

    /**
     * 获取按乘车人分好组的ticketList ticketList作为一个乘车人的结构信息
     *
     * @param parOrder
     * @return
     */
    public static List<List<Ticket>> ticketInfoByPassanger(ParOrder parOrder) {
        // Returns one inner list per passenger, keyed by the concatenation of name, ID type code
        // and ID number.
        List<List<Ticket>> list = new ArrayList<List<Ticket>>();
        Map<String, List<Ticket>> map = new HashMap<String, List<Ticket>>();
        for (Order order : parOrder.getOrders()) {
            // 判断是否是电子票
            OrderUtil.setEticketFlag(order.getTickets());
            for (Ticket ticket : order.getTickets()) {
                // The key has no separator between its parts, and the passenger of each ticket
                // must be non-null.
                if (map.get(ticket.getPassenger().getPassenger_name() + ticket.getPassenger().getPassenger_id_type_code()
                        + ticket.getPassenger().getPassenger_id_no()) == null) {
                    List<Ticket> tList = new ArrayList<Ticket>();
                    tList.add(ticket);
                    map.put(ticket.getPassenger().getPassenger_name() + ticket.getPassenger().getPassenger_id_type_code()
                            + ticket.getPassenger().getPassenger_id_no(), tList);
                } else {
                    map.get(ticket.getPassenger().getPassenger_name() + ticket.getPassenger().getPassenger_id_type_code()
                            + ticket.getPassenger().getPassenger_id_no()).add(ticket);
                }
            }
        }
        // HashMap iteration order is unspecified, so passenger groups do not come back in ticket
        // order.
        for (Iterator<String> iterator = map.keySet().iterator(); iterator.hasNext(); ) {
            list.add(map.get(iterator.next()));
        }
        return list;
    }

    /**
     * 将订单的车票按车次分组，同TicketListToParOrderByStationTrainCode
     *
     * @param order
     * @return
     */
    public static ParOrder orderToParOrderByStationTrainCode(Order order) {
        // Same grouping as TicketListToParOrderByStationTrainCode, which also fills the display
        // names on the order's tickets; the order's ticket list must be non-null.
        return TicketListToParOrderByStationTrainCode(order.getTickets());
    }

    /**
     * 生成dupt服务message字段参数
     *
     * @param ticketList
     * @return
     */
    public static List<DateOrder> msgContentParams(List<Ticket> ticketList) {
        // Builds a three-level grouping of date, then train, then coach, with one DateOrder per
        // train date, one ParOrder per train on that date and one Order per coach on that train.
        List<DateOrder> dateOrders = new ArrayList<DateOrder>();
        // Keys are built by plain string concatenation: the date's toString(), plus the train
        // code, plus the coach name; the three maps let each level be found without scanning the
        // lists.
        Map<String, DateOrder> riqiMap = new HashMap<String, DateOrder>();// 日期map
        Map<String, ParOrder> checiMap = new HashMap<String, ParOrder>();// 车次map
        Map<String, Order> chexiangMap = new HashMap<String, Order>();// 车厢map
        for (Ticket t : ticketList) {
            // A new date creates all three levels at once and registers each one in its map.
            if (riqiMap.get(t.getTrain_date().toString()) == null) {
                Order o = new Order();
                o.setTickets(new ArrayList<Ticket>());
                o.getTickets().add(t);
                ParOrder p = new ParOrder();
                p.setOrders(new ArrayList<Order>());
                p.getOrders().add(o);
                DateOrder d = new DateOrder();
                d.setParOrderList(new ArrayList<ParOrder>());
                d.getParOrderList().add(p);
                d.setTrainDate(t.getTrain_date());
                riqiMap.put(t.getTrain_date().toString(), d);
                checiMap.put(t.getTrain_date().toString() + t.getStationTrain().getStation_train_code(), p);
                chexiangMap.put(t.getTrain_date().toString() + t.getStationTrain().getStation_train_code() + t.getCoach_name(), o);
                dateOrders.add(d);
            } else {
                // A known date with a new train adds a new train ParOrder, with its first coach
                // Order, under that date.
                if (checiMap.get(t.getTrain_date().toString() + t.getStationTrain().getStation_train_code()) == null) {
                    Order o = new Order();
                    o.setTickets(new ArrayList<Ticket>());
                    o.getTickets().add(t);
                    ParOrder p = new ParOrder();
                    p.setOrders(new ArrayList<Order>());
                    p.getOrders().add(o);
                    checiMap.put(t.getTrain_date().toString() + t.getStationTrain().getStation_train_code(), p);
                    chexiangMap.put(t.getTrain_date().toString() + t.getStationTrain().getStation_train_code() + t.getCoach_name(), o);
                    riqiMap.get(t.getTrain_date().toString()).getParOrderList().add(p);
                } else {
                    // A known train with a new coach adds a coach Order to that train; otherwise
                    // the ticket joins an existing coach.
                    if (chexiangMap.get(t.getTrain_date().toString() + t.getStationTrain().getStation_train_code() + t.getCoach_name()) == null) {
                        Order o = new Order();
                        o.setTickets(new ArrayList<Ticket>());
                        o.getTickets().add(t);
                        chexiangMap.put(t.getTrain_date().toString() + t.getStationTrain().getStation_train_code() + t.getCoach_name(), o);
                        checiMap.get(t.getTrain_date().toString() + t.getStationTrain().getStation_train_code()).getOrders().add(o);
                    } else {
                        chexiangMap.get(t.getTrain_date().toString() + t.getStationTrain().getStation_train_code() + t.getCoach_name()).getTickets().add(t);
                    }
                }
            }

        }
        // Tickets (d1,G1,c1), (d1,G1,c2), (d1,D5,c1) and (d2,G1,c1) yield two DateOrders; d1 holds
        // G1 with two coach orders and D5 with one, and the DateOrders keep first-seen order.
        return dateOrders;
    }

    /**
     * 为改签的新票设置原票信息标记
     *
     * @param newOrder
     * @param oldTickets
     * @return
     */
    public static Order parResignOrder(Order newOrder, List<Ticket> oldTickets) {
        // Matches old tickets to new ones by passenger name plus ID number; tMap records old
        // tickets already used, keyed by batch, coach and seat number, so each old ticket labels
        // at most one new ticket.
        Map<String, String> tMap = new HashMap<String, String>();
        for (Ticket t : newOrder.getTickets()) {
            for (Ticket oldT : oldTickets) {
                if ((t.getPassenger().getPassenger_name() + t.getPassenger().getPassenger_id_no())
                        .equals(oldT.getPassenger().getPassenger_name() + oldT.getPassenger().getPassenger_id_no())) {
                    StringBuffer sb = new StringBuffer();
                    sb.append(oldT.getBatch_no());
                    sb.append(oldT.getCoach_no());
                    sb.append(oldT.getSeat_no());
                    // If one new ticket matches several unused old tickets, each later match
                    // overwrites the label written by the earlier one.
                    if (tMap.get(sb.toString()) == null) {
                        tMap.put(sb.toString(), sb.toString());
                        StringBuffer oldTStr = new StringBuffer();
                        // The label is the old train date in DateUtils.MMYddR format, then the
                        // train code, coach and seat names with their Chinese unit words; it is
                        // stored in the save_passenger_flag field.
                        oldTStr.append(DateUtils.dateToString(oldT.getTrain_date(), DateUtils.MMYddR));
                        oldTStr.append(oldT.getStationTrain().getStation_train_code());
                        oldTStr.append("次列车");
                        oldTStr.append(oldT.getCoach_name());
                        oldTStr.append("车厢");
                        oldTStr.append(oldT.getSeat_name());
                        oldTStr.append("号座");
                        t.setSave_passenger_flag(oldTStr.toString());
                    }
                }
            }
        }
        return newOrder;
    }

    /**
     * 获取原票的改签费率和差价
     *
     * @param parOrder
     * @return
     */
    public static Object[] oldTicketPrice(ParOrder parOrder) {
        // Reads only the first order; getOrders() must be non-empty or get(0) throws.
        List<Ticket> resultList = parOrder.getOrders().get(0).getTickets();
        Double return_total = new Double(0.00);//改签票价
        Double return_cost = new Double(0.00);//差额
        Double old_ticket_price = new Double(0.00);//原票价
        String pay_mode = Constants.PAY_MODE.NOT_PAY_NOT_REQ.getValue();
        if (resultList != null && resultList.size() > 0) {
            for (Ticket t : resultList) {
                // Null amounts count as 0.00; two tickets with return_total 10.0 and null give
                // 10.0.
                return_total += t.getReturn_total() == null ? 0.00 : t.getReturn_total();
                return_cost += t.getReturn_cost() == null ? 0.00 : t.getReturn_cost();
                old_ticket_price += t.getOld_ticket_price() == null ? 0.00 : t.getOld_ticket_price();
                // The pay mode ends as the last ticket's; the NOT_PAY_NOT_REQ default survives
                // only when there are no tickets.
                pay_mode = t.getPay_mode_code();
            }
        }
        // The caller reads the result by position: [0] return total, [1] return cost, [2] old
        // ticket price as Doubles, [3] pay mode as a String.
        return new Object[]{return_total, return_cost, old_ticket_price, pay_mode};
    }

    /**
     * 设置支持电子票的标志位
     *
     * @param tickets
     */
    @SuppressWarnings("unchecked")
    public static void setEticketFlag(List<Ticket> tickets) {
        // Both initial lists are replaced before use, the first by the cached station list and the
        // second by each query result.
        List<Wbp42_ohq_cache_station> listStationAll = new ArrayList<Wbp42_ohq_cache_station>();
        List<Wbp42_ohq_cache_station> listAStation = new ArrayList<Wbp42_ohq_cache_station>();

        // 获取全部的车站
        listStationAll = (ArrayList<Wbp42_ohq_cache_station>) BaseDataCacheFactory.getBaseDataCache().get(
                "czcache" + CacheKey.czKey, "stationAll");

        // 准备josql
        Query josqlQuery = new Query();
        // One Query object and one buffer are reused for every ticket and both stations; each
        // query is parsed anew before it is executed.
        QueryResults josqlRes = null;
        StringBuffer sb = new StringBuffer();
        // 根据规则设置单条电子票
        for (Ticket t : tickets) {
            // 非电子票
            if (!isEticket(t)) {
                // A ticket rejected by isEticket keeps whatever flag it had, which
                // checkByTrainStationReverse may have just set to NO.
                log.info("非电子票,必须换票进站.");
                continue;
            }

            // 只有身份证才作为电子票
            if (!Constants.ID_TYPE_CODE.TWO_ID_TYPE.getValue().equals(t.getPassenger().getPassenger_id_type_code())) {
                // Only the ID type TWO_ID_TYPE can yield an e-ticket; every other ID type is set
                // to NO at once.
                t.setEticket_flag(Constants.ETICKET_FLAG.NO.getValue());
                continue;
            }

            // 每张票的始发站和到达站电子标志从空开始
            String f_eticket_flag = "";
            String t_eticket_flag = "";
            String fromstationtelecode = t.getStationTrain().getFrom_station_telecode();// 获取始发站编码
            String tostationtelecode = t.getStationTrain().getTo_station_telecode();// 获取到达站编码
            // The yyyyMMdd form lets the query compare dates as strings, which orders the same way
            // as the dates themselves.
            String traindate = DateUtils.dateToString(t.getTrain_date(), DateUtils.yyyyMMdd);
            // 更新始发站电子标志
            sb.delete(0, sb.length());
            // Selects the cached station rows whose start and stop dates cover the train date and
            // whose telecode equals the departure station.
            sb.append("select * from ");
            sb.append("com.torsavex.ict.otsws.service.domain.Wbp42_ohq_cache_station");
            sb.append(" where ");
            sb.append("start_date <= '");
            sb.append(traindate);
            sb.append("' and ");
            sb.append("stop_date >= '");
            sb.append(traindate);
            sb.append("' and ");
            sb.append("station_telecode = '");
            sb.append(fromstationtelecode);
            sb.append("'");
            try {
                josqlQuery.parse(sb.toString());
                josqlRes = josqlQuery.execute(listStationAll);
                listAStation = josqlRes.getResults();
            } catch (QueryParseException e) {
                e.printStackTrace();
            } catch (QueryExecutionException e) {
                e.printStackTrace();
            }
            if (listAStation.size() > 0) {
                // Only the first matching row's flag is used.
                f_eticket_flag = listAStation.get(0).getEticket_flag();
            }

            // 更新到达站电子标志
            sb.delete(0, sb.length());
            // Same query as above but for the arrival station.
            sb.append("select * from ");
            sb.append("com.torsavex.ict.otsws.service.domain.Wbp42_ohq_cache_station");
            sb.append(" where ");
            sb.append("start_date <= '");
            sb.append(traindate);
            sb.append("' and ");
            sb.append("stop_date >= '");
            sb.append(traindate);
            sb.append("' and ");
            sb.append("station_telecode = '");
            sb.append(tostationtelecode);
            sb.append("'");
            try {
                josqlQuery.parse(sb.toString());
                josqlRes = josqlQuery.execute(listStationAll);
                listAStation = josqlRes.getResults();
            } catch (QueryParseException e) {
                e.printStackTrace();
            } catch (QueryExecutionException e) {
                e.printStackTrace();
            }
            if (listAStation.size() > 0) {
                t_eticket_flag = listAStation.get(0).getEticket_flag();
            }

            // 设置电子票标志
            if (f_eticket_flag.equals("3") && t_eticket_flag.equals("3")) {
                t.setEticket_flag(Constants.ETICKET_FLAG.YES.getValue());
            } else {
                t.setEticket_flag(Constants.ETICKET_FLAG.NO.getValue());
            }

        }

        // 当多个儿童为电子票时，换成普通的非电子票
        for (Ticket ticket : tickets) {
            // 如果已经是非电子票，则不再判断
            if (Constants.ETICKET_FLAG.NO.getValue().equals(ticket.getEticket_flag())) {
                // Second pass over the whole list, applied only to tickets not already set to NO.
                continue;
            } else if (!isEticket(ticket)) {// 非电子票
                log.info("非电子票,必须换票进站.");
                continue;
            }
            // 判断儿童是否为同一个人，包括重复购买及同一订单中买两张儿童票
            if (Constants.TICKET_TYPE_CODE.CHILD.getValue().equals(ticket.getTicket_type_code())) {
                // A child ticket counts as shared when any other Ticket object in this list has
                // the same passenger ID number.
                boolean only = true;// 是否是唯一一个儿童
                for (Iterator<Ticket> iterator = tickets.iterator(); iterator.hasNext(); ) {
                    Ticket st = iterator.next();
                    // 如果两个Ticket对象不同，并且是同一人，则是多张儿童票。
                    if (ticket != st && ticket.getPassenger().getPassenger_id_no().equals(st.getPassenger().getPassenger_id_no())) {
                        only = false;
                    }
                }
                // 同一儿童有多张票时，改为非电子票
                if (!only) {
                    ticket.setEticket_flag(Constants.ETICKET_FLAG.NO.getValue());
                }
            }
            // 当学生和残军获取为电子票时，一律不使用电子票
            if (Constants.TICKET_TYPE_CODE.STUDENT.getValue().equals(ticket.getTicket_type_code()) || Constants.TICKET_TYPE_CODE.DISABILITY.getValue().equals(ticket.getTicket_type_code())) {
                // Student and disability tickets are forced to NO, even if the child rule left
                // them at YES.
                ticket.setEticket_flag(Constants.ETICKET_FLAG.NO.getValue());
            }
        }

    }

    /**
     * 判断是否为电子票
     *
     * @param t
     * @return
     */
    private static boolean isEticket(Ticket t) {
        // 如果票不是电子票，则不再判断
        if (Constants.ETICKET_FLAG.NO.getValue().equals(t.getEticket_flag())) {
            // A ticket already flagged NO is rejected before any cache is read.
            return false;
        }

        boolean isEticket = false;
        Date trainDate = t.getTrain_date();
        // Both cached lists are pruned in place below to the rows valid on this ticket's train
        // date.
        List<WB10_train_station> trainStationList = CacheUtil.getTrainStation();
        List<WB10_train_station_reverse> trainStationReList = CacheUtil.getTrainStationReverse();

        // 去掉无效的电子票缓存信息
        getValidTrainStationList(trainStationList, trainDate);

        // 利用TrainStation缓存信息判断
        if (trainStationList != null && trainStationList.size() > 0 && checkByTrainStation(t, trainStationList)) {// 如果是电子票
            // A match in the forward list decides YES at once, and the reverse list is not
            // consulted.
            isEticket = true;
            return isEticket;
        }

        // 去掉无效的电子票缓存信息
        getValidTrainStationReList(trainStationReList, trainDate);

        // 利用TrainStationReverse缓存信息判断
        if (trainStationReList != null && trainStationReList.size() > 0) {
            if (checkByTrainStationReverse(t, trainStationReList)) {
                isEticket = true;
            } else {
                isEticket = false;
            }
        }

        // The result is true only on a forward-list match or when the reverse check finds no
        // exclusion.
        return isEticket;
    }

    /**
     * 利用TrainStation缓存信息判断
     *
     * @param t
     * @param trainStationList
     * @return
     */
    private static boolean checkByTrainStation(Ticket t, List<WB10_train_station> trainStationList) {
        // Returns true when the ticket's train has rows for both its departure and arrival
        // stations, or a "*" row.
        boolean isEticket = false;
        String trainCode = t.getStationTrain().getStation_train_code();
        String fromStationTelecode = t.getStationTrain().getFrom_station_telecode();
        String toStationTelecode = t.getStationTrain().getTo_station_telecode();

        boolean isEticketFrom = false;
        boolean isEticketTo = false;

        // 如果始发站和到达站都有效，则此票为电子票
        for (WB10_train_station wb10_train_station : trainStationList) {
            // The both-found test runs at the start of each iteration, so the check after the loop
            // is still needed when the second station is found on the last row.
            if (isEticketFrom && isEticketTo) {
                isEticket = true;
                break;
            }

            // 车次相同时，判断始发站和到达站
            if (trainCode.equals(wb10_train_station.getTrain_code())) {
                if (fromStationTelecode.equals(wb10_train_station.getStation_telecode())) {
                    isEticketFrom = true;
                    // The continue stops one row from counting for both stations.
                    continue;
                }
                if (toStationTelecode.equals(wb10_train_station.getStation_telecode())) {
                    isEticketTo = true;
                }
            }

        }

        if (isEticketFrom && isEticketTo) {
            isEticket = true;
        }

        if (isEticket) {
            // Only the exact two-station match writes YES onto the ticket; a match through the "*"
            // row returns true without setting the flag.
            t.setEticket_flag(Constants.ETICKET_FLAG.YES.getValue());
            return isEticket;
        }

        // 判断车次是否在TrainStation缓存内，并对应“*”
        for (WB10_train_station wb10_train_station : trainStationList) {
            // A "*" station row for the ticket's train makes every station on that train qualify.
            if (trainCode.equals(wb10_train_station.getTrain_code()) && "*".equals(wb10_train_station.getStation_telecode())) {
                isEticket = true;
                break;
            }
        }

        return isEticket;
    }

    /**
     * 利用TrainStationReverse缓存信息判断
     *
     * @param t
     * @param trainStationReList
     * @return
     */
    private static boolean checkByTrainStationReverse(Ticket t, List<WB10_train_station_reverse> trainStationReList) {
        // Starts true and runs three exclusion passes, and any hit makes the result false.
        boolean isEticket = true;
        String trainCode = t.getStationTrain().getStation_train_code();
        String fromStationTelecode = t.getStationTrain().getFrom_station_telecode();
        String toStationTelecode = t.getStationTrain().getTo_station_telecode();

        // 如果始发站或到达站在缓存内，则此票不是电子票
        for (WB10_train_station_reverse wb10_train_station_reverse : trainStationReList) {
            // First exclusion: a row for this train naming either the departure or the arrival
            // station.
            if (trainCode.equals(wb10_train_station_reverse.getTrain_code())
                    && (fromStationTelecode.equals(wb10_train_station_reverse.getStation_telecode()) || toStationTelecode
                    .equals(wb10_train_station_reverse.getStation_telecode()))) {
                isEticket = false;
                break;
            }
        }

        if (!isEticket) {
            return isEticket;
        }

        // 判断车次是否在缓存内，并对应“*”，如果有，则此票不是电子票
        for (WB10_train_station_reverse wb10_train_station_reverse : trainStationReList) {
            // Second exclusion: a "*" row for this train excludes all of its stations.
            if (trainCode.equals(wb10_train_station_reverse.getTrain_code())
                    && "*".equals(wb10_train_station_reverse.getStation_telecode())) {
                isEticket = false;
                break;
            }
        }

        if (!isEticket) {
            return isEticket;
        }

        // Third exclusion matches on a pattern row; trainCode.charAt(0) needs a non-empty train
        // code.
        for (WB10_train_station_reverse wb10_train_station_reverse : trainStationReList) {
            String trainCodeRe = wb10_train_station_reverse.getTrain_code();
            // 模糊匹配：缓存车次含“%”且包含当前车次的首字符，
            // 并判断其对应的车站是否为“*”，如果有，则不为电子票
            if ((trainCodeRe.indexOf("%") != -1 && trainCodeRe.indexOf(String.valueOf(trainCode.charAt(0))) != -1)
                    && "*".equals(wb10_train_station_reverse.getStation_telecode())) {
                isEticket = false;
                break;
            }
        }

        // Only the third pass sets NO on the ticket, while the first two return false and leave
        // the ticket's flag as it was.
        if (!isEticket) {
            t.setEticket_flag(Constants.ETICKET_FLAG.NO.getValue());
        }

        return isEticket;
    }

    /**
     * 获取车次正确的合法的缓存信息
     */
    private static void getValidTrainStationList(List<WB10_train_station> trainStationList, Date trainDate) {
        // Rows are compared as yyyyMMdd strings, and a row is removed when the train date is
        // before its start date or after its stop date.
        String trainDateStr = DateUtils.dateToString(trainDate, DateUtils.yyyyMMdd);
        String startDate = "";
        String stopDate = "";
        WB10_train_station wb10_train_station = null;
        if (trainStationList != null) {
            for (int i = 0; i < trainStationList.size(); i++) {
                wb10_train_station = trainStationList.get(i);
                startDate = wb10_train_station.getStart_date();
                stopDate = wb10_train_station.getStop_date();
                if (trainDateStr.compareTo(startDate) < 0 || trainDateStr.compareTo(stopDate) > 0) {
                    // remove(Object) removes the first element equal to this row; the list is
                    // changed in place, so the caller sees the pruned list.
                    trainStationList.remove(wb10_train_station);
                    // 删除后下标回退，避免跳过下一条
                    i--;
                }
            }
        }
        return;
    }

    /**
     * 获取车次正确的合法的缓存信息
     */
    private static void getValidTrainStationReList(List<WB10_train_station_reverse> trainStationReList, Date trainDate) {
        // Same date filter as getValidTrainStationList, applied to the reverse list.
        String trainDateStr = DateUtils.dateToString(trainDate, DateUtils.yyyyMMdd);
        String startDate = "";
        String stopDate = "";
        WB10_train_station_reverse wb10_train_station_reverse = null;
        if (trainStationReList != null) {
            for (int i = 0; i < trainStationReList.size(); i++) {
                wb10_train_station_reverse = trainStationReList.get(i);
                startDate = wb10_train_station_reverse.getStart_date();
                stopDate = wb10_train_station_reverse.getStop_date();
                if (trainDateStr.compareTo(startDate) < 0 || trainDateStr.compareTo(stopDate) > 0) {
                    // Here the row is removed by index, and i-- keeps the next row from being
                    // skipped.
                    trainStationReList.remove(i);
                    // 删除后下标回退，避免跳过下一条
                    i--;
                }
            }
        }
        return;
    }
}
