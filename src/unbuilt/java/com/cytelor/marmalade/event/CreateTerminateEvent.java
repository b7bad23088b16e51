/*
 * Immutable event carrying one lifecycle kind (create, terminate or low memory) for
 * CreateTerminateListener callbacks.
 */
package com.cytelor.marmalade.event;

public class CreateTerminateEvent {

    final public EventType eventType;

    public CreateTerminateEvent(EventType type) {
        this.eventType = type;
    }

    public enum EventType {
        CREATE,
        TERMINATE,
        LOWMEMORY
    }
}
