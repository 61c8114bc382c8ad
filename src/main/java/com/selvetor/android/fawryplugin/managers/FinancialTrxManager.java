/*
 * Keeps the current bill's items and the costs charged on it in one process-wide singleton.
 * Setting new bill items empties the cost list. addOrderAmountCost rejects a cost whose key is
 * already present, so each key appears at most once per bill until the next setBillItems.
 */
package com.selvetor.android.fawryplugin.managers;

import com.selvetor.android.fawryplugin.exceptions.AppException;
import com.selvetor.android.fawryplugin.models.BillItem;
import com.selvetor.android.fawryplugin.models.Cost;

import java.util.ArrayList;
import java.util.List;

public class FinancialTrxManager {

    private static final FinancialTrxManager instance = new FinancialTrxManager();
    private List<BillItem> billItems = new ArrayList<>();
    private List<Cost> costs = new ArrayList<>();

    public static FinancialTrxManager getInstance() {
        return instance;
    }

    public List<BillItem> getBillItems() {
        // Returns the stored list itself, so changes made by a caller change the bill held here.
        return billItems;
    }

    // A new bill: the last one's costs are cleared.
    public void setBillItems(List<BillItem> billItems) {
        this.billItems = billItems;
        costs.clear();
    }

    public List<Cost> getCosts() {
        return costs;
    }

    /**
     * Scans the whole list before adding, comparing keys with equals; a match throws AppException
     * and leaves the list unchanged.
     */
    public void addOrderAmountCost(Cost cost) throws AppException {
        for (Cost addedCost : costs) {
            if (addedCost.getKey().equals(cost.getKey())) {
                throw new AppException("Order amount already added");
            }
        }
        costs.add(cost);
    }
}
