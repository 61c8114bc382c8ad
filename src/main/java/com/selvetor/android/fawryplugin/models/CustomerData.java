/*
 * Immutable pair of customer email and mobile number with no checks on either value, so both may
 * be null. The test stores a null email to show that such data fails validation.
 */
package com.selvetor.android.fawryplugin.models;

public class CustomerData {

    private String email;
    private String mobileNumber;

    public CustomerData(String email, String mobileNumber) {
        this.email = email;
        this.mobileNumber = mobileNumber;
    }

    public String getEmail() {
        return email;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }
}
