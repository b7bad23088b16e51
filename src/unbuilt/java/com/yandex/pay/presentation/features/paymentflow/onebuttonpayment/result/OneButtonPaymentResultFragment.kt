/*
 * Supplies the one-button payment flow's result screen with its PaymentResultViewModel, reusing
 * the shared result screen and changing only how the ViewModel is built. On first access to
 * viewModel, the factory producer looks up a component tied to the one-button payment navigation
 * destination. It takes that component's result ViewModel factory and wraps it so the ViewModel is
 * created with this fragment's arguments and saved state. The destination must be on the back
 * stack when viewModel is first read, or getBackStackEntry throws.
 */
package com.yandex.pay.presentation.features.paymentflow.onebuttonpayment.result

import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.fragment.findNavController
import com.yandex.pay.R
import com.yandex.pay.base.architecture.boilerplates.ComponentFinder
import com.yandex.pay.base.architecture.boilerplates.viewmodel.IViewModelFactory
import com.yandex.pay.base.architecture.boilerplates.viewmodel.ViewModelSavedStateFactory
import com.yandex.pay.base.architecture.dagger.abstrations.IActivityComponentHost
import com.yandex.pay.base.architecture.dagger.scopedComponent
import com.yandex.pay.di.activity.YPayActivityComponent
import com.yandex.pay.presentation.features.paymentflow.result.PaymentResultFragment
import com.yandex.pay.presentation.features.paymentflow.result.PaymentResultViewModel

internal class OneButtonPaymentResultFragment : PaymentResultFragment() {

    override val viewModel: PaymentResultViewModel by run {
        // The owner is this fragment, so the ViewModel is stored in the fragment's own store while
        // only its dependencies come from the graph-scoped component.
        val ownerLazy = lazy<ViewModelStoreOwner>(LazyThreadSafetyMode.NONE) { this }
        // Extras fall back to CreationExtras.Empty only when the owner has no default factory. The
        // when statement picks how the ViewModel is built: an empty-args factory ignores
        // savedState, and a saved-state factory receives it.
        createViewModelLazy(
            PaymentResultViewModel::class,
            { ownerLazy.value.viewModelStore },
            extrasProducer = {
                (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            },
            factoryProducer = {
                // The component lives as long as the one-button payment graph's back stack entry
                val component = scopedComponent(
                    findNavController().getBackStackEntry(R.id.ypay_pay_one_button_payment)
                ) {
                    (ComponentFinder.find(IActivityComponentHost::class.java, this).component as YPayActivityComponent)
                        .oneButtonPaymentComponentFactory()
                        .create()
                }
                val paymentResultViewModelFactory = component.value.paymentResultViewModelFactory
                ViewModelSavedStateFactory(this, arguments) { savedState ->
                    when (paymentResultViewModelFactory) {
                        is IViewModelFactory.IEmptyArgsViewModelFactory -> paymentResultViewModelFactory.create()
                        is IViewModelFactory.ISavedStateHandleViewModelFactory -> paymentResultViewModelFactory.create(savedState)
                    }
                }
            }
        )
    }
}
