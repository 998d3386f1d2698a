// Stand-in for androidx.activity.result.ActivityResultLauncher (activity): starts the activity its
// contract builds from the input.
package androidx.activity.result

abstract class ActivityResultLauncher<I> {
    abstract fun launch(input: I)
}
