/*
 * Defines the ways to start a ScheduledTask: once at a given time, by a Trigger, by an expression
 * string, or repeatedly with a delay or a fixed period. Each call returns a ScheduledFuture,
 * through which the run can be cancelled or inspected.
 */
package com.garlabex.common.scheduler;

import java.util.Date;
import java.util.concurrent.ScheduledFuture;

public interface Scheduler {
	public ScheduledFuture<?> schedule(ScheduledTask task, Date startTime); // 指定时间运行

	public ScheduledFuture<?> schedule(ScheduledTask task, Trigger trigger); // 触发器定时

	public ScheduledFuture<?> schedule(ScheduledTask task, String cronExpress); // 表达式定时

	/**
	 * Fixed-delay methods space runs from the end of the previous run, while fixed-rate methods
	 * below space them from each start.
	 */
	public ScheduledFuture<?> scheduleWithFixedDelay(ScheduledTask task, Date startTime, long delay); // 执行一次,并根据上次执行的结束时间和FixedDelay值来安排下次执行的时间

	public ScheduledFuture<?> scheduleWithDelay(ScheduledTask task, long delay); // 立即执行task，并根据上次执行的结束时间和FixedDelay值来安排下次执行的时间

	public ScheduledFuture<?> scheduleAtFixedRate(ScheduledTask task, Date startTime, long period); // 从startTime 开始运行,(period)
																																																		// 执行时间间隔

	public ScheduledFuture<?> scheduleAtFixedRate(ScheduledTask task, long period); // 执行一次,为防止单次运行时间问题  ， 尽量使用  在不断补试图保持与startTime相同的时间间隔给定的指定时间
}
