/*
 * Holds the settings read from Constants.PROPERTIES_FILE on the class path in one shared instance,
 * and turns single keys into typed values for the rest of the program. init loads the file under a
 * lock once per isInit cycle and, when isNeedReflesh is set, passes the interval from
 * cache_reflesh_property_interval to TimerUtil. Calling destroy or setInit(false) lets the next
 * init load the file again. Each static getter goes through getProperty to the instance's current
 * Properties and falls back to a fixed default when a key is missing or does not parse. Other
 * helpers check dates and clock times against configured ranges (student travel periods and a
 * daily special window) and list the yyyyMMdd days between two dates.
 */
package com.torsavex.ict.otsweb.common.util;

import com.torsavex.ict.otsweb.Constants;
import com.torsavex.ict.otsweb.common.timer.TimerUtil;
import com.torsavex.ict.otsws.service.domain.Ticket;
import com.torsavex.ict.otsws.util.DateUtils;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.Vector;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.apache.log4j.Logger;

/**
 * @description otsweb的工具类 提供配置文件重新加载、根据key获取对应环境的value的方法
 * 
 */
public class OtsUtils {
	private static Logger logger = Logger.getLogger(OtsUtils.class);
	/**
	 * The single shared instance that instance() returns. Every static getter reads through it, so
	 * a reload made by init is seen by all callers.
	 */
	private static OtsUtils otsUtils = new OtsUtils(); 
	/**
	 * 属性缓存
	 */
	private volatile Properties properties = new Properties();
	/**
	 * 属性缓存是否初始化
	 */
	private volatile boolean isInit = false;
	/**
	 * 属性缓存是否需要重置定时器
	 */
	private boolean isNeedReflesh = false;
	/**
	 * 缓存属性更新时间长度
	 */
	private long cacheRefleshIntervalOri;
	/**
	 * 锁
	 */
	private Lock lock = new ReentrantLock();
	
	public static OtsUtils instance(){
		return otsUtils;
	}
	
	/**
	 * @description 加载  系统参数(ots.properties)
	 */
	public void init(){
		// Double-checked test: the unlocked check skips the lock once loading is done, and the
		// inner check stops two threads that both passed this one from loading twice. isInit is
		// volatile, so the write after loading is visible to this unlocked read.
		if(!isInit){
			try{
				lock.lock();
				if(!isInit){
					if(properties!=null){
						logger.info("1、属性文件缓存更新前(ots.properties)：");
					}
					InputStream inputStream = null;
					try {
						ClassLoader cl = OtsUtils.class.getClassLoader();
						// getResourceAsStream returns null when the resource is absent.
						// Properties.load then throws, the catch logs it, and the earlier
						// properties stay in place.
						inputStream =  cl.getResourceAsStream(Constants.PROPERTIES_FILE);
						// After destroy, a failed load leaves an empty Properties here rather than
						// null, so get returns null for every key instead of throwing.
						if(properties == null)properties = new Properties();
						// The file is loaded into a new Properties that replaces the old one only
						// once it is complete, so readers never see a cleared or half-loaded cache,
						// and a failed reload keeps the old settings.
						Properties loaded = new Properties();
						loaded.load(inputStream);
						properties = loaded;
						logger.info("2、属性文件缓存更新后(ots.properties)：");
						// Logs every key and value at info level, so each reload's settings appear
						// in the log.
						printCacheProps(properties);
						logger.info("属性文件缓存更新时间(ots.properties)："+DateUtils.dateToString(new Date(), DateUtils.yyyyMMddHHmmssForLoseTime));
					} catch (Exception e) {
						logger.error("OtsUtils init fail. error message:" + e.toString());
					} finally{
						try {
							if(inputStream!=null){
								inputStream.close();
							}
						} catch (Exception e2) {
							logger.error("close inputStream fail." + e2.toString());
						}
					}
					// Set even when loading failed, so a broken file is not reread on every call.
					// Only destroy or setInit(false) allow another attempt.
					isInit = true;
				}
				// Reached only on calls that found isInit false at the outer test, so the timer is
				// rechecked only around a load. It reads the interval from the properties just
				// loaded.
				if(isNeedReflesh){
					//定时刷新属性缓存
					resetTimer(cacheRefleshIntervalOri);
				}
			}finally{
				lock.unlock();
			}
		}
	}
	
	/**
	 * @description 销毁/清除缓存
	 */
	public void destroy(){
		// Clearing isInit makes the next init reload the file, and clearing isNeedReflesh stops
		// that init from touching the timer. Until then properties is null, so get throws
		// NullPointerException; getters that catch Exception turn this into their default, while
		// the others pass it on.
		isInit = false;
		isNeedReflesh = false;
		properties = null;
	}
	
