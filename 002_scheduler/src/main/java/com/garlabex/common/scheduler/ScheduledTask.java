/*
 * A runnable unit of scheduled work that also reports its name.
 */
package com.garlabex.common.scheduler;

public interface ScheduledTask extends Runnable {// 定时任务
	public String getName(); // 定时任务名称
}
