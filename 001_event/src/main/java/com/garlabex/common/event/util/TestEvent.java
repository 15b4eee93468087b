/*
 * Minimal IEvent implementation whose owner is always zero and which holds no state.
 */
package com.garlabex.common.event.util;

import com.garlabex.common.event.event.IEvent;

public class TestEvent implements IEvent {

    @Override
    public long getOwner() {

        return 0;
    }

}