	/**
	 * Compares the interval last passed to TimerUtil with the one now configured, and restarts the
	 * timer only when they differ. Example: field 300, file now says 600, so the field becomes 600
	 * and refleshCacheProps(600) runs; a later call that still finds 600 does nothing.
	 */
	private void resetTimer(long cacheRefleshIntervalOri){
		//重新启动:刷新属性缓存定时器
		long cacheRefleshIntervalNew = getCacheRefleshPropertyInterval();
		//当缓存更新时间长度不一致时才重置定时器
		if(cacheRefleshIntervalOri!=cacheRefleshIntervalNew){
			this.cacheRefleshIntervalOri = cacheRefleshIntervalNew;
			TimerUtil.refleshCacheProps(cacheRefleshIntervalNew);
		}
	}
	
	/**
	 * @description 判断是否使用JBoss Data Grid缓存数据
	 * @return true使用JBoss Data Grid缓存，否则不使用
	 */
	public static boolean usingJdgCache(){
		String jdgCache = OtsUtils.getProperty("jdgCache");
		logger.debug("OtsUtils.getProperty() jdgCache=" + jdgCache);
		// Only the value 1, after trimming, selects the cache. A missing key, or any other text
		// such as "true", reads from the web service instead.
		if(jdgCache!=null&&jdgCache.trim().equals("1")){
			logger.debug("从缓存中读取余票数据");
			return true;
		}else{
			logger.debug("从webservice中读取余票数据");
			return false;
		}
	}

	/**
	 * @description 判断是否使用GemFire缓存数据
	 * @return true使用GemFire缓存，否则不使用
	 */
	public static boolean usingGemfireCache(){
		String gemfireCache = OtsUtils.getProperty("gemfireCache");
		logger.info("OtsUtils.usingGemfireCache()：" + gemfireCache);
		// Same rule as usingJdgCache: only "1" after trimming returns true. The value is logged at
		// info rather than debug.
		if(gemfireCache!=null&&gemfireCache.trim().equals("1")){
			return true;
		}else{
			return false;
		}
	}
	
	/**
	 * @description 判断GemFire客户端连接主服务器，还是从服务器
	 * @return true连接主服务器，否则连接从服务器
	 */
	public static boolean usingGemfireCacheFromMaster(){
		String gemfireCacheFromMaster = OtsUtils.getProperty("gemfire_master_or_slave");
		logger.info("OtsUtils.usingGemfireCacheFromMaster()：" + gemfireCacheFromMaster);
		// The default is reversed here: only "0" after trimming returns false. A missing key or
		// any other value returns true, the master connection.
		if(gemfireCacheFromMaster!=null&&gemfireCacheFromMaster.trim().equals("0")){
			return false;
		}else{
			return true;
		}
	}
	
	
	/**
	 * Casts each key and value to String. Entries read by Properties.load are strings, so the
	 * casts hold for what init stores.
	 */
	private static void printCacheProps(Properties properties){
		if(properties==null)return;
		Set<Map.Entry<Object, Object>> set = properties.entrySet();
		String key = "";
		String value = "";
		for(Map.Entry<Object,Object> entry : set){
			key = (String)entry.getKey();
			value = (String)entry.getValue();
			if(logger.isInfoEnabled()){
				logger.info("[" + key + "]：" + value);
			}
		}		
	}
	
	/**
	 * @description 获取  名为propertyName属性的值
	 * @param propertyName  属性名 
	 * @return 属性值
	 */
	public String get(String propertyName){
		// Reads whichever Properties object is current, so a reload by init swaps in new values
		// without taking the lock here. A missing key is logged at warn and returns null, and
		// callers supply their own defaults.
		String ret = properties.getProperty(propertyName);
		if(null == ret){
			logger.warn("OtsUtils.getProperty() fail：key=" + propertyName);
			return null;
		}
		return ret;
	}
	
	/**
	 * @description 获取  名为propertyName属性的值
	 * @param propertyName  属性名 
	 * @return 属性值
	 */
	public static String getProperty(String propertyName){
		// Every static getter in the class reaches the shared instance through here.
		return instance().get(propertyName);
	}
	/**
	 * @description 获取名为str属性的Integer类型值
	 * @param str 属性名
	 * @param default_value 属性如果没有配置则取默认值
	 * @return 属性值 
	 */
	public static Integer getIntProperty(String str,int default_value){
		int property_value = 10;
		try {
			// parseInt(null) for a missing key throws NumberFormatException, so missing,
			// non-numeric and space-padded values such as " 5" all yield default_value.
			property_value = Integer.parseInt(getProperty(str));
		} catch (Exception ex) {
			property_value = default_value;
		}		
		return property_value;
	}
	
