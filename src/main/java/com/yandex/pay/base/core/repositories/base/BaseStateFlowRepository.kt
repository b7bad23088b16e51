/*
 * Keeps one state value in a MutableStateFlow and exposes it read-only as stateFlow. reduce
 * updates it atomically by retrying the reducer until compareAndSet succeeds.
 */
package com.yandex.pay.base.core.repositories.base

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

internal abstract class BaseStateFlowRepository<T>(initialState: T) {

    private val mutableStateFlow: MutableStateFlow<T> = MutableStateFlow(initialState)
    val stateFlow: StateFlow<T> = mutableStateFlow.asStateFlow()

    fun reduce(reducer: T.() -> T) {
        var oldValue: T
        var newValue: T
        // If another caller changes the value between the read and compareAndSet, the loop runs
        // the reducer again on the fresh value, so the reducer can run more than once.
        do {
            oldValue = mutableStateFlow.value
            newValue = reducer(oldValue)
        } while (!mutableStateFlow.compareAndSet(oldValue, newValue))
    }
}
