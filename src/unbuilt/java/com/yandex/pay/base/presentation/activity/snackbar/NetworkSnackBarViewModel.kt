/*
 * Tracks network availability as one boolean state for the snackbar. On creation it starts
 * collecting the connection state flow and maps each state to hasConnections. onResume and onPause
 * start and stop the connectivity observer, and the controller calls them from its own lifecycle.
 */
package com.yandex.pay.base.presentation.activity.snackbar

import com.yandex.pay.base.architecture.boilerplates.viewmodel.IViewModelFactory
import com.yandex.pay.core.mvi.BaseViewModel
import com.yandex.pay.core.mvi.components.StoreConfig
import com.yandex.pay.core.mvi.components.intent
import com.yandex.pay.core.mvi.components.reducer
import com.yandex.pay.core.navigation.Router
import com.yandex.pay.core.network.connectivity.NetworkConnection
import com.yandex.pay.core.network.connectivity.NetworkConnectionObserver
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

public class NetworkSnackBarViewModel @AssistedInject constructor(
    storeConfig: StoreConfig,
    router: Router,

    private val networkConnectionObserver: NetworkConnectionObserver,
    private val networkConnection: NetworkConnection,
) : BaseViewModel<NetworkSnackBarState, Nothing>(
    initialState = NetworkSnackBarState(true),
    storeConfig = storeConfig,
    router = router,
) {

    init {
        initViewModel()
    }

    private fun initViewModel() {
        intent {
            networkConnection.state.collect { networkConnectionState ->
                when (networkConnectionState) {
                    // Initial gives no answer by itself, so the current availability is queried
                    // directly.
                    NetworkConnection.State.Initial -> reducer { state.copy(hasConnections = networkConnection.isNetworkAvailable()) }
                    NetworkConnection.State.Available -> reducer { state.copy(hasConnections = true) }
                    NetworkConnection.State.Lost -> reducer { state.copy(hasConnections = false) }
                }
            }
        }
    }

    internal fun onResume() {
        networkConnectionObserver.subscribe()
    }

    internal fun onPause() {
        networkConnectionObserver.unsubscribe()
    }

    /**
     * The view model is built with no arguments through the shared empty-args factory.
     */
    @AssistedFactory
    public interface Factory :
        IViewModelFactory.IEmptyArgsViewModelFactory<NetworkSnackBarViewModel>
}
