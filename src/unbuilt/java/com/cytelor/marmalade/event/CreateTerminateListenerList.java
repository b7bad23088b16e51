/*
 * Broadcasts one CreateTerminateEvent to each registered listener in the inherited collection's
 * iteration order, skipping null entries instead of failing.
 */
package com.cytelor.marmalade.event;

public class CreateTerminateListenerList extends ListenerList<CreateTerminateListener> {
    public void notifyAll(CreateTerminateEvent eventobj) {
        for (CreateTerminateListener listener : m_Listeners) {
            if (listener != null) {
                listener.onCreateTerminateEvent(eventobj);
            }
        }
    }
}
