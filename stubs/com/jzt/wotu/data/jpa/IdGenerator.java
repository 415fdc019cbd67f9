// Stand-in for the maker's data framework (not to be had): the custom_id key generator of Hibernate 5.
package com.jzt.wotu.data.jpa;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicLong;

import org.hibernate.engine.spi.SharedSessionContractImplementor;
import org.hibernate.id.IdentifierGenerator;

public class IdGenerator implements IdentifierGenerator {
    private static final AtomicLong LAST = new AtomicLong();

    /** A new key on every call: the clock in milliseconds, or one more than the last key. */
    @Override
    public Serializable generate(SharedSessionContractImplementor session, Object object) {
        return LAST.updateAndGet(last -> Math.max(last + 1, System.currentTimeMillis()));
    }
}
