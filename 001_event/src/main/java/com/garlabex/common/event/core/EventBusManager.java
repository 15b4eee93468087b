/*
 * Collects event receivers while Spring post-processes beans, then dispatches events to them.
 * Annotated public methods of annotated beans are keyed by the type of their first parameter.
 * syncSubmit runs that type's receivers on the caller's thread in registration order, and submit
 * makes the same call on a common-pool thread. The receiver list is also published over JMX.
 */
package com.garlabex.common.event.core;

import java.lang.management.ManagementFactory;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.concurrent.ForkJoinPool;

import javax.management.JMException;
import javax.management.ObjectName;

import org.springframework.beans.factory.config.BeanPostProcessor;
import org.springframework.util.LinkedMultiValueMap;

import com.garlabex.common.event.anno.ReceiverAnno;
import com.garlabex.common.event.event.IEvent;
import com.garlabex.common.event.jmx.EventMBean;

public class EventBusManager implements IEventBusManager, EventMBean, BeanPostProcessor {

    private final LinkedMultiValueMap<Class<?>, IReceiverInvoke> receivers = new LinkedMultiValueMap<>();

    public EventBusManager() throws JMException {
        // The object name is fixed, so a second instance in one JVM fails registration with a
        // JMException.
        ManagementFactory.getPlatformMBeanServer().registerMBean(this, new ObjectName("com.garlabex.common.event:type=Event"));
    }

    @Override
    public Object postProcessAfterInitialization(Object bean, String beanName) {
        if (bean.getClass().isAnnotationPresent(ReceiverAnno.class)) {
            for (Method method : bean.getClass().getMethods()) {
                if (method.isAnnotationPresent(ReceiverAnno.class)) {
                    receivers.add(method.getParameterTypes()[0], new ReceiverInvoke(bean, method));
                }
            }
        }
        return bean;
    }

    @Override
    public void submit(IEvent event) {
        ForkJoinPool.commonPool().execute(() -> syncSubmit(event));
    }

    @Override
    public void syncSubmit(IEvent event) {
        // Lookup is by the event's exact class, so receivers keyed by a supertype are skipped; an
        // exception from one receiver stops the rest.
        receivers.getOrDefault(event.getClass(), Collections.emptyList()).forEach(receiver -> receiver.invoke(event));
    }

    @Override
    public String[] getEventInfo() {
        return receivers.entrySet().stream().flatMap(entry -> entry.getValue().stream()
                .map(receiver -> entry.getKey().getName() + " -> " + receiver.getBean().getClass().getName())).toArray(String[]::new);
    }

}
