/*
 * Reports this machine's IP addresses as strings: either the address the local host name resolves
 * to, or every address of every network interface joined into one string.
 */
package com.torsavex.ict.otsweb.common.util;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.UnknownHostException;
import java.util.Enumeration;

import org.apache.log4j.Logger;

public class HostIP {

    private final static Logger log = Logger.getLogger(HostIP.class);

    /**
     * 获取本机Ip地址
     * 
     * @return
     */
    public static String getHostIP() {
        String ip = "";
        try {
            InetAddress addr = InetAddress.getLocalHost();
            ip = addr.getHostAddress();
        } catch (UnknownHostException e) {
            // On failure the empty string initialised above is returned.
            log.error(" Host IP  get UnknownHostException", e);
        }
        return ip;
    }

    public static String getAllHostIP() {
        String ips = "";
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            InetAddress addr;
            Enumeration<InetAddress> enu;
            while (networkInterfaces.hasMoreElements()) {
                enu = networkInterfaces.nextElement().getInetAddresses();
                while (enu.hasMoreElements()) {
                    addr = enu.nextElement();
                    // Each address is prefixed with "|", so two addresses give "|a|b" and no
                    // addresses give "".
                    ips += "|" + addr.getHostAddress();
                }
            }
            return ips;
        } catch (Exception e) {
            // Addresses collected before the exception are still returned.
            log.error(" Host IP  get Exception", e);
        }
        return ips;
    }

    public static void main(String[] args) {
        System.out.println(getHostIP());
        System.out.println(getAllHostIP());
    }

}
