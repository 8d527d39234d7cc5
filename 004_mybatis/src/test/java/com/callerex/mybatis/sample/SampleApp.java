/*
 * Spring Boot configuration that the sample tests start, scanning this package for beans.
 */
package com.callerex.mybatis.sample;

import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class SampleApp {
}
