/*
 * Checked exception whose message reports a rejected operation.
 */
package com.selvetor.android.fawryplugin.exceptions;

public class AppException extends Exception {

    public AppException(String message) {
        super(message);
    }
}
