/*
 * Exercises the MyBatis module against an in-memory H2 database in MySQL mode. It covers the
 * generic service and selective mapper on UserInfo, the PageUtils conversions, the
 * auto-configuration of the performance interceptor and CodeTemplate, and the sources CodeTemplate
 * writes. Each test runs in a rolled-back transaction, and console output is captured for the
 * interceptor's log line. The hwc.mybatis.gen properties feed the CodeTemplate bean whose output
 * the last test checks.
 */
package com.callerex.mybatis.sample;

import com.callerex.mybatis.autoconfigure.HwcMybatisAutoConfiguration;
import com.callerex.mybatis.core.PerformanceInterceptor;
import com.callerex.mybatis.gen.v2.CodeTemplate;
import com.callerex.mybatis.util.PageUtils;
import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.tools.ToolProvider;

import org.apache.ibatis.exceptions.TooManyResultsException;
import org.apache.ibatis.session.SqlSessionFactory;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.api.io.TempDir;
import org.mybatis.spring.MyBatisSystemException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.AutoConfigurations;
import org.springframework.boot.autoconfigure.jdbc.DataSourceAutoConfiguration;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.context.runner.ApplicationContextRunner;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.context.ApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.transaction.annotation.Transactional;

import tk.mybatis.mapper.entity.Condition;

import static org.junit.jupiter.api.Assertions.*;

/**
 * Rolling back each test's transaction keeps one test's rows out of another's counts, such as
 * findAll().size().
 */
@SpringBootTest(properties = {"spring.datasource.url=jdbc:h2:mem:part;MODE=MySQL", "spring.datasource.username=sa",
        "hwc.mybatis.gen.author=tester", "hwc.mybatis.gen.base-package=gen.demo"})
@Transactional
@ExtendWith(OutputCaptureExtension.class)
class MybatisPartTest {

    @Autowired
    UserInfoService service;

    @Autowired
    UserInfoMapper mapper;

    @Autowired
    ApplicationContext context;

    // Builds a column map from alternating key and value arguments, e.g. columns("age", 20,
    // "user_name", "bob"). Keys must be Strings, and an odd count fails on the missing value.
    private static Map<String, Object> columns(Object... pairs) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    @Test
    void abstractServiceOverTheMapper() {
        UserInfo ann = new UserInfo("ann", 30);
        // insert returns the row count and writes the generated key back into the entity.
        assertEquals(1, service.insert(ann));
        assertNotNull(ann.getId());
        service.insert(Arrays.asList(new UserInfo("bob", 40), new UserInfo("cid", 40)));
        assertEquals(3, service.findAll().size());

        ann.setAge(31);
        // The null userName is left out of the update, so the stored name stays ann.
        ann.setUserName(null);
        service.update(ann);
        UserInfo found = service.findById(ann.getId());
        assertEquals(31, found.getAge());
        assertEquals("ann", found.getUserName());

        assertEquals("bob", service.findBy("user_name", "bob").getUserName());
        // findBy expects at most one row. Two rows with age 40 surface as a
        // TooManyResultsException wrapped by the Spring MyBatis layer.
        MyBatisSystemException many = assertThrows(MyBatisSystemException.class, () -> service.findBy("age", 40));
        assertTrue(many.getCause() instanceof TooManyResultsException);
        assertEquals(2, service.findByParams(columns("age", 40)).size());

        Condition condition = new Condition(UserInfo.class);
        condition.createCriteria().andGreaterThan("age", 35);
        assertEquals(2, service.findByCondition(condition).size());

        assertTrue(service.exists(ann.getId()));
        // A null id deletes nothing, as the unchanged count of 3 shows.
        service.deleteById(null);
        assertEquals(3, service.findAll().size());
        service.deleteById(ann.getId());
        assertFalse(service.exists(ann.getId()));
        assertNull(service.findById(ann.getId()));
    }

