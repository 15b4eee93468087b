/*
 * Computes a task's next run time from its previous run timing.
 */
package com.garlabex.common.scheduler;

import java.util.Date;

public interface Trigger {
    public Date nextTime(TaskContext taskContext);

}
