/*
 * Binds a bean to one of its methods and calls that method reflectively with the event;
 * ReflectionUtils rethrows invocation failures as unchecked exceptions to the caller.
 */
package com.garlabex.common.event.core;

import java.lang.reflect.Method;

import org.springframework.util.ReflectionUtils;

import com.garlabex.common.event.event.IEvent;

public class ReceiverInvoke implements IReceiverInvoke {

    private final Object bean;

    private final Method method;

    public ReceiverInvoke(Object bean, Method method) {
        this.bean = bean;
        this.method = method;
    }

    @Override
    public void invoke(IEvent event) {
        ReflectionUtils.invokeMethod(method, bean, event);
    }

    @Override
    public Object getBean() {
        return bean;
    }

}
