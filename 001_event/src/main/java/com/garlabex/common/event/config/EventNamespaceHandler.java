/*
 * Binds the "config" element of this Spring XML namespace to an EventBeanDefinitionParser,
 * registered when Spring calls init.
 */
package com.garlabex.common.event.config;

import org.springframework.beans.factory.xml.NamespaceHandlerSupport;

public class EventNamespaceHandler extends NamespaceHandlerSupport {

    @Override
    public void init() {
        registerBeanDefinitionParser("config", new EventBeanDefinitionParser());
    }

}
