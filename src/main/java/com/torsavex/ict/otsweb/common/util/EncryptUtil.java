/*
 * Loads key and certificate bytes from classpath resources and hands them, with a configured
 * password, to AppSafety for signing, verifying and Base64 work. Each sign or verify call rereads
 * its file; only the password is held in a field.
 */
package com.torsavex.ict.otsweb.common.util;

import com.torsavex.ict.otsws.service.exception.SystemOtsException;
import com.pay.appsafety.AppSafety;

import java.io.FileInputStream;
import java.net.URL;

import org.apache.log4j.Logger;

/**
 * 加密工具类 读取"私钥文件、商户密码、支付公钥"等加解密所需文件或信息
 * 
 */
public class EncryptUtil {

    private static Logger log = Logger.getLogger(EncryptUtil.class);

    /**
     * Read once when the class initialises, through LinkAddrUtil, so a later configuration change
     * is not picked up here.
     */
    private static final String appKeyPassWord = LinkAddrUtil.getLinkAddr("appKeyPassWord");

    /**
     * 获得app私钥文件数据
     * 
     * @return
     */
    public static byte[] getAppKey() {
        byte[] bkey = null;
        try {
            // The resource must exist as a plain file, because its URL path is opened with
            // FileInputStream. A missing resource leaves url null, and the resulting
            // NullPointerException is wrapped in SystemOtsException.
            URL url = EncryptUtil.class.getClassLoader().getResource("app.key");
            FileInputStream fis = new FileInputStream(url.getFile());
            // The buffer is sized by available() and filled with a single read.
            bkey = new byte[fis.available()];
            fis.read(bkey);
            fis.close();
            return bkey;
        } catch (Exception e) {
            log.error("读取私钥文件app.key时出错！");
            throw new SystemOtsException(e);
        }
    }
    
    /**
     * 获得接入方app证书文件数据
     * 
     * @return
     */
    public static byte[] getAppCer() {
        byte[] bkey = null;
        try {
            URL url = EncryptUtil.class.getClassLoader().getResource("app.cer");
            FileInputStream fis = new FileInputStream(url.getFile());
            bkey = new byte[fis.available()];
            fis.read(bkey);
            fis.close();
            return bkey;
        } catch (Exception e) {
            log.error("读取证书文件app.cer时出错！");
            throw new SystemOtsException(e);
        }
    }

    /**
     * 获得pay公钥文件数据
     * 
     * @return
     */
    public static byte[] getpayCer() {
        // Unlike getAppKey and getAppCer, a failure here is only printed and null is returned, and
        // that null is what verifyCerSign hands to AppSafety.
        byte[] ckey = null;
        try {
            URL url = EncryptUtil.class.getClassLoader().getResource("pay.cer");
            FileInputStream fis = new FileInputStream(url.getFile());
            ckey = new byte[fis.available()];
            fis.read(ckey);
            fis.close();
        } catch (Exception e) {
            e.printStackTrace();

        }
        return ckey;
    }
    

    /**
     * 获得Base64 字符串
     * 
     * @return
     */
    public static String base64encForAppCertSign() {
        // Any failure to read app.cer reaches the caller as SystemOtsException from getAppCer.
        return AppSafety.base64encForCertSign(getAppCer());
    }

    /**
     * base64编码
     * 
     * @param str 字符串信息
     * @return
     */
    public static String getBase64Encode(String str) {
        return AppSafety.getBase64Encode(str);
    }

    /**
     * base64解码
     * 
     * @param str 字符串信息
     * @return
     */
    public static String getBase64decode(String str) {
        return AppSafety.getBase64decode(str);
    }
    
    /**
     * 获得app私钥文件证书签名
     * 
     * @param str
     * @return
     */
    public static String getAppKeyCertSign(String str) {
        // Reads app.key on every call and signs with appKeyPassWord.
        return AppSafety.getCertSign(str, getAppKey(), appKeyPassWord);
    }
    
    /**
     * 验证pay公钥文件证书验签
     * 
     * @param notifyData
     *            待验签字符串
     * @param signMsg
     *            证书签名
     * @return
     */
    public static boolean verifyCerSign(String notifyData, String signMsg) {
        return AppSafety.verifyCerSign(notifyData, getpayCer(), signMsg);
    }

}