    @Test
    void selectiveMapperByColumnMap() {
        mapper.insertSelective(new UserInfo("ann", 20));
        UserInfo bob = new UserInfo("bob", 20);
        mapper.insertSelective(bob);

        assertEquals(2, mapper.selectBySelective(columns("age", 20)).size());
        // The unknown key not_a_column has no clause and is ignored, while the two real columns
        // are joined with AND.
        assertEquals(1, mapper.selectBySelective(columns("age", 20, "user_name", "bob", "not_a_column", "x")).size());
        // The value is bound as a parameter, so the quoted text is compared as a literal name and
        // matches no row.
        assertEquals(0, mapper.selectBySelective(columns("user_name", "' OR '1'='1")).size());
        assertEquals(bob.getId(), mapper.selectOneBySelective(columns("user_name", "bob")).getId());
        assertNull(mapper.selectOneBySelective(columns("user_name", "nobody")));

        // The id key picks the row and age is the only column set, so userName keeps its value. An
        // id with no row updates zero rows.
        assertEquals(1, mapper.updateBySelective(columns("id", bob.getId(), "age", 21)));
        UserInfo updated = mapper.selectByPrimaryKey(bob.getId());
        assertEquals(21, updated.getAge());
        assertEquals("bob", updated.getUserName());
        assertEquals(0, mapper.updateBySelective(columns("id", -1L, "age", 22)));
    }

    @Test
    void pageUtilsKeepsPagingOverConvertedRows() {
        List<UserInfo> rows = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            rows.add(new UserInfo("u" + i, i));
        }
        service.insert(rows);

        // startPage applies to the next query only. With 5 rows and pages of 2, page 2 holds u2
        // and u3 and the total is 5.
        PageHelper.startPage(2, 2);
        List<UserInfo> page = service.findAll();
        // convert maps each row while keeping the page number, size and total on the resulting
        // Page.
        List<String> names = PageUtils.convert(page, UserInfo::getUserName);
        Page<String> converted = (Page<String>) names;
        assertEquals(Arrays.asList("u2", "u3"), new ArrayList<>(converted));
        assertEquals(2, converted.getPageNum());
        assertEquals(2, converted.getPageSize());
        assertEquals(5, converted.getTotal());

        // Converting into a ready list wraps the new elements with the source's paging data.
        Page<String> byList = (Page<String>) PageUtils.convert(page, Arrays.asList("a", "b"));
        assertEquals(Arrays.asList("a", "b"), new ArrayList<>(byList));
        assertEquals(5, byList.getTotal());
        assertEquals(2, byList.getPageNum());