	/**
	 * @description 获取名为str属性的boolean类型值
	 * @param str 属性名
	 * @param default_value 属性如果没有配置则取默认值
	 * @return 属性值
	 */
	public static boolean getBooleanProperty(String str,boolean default_value){
		boolean property_value = false;
		try{
			// A missing key takes default_value; a configured value gives true only for "true" in
			// any case.
			String value = getProperty(str);
			property_value = value == null ? default_value : Boolean.valueOf(value);
		} catch (Exception ex) {
			property_value = default_value;
		}
		return property_value;
	}
	
	/**
	 * @description 获取登录id
	 * @return 返回30位随机字符串
	 */
	public static String getLoginId(){
		return StringUtils.randomString(30);
	}

	/**
	 * @description 获取property_client_timeout配置的timeout时长
	 * @return timeout时长
	 */
	public static int getPropertyClientTimeout(){
		// A missing key makes parseInt(null) throw NumberFormatException, which is caught. Both a
		// missing and a malformed value therefore keep Constants.PROPERTY_CLIENT_TIMEOUT and log
		// an error.
		String str = getProperty("property_client_timeout");
		int timeout = Constants.PROPERTY_CLIENT_TIMEOUT;
		try {
			timeout = Integer.parseInt(str);
		} catch (NumberFormatException e) {
			logger.error("OstUtils.getPropertyClientTimeout() convert fail：getPropertyClientTimeout="+ str + " error message:"+e.toString());
		}
		return timeout;
	}
	
	/**
	 * @description 获取httpclient连接的timeout时长
	 * @return timeout时长
	 */
	public static int getHttpClientTimeout(){
		// Same fallback as getPropertyClientTimeout, with Constants.HTTPCLIENT_CONNECTIONTIMEOUT
		// as the default.
		String str = getProperty("httpclient_ConnectionTimeout");
		int timeout = Constants.HTTPCLIENT_CONNECTIONTIMEOUT;
		try {
			timeout = Integer.parseInt(str);
		} catch (NumberFormatException e) {
			logger.error("OstUtils.getHttpClientTimeout() convert fail：httpclient_ConnectionTimeout="+ str + " error message:"+e.toString());
		}
		return timeout;
	}
	
	/**
	 * @description 从铺位类型代码获取铺位类型名称: 下/中/上
	 * @param typeNum 铺位类型代码
	 * @return 铺位类型名称
	 */
	public static String getSleeperTypeName( String typeNum){
		String typeName = "";
		// The constant's value is the receiver of equals, so a null typeNum matches nothing. Null
		// and any unknown code both return the empty string.
		if(Constants.SLEEPER_TYPE_CODE.DOWN_ID_TYPE.getValue().equals(typeNum)){//下铺
			typeName = "下";
		}else if(Constants.SLEEPER_TYPE_CODE.MID_ID_TYPE.getValue().equals(typeNum)){//中铺
			typeName = "中";
		}else if(Constants.SLEEPER_TYPE_CODE.UP_ID_TYPE.getValue().equals(typeNum)){//上铺
			typeName = "上";
		}
		return typeName;
	}
	
	/**
	 * @description 是否注册后自动发送邮件
	 * @return 注册后自动发送邮件的属性值
	 */
	public static String getRegistAutoSendmail(){
		// Returns the raw text, or null when unset; the caller decides which values mean on.
		return getProperty("regist_auto_sendmail");
	}

	/**
	 * @description 是否是开发模式
	 * @return 是否是开发模式的属性值
	 */
	public static String getDevelopmentMode(){
		return getProperty("development");
	}
	
	/**
	 * @description 查询系统管理参数是否从缓存中读取
	 * @return 系统参数读取方式的属性值
	 */
	public static String getSystemParamReadFromCache(){
		return getProperty("system_param_read_from_cache");
	}
	
	/**
	 * @description  获取属性文件定义的每页显示的记录数量
	 * @return 每页显示的记录数量
	 */
	public static String getPageSize(){
		// Returned as text and not parsed, so callers must convert it and handle null.
		return getProperty("page_size");
	}

