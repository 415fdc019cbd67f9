package jzt.erp.middleware.entity;

import javax.persistence.Entity;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.cfg.Configuration;

import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.databind.ObjectMapper;

/** The README's example: a caller's own entity, stored by Hibernate on H2 in memory, then printed as JSON. */
public class Example {
    /** The caller's entity; the tests use it too. */
    @Entity(name = "Customer")
    @TableName("CUSTOMER")
    public static class Customer extends MiddlewareBaseEntity {
    }

    public static void main(String[] args) throws Exception {
        SessionFactory factory = new Configuration().addAnnotatedClass(Customer.class).buildSessionFactory();
        Customer customer = new Customer();
        customer.setNote("first customer");
        try (Session session = factory.openSession()) {
            session.beginTransaction();
            session.persist(customer);
            session.getTransaction().commit();
        }
        factory.close();
        System.out.println(new ObjectMapper().writeValueAsString(customer));
    }
}
