/*
 * Extension functions that hand out lazily created view models for activities and fragments, built
 * by a factory that gets a SavedStateHandle. The activity and the first fragment variant take a
 * plain creator lambda. The other variants build a dependency component from the activity host's
 * root component and ask it for a view model factory. Those variants differ in where the component
 * is scoped (the fragment or a navigation graph's back-stack entry) and where the view model is
 * stored. Every producer lambda runs only when the returned Lazy is first read, so the fragment
 * must be attached by then.
 */
package com.yandex.pay.base.architecture.boilerplates

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.fragment.findNavController
import com.yandex.pay.base.architecture.boilerplates.viewmodel.IViewModelFactory
import com.yandex.pay.base.architecture.boilerplates.viewmodel.ViewModelSavedStateFactory
import com.yandex.pay.base.architecture.dagger.abstrations.IActivityComponentHost
import com.yandex.pay.base.architecture.dagger.abstrations.IComponentFactory
import com.yandex.pay.base.architecture.dagger.abstrations.IRootComponent
import com.yandex.pay.base.architecture.dagger.scopedComponent

/**
 * The view model lives in the activity's store, and the intent extras are passed to the
 * saved-state factory as default arguments.
 */
inline fun <reified TViewModel : ViewModel> ComponentActivity.injectedViewModel(
    noinline viewModelFactory: (SavedStateHandle) -> TViewModel,
): Lazy<TViewModel> {
    return ViewModelLazy(
        viewModelClass = TViewModel::class,
        storeProducer = { viewModelStore },
        factoryProducer = { ViewModelSavedStateFactory(this, intent.extras, viewModelFactory) },
        extrasProducer = { defaultViewModelCreationExtras },
    )
}

inline fun <reified TViewModel : ViewModel> Fragment.injectedViewModel(
    noinline viewModelFactory: (SavedStateHandle) -> TViewModel,
): Lazy<TViewModel> {
    // The owner is the fragment itself; the lazy delegate keeps the same shape as the graph
    // variant, where resolving the owner must wait.
    val owner by lazy(LazyThreadSafetyMode.NONE) { this }
    return createViewModelLazy(
        viewModelClass = TViewModel::class,
        storeProducer = { owner.viewModelStore },
        extrasProducer = {
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        },
        factoryProducer = { ViewModelSavedStateFactory(this, arguments, viewModelFactory) }
    )
}

/**
 * The root component comes from the IActivityComponentHost that ComponentFinder.find returns for
 * this fragment. It is cast to TRootComponent and turned into a component scoped to the fragment
 * through scopedComponent. The view model is stored in the fragment's own store.
 */
inline fun <reified TViewModel : ViewModel, TComponent, TRootComponent : IRootComponent> Fragment.injectedViewModel(
    crossinline componentFactoryProvider: (TRootComponent) -> IComponentFactory<out TComponent>,
    crossinline viewModelFactoryProvider: (TComponent) -> IViewModelFactory<out TViewModel>,
): Lazy<TViewModel> {
    val owner by lazy(LazyThreadSafetyMode.NONE) { this }
    return createViewModelLazy(
        viewModelClass = TViewModel::class,
        storeProducer = { owner.viewModelStore },
        extrasProducer = {
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        },
        factoryProducer = {
            val componentLazy = this.scopedComponent {
                // The component is created only when scopedComponent requires it; reading
                // componentLazy.value on the next line forces it.
                componentFactoryProvider(ComponentFinder.find(IActivityComponentHost::class.java, this).component as TRootComponent).create()
            }
            val factory = viewModelFactoryProvider(componentLazy.value)
            ViewModelSavedStateFactory(this, arguments) { savedStateHandle ->
                when (factory) {
                    is IViewModelFactory.IEmptyArgsViewModelFactory -> factory.create()
                    is IViewModelFactory.ISavedStateHandleViewModelFactory -> factory.create(savedStateHandle)
                }
            }
        },
    )
}

/**
 * Same as the variant above, except the component is scoped to the back-stack entry of graphIdRes.
 * Screens inside that graph can therefore reuse one component, while each fragment still stores
 * its own view model. findNavController throws if the fragment is not hosted by a NavHostFragment,
 * and getBackStackEntry throws if graphIdRes is not on the back stack.
 */
inline fun <reified TViewModel : ViewModel, TComponent, TRootComponent : IRootComponent> Fragment.injectedViewModel(
    graphIdRes: Int,
    crossinline componentFactoryProvider: (TRootComponent) -> IComponentFactory<out TComponent>,
    crossinline viewModelFactoryProvider: (TComponent) -> IViewModelFactory<out TViewModel>,
): Lazy<TViewModel> {
    val owner by lazy(LazyThreadSafetyMode.NONE) { this }
    return createViewModelLazy(
        viewModelClass = TViewModel::class,
        storeProducer = { owner.viewModelStore },
        extrasProducer = {
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        },
        factoryProducer = {
            val componentLazy = findNavController().getBackStackEntry(graphIdRes).scopedComponent {
                componentFactoryProvider(ComponentFinder.find(IActivityComponentHost::class.java, this).component as TRootComponent).create()
            }
            val factory = viewModelFactoryProvider(componentLazy.value)
            ViewModelSavedStateFactory(this, arguments) { savedStateHandle ->
                when (factory) {
                    is IViewModelFactory.IEmptyArgsViewModelFactory -> factory.create()
                    is IViewModelFactory.ISavedStateHandleViewModelFactory -> factory.create(savedStateHandle)
                }
            }
        },
    )
}

// The view model is stored in the back stack entry of the navigation graph, so it is shared by the graph's screens.
inline fun <reified TViewModel : ViewModel, TComponent, TRootComponent : IRootComponent> Fragment.injectedViewModelGraph(
    graphIdRes: Int,
    crossinline componentFactoryProvider: (TRootComponent) -> IComponentFactory<out TComponent>,
    crossinline viewModelFactoryProvider: (TComponent) -> IViewModelFactory<out TViewModel>,
): Lazy<TViewModel> {
    // Resolving the entry lazily defers the navigation lookup until the view model is first read,
    // because the store and the extras are read from this entry.
    val owner by lazy(LazyThreadSafetyMode.NONE) { findNavController().getBackStackEntry(graphIdRes) }
    return createViewModelLazy(
        viewModelClass = TViewModel::class,
        storeProducer = { owner.viewModelStore },
        extrasProducer = {
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        },
        factoryProducer = {
            val entry = findNavController().getBackStackEntry(graphIdRes)
            val componentLazy = entry.scopedComponent {
                componentFactoryProvider(ComponentFinder.find(IActivityComponentHost::class.java, this).component as TRootComponent).create()
            }
            val factory = viewModelFactoryProvider(componentLazy.value)
            ViewModelSavedStateFactory(
                entry,
                this@injectedViewModelGraph.arguments,
            ) { savedStateHandle ->
                when (factory) {
                    is IViewModelFactory.IEmptyArgsViewModelFactory -> factory.create()
                    is IViewModelFactory.ISavedStateHandleViewModelFactory -> factory.create(savedStateHandle)
                }
            }
        },
    )
}
