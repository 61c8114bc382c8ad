/*
 * Static helpers for the checkout screens: they set a field's error text, place a fragment in the
 * activity's content view, and hide the soft keyboard.
 */
package com.selvetor.android.fawryplugin.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.textfield.TextInputLayout;

public class UiUtils {

    public static void setTextInputLayoutErrorMessage(TextInputLayout textInputLayout, String message) {
        textInputLayout.setError(message);
    }

    /**
     * With add set, the fragment goes on top of any fragment already in android.R.id.content;
     * otherwise replace removes those first. The same tag names both the fragment and its
     * back-stack entry, and the test reads it to identify the current step.
     */
    public static void addFragmentToActivity(AppCompatActivity activity, Fragment fragment, boolean add, boolean addToBackStack, String tag) {
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        if (add) {
            transaction.add(android.R.id.content, fragment, tag);
        } else {
            transaction.replace(android.R.id.content, fragment, tag);
        }
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        // commit is asynchronous, so the fragment attaches only when the main looper runs; the
        // test idles the looper before reading the step.
        transaction.commit();
    }

    /**
     * Uses the view's window token, so the keyboard closes only if the view is attached to a
     * window.
     */
    public static void hideSoftKeyBoard(Context context, View view) {
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
