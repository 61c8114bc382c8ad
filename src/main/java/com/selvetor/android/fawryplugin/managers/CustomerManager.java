/*
 * Keeps one process-wide CustomerData in an eagerly created singleton. The stored value starts
 * null, and each set call replaces it whole.
 */
package com.selvetor.android.fawryplugin.managers;

import com.selvetor.android.fawryplugin.models.CustomerData;

public class CustomerManager {

    private static final CustomerManager instance = new CustomerManager();
    private CustomerData customerData;

    public static CustomerManager getInstance() {
        return instance;
    }

    public CustomerData getCustomerData() {
        return customerData;
    }

    public void setCustomerData(CustomerData customerData) {
        this.customerData = customerData;
    }
}
