/*
 * Checks that an entity extending MiddlewareBaseEntity works with Hibernate and MyBatis-Plus
 * storage, Jackson JSON, the Swagger model reader, and Spring Data mapping and auditing. Each test
 * builds its own setup, so none depends on another's state or order.
 */
package jzt.erp.middleware.entity;

import static org.junit.Assert.*;

import java.sql.Connection;
import java.util.Date;
import java.util.Map;

import javax.persistence.OptimisticLockException;

import org.apache.ibatis.mapping.Environment;
import org.apache.ibatis.session.SqlSession;
import org.apache.ibatis.transaction.jdbc.JdbcTransactionFactory;
import org.h2.jdbcx.JdbcDataSource;
import org.hibernate.Session;
import org.hibernate.cfg.Configuration;
import org.junit.Test;
import org.springframework.data.auditing.AuditingHandler;
import org.springframework.data.keyvalue.core.mapping.context.KeyValueMappingContext;
import org.springframework.data.mapping.context.PersistentEntities;

import com.baomidou.mybatisplus.core.MybatisConfiguration;
import com.baomidou.mybatisplus.core.MybatisSqlSessionFactoryBuilder;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.extension.plugins.MybatisPlusInterceptor;
import com.baomidou.mybatisplus.extension.plugins.inner.OptimisticLockerInnerInterceptor;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.swagger.v3.core.converter.ModelConverters;
import io.swagger.v3.oas.models.media.Schema;
import jzt.erp.middleware.entity.Example.Customer;

public class MiddlewareBaseEntityTest {
    /**
     * MyBatis-Plus supplies BaseMapper's insert, select and update statements for this interface
     * once it is added to the configuration.
     */
    interface CustomerMapper extends BaseMapper<Customer> {
    }

    @Test
    public void hibernateStoresWithGeneratedKeyVersionAndTimestamps() {
        // first gets a hand-set epoch create time and fk 7, so the asserts below show which of
        // these values storage replaces.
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
            // clear detaches both entities, so get reads the row back rather than returning the
            // cached object.
            session.clear();
            session.beginTransaction();
            Customer stored = session.get(Customer.class, first.getPk());
            // The fk of 7 set before persist reads back as 0.
            assertEquals(0L, (long) stored.getFk());
            // Insert stored version 1; the changed lastModifyTime makes the commit update the row,
            // which raises version to 2 and overwrites that time.
            assertEquals(1, (int) stored.getVersion());
            stored.setLastModifyTime(new Date(0));
            session.getTransaction().commit();
            assertEquals(2, (int) stored.getVersion());
            assertNotEquals(new Date(0), stored.getLastModifyTime());
            session.clear();
            // Detached first still carries version 1 against the row's 2, so merging it fails as a
            // stale write.
            assertThrows(OptimisticLockException.class, () -> session.merge(first));
        }
    }

    @Test
    public void mybatisPlusStoresByPkWithOptimisticLock() throws Exception {
        JdbcDataSource dataSource = new JdbcDataSource();
        dataSource.setURL("jdbc:h2:mem:mybatis");
        // The in-memory H2 database lasts only while a connection to it is open, so this one stays
        // open for the whole test.
        try (Connection connection = dataSource.getConnection()) {
            connection.createStatement().execute("create table CUSTOMER(PK bigint primary key, version int, last_modify_time"
                    + " timestamp, create_time timestamp, line_id int, branch_id varchar, delete_flag int, note varchar, fk bigint)");
            MybatisConfiguration configuration = new MybatisConfiguration(new Environment("test", new JdbcTransactionFactory(), dataSource));
            MybatisPlusInterceptor interceptor = new MybatisPlusInterceptor();
            interceptor.addInnerInterceptor(new OptimisticLockerInnerInterceptor());
            // Without this interceptor, updateById ignores the version and the stale update below
            // would succeed.
            configuration.addInterceptor(interceptor);
            configuration.addMapper(CustomerMapper.class);
            SqlSession session = new MybatisSqlSessionFactoryBuilder().build(configuration).openSession(true);
            CustomerMapper mapper = session.getMapper(CustomerMapper.class);
            Customer stale = new Customer();
            // The same object is inserted as pk 1 and then as pk 2, so stale ends with pk 2 and
            // keeps the version it had before fresh's update.
            for (long pk = 1; pk <= 2; pk++) {
                stale.setPk(pk);
                mapper.insert(stale);
                assertEquals(pk, (long) mapper.selectById(pk).getPk());
            }
            Customer fresh = mapper.selectById(2L);
            // fresh carries the stored version 1, so the update matches the row and raises its
            // version to 2.
            assertEquals(1, mapper.updateById(fresh));
            assertEquals(2, (int) mapper.selectById(2L).getVersion());
            // stale's version no longer equals the stored 2, so no row matches and 0 is returned.
            assertEquals(0, mapper.updateById(stale));
        }
    }

    @Test
    public void jacksonWritesBranchIdAndDatesInGmt8() throws Exception {
        Customer customer = new Customer();
        customer.setBranchId("B1");
        customer.setCreateTime(new Date(0));
        ObjectMapper mapper = new ObjectMapper();
        String json = mapper.writeValueAsString(customer);
        assertTrue(json, json.contains("\"BranchID\":\"B1\"") && !json.contains("branchId"));
        // Dates are written in GMT+8: epoch 0 is midnight UTC, so it shows as 08:00 with offset
        // +08:00.
        assertTrue(json, json.contains("\"createTime\":\"1970-01-01T08:00:00.000+08:00\""));
        Customer read = mapper.readValue(json, Customer.class);
        assertEquals("B1", read.getBranchId());
        assertEquals(new Date(0), read.getCreateTime());
    }

    @Test
    public void openApiTakesTheSchemaTitles() {
        Map<String, Schema> properties = ModelConverters.getInstance().read(Customer.class).get("Customer").getProperties();
        assertEquals("主键", properties.get("pk").getTitle());
        // The property is listed under its JSON name BranchID, not branchId.
        assertEquals("公司标识", properties.get("BranchID").getTitle());
    }

    @Test
    public void springDataTakesPkAsIdAndFillsCreateTime() {
        KeyValueMappingContext<?, ?> context = new KeyValueMappingContext<>();
        // getRequiredIdProperty throws unless the context resolves an id property, and pk must be
        // that property.
        assertEquals("pk", context.getRequiredPersistentEntity(Customer.class).getRequiredIdProperty().getName());
        Customer customer = new Customer();
        customer.setCreateTime(new Date(0));
        // markCreated overwrites the epoch create time with the current time; the 60-second window
        // allows for a slow run.
        new AuditingHandler(PersistentEntities.of(context)).markCreated(customer);
        assertTrue(System.currentTimeMillis() - customer.getCreateTime().getTime() < 60_000);
    }
}
