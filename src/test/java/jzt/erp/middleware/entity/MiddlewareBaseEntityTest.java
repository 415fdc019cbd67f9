package jzt.erp.middleware.entity;

import static org.junit.Assert.*;

import java.util.Date;

import javax.persistence.OptimisticLockException;

import org.hibernate.Session;
import org.hibernate.cfg.Configuration;
import org.junit.Test;

import jzt.erp.middleware.entity.Example.Customer;

public class MiddlewareBaseEntityTest {
    @Test
    public void hibernateStoresWithGeneratedKeyVersionAndTimestamps() {
        Customer first = new Customer(), second = new Customer();
        first.setCreateTime(new Date(0));
        first.setFk(7L);
        try (Session session = new Configuration().addAnnotatedClass(Customer.class).buildSessionFactory().openSession()) {
            session.beginTransaction();
            session.persist(first);
            session.persist(second);
            session.getTransaction().commit();
            assertNotEquals(0L, (long) first.getPk());
            assertNotEquals(first.getPk(), second.getPk());
            assertNotEquals(new Date(0), first.getCreateTime());
            session.clear();
            session.beginTransaction();
            Customer stored = session.get(Customer.class, first.getPk());
            assertEquals(0L, (long) stored.getFk());
            assertEquals(1, (int) stored.getVersion());
            stored.setLastModifyTime(new Date(0));
            session.getTransaction().commit();
            assertEquals(2, (int) stored.getVersion());
            assertNotEquals(new Date(0), stored.getLastModifyTime());
            session.clear();
            assertThrows(OptimisticLockException.class, () -> session.merge(first));
        }
    }
}
