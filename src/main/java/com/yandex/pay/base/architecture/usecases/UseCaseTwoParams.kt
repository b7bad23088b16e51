/*
 * Runs a two-argument suspending operation on the dispatcher given at construction; subclasses
 * supply run, and callers go through execute.
 */
package com.yandex.pay.base.architecture.usecases

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 *
 * UseCase with two parameters executor
 *
 */
abstract class UseCaseTwoParams<TParam1, TParam2, TResult>(
    private val dispatcher: CoroutineDispatcher,
) {

    suspend fun execute(firstParam: TParam1, secondParam: TParam2): TResult =
        withContext(dispatcher) {
            // Exceptions thrown by run propagate out of execute.
            run(firstParam, secondParam)
        }

    protected abstract suspend fun run(firstParam: TParam1, secondParam: TParam2): TResult
}
