/*
 * Checks OtsUtils as a reader of the shared Settings values: typed readers with defaults,
 * fallbacks on bad values, feature switches, the special-hours window, student-ticket dates, date
 * ranges, small helpers and the scheduled reload. Several tests change values with Settings.set,
 * so Settings.reload runs before each one. The timer test reaches the TimerUtil executor by
 * reflection and shuts it down itself.
 */
package com.torsavex.ict.otsweb.common.util;

import static org.junit.Assert.*;

import com.torsavex.ict.otsweb.Constants;
import com.torsavex.ict.otsweb.common.timer.RefleshPropertiesRunnable;
import com.torsavex.ict.otsweb.common.timer.TimerUtil;
import com.torsavex.ict.otsws.service.domain.Ticket;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.Test;

public class OtsUtilsTest {

    /**
     * Taken from the current clock so the student-date cases fall in the current and the next
     * year.
     */
    private final int year = Calendar.getInstance().get(Calendar.YEAR);

    @Before
    public void reload() {
        Settings.reload();
    }

    @Test
    public void loadsAndReadsSettings() {
        assertEquals("01", OtsUtils.getProperty("center"));
        assertEquals("9", OtsUtils.instance().get("login_channel"));
        assertNull(OtsUtils.getProperty("no_such_key"));
        // destroy clears the init flag, and init loads the settings again, so center reads 01
        // afterwards.
        OtsUtils.instance().destroy();
        assertFalse(OtsUtils.instance().isInit());
        OtsUtils.instance().init();
        assertEquals("01", OtsUtils.getProperty("center"));

        assertEquals(Integer.valueOf(8), OtsUtils.getIntProperty("page_size", 3));
        assertEquals(Integer.valueOf(3), OtsUtils.getIntProperty("no_such_key", 3));
        assertTrue(OtsUtils.getBooleanProperty("no_such_key", true));
        assertEquals(60000, OtsUtils.getPropertyClientTimeout());
        assertEquals(60000, OtsUtils.getHttpClientTimeout());
        assertEquals(600000, OtsUtils.getQueryLeftTicketTimeout());
        assertEquals(600000, OtsUtils.getQueryRemanentTicketTimeout());
        assertEquals(1200000, OtsUtils.getQueryLeftTicketPriceTimeout());
        assertEquals(600, OtsUtils.getCacheRefleshInterval());
        assertEquals(600, OtsUtils.getCacheRefleshPropertyInterval());
        // getPageSize returns page_size as text, 8, while getIntProperty gives the same value as a
        // number.
        assertEquals("8", OtsUtils.getPageSize());
        assertEquals(23, OtsUtils.getSystemMaintainStartHour());
        assertEquals(7, OtsUtils.getSystemMaintainEndHour());
        assertEquals("2", OtsUtils.getRefundDeadline());
        assertEquals("0", OtsUtils.getSystemParamReadFromCache());
    }

    @Test
    public void typedReadersFallBackOnBadValues() throws Exception {
        Settings.set("flag", "TRUE");
        Settings.set("page_size", "x");
        Settings.set("property_client_timeout", "x");
        Settings.set("query_left_ticket_timeout", "x");
        Settings.set("cache_reflesh_interval", null);
        Settings.set("system_maintain_start_hour", "x");
        // TRUE counts as true, while a stored non-boolean such as x gives false, not the default
        // of true passed in.
        assertTrue(OtsUtils.getBooleanProperty("flag", false));
        assertFalse(OtsUtils.getBooleanProperty("page_size", true));
        // Where a value cannot be read as an int, each reader falls back: page_size to the
        // caller's 3, the timeouts to 60000 and 600000, the null interval to 600, and the
        // maintenance start hour to 0 rather than the loaded 23.
        assertEquals(Integer.valueOf(3), OtsUtils.getIntProperty("page_size", 3));
        assertEquals(60000, OtsUtils.getPropertyClientTimeout());
        assertEquals(600000, OtsUtils.getQueryLeftTicketTimeout());
        assertEquals(600, OtsUtils.getCacheRefleshInterval());
        assertEquals(0, OtsUtils.getSystemMaintainStartHour());
    }

