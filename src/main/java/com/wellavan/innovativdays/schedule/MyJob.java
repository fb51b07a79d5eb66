/*
 * Spring bean with a cron-scheduled method that uses the server's default time zone and has an
 * empty body.
 */
package com.wellavan.innovativdays.schedule;

import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

@Component
public class MyJob {

    // Runs every day at 07:00
    @Scheduled(cron = "0 0 7 * * ?")
    public void myJobRun() {
    }
}
