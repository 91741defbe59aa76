package com.torsavex.ict.otsweb.common.util;

import java.lang.reflect.Field;
import java.util.Properties;

/**
 * Test helper: changes one loaded setting in place, as another ots.properties would, and reloads
 * the shipped file afterwards.
 */
class Settings {

    static void set(String key, String value) throws Exception {
        Field field = OtsUtils.class.getDeclaredField("properties");
        field.setAccessible(true);
        Properties properties = (Properties) field.get(OtsUtils.instance());
        if (value == null) {
            properties.remove(key);
        } else {
            properties.setProperty(key, value);
        }
    }

    static void reload() {
        OtsUtils.instance().destroy();
        OtsUtils.instance().init();
    }
}
