package com.garlabex.common.scheduler.impl;

import javax.management.MXBean;

/**
 * Published through JMX as an MXBean, so monitoring tools can read these values.
 */
@MXBean
public interface SchedulerMonitorMBean {
    int getSchedulerQueueSize();

    /**
     * Gets approximate number of threads that are actively executing tasks.
     */
    int getPoolActiveCount();
}