	/**
	 * Reads only the first element: it is split on Constants.SPLIT_CODE and the first piece is
	 * parsed as the count, while later elements and pieces are ignored. A null or empty list
	 * returns 0, and a non-numeric first piece throws NumberFormatException to the caller.
	 */
	public static int dealWithListString(List<String> countList){
		int count = 0;
		if(countList!=null&&countList.size()>0){
			String string = countList.get(0);
			String[] strs = string.split(Constants.SPLIT_CODE);
			if(strs.length>0){
				count = Integer.parseInt(strs[0]);
			}
		}	
		return count;
	}
	
	/**
	 * @description  返回系统维护开始时间（小时），整型数值。例如0点开始，则取0 
	 *               配置无效时取0。
	 * @return 维护开始时间的小时数
	 */
	public static int getSystemMaintainStartHour()
	{
		Long value = null;
		try
		{
			// new Long on a missing key (null) or on non-numeric text throws, and the catch turns
			// both cases into 0. The number is not range-checked: "22" gives 22, "ten" gives 0.
			value = new Long(getProperty("system_maintain_start_hour"));
		}
		catch(Exception ex)
		{ 
			value = 0L; 
		}	
		return value.intValue(); 
	}
	
	/**
	 * @description  返回系统维护结束时间（小时），整型数值。例如23点结束，则取23 
	 *               配置无效时取0。
	 * @return 维护结束时间的小时数
	 */
	public static int getSystemMaintainEndHour()
	{
		Long value = null;
		try
		{
			// Parsed the same way as getSystemMaintainStartHour, so a missing end hour also reads
			// as 0.
			value = new Long(getProperty("system_maintain_end_hour"));
		}
		catch(Exception ex)
		{ 
			value = 0L; 
		}	
		return value.intValue(); 
	}

	/**
	 * @description 返回学生票的起始预售日期。
	 * @return 学生票的起始预售日期
	 */
	public static String getStudentTicketStartDate()
	{
		String value = null;
		try
		{
			// getProperty already returns null for a missing key, so this catch matters only if
			// the lookup itself throws, as when properties is null after destroy.
			value = getProperty("system_student_ticket_sale_start_date");
		}
		catch(Exception ex)
		{ 
			value = null; 
		}	
		return value; 
	}
	
	/**
	 * @description 返回学生票的截止预售日期。
	 * @return 学生票的截止预售日期
	 */
	public static String getStudentTicketEndDate()
	{
		String value = null;
		try
		{
			// Same handling as getStudentTicketStartDate: both a missing key and a failed lookup
			// give null.
			value = getProperty("system_student_ticket_sale_end_date");
		}
		catch(Exception ex)
		{ 
			value = null; 
		}	
		return value; 
	}
	
	/**
	 * @description 返回退票截止时间点配置。
	 * @return refundDeadline 退票截止配置时间
	 */
	public static String getRefundDeadline() {
		// Raw text, null when unset.
		return getProperty("refundDeadline");
	}
	