        // There is no startPage call here, so the list is not a Page. convert then returns a plain
        // list, or the destination list itself.
        List<UserInfo> plain = service.findAll();
        assertFalse(PageUtils.convert(plain, UserInfo::getAge) instanceof Page);
        List<String> dest = Arrays.asList("x");
        assertSame(dest, PageUtils.convert(plain, dest));
        // A null source with a null destination still yields a Page; a null source with a mapping
        // yields an empty list.
        assertTrue(PageUtils.convert(null, (List<String>) null) instanceof Page);
        assertTrue(PageUtils.convert((List<UserInfo>) null, UserInfo::getAge).isEmpty());
    }

    // User configuration that supplies its own interceptor, used to show that the
    // auto-configuration uses an existing bean instead of making one.
    static class OwnInterceptor {
        static final PerformanceInterceptor OWN = new PerformanceInterceptor();

        @Bean
        PerformanceInterceptor myInterceptor() {
            return OWN;
        }
    }

    @Test
    void autoConfigurationGivesTheInterceptorAndCodeTemplate(CapturedOutput output) {
        PerformanceInterceptor interceptor = context.getBean(PerformanceInterceptor.class);
        assertTrue(context.getBean(SqlSessionFactory.class).getConfiguration().getInterceptors().contains(interceptor));
        assertNotNull(context.getBean(CodeTemplate.class));
        mapper.selectBySelective(columns("user_name", "logged"));
        // The interceptor logs the statement id followed by used= and the SQL; the where tag has
        // removed the leading AND.
        assertTrue(output.getOut().contains(UserInfoMapper.class.getName() + ".selectBySelective used="), output.getOut());
        assertTrue(output.getOut().contains("WHERE user_name = ?"), output.getOut());

        // A separate context with a data source and the mapper auto-configuration. There the
        // user-supplied interceptor is the bean returned, and CodeTemplate is still created.
        ApplicationContextRunner runner = new ApplicationContextRunner()
                .withPropertyValues("spring.datasource.url=jdbc:h2:mem:runner")
                .withConfiguration(AutoConfigurations.of(DataSourceAutoConfiguration.class,
                        tk.mybatis.mapper.autoconfigure.MapperAutoConfiguration.class, HwcMybatisAutoConfiguration.class));
        runner.withUserConfiguration(OwnInterceptor.class).run(ctx -> {
            assertSame(OwnInterceptor.OWN, ctx.getBean(PerformanceInterceptor.class));
            assertNotNull(ctx.getBean(CodeTemplate.class));
        });
        // With no data source or MyBatis setup, no interceptor bean is made.
        new ApplicationContextRunner().withConfiguration(AutoConfigurations.of(HwcMybatisAutoConfiguration.class))
                .run(ctx -> assertTrue(ctx.getBeansOfType(PerformanceInterceptor.class).isEmpty()));
    }

    @Test
    void codeTemplateWritesCompilableSources(@TempDir Path folder) throws Exception {
        List<File> files = context.getBean(CodeTemplate.class).generate("user_info", folder.toFile());
        assertEquals(Arrays.asList("UserInfo.java", "UserInfoMapper.java", "UserInfoService.java"),
                Arrays.asList(files.get(0).getName(), files.get(1).getName(), files.get(2).getName()));
        String model = new String(Files.readAllBytes(files.get(0).toPath()), "UTF-8");
        assertTrue(model.startsWith("package gen.demo.model;"));
        assertTrue(model.contains("@author tester"));
        // H2 stores the name in upper case, hence ID in @Column; the auto-increment key gets both
        // @Id and @GeneratedValue.
        assertTrue(model.contains("@Id\n    @GeneratedValue(generator = \"JDBC\")\n    @Column(name = \"ID\")\n    private Long id;"), model);
        assertTrue(model.contains("private String userName;"));
        assertTrue(model.contains("private Integer age;"));
        assertTrue(model.contains("private BigDecimal balance;"));
        assertTrue(model.contains("private Date created;"));
        assertTrue(new String(Files.readAllBytes(files.get(2).toPath()), "UTF-8")
                .contains("extends AbstractService<UserInfoMapper, UserInfo>"));

        List<String> args = new ArrayList<>(Arrays.asList("-d", folder.resolve("classes").toString(),
                "-classpath", System.getProperty("java.class.path")));
        for (File file : files) {
            args.add(file.getPath());
        }
        // The three files must compile against the test classpath, with exit code 0.
        assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, args.toArray(new String[0])));
        // A table with no columns is reported as an SQLException.
        assertThrows(java.sql.SQLException.class, () -> context.getBean(CodeTemplate.class).generate("missing", folder.toFile()));

        try (java.sql.Connection connection = context.getBean(javax.sql.DataSource.class).getConnection();
             java.sql.Statement statement = connection.createStatement()) {
            // users has no user_name column, so its model must not pick up userName from another
            // table. userxinfo would match USER_INFO if _ were left as a LIKE wildcard.
            statement.execute("CREATE TABLE users (id BIGINT AUTO_INCREMENT PRIMARY KEY, login VARCHAR(30))");
            statement.execute("CREATE TABLE userxinfo (extra INT)");
        }
        String users = new String(Files.readAllBytes(context.getBean(CodeTemplate.class)
                .generate("users", folder.toFile()).get(0).toPath()), "UTF-8");
        assertFalse(users.contains("userName"), users);
        model = new String(Files.readAllBytes(context.getBean(CodeTemplate.class)
                .generate("user_info", folder.toFile()).get(0).toPath()), "UTF-8");
        // Escaping keeps the extra column of userxinfo out of the user_info model.
        assertFalse(model.contains("extra"), model);
    }
}
