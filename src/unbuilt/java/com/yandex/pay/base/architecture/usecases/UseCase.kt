/*
 * Single-parameter form of the executor: execute, implementing IUseCase, switches to the
 * constructor's dispatcher and awaits the subclass's run.
 */
package com.yandex.pay.base.architecture.usecases

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 *
 * UseCase executor
 *
 */
abstract class UseCase <TParams, TResult>(
    private val dispatcher: CoroutineDispatcher,
) : IUseCase<TParams, TResult> {

    override suspend fun execute(params: TParams): TResult =
        withContext(dispatcher) {
            run(params)
        }

    protected abstract suspend fun run(params: TParams): TResult
}