    @Test
    public void schedulesAndRunsTheReload() throws Exception {
        // TimerUtil keeps its executor in a private static field, read here by reflection so the
        // test can inspect the queue and shut it down.
        Field field = TimerUtil.class.getDeclaredField("executor");
        field.setAccessible(true);
        // Resetting init makes init run its setup again with refresh on, after which one task is
        // queued.
        OtsUtils.instance().setNeedReflesh(true);
        OtsUtils.instance().setInit(false);
        OtsUtils.instance().init();
        ScheduledThreadPoolExecutor executor = (ScheduledThreadPoolExecutor) field.get(null);
        try {
            assertEquals(1, executor.getQueue().size());
            // the same interval keeps the running schedule
            OtsUtils.instance().setInit(false);
            OtsUtils.instance().init();
            assertSame(executor, field.get(null));

            // The reload task discards a value set after loading and brings center back to the
            // loaded 01.
            Settings.set("center", "changed");
            new RefleshPropertiesRunnable().run();
            assertEquals("01", OtsUtils.getProperty("center"));
        } finally {
            // shutdownNow stops the periodic task so it does not keep running after the test.
            executor.shutdownNow();
        }
    }

    @Test
    public void readersKeepTheSettingsDuringAReload() throws Exception {
        final AtomicInteger missed = new AtomicInteger();
        // Atomic so the reader thread sees the stop signal and the miss count safely.
        final AtomicBoolean done = new AtomicBoolean();
        // Spins reading center while the main thread runs 200 reloads; any null read would show a
        // moment when the settings were missing mid-reload.
        Thread reader = new Thread() {
            public void run() {
                while (!done.get()) {
                    if (OtsUtils.getProperty("center") == null) {
                        missed.incrementAndGet();
                    }
                }
            }
        };
        reader.start();
        for (int i = 0; i < 200; i++) {
            new RefleshPropertiesRunnable().run();
        }
        done.set(true);
        // join waits for the reader to finish, so its count is final before the assert.
        reader.join();
        assertEquals(0, missed.get());
    }

    @Test
    public void featureSwitches() throws Exception {
        assertFalse(OtsUtils.usingJdgCache());
        assertFalse(OtsUtils.usingGemfireCache());
        assertTrue(OtsUtils.usingGemfireCacheFromMaster());
        assertTrue(OtsUtils.isSendMail());
        assertTrue(OtsUtils.isSendSms());
        assertEquals(Integer.valueOf(1), OtsUtils.getCacheserverEnabled());
        assertTrue(OtsUtils.isCacheserverEnabled());
        assertEquals(Integer.valueOf(1), OtsUtils.getTrainQueryCacheserverEnabled());
        assertTrue(OtsUtils.isTrainQueryCacheserverEnabled());

        // The spaces around 1 are ignored. Each 0 switches its feature off, and
        // gemfire_master_or_slave 0 makes usingGemfireCacheFromMaster false.
        Settings.set("jdgCache", " 1 ");
        Settings.set("gemfireCache", "1");
        Settings.set("gemfire_master_or_slave", "0");
        Settings.set("is_send_mail", "0");
        Settings.set("is_send_sms", "0");
        Settings.set("cacheserver_enabled", "0");
        Settings.set("querycacheserver_enabled", "0");
        assertTrue(OtsUtils.usingJdgCache());
        assertTrue(OtsUtils.usingGemfireCache());
        assertFalse(OtsUtils.usingGemfireCacheFromMaster());
        assertFalse(OtsUtils.isSendMail());
        assertFalse(OtsUtils.isSendSms());
        assertFalse(OtsUtils.isCacheserverEnabled());
        assertFalse(OtsUtils.isTrainQueryCacheserverEnabled());

        // out of range or missing: 2, which counts as enabled
        Settings.set("cacheserver_enabled", "2");
        Settings.set("querycacheserver_enabled", null);
        Settings.set("gemfire_master_or_slave", null);
        assertEquals(Integer.valueOf(2), OtsUtils.getCacheserverEnabled());
        assertEquals(Integer.valueOf(2), OtsUtils.getTrainQueryCacheserverEnabled());
        assertTrue(OtsUtils.isTrainQueryCacheserverEnabled());
        assertTrue(OtsUtils.usingGemfireCacheFromMaster());
    }

    @Test
    public void specialHoursWindow() throws Exception {
        Calendar now = Calendar.getInstance();
        // Minutes since midnight, the unit that window works in.
        int minutes = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        // everything but the two hours ahead: across midnight for most of the day
        window(minutes + 120, minutes + 60);
        // At 10:00, which is 600 minutes, the window runs from 1200 to 1100 across midnight, so
        // 10:00 lies inside; swapped to run from 1100 to 1200, it lies outside.
        assertTrue(OtsUtils.isInSpecialHours());
        window(minutes + 60, minutes + 120);
        assertFalse(OtsUtils.isInSpecialHours());
        window(minutes + 120, minutes + 60);
        // With the end set to 7 instead, the same moment falls outside.
        Settings.set("system_special_end_hour", "7");
        assertFalse(OtsUtils.isInSpecialHours());
        Settings.set("system_special_start_hour", null);
        Settings.set("system_special_end_hour", null);
        // Missing start and end both read as 0000, an empty window that holds no time.
        assertArrayEquals(new String[] { "0000", "0000" }, OtsUtils.getSystemSpecialHours());
        assertFalse(OtsUtils.isInSpecialHours());
    }

