/*
 * Runs one task through each scheduling method, counting runs with a semaphore that both the task
 * and the rejection handler release.
 */
package com.garlabex.common.scheduler;

import static org.junit.Assert.*;

import java.lang.management.ManagementFactory;
import java.util.Date;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.Semaphore;

import javax.management.ObjectName;

import org.junit.Test;

import com.garlabex.common.scheduler.impl.FixThreadPoolExecutor;

public class SchedulerTest implements ScheduledTask {
	private final Semaphore runs = new Semaphore(0);

	public String getName() {
		return "test";
	}

	public void run() {
		runs.release();
	}

	/**
	 * Waits for one run, cancels without interrupting, then drops permits from runs that landed
	 * before the cancel so the next step starts at zero.
	 */
	private void runsThenCancel(ScheduledFuture<?> future) throws InterruptedException {
		runs.acquire();
		future.cancel(false);
		runs.drainPermits();
	}

	@Test(timeout = 30000)
	public void schedulesEachKind() throws Exception {
		FixThreadPoolExecutor executor = new FixThreadPoolExecutor(2, (task, pool) -> runs.release());
		// Fires one second out until the first completion, then returns null, which ends the
		// schedule so get() returns.
		ScheduledFuture<?> triggered = executor.schedule(this, context -> context.lastCompletionTime() == null ? new Date(System.currentTimeMillis() + 1000) : null);
		assertEquals(1, ManagementFactory.getPlatformMBeanServer().getAttribute(new ObjectName("com.garlabex.common.scheduler:type=Scheduler"), "SchedulerQueueSize"));
		triggered.get();
		assertTrue(triggered.isDone() && runs.tryAcquire());
		runsThenCancel(executor.schedule(this, new Date()));
		runsThenCancel(executor.schedule(this, "* * * * * *"));
		runsThenCancel(executor.scheduleWithDelay(this, 10));
		runsThenCancel(executor.scheduleAtFixedRate(this, 10));
		executor.shutdown();
		// After shutdown this task is rejected, and the handler's release is what tryAcquire sees.
		executor.execute(this);
		assertTrue(runs.tryAcquire());
	}
}
