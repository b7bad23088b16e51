/*
 * Applies router commands to a NavController that hosts flows in one container view. Each command
 * first passes through the updateCommandIfNeeded hook, then goes to a handler. Flow links are
 * parsed as Uris, and forward navigation shares the container as a transition element. Subclasses
 * supply the cancel result and finish, which run when back finds nothing to pop.
 */
package com.yandex.pay.core.navigation.impl

import android.app.Activity
import android.net.Uri
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.core.view.updateLayoutParams
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.FragmentNavigatorExtras
import com.yandex.pay.core.navigation.Command
import com.yandex.pay.core.navigation.Navigator

abstract class BottomSheetNavigator(
    private val settings: NavigatorSettings
) : Navigator {

    companion object {
        const val TRANSITION_NAME = "paymentTransition"
    }

    override fun applyCommands(commands: List<Command>) {
        for(command in commands) {
            applyCommand(command)
        }
    }

    /**
     * Subclasses may rewrite or replace a command before dispatch; overrides must call super.
     */
    @CallSuper
    protected open fun updateCommandIfNeeded(command: Command): Command {
        return command
    }

    protected abstract fun getCancelResult(): Parcelable

    protected abstract fun finish(result: Parcelable)

    private fun onEmptyBackstack() {
        finish(getCancelResult())
    }

    /**
     * The when covers each Command subtype handled here, using the possibly rewritten command.
     */
    private fun applyCommand(command: Command) {
        val updatedCommand = updateCommandIfNeeded(command)
        when (updatedCommand) {
            is Command.Back -> back()
            is Command.Finish -> finish(updatedCommand.result)
            is Command.BackToScreen -> backToScreen(updatedCommand)
            is Command.navToGraph -> navigateToFlow(updatedCommand)
            is Command.navLocal -> navigateToLocal(updatedCommand)
            is Command.newRootChain -> newRootChain(updatedCommand)
            is Command.restartFlow -> restartFlow(updatedCommand)
        }
    }

    private fun navigateToFlow(updatedCommand: Command.navToGraph) {
        var fullLink = updatedCommand.rootLink
        updatedCommand.arg?.let { fullLink += it }
        val extras = getExtras()
        settings.navController.navigate(Uri.parse(fullLink), updatedCommand.navOptions, extras)
    }

    private fun navigateToLocal(command: Command.navLocal) {
        val extras = getExtras()
        settings.navController.navigate(
            command.id,
            command.bundle,
            navOptions = command.navOptions,
            navigatorExtras = extras
        )
    }

    /**
     * popBackStack returns false when nothing can be popped, and the flow then finishes with the
     * cancel result.
     */
    private fun back() {
        val isPopBackSuccessful = settings.navController.popBackStack()
        if (!isPopBackSuccessful) {
            onEmptyBackstack()
        }
    }

    /**
     * Resets the container to wrap content, undoing the fixed height set by getExtras; false keeps
     * the target screen on the stack.
     */
    private fun backToScreen(command: Command.BackToScreen) {
        resetAnimationArtifacts()
        settings.navController.popBackStack(command.id, false)
    }

    /**
     * When the command has no options, the default pops the whole root graph inclusive, so the new
     * link becomes the only chain. If there is no graph, nothing happens.
     */
    private fun newRootChain(command: Command.newRootChain) {
        var fullLink = command.rootLink
        command.arg?.let { fullLink += it }
        val extras = getExtras()
        getRootGraph()?.let { navGraph ->
            val navOptions = command.navOptions
                ?: NavOptions.Builder()
                    .setPopUpTo(navGraph.id, true)
                    .build()
            settings.navController.navigate(Uri.parse(fullLink), navOptions, extras)
        }
    }

    /**
     * Pops the graph holding the current destination, inclusive, unless the command brings its own
     * options. No arg is passed, so the flow restarts from its bare root link.
     */
    private fun restartFlow(command: Command.restartFlow) {
        val navGraph = settings.navController.currentBackStackEntry?.destination?.parent
        val navOptions: NavOptions? = navGraph?.let {
            NavOptions.Builder()
                .setPopUpTo(it.id, true)
                .build()
        }
        val fullNavOptions = command.navOptions ?: navOptions
        navigateToFlow(Command.navToGraph(command.rootLink, navOptions = fullNavOptions))
    }

    /**
     * Walks up the parents to the outermost graph.
     */
    private fun getRootGraph(): NavGraph? {
        var navGraph: NavGraph? = settings.navController?.graph
        while (navGraph?.parent != null) {
            navGraph = navGraph.parent
        }
        return navGraph
    }

    /**
     * Returns null when the container view isn't found, and navigation then goes without
     * shared-element extras.
     */
    private fun getExtras(): FragmentNavigator.Extras? {
        val activity = settings.activityResolver() as Activity
        val flowContainerView = activity.findViewById<View>(settings.containerId)
        return flowContainerView?.let { view ->
            FragmentNavigatorExtras(view to TRANSITION_NAME).also {
                // Fix the container at its current height for the shared element transition
                view.updateLayoutParams { height = view.height }
            }
        }
    }

    private fun resetAnimationArtifacts() {
        val activity = settings.activityResolver() as Activity
        val flowContainerView: View? = activity.findViewById<View>(settings.containerId)
        flowContainerView?.updateLayoutParams { height = ViewGroup.LayoutParams.WRAP_CONTENT }
    }
}
