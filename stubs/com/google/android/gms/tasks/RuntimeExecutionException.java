// Stand-in for com.google.android.gms.tasks.RuntimeExecutionException (Play services tasks):
// thrown by Task.getResult() for a failed task, holding the failure.
package com.google.android.gms.tasks;

public final class RuntimeExecutionException extends RuntimeException {
    public RuntimeExecutionException(Throwable cause) {
        super(cause);
    }
}