	/**
	 * @description 判断学生票的乘车日期是否合法，即是否在暑假和寒假期间。
	 * @param tickets 乘客信息
	 * @param train_date 乘车日期
	 * @return 是否在暑假和寒假期间
	 */
	public static boolean isStudentTicketDateValid(List<Ticket> tickets, Date train_date){
		boolean isDateValid = true;
		// Both settings must be present and must hold at least three "&"-separated pieces, in
		// matching order, or trim or the array index throws. Each piece is prefixed with "<year>-"
		// and parsed with DateUtils.yyyyMMddHHmmssForLoseTime, so the pieces must complete that
		// pattern.
		String[] startDate = getStudentTicketStartDate().trim().split("&");	//假期开始日期
		String[] endDate = getStudentTicketEndDate().trim().split("&");		//假期结束日期
		Calendar c=Calendar.getInstance();
	    // curDate is the travel date; only the year used to build the ranges comes from the clock.
	    Date curDate = train_date;
	    int curYear = c.get(Calendar.YEAR);
	    
	    String summerHolidayStart = curYear+"-"+startDate[0].trim();
	    String summerHolidayEnd = curYear+"-"+endDate[0].trim();
	    
	    String winterHolidayStart = curYear+"-"+startDate[1].trim();
	    String winterHolidayEnd = curYear+"-"+endDate[1].trim();
	    
	    String winterHolidayStart2 = curYear+"-"+startDate[2].trim();
	    String winterHolidayEnd2 = curYear+"-"+endDate[2].trim();
	    
	    // Piece 2 is dated again in the following year, so a travel date in that range next year
	    // also counts. Together with the three current-year ranges this gives four ranges.
	    String winterHolidayStart3 = ((curYear+1)+"-"+startDate[2].trim());
	    String winterHolidayEnd3 = ((curYear+1)+"-"+endDate[2].trim());
		
	    Ticket ticket = null;
	    for(int i=0;i<tickets.size();i++){
	    	ticket = tickets.get(i);
	    	// The ticket's type code is the receiver of equals, so a ticket with a null code
	    	// throws NullPointerException. Non-student tickets are skipped, and an empty list
	    	// leaves the result true.
	    	if(ticket.getTicket_type_code().equals(Constants.TICKET_TYPE_CODE.STUDENT.getValue())){//学生票
	    		// Bounds are inclusive: a date equal to a start or end compares as 0 and counts as
	    		// inside. The first student ticket outside all four ranges returns false. The
	    		// bound strings are parsed again for each student ticket.
	    		if(
	    				(
		    				( curDate.compareTo(DateUtils.stringToDate(summerHolidayStart, DateUtils.yyyyMMddHHmmssForLoseTime))<0 ||
		    				curDate.compareTo(DateUtils.stringToDate(summerHolidayEnd, DateUtils.yyyyMMddHHmmssForLoseTime))>0 )
		    				&&
		    				( curDate.compareTo(DateUtils.stringToDate(winterHolidayStart, DateUtils.yyyyMMddHHmmssForLoseTime))<0 ||
		    				curDate.compareTo(DateUtils.stringToDate(winterHolidayEnd, DateUtils.yyyyMMddHHmmssForLoseTime))>0 )
		    				&&
		    				( curDate.compareTo(DateUtils.stringToDate(winterHolidayStart2, DateUtils.yyyyMMddHHmmssForLoseTime))<0 ||
		    				curDate.compareTo(DateUtils.stringToDate(winterHolidayEnd2, DateUtils.yyyyMMddHHmmssForLoseTime))>0 )
		    				&&
		    				( curDate.compareTo(DateUtils.stringToDate(winterHolidayStart3, DateUtils.yyyyMMddHHmmssForLoseTime))<0 ||
		    				curDate.compareTo(DateUtils.stringToDate(winterHolidayEnd3, DateUtils.yyyyMMddHHmmssForLoseTime))>0 )
		    			)
		    		){
	    			isDateValid =  false;
		    		break;
		    	}
	    	}
	    }
		return isDateValid;
	}
	
	
	/**
	 * @description 判断学生票的乘车日期是否合法，即是否在暑假和寒假期间。
	 * @param period 乘车日期
	 * @return 是否在暑假和寒假期间 
	 */
	public static boolean isStudentTicketDateValid(String period){
		boolean isDateValid = true;
		String[] startDate = getStudentTicketStartDate().trim().split("&");	//假期开始日期
		String[] endDate = getStudentTicketEndDate().trim().split("&");		//假期结束日期
		Calendar c=Calendar.getInstance();
	    // Compares strings, not dates, so the period and the built bounds must share one
	    // zero-padded layout for text order to match time order. A 10-character, date-only period
	    // is padded to midnight first.
	    String _period = period;
	    if(_period.length()==10){
	    	_period += " 00:00:00";
	    }
	    int curYear = c.get(Calendar.YEAR);
	    // Only pieces 0 and 1 are used here, giving two ranges in the current year, unlike the
	    // four ranges of the list overload.
	    String summerHolidayStart = curYear+"-"+startDate[0].trim();
	    String summerHolidayEnd = curYear+"-"+endDate[0].trim();
	    String winterHolidayStart = curYear+"-"+startDate[1].trim();
	    // The winter range lies within one calendar year, as the list overload reads it. The year
	    // comes from the clock, not from the period.
	    String winterHolidayEnd = curYear+"-"+endDate[1].trim();
	    if( ((_period.compareTo(summerHolidayStart)<0) || 
	    		(_period.compareTo(summerHolidayEnd)>0)) && 
	    		((_period.compareTo(winterHolidayStart)<0) || 
	    				(_period.compareTo(winterHolidayEnd)>0))){	//既不是暑假期间,也不是寒假期间
    		isDateValid =  false;
	    }
		return isDateValid;
	}
	
	/**
	 * @description 用户信息缓存更新间隔,单位:秒
	 * @return 用户信息缓存更新间隔-秒
	 */
	public static long getCacheRefleshInterval(){
		String str = getProperty("cache_reflesh_interval");
		long timeout = Constants.CACHE_REFLESH_INTERVAL;
		try {
			// Long.parseLong(null) for a missing key throws and is caught, so the Constants
			// default is used and the stack trace is logged at error level.
			timeout = Long.parseLong(str);
		} catch (Exception e) {
			logger.error("OstUtils.getCacheRefleshInterval convert fail：cache_reflesh_interval="+ str ,e);
		}
		return timeout;
	}
	
