/*
 * Contract for events; every event must report an owner as a long value.
 */
package com.garlabex.common.event.event;

public interface IEvent {

    long getOwner();
}
