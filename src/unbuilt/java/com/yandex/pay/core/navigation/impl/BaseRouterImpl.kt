/*
 * Routes navigation requests as lists of Command, sent to the main scope and handed to the current
 * Navigator. Feature flows are found by their graph class in the injected destination map, and the
 * graph's startRoute becomes the link. While no navigator is set, commands are buffered in arrival
 * order. setNavigator then replays and clears them, and removeNavigator makes later commands
 * buffer again.
 */
package com.yandex.pay.core.navigation.impl

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.IdRes
import androidx.navigation.NavOptions
import com.yandex.pay.core.navigation.Command
import com.yandex.pay.core.navigation.FeaturesGraph
import com.yandex.pay.core.navigation.Navigator
import com.yandex.pay.core.navigation.NavigatorHolder
import com.yandex.pay.core.navigation.Router
import com.yandex.pay.core.utils.coroutines.CoroutineScopes
import javax.inject.Inject
import kotlinx.coroutines.launch

class BaseRouterImpl @Inject constructor(
    private val coroutineScopes: CoroutineScopes,
    private val destination: Map<Class<out @JvmSuppressWildcards FeaturesGraph>, @JvmSuppressWildcards FeaturesGraph>
) : Router, NavigatorHolder {

    companion object {
        const val HOST = "yandex-pay://"
    }

    private var navigator: Navigator? = null
    /**
     * Each entry is one batch from a single router call, kept apart so batches replay in order.
     */
    private val pendingCommands = mutableListOf<List<Command>>()

    /**
     * Replays buffered batches at once on the calling thread before clearing, so none are lost or
     * applied twice.
     */
    override fun setNavigator(navigator: Navigator) {
        this.navigator = navigator
        for (commands in pendingCommands) {
            applyCommandsOnMain(commands)
        }
        pendingCommands.clear()
    }

    override fun removeNavigator() {
        navigator = null
    }

    override fun goBack() {
        executeCommands(listOf(Command.Back))
    }

    override fun backToScreen(id: Int) {
        executeCommands(listOf(Command.BackToScreen(id)))
    }

    override fun finish(result: Parcelable) {
        executeCommands(listOf(Command.Finish(result)))
    }

    /**
     * An unknown key is ignored without error; the same holds for newRootChainFlow and
     * restartFlow.
     */
    override fun navToFlow(key: Class<out FeaturesGraph>, arg: String?, navOptions: NavOptions?) {
        val graph = destination[key]
        if (graph != null) {
            executeCommands(listOf(Command.navToGraph(graph.startRoute, arg, navOptions)))
        }
    }

    override fun navToLocal(
        @IdRes id: Int,
        bundle: Bundle?,
        navOptions: NavOptions?
    ) {
        executeCommands(listOf(Command.navLocal(id, bundle, navOptions)))
    }

    override fun newRootChainFlow(
        key: Class<out FeaturesGraph>,
        arg: String?,
        navOptions: NavOptions?
    ) {
        val graph = destination[key]
        if (graph != null) {
            executeCommands(listOf(Command.newRootChain(graph.startRoute, arg, navOptions)))
        }
    }

    override fun restartFlow(key: Class<out FeaturesGraph>, navOptions: NavOptions?) {
        val graph = destination[key]
        if (graph != null) {
            executeCommands(
                listOf(
                    Command.restartFlow(
                        graph.startRoute,
                        navOptions
                    )
                )
            )
        }
    }

    /**
     * Every public call goes through here, so navigation always runs on the main scope, even when
     * called from elsewhere.
     */
    private fun executeCommands(commands: List<Command>) {
        coroutineScopes.mainScope.launch {
            applyCommandsOnMain(commands)
        }
    }

    /**
     * With no navigator attached, the batch is kept in pendingCommands until setNavigator.
     */
    private fun applyCommandsOnMain(commands: List<Command>) {
        navigator?.apply {
            applyCommands(commands)
        } ?: run {
            pendingCommands.add(commands)
        }
    }
}