	/**
	 * @description 属性文件缓存更新间隔,单位:秒
	 * @return 属性文件缓存更新间隔-秒
	 */
	public static long getCacheRefleshPropertyInterval(){
		// resetTimer compares this value with the last one it used and passes it to
		// TimerUtil.refleshCacheProps.
		String str = getProperty("cache_reflesh_property_interval");
		long timeout = Constants.CACHE_REFLESH_PROPERTY_INTERVAL;
		try {
			timeout = Long.parseLong(str);
		} catch (Exception e) {
			logger.error("OstUtils.getCacheRefleshPropertyInterval convert fail：cache_reflesh_property_interval="+ str ,e);
		}
		return timeout;
	}
	
	/**
	 * @description 是否发送邮件，默认发送
	 * @return true发送邮件，否则不发送
	 */
	public static boolean isSendMail(){
		boolean isSendMail = true;
		String str = null;
		try{
			str = getProperty("is_send_mail");
			// Sending stays on unless the value equals Constants.IS_SEND_MAIL.NO exactly. A
			// missing key, any other text or a failed lookup all keep true.
			if(Constants.IS_SEND_MAIL.NO.getValue().equals(str)){
				isSendMail = false;
			}
		}catch(Exception e){
			logger.error("OstUtils.getIsSendMail() fail,send mail default.",e);
		}
		return isSendMail;
	}

	/**
	 * @description 是否发送短信，默认发送
	 * @return true发送短信，否则不发送
	 */
	public static boolean isSendSms(){
		boolean isSendSms = true;
		String str = null;
		try{
			str = getProperty("is_send_sms");
			// Same rule as isSendMail, compared against Constants.IS_SEND_SMS.NO.
			if(Constants.IS_SEND_SMS.NO.getValue().equals(str)){
				isSendSms = false;
			}
		}catch(Exception e){
			logger.error("OstUtils.getIsSendSms() fail,send sms default.",e);
		}
		return isSendSms;
	}
	
	/**
	 * @description 查询余票，缓存过期时间，单位:毫秒
	 * @return 缓存过期时间-毫秒
	 */
	public static long getQueryLeftTicketTimeout(){
		String str = getProperty("query_left_ticket_timeout");
		// 10 * 60 * 1000 is ten minutes in milliseconds. It is kept when the key is missing
		// (Long.valueOf(null) throws) or the value is not a number.
		long query_left_ticket_timeout = 10 * 60 * 1000;
		try {
			query_left_ticket_timeout = Long.valueOf(str);
		} catch (Exception e) {
			logger.error("OstUtils.getQueryLeftTicketTimeout convert fail, query_left_ticket_timeout="+ str ,e);
		}
		return query_left_ticket_timeout;
	}
	
	/**
	 * @description 查询剩余票，缓存过期时间，单位:毫秒
	 * @return 缓存过期时间-毫秒
	 */
	public static long getQueryRemanentTicketTimeout(){
		String str = getProperty("query_remanent_ticket_timeout");
		// Same ten-minute fallback as getQueryLeftTicketTimeout.
		long query_remanent_ticket_timeout = 10 * 60 * 1000;
		try {
			query_remanent_ticket_timeout = Long.valueOf(str);
		} catch (Exception e) {
			logger.error("OstUtils.getQueryRemanentTicketTimeout convert fail, query_left_ticket_timeout="+ str ,e);
		}
		return query_remanent_ticket_timeout;
	}	
	
	/**
	 * @description 获取余票的价格数据的缓存时间-毫秒
	 * @return 余票的价格数据的缓存时间-毫秒
	 */
	public static long getQueryLeftTicketPriceTimeout(){
		String str = getProperty("query_left_ticket_detail_timeout");
		// 20 * 60 * 1000 is twenty minutes in milliseconds, used when the key is missing or not a
		// number.
		long query_left_ticket_price_timeout = 20 * 60 * 1000;
		try {
			query_left_ticket_price_timeout = Long.valueOf(str);
		} catch (Exception e) {
			logger.error("OstUtils.getQueryLeftTicketPriceTimeout convert fail, query_left_ticket_detail_timeout="+ str ,e);
		}
		return query_left_ticket_price_timeout;
	}

	public boolean isInit() {
		return isInit;
	}
	/**
	 * Setting false makes the next init reload the file while current readers keep the old
	 * properties, unlike destroy, which nulls them.
	 */
	public  void setInit(boolean isInit) {
		this.isInit = isInit;
	}
	
