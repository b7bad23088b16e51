package com.yandex.pay.base.architecture.usecases

/**
 * Extension-function for executing [IUseCase] with no params
 */
suspend inline fun <T> IUseCase<Unit, T>.execute(): T = execute(Unit)
