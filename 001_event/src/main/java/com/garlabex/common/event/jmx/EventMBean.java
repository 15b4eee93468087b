/*
 * MXBean interface, so JMX clients see getEventInfo as a read-only EventInfo attribute of strings.
 */
package com.garlabex.common.event.jmx;

import javax.management.MXBean;

@MXBean
public interface EventMBean {

    String[] getEventInfo();

}
