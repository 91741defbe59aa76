/*
 * Stand-in for the e-pay platform's client SDK (com.pay.appsafety.AppSafety), which no package
 * registry serves. It is written here from EncryptUtil's calls alone and holds only the members
 * EncryptUtil uses; signing and verifying are done for real with the JDK's java.security.
 */
package com.pay.appsafety;

import java.io.ByteArrayInputStream;
import java.nio.charset.Charset;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.Base64;
import java.util.Enumeration;

public class AppSafety {

    private static final Charset CHARSET = Charset.forName("GBK");

    private static final String ALGORITHM = "SHA256withRSA";

    /**
     * Signs data (as GBK) with the private key of a PKCS#12 key file opened with password.
     *
     * @return the Base64 signature
     * @throws IllegalArgumentException when the key file cannot be opened or holds no key
     */
    public static String getCertSign(String data, byte[] keyFile, String password) {
        try {
            char[] pass = password == null ? new char[0] : password.toCharArray();
            KeyStore store = KeyStore.getInstance("PKCS12");
            store.load(new ByteArrayInputStream(keyFile), pass);
            PrivateKey key = null;
            for (Enumeration<String> aliases = store.aliases(); key == null && aliases.hasMoreElements();) {
                String alias = aliases.nextElement();
                if (store.isKeyEntry(alias)) {
                    key = (PrivateKey) store.getKey(alias, pass);
                }
            }
            if (key == null) {
                throw new IllegalArgumentException("no private key in the key file");
            }
            Signature signature = Signature.getInstance(ALGORITHM);
            signature.initSign(key);
            signature.update(data.getBytes(CHARSET));
            return base64encForCertSign(signature.sign());
        } catch (IllegalArgumentException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalArgumentException("cannot sign with the key file", e);
        }
    }

    /**
     * Checks a Base64 signature of data (as GBK) against an X.509 certificate (DER or PEM).
     *
     * @return true when it matches; false when it does not, or there is no certificate
     */
    public static boolean verifyCerSign(String data, byte[] cerFile, String sign) {
        if (cerFile == null || sign == null) {
            return false;
        }
        try {
            Certificate cert = CertificateFactory.getInstance("X.509").generateCertificate(
                    new ByteArrayInputStream(cerFile));
            Signature signature = Signature.getInstance(ALGORITHM);
            signature.initVerify(cert);
            signature.update(data.getBytes(CHARSET));
            return signature.verify(Base64.getDecoder().decode(sign));
        } catch (Exception e) {
            return false;
        }
    }

    public static String base64encForCertSign(byte[] bytes) {
        return Base64.getEncoder().encodeToString(bytes);
    }

    public static String getBase64Encode(String str) {
        return base64encForCertSign(str.getBytes(CHARSET));
    }

    public static String getBase64decode(String str) {
        return new String(Base64.getDecoder().decode(str), CHARSET);
    }
}
