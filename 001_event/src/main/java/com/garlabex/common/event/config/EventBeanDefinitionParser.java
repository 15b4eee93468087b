/*
 * Maps the custom XML element to one bean definition of class EventBusManager, so declaring the
 * element creates the event bus.
 */
package com.garlabex.common.event.config;

import org.springframework.beans.factory.xml.AbstractSingleBeanDefinitionParser;
import org.w3c.dom.Element;

import com.garlabex.common.event.core.EventBusManager;

public class EventBeanDefinitionParser extends AbstractSingleBeanDefinitionParser {

    @Override
    protected Class<?> getBeanClass(Element element) {
        return EventBusManager.class;
    }

}
