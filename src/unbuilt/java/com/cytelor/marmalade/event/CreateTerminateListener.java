/*
 * Callback that receives each CreateTerminateEvent broadcast by a CreateTerminateListenerList.
 */
package com.cytelor.marmalade.event;

public interface CreateTerminateListener {
    void onCreateTerminateEvent(CreateTerminateEvent eventobj);
}
