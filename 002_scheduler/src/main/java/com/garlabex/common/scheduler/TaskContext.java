/*
 * Timing facts from a task's previous run, as read by a Trigger.
 */
package com.garlabex.common.scheduler;

import java.util.Date;

public interface TaskContext {
	public Date lastScheduledTime(); // 上次计划执行的时间

	public Date lastActualTime();// 上次实际执行的时间

	public Date lastCompletionTime();// 上次执行结束的时间
}
