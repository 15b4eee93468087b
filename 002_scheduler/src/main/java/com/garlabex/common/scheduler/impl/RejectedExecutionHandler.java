/*
 * Callback for a task that a FixThreadPoolExecutor refused to accept.
 */
package com.garlabex.common.scheduler.impl;

public interface RejectedExecutionHandler {
    public void rejectedExecution(Runnable r, FixThreadPoolExecutor executor);
}
