/*
 * Immutable named charge whose key identifies it in FinancialTrxManager's duplicate check.
 */
package com.selvetor.android.fawryplugin.models;

public class Cost {

    private String key;
    private double amount;

    public Cost(int titleResId, String key, double amount) {
        this.key = key;
        this.amount = amount;
    }

    public String getKey() {
        return key;
    }

    public double getAmount() {
        return amount;
    }
}
