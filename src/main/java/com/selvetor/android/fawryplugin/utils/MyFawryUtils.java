/*
 * Accepts only non-null eleven-digit mobile numbers that start with 010, 011, 012 or 015.
 */
package com.selvetor.android.fawryplugin.utils;

public class MyFawryUtils {

    public static boolean isValidMobileNumber(String mobileNumber) {
        return mobileNumber != null && mobileNumber.matches("^01[0125][0-9]{8}$");
    }
}
