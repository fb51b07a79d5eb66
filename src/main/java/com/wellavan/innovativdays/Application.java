/*
 * Boots the Spring application, scanning components under com.wellavan.innovativdays and enabling
 * scheduled tasks; main passes its arguments to SpringApplication.run.
 */
package com.wellavan.innovativdays;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.scheduling.annotation.EnableScheduling;

@SpringBootApplication
@ComponentScan(basePackages = {"com.wellavan.innovativdays"})
@EnableScheduling
public class Application {

	public static void main(String[] args) {
		SpringApplication.run(Application.class, args);
	}
}
