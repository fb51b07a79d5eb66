/*
 * Spring bean whose listener method runs after every application context refresh, including the
 * first one at startup.
 */
package com.wellavan.innovativdays.boot;

import org.springframework.context.event.ContextRefreshedEvent;
import org.springframework.context.event.EventListener;
import org.springframework.stereotype.Component;

@Component
public class BootClass {

    @EventListener(ContextRefreshedEvent.class)
    public void contextRefreshedEvent() {

    }
}
