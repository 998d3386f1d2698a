// Stand-in for androidx.activity.result.ActivityResultRegistry (activity), in the small form the
// activity and fragment stand-ins share: each registration gets a request code, launching starts the
// activity for that code, and the owner's onActivityResult hands the result back here.
package androidx.activity.result

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class ActivityResultRegistry(
    private val startForResult: (Intent, Int) -> Unit,
    private val context: () -> Context
) {
    private val callbacks = ArrayList<(Int, Intent?) -> Unit>()

    /**
     * Request codes follow the order of registration, which is the same on every instance of a
     * class, since registration happens while it is constructed.
     */
    fun <I, O> register(
        contract: ActivityResultContract<I, O>,
        callback: ActivityResultCallback<O>
    ): ActivityResultLauncher<I> {
        // Codes count up from a fixed base, where the library picks random codes keyed by strings.
        val requestCode = FIRST_REQUEST_CODE + callbacks.size
        callbacks.add { resultCode, data -> callback.onActivityResult(contract.parseResult(resultCode, data)) }
        return object : ActivityResultLauncher<I>() {
            override fun launch(input: I) {
                startForResult(contract.createIntent(context(), input), requestCode)
            }
        }
    }

    /**
     * Returns false when the request code is not one of these registrations.
     */
    fun dispatchResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        val callback = callbacks.getOrNull(requestCode - FIRST_REQUEST_CODE) ?: return false
        callback(resultCode, data)
        return true
    }

    private companion object {
        const val FIRST_REQUEST_CODE = 0x7100
    }
}
