/*
 * Declares a handler that is invoked with one IEvent and returns an associated object from
 * getBean.
 */
package com.garlabex.common.event.core;

import com.garlabex.common.event.event.IEvent;

public interface IReceiverInvoke {

    void invoke(IEvent event);

    Object getBean();

}
