// Stand-in for androidx.lifecycle.viewmodel.CreationExtras (lifecycle-viewmodel): the extras handed to
// a view-model factory; nothing here reads any, so only the empty set exists.
package androidx.lifecycle.viewmodel

abstract class CreationExtras {
    object Empty : CreationExtras()
}