    private static void window(int start, int end) throws Exception {
        // Wraps at 1440 minutes and writes HHmm, so 1520 minutes becomes 80, which is 01:20 and is
        // written 0120.
        Settings.set("system_special_start_hour", String.format("%04d", (start % 1440) / 60 * 100 + start % 60));
        Settings.set("system_special_end_hour", String.format("%04d", (end % 1440) / 60 * 100 + end % 60));
    }

    @Test
    public void studentTicketDates() throws Exception {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Ticket student = new Ticket();
        student.setTicket_type_code(Constants.TICKET_TYPE_CODE.STUDENT.getValue());
        Ticket adult = new Ticket();
        adult.setTicket_type_code(Constants.TICKET_TYPE_CODE.ADULT.getValue());

        // With a student ticket, a July date this year and a February date next year pass, while a
        // May date fails. Without a student ticket, or with no tickets at all, any date passes.
        assertTrue(OtsUtils.isStudentTicketDateValid(Arrays.asList(adult, student), format.parse(year + "-07-15")));
        assertTrue(OtsUtils.isStudentTicketDateValid(Arrays.asList(student), format.parse((year + 1) + "-02-10")));
        assertFalse(OtsUtils.isStudentTicketDateValid(Arrays.asList(adult, student), format.parse(year + "-05-01")));
        assertTrue(OtsUtils.isStudentTicketDateValid(Arrays.asList(adult), format.parse(year + "-05-01")));
        assertTrue(OtsUtils.isStudentTicketDateValid(Collections.<Ticket> emptyList(), format.parse(year + "-05-01")));

        // The string form reads yyyy-MM-dd, with or without a time part, and applies the same date
        // rule as for a student ticket.
        assertTrue(OtsUtils.isStudentTicketDateValid(year + "-07-15"));
        assertTrue(OtsUtils.isStudentTicketDateValid(year + "-12-20 08:00:00"));
        assertFalse(OtsUtils.isStudentTicketDateValid(year + "-05-01"));
        assertFalse(OtsUtils.isStudentTicketDateValid((year + 1) + "-05-01"));
    }

    @Test
    public void datesBetweenInclusive() {
        // Both ends are included and the range crosses a month end; an end before the start yields
        // only the start date.
        assertEquals(Arrays.asList("20130130", "20130131", "20130201", "20130202"),
                OtsUtils.getDatesByStartDateAndEndDate("20130130", "20130202"));
        assertEquals(Arrays.asList("20130305"), OtsUtils.getDatesByStartDateAndEndDate("20130305", "20130301"));
    }

    @Test
    public void namesCountsAndLoginId() {
        // Sleeper codes 1, 2 and 3 give lower, middle and upper, and any other code gives an empty
        // string.
        assertEquals("下", OtsUtils.getSleeperTypeName("1"));
        assertEquals("中", OtsUtils.getSleeperTypeName("2"));
        assertEquals("上", OtsUtils.getSleeperTypeName("3"));
        assertEquals("", OtsUtils.getSleeperTypeName("9"));
        // A one-element list yields the number before SPLIT_CODE, 12 here, and null yields 0.
        assertEquals(12, OtsUtils.dealWithListString(Arrays.asList("12" + Constants.SPLIT_CODE + "7")));
        assertEquals(0, OtsUtils.dealWithListString(null));
        // Login ids are 30 letters or digits and differ on each call.
        assertTrue(OtsUtils.getLoginId().matches("[A-Za-z0-9]{30}"));
        assertNotEquals(OtsUtils.getLoginId(), OtsUtils.getLoginId());
    }

    @Test
    public void constantsFromSettings() {
        // Constants take their values from the same settings.
        assertEquals("01", Constants.CENTER);
        assertEquals("9", Constants.LOGIN_CHANNEL);
        assertEquals("1", Constants.LOGIN_SITE);
        assertEquals("1", Constants.ORDER_TYPE);
        assertEquals(30, Constants.LOGIN_ID.length());
        assertTrue(Constants.TOUR_FLAG.contains("gc"));
        assertFalse(Constants.TOUR_FLAG.contains("GQ"));
        // TOUR_FLAG answers false for a null query rather than throwing.
        assertFalse(Constants.TOUR_FLAG.contains(null));
    }
}
