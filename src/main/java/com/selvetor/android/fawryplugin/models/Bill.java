/*
 * Totals a list of bill items by summing price times quantity.
 */
package com.selvetor.android.fawryplugin.models;

import java.util.List;

public class Bill {

    private List<BillItem> billItems;

    public Bill(List<BillItem> billItems) {
        this.billItems = billItems;
    }

    public double getBillItemsCost() {
        // Example: items (10, 2) and (5.5, 1) give 10*2 + 5.5*1 = 25.5, and an empty list gives 0.
        double cost = 0;
        for (BillItem billItem : billItems) {
            cost += billItem.getPrice() * billItem.getQuantity();
        }
        return cost;
    }
}
