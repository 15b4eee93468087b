/*
 * Declares two methods, submit and syncSubmit, that each accept one IEvent; implementations decide
 * how it is delivered.
 */
package com.garlabex.common.event.core;

import com.garlabex.common.event.event.IEvent;

public interface IEventBusManager {

    void submit(IEvent event);

    void syncSubmit(IEvent event);

}
