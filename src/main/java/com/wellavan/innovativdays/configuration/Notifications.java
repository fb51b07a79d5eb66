/*
 * Spring configuration bean that reads the mail sender address from notifications.properties on
 * the classpath.
 */
package com.wellavan.innovativdays.configuration;

import lombok.Data;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.PropertySource;

@Configuration
@PropertySource("classpath:notifications.properties")
@Data
public class Notifications {

    @Value("${mail.smtp.from}")
    private String mailSmtpFrom;
}
