/*
 * Registers a PerformanceInterceptor bean and a CodeTemplate bean, but only when a
 * SqlSessionFactory bean exists, and only after MyBatis's own auto-configuration has been
 * processed. If the application already defines a bean of either type, that bean is used instead.
 * Spring hands the ApplicationContext to setApplicationContext before the bean methods run.
 * codeTemplate then reads the datasource connection settings from the Environment and the
 * generator settings from the bound HwcMybatisProperties.
 */
package com.callerex.mybatis.autoconfigure;

import com.callerex.mybatis.core.PerformanceInterceptor;
import com.callerex.mybatis.gen.v2.CodeTemplate;

import org.apache.ibatis.session.SqlSessionFactory;
import org.mybatis.spring.boot.autoconfigure.MybatisAutoConfiguration;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.AutoConfigureAfter;
import org.springframework.boot.autoconfigure.condition.ConditionalOnBean;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.env.Environment;

@Configuration
@ConditionalOnBean(SqlSessionFactory.class)
@EnableConfigurationProperties(HwcMybatisProperties.class)
@AutoConfigureAfter(MybatisAutoConfiguration.class)
public class HwcMybatisAutoConfiguration implements ApplicationContextAware {

	/**
	 * Set through the ApplicationContextAware callback and read later by codeTemplate to reach the
	 * Environment.
	 */
	protected ApplicationContext applicationContext;
	
	@Autowired
	private HwcMybatisProperties properties;

	@Override
	public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
		this.applicationContext = applicationContext;

	}
	
	/**
	 * 性能拦截器
	 */
	@Bean
	@ConditionalOnMissingBean({PerformanceInterceptor.class})
	public PerformanceInterceptor performanceInterceptor(){
		return new PerformanceInterceptor();
	}
	
	/**
	 * 代码自动生成类
	 * @return
	 */
	@Bean
	@ConditionalOnMissingBean({CodeTemplate.class})
	public CodeTemplate codeTemplate(){
		// The properties are read from the Environment at the moment the bean is created. A key
		// that is not configured comes back as null and is passed on as null.
		Environment environment = applicationContext.getEnvironment();
        String url = environment.getProperty("spring.datasource.url");
        String username = environment.getProperty("spring.datasource.username");
        String password = environment.getProperty("spring.datasource.password");

        // Both stay null when no gen section is bound, so CodeTemplate.getInstance receives a null
        // author and a null base package.
        String author = null;
        String basePackage = null;
        HwcMybatisProperties.Gen gen = properties.getGen();
        if(gen != null){
			author = gen.getAuthor();
			basePackage = gen.getBasePackage();
		}
		return CodeTemplate.getInstance(url, username, password, basePackage, author);
	}
}
