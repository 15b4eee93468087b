/*
 * Scheduled thread pool that also implements the Scheduler interface. Every scheduling method
 * delegates to a Spring ConcurrentTaskScheduler wrapping this same pool, so all tasks run on its
 * threads. The pool registers itself as a JMX MBean exposing queue size and active thread count.
 */
package com.garlabex.common.scheduler.impl;

import java.lang.management.ManagementFactory;
import java.util.Date;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import javax.management.JMException;
import javax.management.ObjectName;

import org.springframework.scheduling.concurrent.ConcurrentTaskScheduler;
import org.springframework.scheduling.support.CronTrigger;

import com.garlabex.common.scheduler.ScheduledTask;
import com.garlabex.common.scheduler.Scheduler;
import com.garlabex.common.scheduler.TaskContext;
import com.garlabex.common.scheduler.Trigger;

public class FixThreadPoolExecutor extends ScheduledThreadPoolExecutor implements Scheduler, SchedulerMonitorMBean {
	private final ConcurrentTaskScheduler scheduler = new ConcurrentTaskScheduler(this);

	public FixThreadPoolExecutor(int poolSize, RejectedExecutionHandler handler) throws JMException {
		// Adapts the JDK rejection callback to the supplied handler; the cast holds because only
		// this pool invokes it.
		super(poolSize, (task, executor) -> handler.rejectedExecution(task, (FixThreadPoolExecutor) executor));
		// The fixed name means a second pool in one JVM fails with a JMException.
		ManagementFactory.getPlatformMBeanServer().registerMBean(this, new ObjectName("com.garlabex.common.scheduler:type=Scheduler"));
	}

	public ScheduledFuture<?> schedule(ScheduledTask task, Date startTime) {
		return scheduler.schedule(task, startTime);
	}

	public ScheduledFuture<?> schedule(ScheduledTask task, Trigger trigger) {
		// Each Spring trigger context is viewed as a TaskContext; returning null from nextTime
		// ends the schedule and completes the future.
		return scheduler.schedule(task, context -> trigger.nextTime(new TaskContext() {
			public Date lastScheduledTime() {
				return context.lastScheduledExecutionTime();
			}

			public Date lastActualTime() {
				return context.lastActualExecutionTime();
			}

			public Date lastCompletionTime() {
				return context.lastCompletionTime();
			}
		}));
	}

	public ScheduledFuture<?> schedule(ScheduledTask task, String cronExpress) {
		// Spring cron has six fields with seconds first, so "* * * * * *" fires every second.
		return scheduler.schedule(task, new CronTrigger(cronExpress));
	}

	public ScheduledFuture<?> scheduleWithFixedDelay(ScheduledTask task, Date startTime, long delay) {
		return scheduler.scheduleWithFixedDelay(task, startTime, delay);
	}

	public ScheduledFuture<?> scheduleWithDelay(ScheduledTask task, long delay) {
		return scheduler.scheduleWithFixedDelay(task, delay);
	}

	public ScheduledFuture<?> scheduleAtFixedRate(ScheduledTask task, Date startTime, long period) {
		return scheduler.scheduleAtFixedRate(task, startTime, period);
	}

	public ScheduledFuture<?> scheduleAtFixedRate(ScheduledTask task, long period) {
		return scheduler.scheduleAtFixedRate(task, period);
	}

	/**
	 * Counts delayed tasks not yet due as well as waiting ones.
	 */
	public int getSchedulerQueueSize() {
		return getQueue().size();
	}

	public int getPoolActiveCount() {
		return getActiveCount();
	}
}
