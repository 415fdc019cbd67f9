package jzt.erp.middleware.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class CacheClassTypeTest {
    @Test
    public void everyKeyIsInTheGroupOfItsPrefix() throws Exception {
        Map<String, Integer> sizes = new HashMap<>();
        for (Field field : CacheClassType.class.getFields()) {
            String group = field.getName().substring(0, field.getName().indexOf('_'));
            String key = (String) field.get(null);
            assertTrue(key, key.matches("ERP:" + group + ":[^:]+"));
            sizes.merge(group, 1, Integer::sum);
        }
        assertEquals(11, (int) sizes.get("CONFIG"));
    }
}