	public boolean isNeedReflesh() {
		return isNeedReflesh;
	}
	/**
	 * Read only inside init. Set it to true before a load so that load also checks the refresh
	 * timer.
	 */
	public  void setNeedReflesh(boolean isNeedReflesh) {
		this.isNeedReflesh = isNeedReflesh;
	}
	
	/**
	 * @description 获取系统特殊时间段
	 * @return 获取系统特殊时间段
	 */
	public static String[] getSystemSpecialHours(){
		// Each bound defaults to "0000" separately, so a missing start or end alone falls back.
		// The values are returned unparsed.
		String specialHours[] = {"0000", "0000"}; 
		String startHour = getProperty("system_special_start_hour");
		String endHour   = getProperty("system_special_end_hour");
		if(startHour != null){
			specialHours[0] = startHour; 
		}
		
		if(endHour != null){
			specialHours[1] = endHour;
		}
		return specialHours;
	}
	
	/**
	 * @description 判断系统当前时间是否在系统特殊时间段
	 * @return true系统当前时间在系统特殊时间段内，否则不在
	 */
	public static boolean isInSpecialHours() 
	{
		boolean ret = false;
		int     startHour   = 0;
		int     startMinute = 0;
		int     endHour     = 0;
		int     endMinute   = 0;
		String specialHours[] = getSystemSpecialHours();
		
		try{
			if (specialHours != null) {
				// Each bound is read as HHmm: the first two characters are hours and the next two
				// are minutes, so "2330" gives 23 and 30. A value shorter than four characters or
				// non-numeric reaches the catch, which resets all four numbers to 0, including any
				// already parsed.
				startHour   = Integer.parseInt(specialHours[0].substring(0, 2));
				startMinute = Integer.parseInt(specialHours[0].substring(2, 4));
				endHour     = Integer.parseInt(specialHours[1].substring(0, 2));
				endMinute   = Integer.parseInt(specialHours[1].substring(2, 4));
			} 
		} catch (Exception e) {
			logger.error("Get system special time error,use default value.startHour[" + 
						startHour + "],endHour[" + endHour + "]");
			startHour   = 0;
			startMinute = 0;
			endHour     = 0;
			endMinute   = 0;
		}
		
		int endHour_add_24 = endHour;
		// An end hour below the start hour means the window crosses midnight, so the end is moved
		// 24 hours on. Example: 2300 to 0600 gives start 1380 and end_time_24 1800 minutes.
		if(endHour < startHour){
		    endHour_add_24 = endHour_add_24 + 24;
		}
		Date now = new Date();
	 	Calendar calendar = Calendar.getInstance();
	 	calendar.setTime(now);
	 	int hour_now   = calendar.get(Calendar.HOUR_OF_DAY);
	 	int minute_now = calendar.get(Calendar.MINUTE);
	 	
	 	int now_time   = hour_now * 60 + minute_now;
	 	int start_time = startHour * 60 + startMinute;
	 	int end_time   = endHour * 60 + endMinute;
	 	int end_time_24 = endHour_add_24 * 60 + endMinute;
	 	// Two cases match: now falls in [start, end_time_24), or, for a window crossing midnight,
	 	// now is before the unshifted end. With 2300 to 0600, 23:30 is 1410 and inside the first
	 	// range, and 05:00 is 300, below end_time 360. Equal start and end, as with the 0000
	 	// defaults, gives an empty window and returns false.
	 	if(now_time >= start_time && now_time < end_time_24) {
	 	    ret = true;
	 	}
	 	else if(endHour < startHour){
	 	    if(now_time < end_time){
	 	        ret = true;
	 	    }
	 	}
	 	else {
	 	    ret = false;
	 	}
	    
		return ret;
	}
	
	/**
	 * @description 获取是否开启缓存服务<br/>
	 * 0:关闭/1:开启，配置无效时取2
	 * @return 是否开启缓存服务
	 */
	public static Integer getCacheserverEnabled() {
		Integer cacheserver_enabled = 2;
		String str = null;
		try{
			str = getProperty("cacheserver_enabled");
			// A missing or non-numeric value keeps 2 and logs the error. Any parsed value outside
			// 0..1 also becomes 2, so only 0, 1 or 2 are returned.
			cacheserver_enabled = Integer.parseInt(str);
		}catch(Exception e){
			logger.error("OstUtils.getCacheserverEnabled() fail,cacheserver_enabled default="+cacheserver_enabled,e);
		}
		if(cacheserver_enabled<0||cacheserver_enabled>1){
			cacheserver_enabled = 2;
		}
		
		return cacheserver_enabled;
	}
	
