/*
 * Covers three helpers. LinkAddrUtil reads link addresses from settings or, once
 * system_param_read_from_cache is 1, from the system-parameter cache region. EncryptUtil signs,
 * verifies and Base64-codes text, and HostIP reports local addresses.
 */
package com.torsavex.ict.otsweb.common.util;

import static org.junit.Assert.*;

import com.torsavex.ict.otsweb.Constants;
import com.torsavex.ict.otsweb.common.basiccache.basiccacheutil.CacheKey;
import com.torsavex.ict.otsweb.common.cache.BaseDataCacheFactory;

import java.io.InputStream;
import java.net.InetAddress;
import java.util.Base64;

import org.junit.Before;
import org.junit.Test;

public class LinkAddrEncryptHostTest {

    @Before
    public void reload() {
        Settings.reload();
    }

    @Test
    public void linkAddrFromSettingsOrCache() throws Exception {
        assertEquals("http://localhost:8080/epay/pay",
                LinkAddrUtil.getLinkAddr(Constants.LINK_ADDR_KEY.EPAYADDRESS.getValue()));
        assertNull(LinkAddrUtil.getLinkAddr("no_such_key"));

        // With cache reading switched on, the cached value replaces the settings value, and a key
        // missing from the cache yields null.
        BaseDataCacheFactory.getBaseDataCache().put(CacheKey.sysParamRegion, "epayAddress", "http://localhost:9090/pay");
        Settings.set("system_param_read_from_cache", "1");
        assertEquals("http://localhost:9090/pay", LinkAddrUtil.getLinkAddr("epayAddress"));
        assertNull(LinkAddrUtil.getLinkAddr("refundInnerUrl"));
    }

    @Test
    public void signsAndVerifies() throws Exception {
        String text = "orderId=201312170001&amount=65.50&remark=车票";
        String sign = EncryptUtil.getAppKeyCertSign(text);
        assertTrue(EncryptUtil.verifyCerSign(text, sign));
        // Any change to the signed text, here a single amount, must break the signature.
        assertFalse(EncryptUtil.verifyCerSign(text.replace("65.50", "6.55"), sign));

        assertEquals(text, EncryptUtil.getBase64decode(EncryptUtil.getBase64Encode(text)));
        InputStream in = getClass().getClassLoader().getResourceAsStream("app.cer");
        // The raw app.cer bytes must equal what EncryptUtil's Base64 certificate string decodes
        // to.
        byte[] cer = new byte[in.available()];
        in.read(cer);
        in.close();
        assertArrayEquals(cer, Base64.getDecoder().decode(EncryptUtil.base64encForAppCertSign()));
    }

    @Test
    public void hostAddresses() throws Exception {
        assertEquals(InetAddress.getLocalHost().getHostAddress(), HostIP.getHostIP());
        // The joined list puts | before the loopback address.
        assertTrue(HostIP.getAllHostIP().contains("|127.0.0.1"));
    }
}
