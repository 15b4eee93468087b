/*
 * Checks both delivery paths and the JMX view: a synchronous submit runs the receiver on the test
 * thread, an asynchronous one on another thread.
 */
package com.garlabex.common.event;

import static org.junit.Assert.*;

import java.lang.management.ManagementFactory;
import java.util.concurrent.LinkedBlockingQueue;

import javax.management.ObjectName;

import org.junit.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;

import com.garlabex.common.event.anno.ReceiverAnno;
import com.garlabex.common.event.core.IEventBusManager;
import com.garlabex.common.event.util.TestEvent;

@ReceiverAnno
public class EventBusTest {

    /**
     * Static, so whichever instance receives the event records into the queue the test reads.
     */
    private static final LinkedBlockingQueue<Thread> THREADS = new LinkedBlockingQueue<>();

    @ReceiverAnno
    public void receive(TestEvent event) {
        THREADS.add(Thread.currentThread());
    }

    @Test(timeout = 10000)
    public void deliversEvents() throws Exception {
        try (ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext("event.xml")) {
            IEventBusManager bus = context.getBean(IEventBusManager.class);
            bus.syncSubmit(new TestEvent());
            // poll is enough here because syncSubmit returned only after the receiver ran.
            assertSame(Thread.currentThread(), THREADS.poll());
            bus.submit(new TestEvent());
            // take blocks until the pool thread delivers; the test timeout bounds the wait.
            assertNotSame(Thread.currentThread(), THREADS.take());
            // One entry is expected, formatted as event class, arrow, bean class.
            assertArrayEquals(new String[] { TestEvent.class.getName() + " -> " + EventBusTest.class.getName() },
                    (String[]) ManagementFactory.getPlatformMBeanServer().getAttribute(new ObjectName("com.garlabex.common.event:type=Event"), "EventInfo"));
        }
    }

}