	/**
	 * @description 获取车次查询缓存服务开关配置，配置无效时取2
	 * @return 车次查询缓存服务开关值
	 */
	public static Integer getTrainQueryCacheserverEnabled() {
		Integer querycacheserver_enabled = 2;
		String str = null;
		try{
			str = getProperty("querycacheserver_enabled");
			// Unlike getCacheserverEnabled, 2 is a valid configured value here: 0, 1 and 2 pass
			// through, and anything else becomes 2.
			querycacheserver_enabled = Integer.parseInt(str);
		}catch(Exception e){
			logger.error("OstUtils.getTrainQueryCacheserverEnabled() fail,querycacheserver_enabled default="+querycacheserver_enabled,e);
		}
		if(querycacheserver_enabled < 0 || querycacheserver_enabled > 2){
			querycacheserver_enabled = 2;
		}
		
		return querycacheserver_enabled;
	}
	
	/**
	 * 
	 * @Title: getDatesByStartDateAndEndDate 
	 * @Description: 根据起始日期和结束日期获取中间的所有的日期（含起止日期）
	 * @param String startDate 起始日期
	 * @param String endDate 结束日期
	 * @return List 起始日期与结束日期间的所有日期(yyyyMMdd)
	 */
	public static List<String> getDatesByStartDateAndEndDate(String startDate, String endDate){
		// Lists every day from start to end inclusive. The do-while adds the start day before
		// testing, so an end earlier than the start still gives one entry. If startDate fails to
		// parse, both calendars stay at the current time and only today is listed; if only endDate
		// fails, the run ends at the current time.
		List<String> list = new ArrayList<String>();
		
		Vector<GregorianCalendar> v=new Vector<GregorianCalendar>();
		SimpleDateFormat sdf=new SimpleDateFormat("yyyyMMdd");
		GregorianCalendar gc1=new GregorianCalendar();
	    GregorianCalendar gc2=new GregorianCalendar();
	    
	    try{
	    	gc1.setTime(sdf.parse(startDate));//这里传入的过来的是YYYYMMDD,eg:20130327
	    	gc2.setTime(sdf.parse(endDate));
	    }catch(Exception ex){
	    	logger.info("格式化预售期的开始和结束日期时出错！");
	    	logger.info("出错的预售期的开始日期为："+startDate);
	    	logger.info("出错的预售期的结束日期为："+endDate);
	    }
	    
	    do{
	    	// Each day is added as a clone because gc1 is moved forward next; adding gc1 itself
	    	// would fill the vector with one object.
	    	GregorianCalendar gc3=(GregorianCalendar)gc1.clone();
	    	v.add(gc3);
	    	gc1.add(GregorianCalendar.DAY_OF_MONTH,1);
	    }
	    while(gc1.after(gc2) == false);
	    
	    for(GregorianCalendar e:v){
	    	// Calendar months are zero-based, hence the +1. Day and month are zero-padded to two
	    	// digits by hand, so the third month becomes 03 and four-digit years give eight
	    	// characters.
	    	String day = String.valueOf(e.get(Calendar.DAY_OF_MONTH));
	    	String month = String.valueOf(e.get(Calendar.MONTH) + 1);
	    	if(Integer.valueOf(day) < 10){
	    		day = "0" + e.get(Calendar.DAY_OF_MONTH);
	    	}
	    	if(Integer.valueOf(month) < 10){
	    		month = "0" + month;
	    	}
	    	String date = e.get(Calendar.YEAR) + month + day;
			list.add(date);
	    }
		
		return list;
	}
	
	/**
	 * 
	 * @Title: isCacheserverEnabled 
	 * @Description: 缓存服务是否开启
	 * @return boolean true开启，否则关闭
	 */
	public static boolean isCacheserverEnabled(){
		// 0 returns false. Both 1 and the fallback 2 return true, so a missing or invalid setting
		// reads as enabled.
		if(OtsUtils.getCacheserverEnabled() > 0){
			return true;
		} else{
			return false;
		}
	}
	
	/**
	 * @Title: isTrainQueryCacheserverEnabled 
	 * @Description: switch to judge whether train query cache server is enabled
	 * @return  boolean   
	 */
	public static boolean isTrainQueryCacheserverEnabled(){
		// 0 returns false. 1 and 2 return true, whether 2 was configured or came from the
		// fallback.
		if(OtsUtils.getTrainQueryCacheserverEnabled() > 0){
			return true;
		} else{
			return false;
		}
	}
	
}
