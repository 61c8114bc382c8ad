/*
 * Immutable bill line made of a unit price and a quantity, which Bill multiplies to get the line's
 * cost.
 */
package com.selvetor.android.fawryplugin.models;

public class BillItem {

    private double price;
    private int quantity;

    public BillItem(double price, int quantity) {
        this.price = price;
        this.quantity = quantity;
    }

    public double getPrice() {
        return price;
    }

    public int getQuantity() {
        return quantity;
    }
}
