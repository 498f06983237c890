/*
 * Lets one binding adapter push a value of type T into any adapter that implements this interface.
 */
package com.oblalin.aurora.binding

/**
 * Adapter that takes its items from a data binding (see BindingAdapters): setData replaces what
 * the adapter shows with the bound value.
 */
interface BindableAdapter<T> {
    fun setData(data: T)
}
